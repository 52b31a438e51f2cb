// Stand-in for kotlin.ranges.IntProgressionIterator (mapping A name H4.f_2): R is hasNext, a is nextInt.
package H4;

import java.util.NoSuchElementException;

public class f_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean R;

    public f_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.R = step > 0 ? first <= last : first >= last;
        this.next = R ? first : last;
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!R) {
                throw new NoSuchElementException();
            }
            R = false;
        } else {
            next += step;
        }
        advanced();
        return value;
    }

    /** Called after each step, for subclasses that mirror R. */
    protected void advanced() {}

    @Override
    public boolean hasNext() {
        return R;
    }

    @Override
    public int nextInt() {
        return a();
    }
}
