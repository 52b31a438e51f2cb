// Stand-in for Compose (material3), mapping A: NavigationBar and NavigationBarItem (run their content, icon and label).
package s0;

import androidx.compose.material3.Slots;

public final class C1_2 {
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, Object interactionSource, v0.Composer composer, int changed) {
        // The label runs even when alwaysShowLabel is false and unselected, unlike Material3.
        Slots.call(icon, 1, composer);
        Slots.call(label, 2, composer);
    }

    /** NavigationBar(modifier, container colour, content colour, elevation, window insets, content): runs the row content. */
    public static void a(androidx.compose.ui.Modifier modifier, long color, long contentColor, float elevation, Object windowInsets,
            Object content, v0.Composer composer, int changed) {
        androidx.compose.material3.Slots.call(content, e0.o0_2.a, 1, composer);
    }
}
