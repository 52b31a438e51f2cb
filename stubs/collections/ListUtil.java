// Stands in for kotlin.collections.CollectionsKt.listOf (made-up name).
package collections;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** throwIndexOverflow */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int sizeOf(java.util.ArrayList list) {
        return list.size();
    }
}
