// Stand-in for Compose (material3), mapping A: AlertDialog and IconButton under readable names.
package s0;

public final class ScaffoldHelper {
    public static void alertDialog(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, v0.Composer composer, int changed, int changed1, int mask) {
        P0_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, mask);
    }

    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, v0.Composer composer, int changed, int mask) {
        P0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}
