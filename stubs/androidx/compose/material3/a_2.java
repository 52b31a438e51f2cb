// Stand-in for Compose, mapping A: Switch (draws nothing).
package androidx.compose.material3;

public final class a_2 {
    /**
     * Never calls onCheckedChange, unlike Material3's Switch, which calls it when toggled.
     */
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, v0.Composer composer, int changed, int mask) {
    }
}
