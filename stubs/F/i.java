// Stand-in for Compose (foundation lazy and others), mapping A: R8-merged statics: the LazyColumn body (h),
// listOf (L), setOf (Z), firstOrNull (D), a TextRange (n), checks (u, v, w), a colour with alpha
// (M), collectIsFocusedAsState (y), a radio button (h with an int first).
package F;

import java.util.Collections;
import java.util.List;
import v0.Composer;

public final class i {
    /** createListBuilder */
    public static p4.b_2 z() { return new p4.b_2(); }

    /** build: the filled list */
    public static p4.b_2 p(p4.b_2 builder) { return builder; }

    public static List L(Object element) { return Collections.singletonList(element); }
    public static java.util.Set Z(Object element) { return Collections.singleton(element); }
    public static Object D(List list) { return list.isEmpty() ? null : list.get(0); }

    /**
     * Compose's TextRange throws on a negative start or end; here any pair is packed as it stands,
     * start in the high 32 bits and end in the low 32.
     */
    public static long n(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }

    public static void u(long textUnit) { }

    public static Object v(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void w(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static long M(float alpha, long color) {
        return Float.isNaN(alpha) ? color : O0.v_2.b(alpha, color);
    }

    /** collectIsFocusedAsState: nothing takes focus here. */
    public static v0.L0_2 y(Object interactionSource, Composer composer, int changed) {
        Object kept = composer.K();
        if (kept instanceof v0.L0_2) return (v0.L0_2) kept;
        v0.U_2 state = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
        composer.g0(state);
        return state;
    }

    /** A radio button: draws nothing. */
    public static void h(int changed, kotlin.jvm.functions.Function0 onClick, Composer composer, boolean selected) {
    }

    /** LazyColumn: runs content on a LazyListScope, then composes every item it added. */
    public static void h(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object flingBehavior,
            boolean userScrollEnabled, int beyondBounds, Object horizontalAlignment, Object verticalArrangement, Object a, Object b,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int changed1) {
        f0.e_2.Items items = new f0.e_2.Items();
        content.invoke(items);
        items.compose(composer);
    }
}
