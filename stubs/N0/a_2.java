// Stand-in for Compose (ui geometry), mapping A: CornerRadius (b x, c y of the packed floats).
package N0;

public final class a_2 {
    public static float b(long packed) { return c_2.d(packed); }
    public static float c(long packed) { return c_2.e(packed); }
}
