// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.CollectionsKt.
package o4;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
