// Stands in for kotlin.collections.CollectionsKt.toList (made-up name).
package collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List snapshot(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }

    /** joinToString with a $default mask: bits 2, 4, 8, 16 and 32 take the defaults of prefix, postfix, limit, truncated and transform. */
    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** minus(element): a copy without the first occurrence of item */
    public static ArrayList withoutItem(List items, Object item) {
        ArrayList copy = new ArrayList(items);
        copy.remove(item);
        return copy;
    }
}
