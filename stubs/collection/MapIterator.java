// Stand-in for androidx.arch's SafeIterableMap iterator under a readable name.
package collection;

import java.util.Iterator;

public class MapIterator implements Iterator {
    private final Iterator entries;

    public MapIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
