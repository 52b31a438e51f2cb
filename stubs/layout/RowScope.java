// Stand-in for Compose, mapping A: RowScope under a readable name (weight; measureRow makes a row measure policy).
package layout;

public interface RowScope {
    default H0.q_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return H0.Element.of(modifier, "weight", weight, fill);
    }

    static e1.F_2 measureRow(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.l0_2.b(arrangement, alignment, composer, changed);
    }
}
