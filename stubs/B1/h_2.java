// Stand-in for Compose (ui unit), mapping A: IntOffset helpers (c adds two packed offsets).
package B1;

public final class h_2 {
    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32), y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
