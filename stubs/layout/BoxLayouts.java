// Stand-in for Compose, mapping A: BoxWithConstraints (runs its content with a scope of no constraints).
package layout;

public final class BoxLayouts {
    public static void boxWithConstraints(androidx.compose.ui.Modifier modifier, Object alignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, v0.Composer composer, int changed, int mask) {
        B1.b_2 density = (B1.b_2) composer.k(h1.j0_2.f);
        // Runs content with constraints 0L and ignores the modifier, whereas Compose measures
        // first and passes real constraints.
        content.invoke(new ConstraintsScope(0L, density), composer, 0);
    }
}
