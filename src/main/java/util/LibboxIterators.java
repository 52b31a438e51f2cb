/*
 * Drains a core string iterator into a new ArrayList in the order it yields; afterwards the
 * iterator is exhausted.
 */
package util;

import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;

/**
 * The core's iterators as lists.
 */
public abstract class LibboxIterators {
    // Reads the iterator to its end.
    public static ArrayList<String> toList(StringIterator iterator) {
        ArrayList<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
