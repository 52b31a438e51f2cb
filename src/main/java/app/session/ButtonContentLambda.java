package app.session;

/**
 * Content of TvComponentsKt.Button inside its GlowButton: the label, in the focused colour while
 * the button has focus and dimmed while it is disabled.
 */
public final class ButtonContentLambda implements B4.g_2 {
    public final TvColorScheme colors;
    public final boolean enabled;
    public final String text;

    public ButtonContentLambda(TvColorScheme colors, boolean enabled, String text) {
        this.colors = colors;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object g(Object scope, Object focused, Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        long color = ((Boolean) focused).booleanValue() ? colors.onFocused : enabled ? colors.textColor : colors.hintColor;
        s0.d3_2.b(text, androidx.compose.foundation.layout.a_2.j(H0.n_2.a, 22, 12), color, E.e_2.z(17), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 122872);
        return kotlin.Unit.INSTANCE;
    }
}
