// Stand-in for Compose (foundation), mapping A: the composable that shows a holder (draws nothing).
package b0;

public final class r_2 {
    public static void c(g_2 holder, Object onClick, androidx.compose.ui.Modifier modifier, Object contentPadding, v0.Composer composer,
            int changed) {
    }
}
