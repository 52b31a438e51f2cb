// Stand-in for Compose (ui geometry), mapping A: Rect under the readable name geometry.Bounds.
package geometry;

public final class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
