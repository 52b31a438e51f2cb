// Stand-in for kotlin.enums.EnumEntries under the readable name s4.EnumEntries.
package s4;

import java.util.AbstractList;
import java.util.List;

public interface EnumEntries extends List {
    default int getSize() {
        return size();
    }

    /** The entries of an enum, in declaration order. */
    static EnumEntries of(Object[] entries) {
        final Object[] copy = entries.clone();
        class Entries extends AbstractList implements EnumEntries {
            @Override
            public Object get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        }
        return new Entries();
    }
}
