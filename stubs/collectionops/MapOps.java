// Stand-in for kotlin.collections.MapsKt under the readable name collectionops.MapOps.
package collectionops;

public final class MapOps {
    private MapOps() {}

    /** mapOf(pairs...) */
    public static java.util.Map mapOfPairs(n4.h_2... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (n4.h_2 pair : pairs) map.put(pair.P, pair.Q);
        return map;
    }
}
