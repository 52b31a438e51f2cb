// Stand-in for Compose (ui geometry), mapping A: Size under its readable name.
package N0;

public final class Size {
    public static float d(long packed) { return c_2.d(packed); }
    public static float b(long packed) { return c_2.e(packed); }
}
