// Stand-in for kotlin.collections.MapsKt under the readable name collectionutils.MapUtils.
package collectionutils;

public final class MapUtils {
    private MapUtils() {}

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
