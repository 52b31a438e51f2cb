// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package ui.layout;

public final class BoxKt {
    /** Box(modifier): an empty box, nothing is drawn. */
    public static void Box(H0.q_2 modifier, v0.Composer composer, int changed) {
    }

    public static e1.F_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }

    public static e1.F_2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints, v0.Composer composer, int changed) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }
}
