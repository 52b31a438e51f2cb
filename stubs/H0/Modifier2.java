// Stand-in for Compose (ui), mapping A: Modifier under a readable name.
package H0;

import androidx.compose.ui.Modifier;

public interface Modifier2 extends Modifier {
    @Override
    Modifier2 then(Modifier other);
}
