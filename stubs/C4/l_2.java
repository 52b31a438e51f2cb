// Stand-in for kotlin.jvm.internal.Lambda (mapping A name C4.l_2).
package C4;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
