// Stand-in for Compose (foundation), mapping A: SizeKt under its readable name.
package androidx.compose.foundation.layout;

import H0.q_2;
import androidx.compose.ui.Modifier;

public final class SizeKt extends c_2 {
    public static q_2 fillMaxWidth(Modifier m, float fraction) { return d(m, fraction); }
    public static q_2 size(Modifier m, float size) { return k(m, size); }
    public static q_2 heightInDefault(Modifier m, float min, float max, int mask) { return g(m, min, max, mask); }
}
