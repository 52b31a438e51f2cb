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
}
