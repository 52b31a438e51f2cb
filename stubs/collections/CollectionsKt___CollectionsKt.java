// Stand-in for kotlin.collections.CollectionsKt___CollectionsKt under the readable name collections.CollectionsKt___CollectionsKt.
package collections;

public final class CollectionsKt___CollectionsKt {
    private CollectionsKt___CollectionsKt() {}

    public static java.util.Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
