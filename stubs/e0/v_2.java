// Stand-in for Compose (foundation layout), mapping A: ColumnKt (a: columnMeasurePolicy).
package e0;

public final class v_2 {
    public static x_2 a(Object verticalArrangement, Object horizontalAlignment, v0.Composer composer, int changed) {
        return new x_2(verticalArrangement, horizontalAlignment);
    }
}
