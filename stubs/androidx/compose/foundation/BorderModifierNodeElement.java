// Stand-in for Compose (foundation): the border element (width, brush, shape).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements H0.q_2 {
    public final float width;
    public final Object brush, shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
