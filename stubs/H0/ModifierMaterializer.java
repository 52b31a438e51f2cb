// Stand-in for Compose (ui), mapping A: ComposedModifierKt.materialize under a readable name.
package H0;

public final class ModifierMaterializer {
    public static q_2 materialize(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
        return a_2.d(modifier, composer);
    }
}
