// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (mapping A name o4.n_2).
package o4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class n_2 {
    protected n_2() {}

    /** indices */
    public static H4.e_2 b0(Collection collection) {
        return new H4.i(0, collection.size() - 1);
    }

    /** lastIndex */
    public static int c0(List list) {
        return list.size() - 1;
    }

    /** listOf */
    public static List d0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf */
    public static ArrayList e0(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf */
    public static List i0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow */
    public static void g0() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void h0() {
        CollectionsKt.throwIndexOverflow();
    }
}
