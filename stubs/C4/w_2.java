// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (mapping A name C4.w_2): P is the element.
package C4;

public final class w_2 implements java.io.Serializable {
    public Object P;

    @Override
    public String toString() {
        return String.valueOf(P);
    }
}
