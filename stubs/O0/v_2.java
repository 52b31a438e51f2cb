// Stand-in for Compose (ui graphics), mapping A: Color (a the packed value: ARGB in the high 32 bits). Statics: b Black, c White, f
// Transparent, g Gray; b(alpha, color) copies with another alpha; d, h, g, e the alpha, red,
// green, blue.
package O0;

public class v_2 {
    public static final long b = O_2.d(0xff000000L), c = O_2.d(0xffffffffL), f = 0L, g = O_2.d(0xff888888L);
    public static final long i = O_2.d(0xffff0000L), j = 0x10L;

    public final long a;

    public v_2(long value) {
        this.a = value;
    }

    private static int argb(long color) { return (int) (color >>> 32); }

    public static float d(long color) { return ((argb(color) >>> 24) & 0xff) / 255f; }
    public static float h(long color) { return ((argb(color) >>> 16) & 0xff) / 255f; }
    public static float g(long color) { return ((argb(color) >>> 8) & 0xff) / 255f; }
    public static float e(long color) { return (argb(color) & 0xff) / 255f; }

    public static long b(float alpha, long color) {
        return O_2.b(h(color), g(color), e(color), alpha, null);
    }

    @Override
    public boolean equals(Object o) { return o instanceof v_2 && ((v_2) o).a == a; }

    @Override
    public int hashCode() { return Long.hashCode(a); }
}
