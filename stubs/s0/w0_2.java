// Stand-in for Compose (material3), mapping A: ExposedDropdownMenuBox (runs its content with its scope).
package s0;

import androidx.compose.material3.Slots;

public final class w0_2 {
    public static void a(boolean expanded, Object onExpandedChange, androidx.compose.ui.Modifier modifier, Object content,
            v0.Composer composer, int changed, int mask) {
        // Unlike material3, taps never reach onExpandedChange.
        Slots.call(content, e0.y_2.INSTANCE, 1, composer);
    }
}
