// Stand-in for Compose (ui graphics), mapping A: GraphicsLayerModifierKt (a: graphicsLayer { }).
package androidx.compose.ui.graphics;

public final class a_2 {
    public static H0.q_2 a(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 block) {
        return H0.Element.of(m, "graphicsLayer", block);
    }
}
