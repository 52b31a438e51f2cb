// Stand-in for Compose, mapping A: Spacer and the window-inset paddings under a readable name.
package layout;

public final class SpacerHelper {
    /**
     * Empty body, whereas Compose's Spacer emits a layout node sized by the modifier.
     */
    public static void place(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
    }
}
