// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt (mapping A name o4.s_2).
package o4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class s_2 {
    protected s_2() {}

    /** addAll */
    public static boolean k0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeLast */
    public static Object m0(List list) {
        return CollectionsKt.removeLast(list);
    }
}
