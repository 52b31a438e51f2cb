// Stand-in for Compose, mapping A: clip under a readable name.
package clip;

public final class ClipModifiers {
    public static H0.q_2 clip(androidx.compose.ui.Modifier modifier, O0.U_2 shape) {
        return a3.u_2.w(modifier, shape);
    }
}
