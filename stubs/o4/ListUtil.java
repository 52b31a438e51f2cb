// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.ListUtil (o4.n_2's names too).
package o4;

import java.util.List;

public final class ListUtil extends n_2 {
    private ListUtil() {}

    public static List listOf(Object... elements) {
        return n_2.d0(elements);
    }
}
