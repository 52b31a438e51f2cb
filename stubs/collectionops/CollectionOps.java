// Stand-in for kotlin.collections.CollectionsKt under the readable name collectionops.CollectionOps.
package collectionops;

public final class CollectionOps {
    private CollectionOps() {}

    public static int sizeOr(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
