// Stand-in for Compose, mapping A: RectangleShape under a readable name.
package graphics;

public final class Shapes {
    public static final O0.p_2 Rectangle = O0.O_2.a, rectangle = Rectangle;
}
