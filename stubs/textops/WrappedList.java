// Stand-in for kotlin.collections.ReversedListReadOnly under the readable name textops.WrappedList.
package textops;

import java.util.AbstractList;
import java.util.List;

public final class WrappedList extends AbstractList {
    private final List delegate;

    public WrappedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public iterators.ReversedIterator iterator() {
        return new iterators.ReversedIterator(delegate.listIterator(delegate.size()));
    }
}
