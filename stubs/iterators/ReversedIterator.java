// Stand-in for kotlin.collections.ReversedListReadOnly's iterator under the readable name
// iterators.ReversedIterator: source is the list iterator it walks backwards.
package iterators;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator {
    public final ListIterator source;

    public ReversedIterator(ListIterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasPrevious();
    }

    @Override
    public Object next() {
        return source.previous();
    }

    /**
     * Passes removal on to source. Kotlin's read-only reversed iterator throws
     * UnsupportedOperationException instead.
     */
    @Override
    public void remove() {
        source.remove();
    }
}
