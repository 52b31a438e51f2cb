// Stand-in for Compose (ui input), mapping A: KeyInputModifierKt (b: onKeyEvent).
package androidx.compose.ui.input.key;

public final class a_2 {
    public static H0.q_2 b(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 onKeyEvent) {
        return H0.Element.of(m, "onKeyEvent", onKeyEvent);
    }
}
