// Stand-in for Compose, mapping A: Icon (material; draws nothing).
package p0;

public final class F0_2 {
    public static void a(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, v0.Composer composer, int changed, int mask) {
    }
}
