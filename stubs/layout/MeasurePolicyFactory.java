// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package layout;

public final class MeasurePolicyFactory {
    public static e1.F_2 create(Object spec, Object alignment, v0.Composer composer, int changed) {
        return e0.o_2.e(alignment, false);
    }
}
