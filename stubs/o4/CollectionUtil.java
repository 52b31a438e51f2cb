// Stand-in for kotlin.collections.CollectionsKt under the readable name o4.CollectionUtil (o4.m_2's names too).
package o4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil extends m_2 {
    private CollectionUtil() {}

    public static ArrayList plus(Collection list, Object element) {
        return m_2.C0(list, element);
    }

    public static List sortedWith(Iterable list, Comparator comparator) {
        return m_2.G0(list, comparator);
    }

    public static Collection toCollection(Iterable list, Collection destination) {
        return CollectionsKt.toCollection(list, destination);
    }
}
