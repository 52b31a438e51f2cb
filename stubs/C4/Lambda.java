// Stand-in for kotlin.jvm.internal.Lambda under the readable name C4.Lambda.
package C4;

public abstract class Lambda extends l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
