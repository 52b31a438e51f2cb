// Stand-in for kotlin.collections.ReversedListReadOnly (mapping A name o4.z): asReversed().
package o4;

import java.util.List;

public final class z extends e_2 {
    private final List delegate;

    public z(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int a() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        // Unlike Kotlin, there is no range check; delegate.get rejects bad indices.
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public F0.F_2 iterator() {
        return new F0.F_2(delegate.listIterator(delegate.size()));
    }
}
