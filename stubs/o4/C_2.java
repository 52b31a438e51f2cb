// Stand-in for kotlin.collections.SetsKt (mapping A name o4.C_2).
package o4;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class C_2 {
    protected C_2() {}

    /** minus(element) */
    public static LinkedHashSet b0(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** minus(elements) */
    public static LinkedHashSet c0(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionsKt.removeAll(result, elements);
        return result;
    }

    /** minus(element) */
    public static LinkedHashSet d0(Set set, Object element) {
        return b0(set, element);
    }

    /** plus(elements) */
    public static LinkedHashSet d0(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element) */
    public static LinkedHashSet e0(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

}
