// Stand-in for Compose (foundation), mapping A: PaddingKt / OffsetKt (padding and offset modifiers).
package androidx.compose.foundation.layout;

import H0.Element;
import H0.q_2;
import androidx.compose.ui.Modifier;

/**
 * None of these padding methods rejects a negative value, whereas Compose's padding throws
 * IllegalArgumentException for one.
 */
public class a_2 {
    /** padding(all) */
    public static q_2 i(Modifier m, float all) { return Element.of(m, "padding", all); }
    /** padding(horizontal, vertical) */
    public static q_2 j(Modifier m, float horizontal, float vertical) { return Element.of(m, "padding", horizontal, vertical); }
    /** padding(horizontal, vertical) with defaults (mask) */
    public static q_2 k(Modifier m, float horizontal, float vertical, int mask) {
        return j(m, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }
    /** padding(start, top, end, bottom) */
    public static q_2 l(Modifier m, float start, float top, float end, float bottom) {
        return Element.of(m, "padding", start, top, end, bottom);
    }
    /** padding(start, top, end, bottom) with defaults (mask) */
    public static q_2 m(Modifier m, float start, float top, float end, float bottom, int mask) {
        return l(m, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }
    /** padding(paddingValues) */
    public static q_2 h(Modifier m, Object paddingValues) { return Element.of(m, "padding", paddingValues); }
    /** offset { } */
    public static q_2 g(kotlin.jvm.functions.Function1 offset) { return Element.of(H0.n_2.a, "offset", offset); }
}
