// Stand-in for Compose (ui geometry), mapping A: Offset (a_3 the packed x and y floats; d x, e y).
package N0;

public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        this.a_3 = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float d(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }
    public static float e(long packed) { return Float.intBitsToFloat((int) packed); }
}
