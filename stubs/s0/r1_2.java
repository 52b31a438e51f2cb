// Stand-in for Compose (material3), mapping A: ModalBottomSheet (a: runs its drag handle and content) and
// rememberModalBottomSheetState (f).
package s0;

import androidx.compose.material3.Slots;

/**
 * Unlike material3, state here is a bare Object; the sheet runs content inline, ignoring
 * dismissal.
 */
public final class r1_2 {
    public static Object f(int confirmValueChange, int mask, v0.Composer composer, boolean skipPartiallyExpanded) {
        Object kept = composer.K();
        if (kept == v0.l_2.a) {
            kept = new Object();
            composer.g0(kept);
        }
        return kept;
    }

    public static void a(Object onDismissRequest, androidx.compose.ui.Modifier modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets,
            Object properties, Object content, v0.Composer composer, int changed, int changed1) {
        Slots.call(dragHandle, 1, composer);
        Slots.call(content, e0.y_2.INSTANCE, 2, composer);
    }
}
