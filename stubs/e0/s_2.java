// Stand-in for Compose (foundation layout), mapping A: ColumnScope.
package e0;

import H0.Element;
import H0.q_2;

public interface s_2 extends androidx.compose.foundation.layout.ColumnScope, layout.ColumnScope, layout.SheetScope, layout.ErrorKind, layout.SubscriptionEntry {
    @Override
    default q_2 align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return Element.of(modifier, "align", alignment);
    }

    default q_2 a(androidx.compose.ui.Modifier modifier, Object alignment) {
        return Element.of(modifier, "align", alignment);
    }

    default q_2 b(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        // Any weight is accepted in this stub, unlike Compose's ColumnScope.weight, which requires
        // a value above zero and throws otherwise.
        return Element.of(modifier, "weight", weight, fill);
    }
}
