// Stand-in for kotlin.collections.ArraysKt under the readable name o4.ArraysKt.
package o4;

import java.util.List;

public final class ArraysKt extends l_2 {
    private ArraysKt() {}

    /** filterNotNull */
    public static List d0(Object[] array) {
        return l_2.l0(array);
    }
}
