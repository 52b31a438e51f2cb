// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public interface BoxLayout extends e0.n0_2 {
    static e1.F_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }

    BoxLayout INSTANCE = (BoxLayout) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}
