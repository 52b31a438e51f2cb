// Stand-in for kotlin.collections.MapsKt under the readable name collect.CollectionMapper.
package collect;

public final class CollectionMapper {
    private CollectionMapper() {}

    public static java.util.Map mapOf(n4.h_2... pairs) {
        return o4.y_2.B0(pairs);
    }
}
