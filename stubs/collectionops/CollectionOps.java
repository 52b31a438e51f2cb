// Stand-in for kotlin.collections.CollectionsKt under the readable name collectionops.CollectionOps.
package collectionops;

public final class CollectionOps {
    private CollectionOps() {}

    public static int sizeOr(Iterable iterable, int defaultSize) {
        return o4.o_2.i0(iterable, defaultSize);
    }
}
