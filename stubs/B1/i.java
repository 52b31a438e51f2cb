// Stand-in for Compose (ui unit), mapping A: IntRect.
package B1;

public final class i {
    public final int a, b, c, d;

    public i(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
