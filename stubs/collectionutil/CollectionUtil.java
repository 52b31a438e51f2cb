// Stand-in for kotlin.collections.CollectionsKt (take) under a made-up name.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> List<T> take(int count, List<T> list) {
        return CollectionsKt.take(list, count);
    }
}
