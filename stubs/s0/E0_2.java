// Stand-in for Compose (material3), mapping A: Icon (draws nothing).
package s0;

public final class E0_2 {
    public static void a(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            v0.Composer composer, int changed, int mask) {
    }
}
