// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt under its own name in o4.
package o4;

import java.util.List;

public final class CollectionsKt__CollectionsKt extends n_2 {
    private CollectionsKt__CollectionsKt() {}

    public static List listOf(Object... elements) {
        return n_2.d0(elements);
    }
}
