// Stand-in for Compose (foundation layout), mapping A: RowKt (b: rowMeasurePolicy).
package e0;

public final class l0_2 {
    public static m0_2 b(Object horizontalArrangement, Object verticalAlignment, v0.Composer composer, int changed) {
        return new m0_2(horizontalArrangement, verticalAlignment);
    }
}
