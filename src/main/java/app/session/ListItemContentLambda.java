package app.session;

/**
 * Content of TvComponentsKt.ListItem inside its GlowButton: the title with an optional subtitle,
 * then the optional value and the optional trailing content, which is told whether the row has
 * focus.
 */
public final class ListItemContentLambda implements B4.g_2 {
    public final String value;
    public final String subtitle;
    public final TvColorScheme colors;
    public final B4.f_2 content;
    public final String title;

    public ListItemContentLambda(String value, String subtitle, TvColorScheme colors, B4.f_2 content, String title) {
        this.value = value;
        this.subtitle = subtitle;
        this.colors = colors;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object g(Object scope, Object focused, Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        boolean isFocused = ((Boolean) focused).booleanValue();
        long titleColor = isFocused ? colors.onFocused : colors.textColor;
        H0.q_2 padded = androidx.compose.foundation.layout.a_2.j(H0.n_2.a, 20, 12);
        s0.d3_2.b(title, padded, titleColor, E.e_2.z(17), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122872);
        if (subtitle != null) {
            s0.d3_2.b(subtitle, padded, colors.secondaryText, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 0, 3072, 122872);
        }
        if (value != null) {
            s0.d3_2.b(value, padded, colors.secondaryText, E.e_2.z(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122872);
        }
        if (content != null) {
            content.h(Boolean.valueOf(isFocused), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
