// Stand-in for kotlin.collections.CollectionsKt under the readable name collect.IterableSupport.
package collect;

public final class IterableSupport {
    private IterableSupport() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return o4.o_2.i0(iterable, defaultSize);
    }
}
