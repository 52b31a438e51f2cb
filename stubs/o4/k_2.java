// Stand-in for kotlin.collections.ArrayDeque (mapping A name o4.k_2): R is the size.
package o4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class k_2 extends AbstractList implements RandomAccess {
    private final ArrayList elements;
    public int R;

    public k_2() {
        this.elements = new ArrayList();
    }

    public k_2(Collection initial) {
        this.elements = new ArrayList(initial);
        this.R = elements.size();
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return R;
    }

    @Override
    public Object set(int index, Object element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        R = elements.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = elements.remove(index);
        R = elements.size();
        modCount++;
        return removed;
    }

    public void addLast(Object element) {
        add(element);
    }

    public Object removeFirst() {
        if (R == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }
}
