// Stand-in for Compose (foundation layout), mapping A: ColumnKt under a readable name.
package e0;

public final class ColumnPolicies {
    public static ColumnLayoutResult columnMeasurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return new ColumnLayoutResult(arrangement, alignment);
    }
}
