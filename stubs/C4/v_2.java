// Stand-in for kotlin.jvm.internal.Ref.LongRef (mapping A name C4.v_2): P is the element.
package C4;

public final class v_2 implements java.io.Serializable {
    public long P;

    @Override
    public String toString() {
        return String.valueOf(P);
    }
}
