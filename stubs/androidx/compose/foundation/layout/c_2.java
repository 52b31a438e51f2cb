// Stand-in for Compose (foundation), mapping A: SizeKt (size modifiers; c is fillMaxSize).
package androidx.compose.foundation.layout;

import H0.Element;
import H0.q_2;
import androidx.compose.ui.Modifier;

public class c_2 {
    public static final FillElement a = new FillElement(1, 1f), b = new FillElement(0, 1f), c = new FillElement(2, 1f);

    /** fillMaxWidth(fraction) */
    public static q_2 d(Modifier m, float fraction) { return Element.of(m, "fillMaxWidth", fraction); }
    /** height */
    public static q_2 e(Modifier m, float height) { return Element.of(m, "height", height); }
    /** fillMaxHeight(fraction) */
    public static q_2 c(Modifier m, float fraction) { return Element.of(m, "fillMaxHeight", fraction); }
    /** heightIn(min, max) with defaults (mask) */
    public static q_2 g(Modifier m, float min, float max, int mask) {
        return Element.of(m, "heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
    /** widthIn(min, max) with defaults (mask) */
    public static q_2 f(Modifier m, float min, float max, int mask) {
        return Element.of(m, "widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
    /** size(width, height) */
    public static q_2 j(Modifier m, float width, float height) { return Element.of(m, "size", width, height); }
    /** size */
    public static q_2 k(Modifier m, float size) { return Element.of(m, "size", size); }
    /** sizeIn / requiredSize */
    public static q_2 l(Modifier m, float width, float height) { return Element.of(m, "requiredSize", width, height); }
    /** width */
    public static q_2 o(Modifier m, float width) { return Element.of(m, "width", width); }
    /** wrapContentSize */
    public static q_2 s(Modifier m) { return Element.of(m, "wrapContentSize"); }
}
