// Stand-in for Compose (material3), mapping A: Switch / Checkbox (draws nothing).
package s0;

public final class C_2 {
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, v0.Composer composer, int changed, int mask) {
    }
}
