// Stand-in for Compose (foundation), mapping A: PaddingKt under its readable name.
package androidx.compose.foundation.layout;

import H0.q_2;
import androidx.compose.ui.Modifier;

public final class PaddingKt extends a_2 {
    public static q_2 padding(Modifier m, float all) { return i(m, all); }
    public static q_2 padding(Modifier m, float start, float top, float end, float bottom) { return l(m, start, top, end, bottom); }
    public static q_2 padding(Modifier m, float horizontal, float vertical) { return k(m, horizontal, vertical, 0); }
    public static q_2 paddingDefault(Modifier m, float start, float top, float end, float bottom, int mask) { return m(m, start, top, end, bottom, mask); }
    public static q_2 paddingSymmetricDefault(Modifier m, float horizontal, float vertical, int mask) { return k(m, horizontal, vertical, mask); }
}
