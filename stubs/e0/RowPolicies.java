// Stand-in for Compose (foundation layout), mapping A: RowKt under a readable name.
package e0;

public final class RowPolicies {
    public static RowLayoutResult rowMeasurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return new RowLayoutResult(arrangement, alignment);
    }
}
