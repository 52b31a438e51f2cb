// Stand-in for kotlin.collections.MapsKt under the readable name collections.MapUtils.
package collections;

public final class MapUtils {
    private MapUtils() {}

    public static Object lookup(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
