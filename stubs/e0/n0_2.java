// Stand-in for Compose (foundation layout), mapping A: RowScope (a: weight).
package e0;

import H0.Element;
import H0.q_2;

public interface n0_2 extends androidx.compose.foundation.layout.RowScope, layout.RowScope {
    default q_2 a(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        // Any weight is accepted in this stub, unlike Compose's RowScope.weight, which requires a
        // value above zero and throws otherwise.
        return Element.of(modifier, "weight", weight, fill);
    }

    @Override
    default q_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }

    default q_2 b(androidx.compose.ui.Modifier modifier, Object alignment) {
        return Element.of(modifier, "align", alignment);
    }
}
