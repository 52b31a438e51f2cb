// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.CollectionUtil (o4.m_2's names too).
package o4;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtil extends m_2 {
    private CollectionUtil() {}

    public static ArrayList plus(Collection list, Object element) {
        return m_2.C0(list, element);
    }
}
