// Stand-in for Compose (foundation), mapping A: the toggleable element (value, enabled, role, onValueChange).
package androidx.compose.foundation.selection;

public final class c_2 implements H0.q_2 {
    public final boolean value, enabled;
    public final Object role;
    public final kotlin.jvm.functions.Function1 onValueChange;

    public c_2(boolean value, boolean enabled, Object role, kotlin.jvm.functions.Function1 onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
