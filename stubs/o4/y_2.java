// Stand-in for kotlin.collections.MapsKt (mapping A name o4.y_2); pairs are n4.h_2.
package o4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public class y_2 {
    protected y_2() {}

    /** mapOf(pair) */
    public static Map A0(n4.h_2 pair) {
        return MapsKt.mapOf(pair.toKotlin());
    }

    /** mapOf(pair) */
    public static Map u0(n4.h_2 pair) {
        return A0(pair);
    }

    /** mapOf(vararg pairs) */
    public static Map B0(n4.h_2... pairs) {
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
    public static Map D0(Map map, n4.h_2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.P, pair.Q);
        return result;
    }

    /** putAll(pairs) */
    public static void E0(Map map, n4.h_2[] pairs) {
        for (n4.h_2 pair : pairs) {
            map.put(pair.P, pair.Q);
        }
    }

    /** getValue */
    public static Object y0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

}
