// Stand-in for kotlin.jvm.internal.Lambda under the readable name internal.Lambda.
package internal;

public abstract class Lambda extends C4.l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
