// Stand-in for Compose (foundation), mapping A: BackgroundKt and ClickableKt (a background brush, b background
// colour, c clickable with an interaction source, d clickable with defaults).
package androidx.compose.foundation;

import H0.Element;
import H0.q_2;
import androidx.compose.ui.Modifier;

public class a_2 {
    public static q_2 a(Modifier m, Object brush, Object shape, int mask) { return Element.of(m, "background", brush, shape); }
    public static q_2 b(Modifier m, long color, Object shape) { return Element.of(m, "background", color, shape); }
    public static q_2 c(Modifier m, Object interactionSource, Object indication, boolean enabled, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return Element.of(m, "clickable", (mask & 8) != 0 || enabled, onClick);
    }
    public static q_2 d(Modifier m, boolean enabled, String label, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Element.of(m, "clickable", (mask & 1) != 0 || enabled, onClick);
    }
}
