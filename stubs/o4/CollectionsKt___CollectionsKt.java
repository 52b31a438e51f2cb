// Stand-in for kotlin.collections.CollectionsKt___CollectionsKt under its own name in o4.
package o4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt___CollectionsKt extends m_2 {
    private CollectionsKt___CollectionsKt() {}

    /**
     * Kotlin's getOrNull takes the list first; this stub takes the index first.
     */
    public static Object getOrNull(int index, List list) {
        return m_2.u0(index, list);
    }

    public static ArrayList plus(Collection list, Iterable elements) {
        return m_2.B0(list, elements);
    }

    public static ArrayList plus(Collection list, Object element) {
        return m_2.C0(list, element);
    }

    public static String joinToString$default(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return m_2.x0(list, separator, prefix, postfix, transform, mask);
    }
}
