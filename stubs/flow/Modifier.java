// Stand-in for Compose, mapping A: Modifier under a readable name.
package flow;

public interface Modifier extends androidx.compose.ui.Modifier {
    H0.q_2 then(androidx.compose.ui.Modifier other);

    H0.n_2 INSTANCE = H0.n_2.a;

    /** Modifier.Companion under this name. */
    interface Companion extends H0.q_2 {
        flow.Modifier.Companion INSTANCE = (flow.Modifier.Companion) H0.n_2.a;
    }
}
