// Stand-in for Compose (foundation layout), mapping A: BoxKt (e: the measure policy of a Box; a: a Box without content).
package e0;

public final class o_2 {
    public static e1.F_2 e(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored in this stub, unlike Compose's Box policy, which
        // passes the minimum constraints on to the content when it is true.
        return new x_2(null, alignment);
    }

    public static void a(androidx.compose.ui.Modifier modifier, v0.Composer composer, int changed) {
    }
}
