// Stand-in for kotlin.collections.CollectionsKt__CollectionsJVMKt (listOf of one element) under a mapping-A package.
package F;

import java.util.Collections;
import java.util.List;

public final class CollectionsKt__CollectionsJVMKt {
    private CollectionsKt__CollectionsJVMKt() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
