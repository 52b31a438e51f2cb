// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (mapping A name o4.o_2).
package o4;

import kotlin.collections.CollectionsKt;

public class o_2 {
    protected o_2() {}

    /** collectionSizeOrDefault */
    public static int i0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** collectionSizeOrDefault */
    public static int n0(Iterable iterable, int defaultSize) {
        return i0(iterable, defaultSize);
    }
}
