// Stand-in for Compose (ui text), mapping A: AnnotatedString.Builder (b appends, e pushes a style and d pops it,
// a adds a style to a range, f builds; P the text so far). Styles are not kept.
package p1;

public class c_2 {
    public final StringBuilder P = new StringBuilder();
    private int depth;

    public void b(String text) { P.append(text); }
    public int e(B_2 style) { return depth++; }
    public void d(int index) { depth = index; }
    public void a(B_2 style, int start, int end) { }
    public f_2 f() { return new f_2(P.toString()); }
}
