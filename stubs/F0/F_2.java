// Stand-in for kotlin.collections.ReversedListReadOnly's iterator (mapping A name F0.F_2): Q is
// the list iterator it walks backwards.
package F0;

import java.util.Iterator;
import java.util.ListIterator;

public final class F_2 implements Iterator {
    public final ListIterator Q;

    public F_2(ListIterator delegate) {
        this.Q = delegate;
    }

    @Override
    public boolean hasNext() {
        return Q.hasPrevious();
    }

    @Override
    public Object next() {
        return Q.previous();
    }
}
