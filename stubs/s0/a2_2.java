// Stand-in for Compose (material3), mapping A: Scaffold (runs its bars, snackbar host, button and content).
package s0;

import androidx.compose.material3.Slots;

public final class a2_2 {
    public static void a(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            v0.Composer composer, int changed) {
        Slots.call(topBar, 1, composer);
        // Content gets zero padding; Material3 passes padding for bars and insets.
        Slots.call(content, new e0.h0_2(0, 0, 0, 0), 2, composer);
        Slots.call(snackbarHost, 3, composer);
        Slots.call(bottomBar, 4, composer);
        Slots.call(floatingActionButton, 5, composer);
    }
}
