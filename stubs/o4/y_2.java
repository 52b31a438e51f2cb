// Stand-in for kotlin.collections.MapsKt (mapping A name o4.y_2); pairs are kotlin.Pair.
package o4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public class y_2 {
    protected y_2() {}

    /** mapOf(pair) */
    public static Map A0(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapOf(pair) */
    public static Map u0(kotlin.Pair pair) {
        return A0(pair);
    }

    /** mapOf(vararg pairs) */
    public static Map B0(kotlin.Pair... pairs) {
        // No pairs still gives a new mutable LinkedHashMap, where the library's mapOf returns
        // emptyMap().
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        E0(map, pairs);
        return map;
    }

    /** plus(map) */
    public static LinkedHashMap C0(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** plus(pair) */
    public static Map D0(Map map, kotlin.Pair pair) {
        // An empty map is copied too, where the library's plus answers mapOf(pair).
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.getFirst(), pair.getSecond());
        return result;
    }

    /** putAll(pairs) */
    public static void E0(Map map, kotlin.Pair[] pairs) {
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /** getValue */
    public static Object y0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

}
