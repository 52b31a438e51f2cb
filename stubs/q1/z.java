// Stand-in for Compose (ui text android), mapping A: TextLayout (f the platform Layout; f(line) a line's end).
package q1;

public class z {
    public final android.text.Layout f;

    public z(android.text.Layout layout) {
        this.f = layout;
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }
}
