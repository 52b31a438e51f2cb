// Stand-in for Compose (ui draw), mapping A: DrawModifierKt (a drawBehind / drawWithCache, b drawWithContent).
package androidx.compose.ui.draw;

public class a_2 {
    public static H0.q_2 a(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 block) {
        return H0.Element.of(m, "draw", block);
    }

    public static H0.q_2 b(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 block) {
        return H0.Element.of(m, "drawWithContent", block);
    }
}
