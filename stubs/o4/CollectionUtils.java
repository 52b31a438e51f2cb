// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.CollectionUtils (o4.s_2's names too).
package o4;

public final class CollectionUtils extends s_2 {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return o_2.i0(iterable, defaultSize);
    }
}
