// Stand-in for kotlin.jvm.internal.Lambda under the readable name internal.LambdaBase.
package internal;

public abstract class LambdaBase extends C4.l_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
