// Stands in for core's PaintCompat (obfuscated): a holds a per-thread pair of rectangles.
package U1;

public final class c_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
