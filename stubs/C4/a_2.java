// Stand-in for kotlin.jvm.internal's iterator classes (mapping A name C4.a_2): an iterator over an
// array or an Iterable; kind is the merged class's selector and does not change the walk.
package C4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2 implements Iterator {
    private final Object[] array;
    private final Iterator iterator;
    private int index;

    public a_2(Object source, int kind) {
        this.array = source instanceof Object[] ? (Object[]) source : null;
        this.iterator = array == null ? ((Iterable) source).iterator() : null;
    }

    @Override
    public boolean hasNext() {
        return array != null ? index < array.length : iterator.hasNext();
    }

    @Override
    public Object next() {
        if (array == null) {
            return iterator.next();
        }
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
