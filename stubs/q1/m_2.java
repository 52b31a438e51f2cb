// Stand-in for Compose (ui text android), mapping A: a bidi run of a line (a start, b end, c right to left).
package q1;

public final class m_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public m_2(int start, int end, boolean rtl) {
        this.a = start;
        this.b = end;
        this.c = rtl;
    }
}
