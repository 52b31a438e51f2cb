// Stand-in for Compose, mapping A: ScrollableKt (b: scrollable; no scrolling happens here).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static H0.q_2 b(androidx.compose.ui.Modifier modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return H0.Element.of(modifier, "scrollable", state, orientation, enabled);
    }
}
