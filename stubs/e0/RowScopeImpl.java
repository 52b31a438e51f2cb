// Stand-in for Compose (foundation layout), mapping A: RowScopeInstance under a readable name.
package e0;

import H0.q_2;

public final class RowScopeImpl extends o0_2 {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public q_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
