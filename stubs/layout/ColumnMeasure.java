// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package layout;

public interface ColumnMeasure {
    static e1.F_2 measurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.v_2.a(arrangement, alignment, composer, changed);
    }
}
