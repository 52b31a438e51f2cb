// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package layout;

public final class MeasurePolicies {
    public static final e1.F_2 INSTANCE = new e0.x_2(null, null);
}
