// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its own name in o4.
package o4;

public final class CollectionsKt__IterablesKt extends o_2 {
    private CollectionsKt__IterablesKt() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return o_2.i0(iterable, defaultSize);
    }
}
