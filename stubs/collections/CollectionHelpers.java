// Stand-in for kotlin.collections.CollectionsKt under the readable name collections.CollectionHelpers.
package collections;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static boolean containsElement(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
