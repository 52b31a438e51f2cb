// Stand-in for kotlin.ranges.IntProgressionIterator under the readable name H4.IntProgressionIterator.
package H4;

public final class IntProgressionIterator extends f_2 {
    public boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = R;
    }

    @Override
    protected void advanced() {
        hasNext = R;
    }
}
