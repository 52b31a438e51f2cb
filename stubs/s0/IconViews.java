// Stand-in for Compose (material3), mapping A: Icon under a readable name.
package s0;

public final class IconViews {
    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            v0.Composer composer, int changed, int mask) {
    }
}
