// Stand-in for Compose (material3), mapping A: CircularProgressIndicator (draws nothing).
package s0;

public final class S1 {
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            v0.Composer composer, int changed) {
    }
}
