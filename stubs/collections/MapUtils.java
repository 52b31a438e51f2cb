// Stand-in for kotlin.collections.MapsKt under the readable name collections.MapUtils.
package collections;

public final class MapUtils {
    private MapUtils() {}

    /** mapOf(pairs...) */
    public static java.util.Map mapOf(kotlin.Pair... pairs) {
        return collectionops.MapOps.mapOfPairs(pairs);
    }
}
