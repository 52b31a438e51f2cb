// Stand-in for kotlin.collections.MapsKt under the readable name collectionops.MapOps.
package collectionops;

public final class MapOps {
    private MapOps() {}

    public static Object getExisting(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
