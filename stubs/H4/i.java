// Stand-in for kotlin.ranges.IntRange (mapping A name H4.i): P first, Q last.
package H4;

public class i extends e_2 {
    public i(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
