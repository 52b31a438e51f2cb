// Stand-in for kotlin.collections.SetsKt under its own name in o4 (o4.C_2's names too).
package o4;

import java.util.Set;

public final class SetsKt extends C_2 {
    private SetsKt() {}

    public static Set setOf(Object... elements) {
        return C_2.f0(elements);
    }
}
