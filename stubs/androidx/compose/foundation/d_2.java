// Stand-in for Compose (foundation), mapping A: the combinedClickable element (long press, click).
package androidx.compose.foundation;

public final class d_2 implements H0.q_2 {
    public final boolean enabled;
    public final Object onLongClick, onClick;

    public d_2(boolean enabled, Object interactionSource, Object indication, Object role, Object onLongClick, Object onDoubleClick,
            Object onClick) {
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }
}
