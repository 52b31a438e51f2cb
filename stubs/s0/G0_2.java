// Stand-in for Compose (material3), mapping A: MaterialTheme (provides the colour scheme and typography to its content).
package s0;

public final class G0_2 {
    public static void a(Object colorScheme, Object shapes, Object typography, kotlin.jvm.functions.Function2 content, v0.Composer composer,
            int changed) {
        // Shapes are not provided, unlike MaterialTheme.
        java.util.List<v0.h0_2> values = new java.util.ArrayList<>();
        if (colorScheme != null) values.add(V_2.a.a(colorScheme));
        if (typography != null) values.add(j3_2.a.a(typography));
        v0.d_2.b(values.toArray(new v0.h0_2[0]), content, composer, 0);
    }
}
