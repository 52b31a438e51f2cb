// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.CollectionsKt.
package o4;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
