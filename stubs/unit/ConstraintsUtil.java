// Stand-in for Compose, mapping A: Constraints helpers (packed max width and height).
package unit;

public final class ConstraintsUtil {
    /**
     * Unlike Compose, whose Constraints use a variable bit layout with focus bits, this stub reads
     * max width from the high 32 bits and max height from the low 32.
     */
    public static int maxWidth(long constraints) { return (int) (constraints >> 32); }
    public static int maxHeight(long constraints) { return (int) constraints; }
    public static boolean hasBoundedWidth(long constraints) { return maxWidth(constraints) != Integer.MAX_VALUE; }
    public static boolean hasBoundedHeight(long constraints) { return maxHeight(constraints) != Integer.MAX_VALUE; }
}
