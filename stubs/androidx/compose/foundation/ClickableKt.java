// Stand-in for Compose (foundation), mapping A: ClickableKt under its readable name.
package androidx.compose.foundation;

import H0.q_2;
import androidx.compose.ui.Modifier;

public final class ClickableKt extends a_2 {
    public static q_2 e(Modifier m, boolean enabled, String label, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return d(m, enabled, label, role, onClick, mask);
    }
}
