// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package ui.layout;

public final class BoxKt {
    public static e1.F_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }

    public static e1.F_2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints, v0.Composer composer, int changed) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }
}
