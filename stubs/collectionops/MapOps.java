// Stand-in for kotlin.collections.MapsKt under the readable name collectionops.MapOps.
package collectionops;

public final class MapOps {
    private MapOps() {}

    /** mapOf(pairs...) */
    public static java.util.Map mapOfPairs(kotlin.Pair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (kotlin.Pair pair : pairs) map.put(pair.getFirst(), pair.getSecond());
        return map;
    }
}
