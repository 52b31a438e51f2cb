// Stand-in for kotlin.ranges.IntRange under the readable name H4.IntRange.
package H4;

public final class IntRange extends i {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(P, Q, R);
    }
}
