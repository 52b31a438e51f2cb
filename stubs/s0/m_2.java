// Stand-in for Compose (material3), mapping A: DropdownMenu (a: runs its content while expanded) and DropdownMenuItem (b).
package s0;

import androidx.compose.material3.Slots;

public final class m_2 {
    /**
     * Runs content in place only while expanded and shows no popup, unlike material3, which puts
     * the menu in a popup.
     */
    public static void a(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content,
            v0.Composer composer, int changed, int mask) {
        if (expanded) Slots.call(content, e0.y_2.INSTANCE, 1, composer);
    }

    public static void b(Object text, Object onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, v0.Composer composer, int changed) {
        Slots.call(leadingIcon, 1, composer);
        Slots.call(text, 2, composer);
        Slots.call(trailingIcon, 3, composer);
    }
}
