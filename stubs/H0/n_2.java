// Stand-in for Compose, mapping A: Modifier.Companion, the empty modifier (a; every readable name of it is one of its types).
package H0;

public class n_2 implements H0.ModifierRoot, ui.ModifierRoot, ui.ModifierCompanion, flow.ModifierCompanion, flow.EmptyModifier, ui.EmptyModifier, modifiers.BaseModifier, flow.Modifier.Companion {
    public static final n_2 a = new n_2();

    @Override
    public q_2 i(androidx.compose.ui.Modifier other) {
        // Compose returns other unchanged; this stub wraps any non-q_2 modifier in an Element.
        return other instanceof q_2 ? (q_2) other : new Element(this, "then", other);
    }
}
