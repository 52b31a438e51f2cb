// Stand-in for kotlin.collections.MapsKt under the readable name collections.MapUtils.
package collections;

public final class MapUtils {
    private MapUtils() {}

    public static Object lookup(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** getValue(map, key): the value, or NoSuchElementException */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapOf(pairs...) */
    public static java.util.Map mapOf(n4.h_2... pairs) {
        return collectionops.MapOps.mapOfPairs(pairs);
    }
}
