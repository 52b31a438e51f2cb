// Stand-in for Compose (material3), mapping A: SegmentedButton (a, runs its label) and SingleChoiceSegmentedButtonRow (b).
package s0;

import androidx.compose.material3.Slots;

public final class k2_2 {
    /**
     * Draws nothing and ignores selected, onClick and enabled; it only runs icon, then label,
     * unlike material3, which draws a clickable button.
     */
    public static void a(Object scope, boolean selected, Object onClick, Object shape, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, Object border, Object interactionSource, Object icon, Object label, v0.Composer composer, int changed, int changed1,
            int mask) {
        Slots.call(icon, 1, composer);
        Slots.call(label, 2, composer);
    }

    public static void b(androidx.compose.ui.Modifier modifier, float space, Object content, v0.Composer composer, int changed) {
        Slots.call(content, x2_2.INSTANCE, 3, composer);
    }
}
