// Stand-in for Compose, mapping A: MeasurePolicy under a readable name.
package layout;

public interface RowMeasure {
    static e1.F_2 measurePolicy(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }
    static e1.F_2 rememberRowMeasure(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }
}
