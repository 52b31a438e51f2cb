// Stand-in for kotlin.collections.CollectionsKt___CollectionsKt (mapping A name o4.m_2).
package o4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class m_2 {
    protected m_2() {}

    /** minus(element) */
    public static ArrayList A0(Iterable list, Object element) {
        return new ArrayList(CollectionsKt.minus(list, element));
    }

    /** plus(elements) */
    public static ArrayList B0(Collection list, Iterable elements) {
        ArrayList result = new ArrayList(list);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element) */
    public static ArrayList C0(Collection list, Object element) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    /** plus(element), the Iterable form */
    public static ArrayList H0(Collection list, Object element) {
        return C0(list, element);
    }

    /** joinToString$default(separator, prefix, postfix, transform) for a Collection */
    public static String C0(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return x0(list, separator, prefix, postfix, transform, mask);
    }

    /** joinToString$default: mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String x0(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncation always take their defaults of -1 and "...", so mask bits 8 and 16
        // are ignored, whereas the library's joinToString$default takes both as arguments.
        return CollectionsKt.joinToString(list, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** take */
    public static List H0(int count, Iterable list) {
        return CollectionsKt.take(list, count);
    }

    /** drop */
    public static List q0(int count, Iterable list) {
        return CollectionsKt.drop(list, count);
    }

    /** toMutableList */
    public static ArrayList L0(Collection list) {
        return new ArrayList(list);
    }

    /** toMutableList */
    public static ArrayList Q0(Collection list) {
        return new ArrayList(list);
    }

    /** getOrNull */
    public static Object u0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** contains */
    public static boolean u0(Iterable list, Object element) {
        return CollectionsKt.contains(list, element);
    }

    /** getOrNull */
    public static Object z0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
