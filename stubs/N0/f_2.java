// Stand-in for Compose (ui geometry), mapping A: Size (d width, b height of the packed floats).
package N0;

public final class f_2 {
    public static float d(long packed) { return c_2.d(packed); }
    public static float b(long packed) { return c_2.e(packed); }
}
