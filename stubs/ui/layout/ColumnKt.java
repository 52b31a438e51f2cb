// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package ui.layout;

public final class ColumnKt {
    public static e1.F_2 columnMeasurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.v_2.a(arrangement, alignment, composer, changed);
    }
}
