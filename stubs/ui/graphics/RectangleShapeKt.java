// Stand-in for Compose, mapping A: RectangleShape under a readable name.
package ui.graphics;

public final class RectangleShapeKt {
    public static final O0.p_2 rectangle = O0.O_2.a, RectangleShape = rectangle;
}
