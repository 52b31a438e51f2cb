// Stand-in for Compose, mapping A: ComposedModifierKt (materialize) under a readable name.
package flow;

public final class ModifierKt {
    public static H0.q_2 materialize(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
        return H0.a_2.d(modifier, composer);
    }

    public static H0.q_2 materializeModifier(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
        return H0.a_2.d(modifier, composer);
    }

    public static H0.q_2 composed(androidx.compose.ui.Modifier modifier, Object element) {
        return H0.a_2.b(modifier, element);
    }
}
