// Stand-in for Compose (foundation), mapping A: BringIntoViewRequesterKt (a: bringIntoViewRequester).
package androidx.compose.foundation.relocation;

public final class a_2 {
    public static H0.q_2 a(androidx.compose.ui.Modifier m, Object requester) {
        return H0.Element.of(m, "bringIntoViewRequester", requester);
    }
}
