// Stand-in for Compose (ui), mapping A: ComposedModifierKt (d materializes a modifier in the
// composition; b chains an element).
package H0;

public final class a_2 {
    public static q_2 d(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
        return modifier instanceof q_2 ? (q_2) modifier : Element.of(n_2.a, "then", modifier);
    }

    public static q_2 b(androidx.compose.ui.Modifier modifier, Object element) {
        return Element.of(modifier, "element", element);
    }
}
