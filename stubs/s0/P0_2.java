// Stand-in for Compose (material3), mapping A: R8-merged components: AlertDialog (a), Button (b), IconButton (e),
// OutlinedButton (g), SnackbarHost (h), TextButton (i), and the colour defaults (j switch, k text
// field, m navigation item). Each runs the slots it is handed.
package s0;

import androidx.compose.material3.Slots;
import v0.Composer;

public final class P0_2 {
    public static void a(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int mask) {
        Slots.call(icon, 1, composer);
        Slots.call(title, 2, composer);
        Slots.call(text, 3, composer);
        Slots.call(dismissButton, 4, composer);
        Slots.call(confirmButton, 5, composer);
    }

    public static void b(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        Slots.call(content, e0.o0_2.a, 6, composer);
    }

    public static void e(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int mask) {
        Slots.call(content, 7, composer);
    }

    public static void g(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        Slots.call(content, e0.o0_2.a, 8, composer);
    }

    /**
     * Runs no snackbar slot, unlike Material3, which shows the host state's current snackbar.
     */
    public static void h(G2_2 hostState, androidx.compose.ui.Modifier modifier, Object snackbar, Composer composer, int changed) {
    }

    public static void i(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        Slots.call(content, e0.o0_2.a, 9, composer);
    }

    public static A_2 j(long checkedColor, long uncheckedColor, Composer composer, int changed) {
        return new A_2(checkedColor, uncheckedColor);
    }

    public static V2_2 k(long a, long b, long c, long d, long e, long f, Composer composer, int mask) {
        return new V2_2(new long[] {a, b, c, d, e, f});
    }

    public static u1_2 m(T_2 colorScheme) {
        return new u1_2(colorScheme.a, colorScheme.b, colorScheme.c, colorScheme.d, colorScheme.e, colorScheme.f, colorScheme.g);
    }
}
