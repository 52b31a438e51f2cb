// Stand-in for Compose, mapping A: a rectangle in px (EMPTY: nothing).
package layout;

public class Bounds {
    public static final Bounds EMPTY = new Bounds(0, 0, 0, 0);

    public final int left, top, right, bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
