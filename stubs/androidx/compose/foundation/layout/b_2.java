// Stand-in for Compose (foundation), mapping A: BoxScopeInstance (a aligns a child, b matchParentSize).
package androidx.compose.foundation.layout;

import H0.Element;
import H0.q_2;
import androidx.compose.ui.Modifier;

public class b_2 implements BoxScope, layout.BoxScope {
    public static final b_2 a = new b_2();

    public q_2 a(Modifier m, androidx.compose.ui.Alignment alignment) { return Element.of(m, "align", alignment); }

    public q_2 b() { return Element.of(H0.n_2.a, "matchParentSize"); }
}
