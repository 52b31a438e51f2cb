// Stand-in for Compose, mapping A: BoxKt (measure policies) under a readable name.
package app.layout;

public final class BoxKt {
    public static e1.F_2 rememberBox(Object arrangement, Object alignment, v0.Composer composer, int changed) {
        return e0.o_2.e(alignment, false);
    }

    public static e1.F_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e0.o_2.e(alignment, propagateMinConstraints);
    }
}
