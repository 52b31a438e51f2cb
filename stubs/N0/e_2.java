// Stand-in for Compose (ui geometry), mapping A: RoundRect (e, f, g, h the corner radii, packed).
package N0;

public final class e_2 {
    public final float a, b, c, d;
    public final long e, f, g, h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
