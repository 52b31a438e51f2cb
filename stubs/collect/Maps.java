// Stand-in for kotlin.collections.MapsKt under the readable name collect.Maps.
package collect;

public final class Maps {
    private Maps() {}

    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
