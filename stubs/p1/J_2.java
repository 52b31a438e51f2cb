// Stand-in for Compose (ui text), mapping A: TextRange (packed start and end; e start, d end, c length, b collapsed).
package p1;

public final class J_2 {
    public static final long b = 0L;
    public static final int c = 0;

    public static int e(long range) { return (int) (range >> 32); }
    public static int d(long range) { return (int) range; }
    /**
     * Negative for a reversed range, where TextRange.length is max minus min and never negative.
     */
    public static int c(long range) { return d(range) - e(range); }
    public static boolean b(long range) { return e(range) == d(range); }
}
