// Stand-in for kotlin.ranges.IntRange as a progression (mapping A name H4.g_2).
package H4;

public final class g_2 extends e_2 {
    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
