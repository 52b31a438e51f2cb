// Stand-in for Compose (ui input key), mapping A: Key (the android key code in the high 32 bits): h..q the digits,
// x..G the number pad digits, u Menu; a compares two keys.
package Y0;

public final class b_2 {
    private static long key(int keyCode) { return (long) keyCode << 32; }

    public static final long h = key(7), i = key(8), j = key(9), k = key(10), l = key(11), m = key(12), n = key(13), o = key(14),
            p = key(15), q = key(16);
    public static final long x = key(144), y = key(145), z = key(146), A = key(147), B = key(148), B_3 = B, C = key(149), D = key(150),
            E = key(151), F = key(152), G = key(153);
    public static final long u = key(82);
    public static final int I = 0;

    public static boolean a(long key, long other) {
        return key == other;
    }
}
