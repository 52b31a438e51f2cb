// Stand-in for Compose, mapping A: Modifier under a readable name.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
    H0.q_2 then(androidx.compose.ui.Modifier other);
}
