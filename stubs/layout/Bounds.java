// Stands in for Compose's empty Rect (made-up name).
package layout;

public final class Bounds {
    public static final Bounds EMPTY = new Bounds();
}
