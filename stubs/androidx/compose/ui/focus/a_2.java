// Stand-in for Compose (ui focus), mapping A: FocusRequesterModifierKt (b: focusRequester).
package androidx.compose.ui.focus;

public final class a_2 {
    public static H0.q_2 b(androidx.compose.ui.Modifier m, Object requester) {
        return H0.Element.of(m, "focusRequester", requester);
    }
}
