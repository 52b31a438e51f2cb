// Stand-in for kotlin.jvm.internal.Ref.IntRef (mapping A name C4.u_2): P is the element.
package C4;

public final class u_2 implements java.io.Serializable {
    public int P;

    @Override
    public String toString() {
        return String.valueOf(P);
    }
}
