// Stand-in for Compose, mapping A: Modifier (i is then; every readable name of a modifier is one of its types).
package H0;

public interface q_2 extends flow.Modifier, flow.Modifier2, ui.Modifier, ui.UiModifier, element.Modifier, modifiers.UiModifier, H0.Modifier2 {
    default q_2 i(androidx.compose.ui.Modifier other) {
        return other == n_2.a || other == androidx.compose.ui.Modifier.Companion ? this : new Element(this, "then", other);
    }

    @Override
    default q_2 then(androidx.compose.ui.Modifier other) {
        return i(other);
    }
}
