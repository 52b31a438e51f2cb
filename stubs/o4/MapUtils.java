// Stand-in for kotlin.collections.MapsKt under the readable name o4.MapUtils (o4.y_2's names too).
package o4;

import java.util.Map;

public final class MapUtils extends y_2 {
    private MapUtils() {}

    public static Map mapOf(kotlin.Pair... pairs) {
        return y_2.B0(pairs);
    }
}
