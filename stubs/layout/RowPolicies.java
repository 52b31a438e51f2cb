// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package layout;

public final class RowPolicies {
    public static e1.F_2 rowLayout(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }

    public static e1.F_2 rowMeasurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }
    public static e1.F_2 measurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }
}
