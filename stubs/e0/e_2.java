// Stand-in for Compose (foundation layout), mapping A: SpacerKt and window-insets padding (b: Spacer; k, h: system and navigation bar padding).
package e0;

import H0.Element;
import H0.q_2;

public final class e_2 {
    /**
     * Empty here; Compose's Spacer emits a layout node.
     */
    public static void b(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
    }

    public static q_2 k(androidx.compose.ui.Modifier modifier) {
        return Element.of(modifier, "systemBarsPadding");
    }

    public static q_2 h(androidx.compose.ui.Modifier modifier) {
        return Element.of(modifier, "navigationBarsPadding");
    }
}
