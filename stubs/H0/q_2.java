// Stand-in for Compose (ui), mapping A: Modifier (i is then).
package H0;

import androidx.compose.ui.Modifier;

public interface q_2 extends Modifier, Modifier2 {
    default q_2 i(Modifier other) {
        return other == n_2.a || other == Modifier.Companion ? this : new Element(this, "then", other);
    }

    @Override
    default q_2 then(Modifier other) {
        return i(other);
    }
}
