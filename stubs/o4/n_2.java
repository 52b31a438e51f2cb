// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (mapping A name o4.n_2).
package o4;

import java.util.Collection;

public class n_2 {
    protected n_2() {}

    /** indices */
    public static H4.e_2 b0(Collection collection) {
        return new H4.i(0, collection.size() - 1);
    }
}
