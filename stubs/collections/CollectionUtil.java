// Stands in for kotlin.collections.CollectionsKt.minus(element) (made-up name): kept because its caller stores the
// result as ArrayList, which the real member (declared List) does not promise.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** minus(element): a copy without the first occurrence of item */
    public static ArrayList withoutItem(List items, Object item) {
        ArrayList copy = new ArrayList(items);
        copy.remove(item);
        return copy;
    }
}
