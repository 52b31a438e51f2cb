// Stand-in for Compose, mapping A: the layout measure policies (ColumnKt, RowKt, BoxKt) under a readable name.
package layouts;

public final class ColumnPolicies {
    public static e1.F_2 measurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.v_2.a(arrangement, alignment, composer, changed);
    }
    public static e1.F_2 columnPolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.v_2.a(arrangement, alignment, composer, changed);
    }
}
