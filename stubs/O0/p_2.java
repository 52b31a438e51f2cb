// Stand-in for Compose (ui graphics), mapping A: RectangleShape's type, with the Brush.Companion factories merged in (g
// horizontalGradient, i radialGradient).
package O0;

import java.util.List;

public class p_2 implements U_2 {
    public static G_2 g(List colors) {
        return new G_2(colors, null, 0L, N0.c_2.pack(Float.POSITIVE_INFINITY, 0f), 0);
    }

    /**
     * The radius is dropped here, unlike Compose's radialGradient, which keeps it to size the
     * gradient.
     */
    public static N_2 i(List colors, long center, float radius) {
        return new X_2(center, colors, null);
    }
}
