// Stand-in for Compose (ui draw), mapping A: DrawModifierKt under its readable name.
package androidx.compose.ui.draw;

public final class DrawModifierKt extends a_2 {
    public static H0.q_2 drawBehind(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 block) {
        return a(m, block);
    }
}
