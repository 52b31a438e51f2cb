// Stand-in for Compose (ui text), mapping A: TextLayoutResult (a its input, b its paragraphs, c its size). Nothing
// is laid out: one empty line.
package p1;

public class G_2 {
    public final F_2 a;
    public final n_2 b = new n_2();
    public final long c;

    public G_2(F_2 input, long size) {
        this.a = input;
        this.c = size;
    }

    /** the bidi run direction at an offset (no text is laid out: left to right) */
    public A1.h_2 a(int offset) { return A1.h_2.Ltr; }
    /**
     * These queries give fixed answers for any line or offset, as nothing is laid out, where
     * TextLayoutResult reads them from its paragraphs.
     */
    public boolean d() { return false; }
    public int e(int line, boolean visibleEnd) { return 0; }
    public int f(int offset) { return 0; }
    public int i(int line) { return 0; }
    /** the paragraph direction at an offset */
    public A1.h_2 j(int offset) { return A1.h_2.Ltr; }
    public long l(int offset) { return 0L; }
}
