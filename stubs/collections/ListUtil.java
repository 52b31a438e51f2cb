// Stands in for kotlin.collections.CollectionsKt.throwIndexOverflow (made-up name).
package collections;

public final class ListUtil {
    private ListUtil() {
    }

    /** throwIndexOverflow */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int sizeOf(java.util.ArrayList list) {
        return list.size();
    }
}
