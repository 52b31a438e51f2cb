// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (mapping A name o4.n_2).
package o4;

import java.util.Collection;

public class n_2 {
    protected n_2() {}

    /** indices */
    public static kotlin.ranges.IntProgression b0(Collection collection) {
        return new kotlin.ranges.IntRange(0, collection.size() - 1);
    }
}
