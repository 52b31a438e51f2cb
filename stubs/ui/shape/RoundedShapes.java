// Stand-in for Compose, mapping A: RoundedCornerShapeKt under a readable name.
package ui.shape;

public final class RoundedShapes {
    public static final j0.d_2 CircleShape = j0.e_2.a, circleShape = CircleShape, Circle = CircleShape;

    public static j0.d_2 roundedCornerShape(float size) { return j0.e_2.b(size); }
    public static j0.d_2 rounded(float size) { return j0.e_2.b(size); }
    public static j0.d_2 pill() { return j0.e_2.a; }
}
