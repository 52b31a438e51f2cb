// Stand-in for kotlin.collections.ArraysKt (mapping A name o4.l_2).
package o4;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;

public class l_2 {
    protected l_2() {}

    /** contains */
    public static boolean a0(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }

    /** fill(element, fromIndex, toIndex) */
    public static void i0(Object[] array, Object element, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /** fill */
    public static void j0(int[] array, int element) {
        Arrays.fill(array, element);
    }

    /** filterNotNull */
    public static List l0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** filterNotNull */
    public static List n0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** plus */
    public static byte[] o0(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    /** toList */
    public static List p0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
