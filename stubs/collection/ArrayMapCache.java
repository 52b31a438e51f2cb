// Stand-in for androidx.collection's SimpleArrayMap under a readable name (a map kept in insertion order).
package collection;

public class ArrayMapCache extends java.util.LinkedHashMap {
    public ArrayMapCache(int capacity) {
        super(Math.max(capacity, 1));
    }
}
