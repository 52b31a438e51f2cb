// Stand-in for kotlin.collections.CollectionsKt under the readable name collect.CollectionOps.
package collect;

public final class CollectionOps {
    private CollectionOps() {}

    public static java.util.Collection toCollection(Iterable iterable, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(iterable, destination);
    }
}
