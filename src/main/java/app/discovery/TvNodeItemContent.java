/*
 * Recomposes one node item by calling W2.I_2.d again with the stored number, texts, colour,
 * enabled flag, click callback and modifier. The changed mask gets its low bit set through
 * s0.d_2.b0, and the defaults mask is passed unchanged.
 */
package app.discovery;

public final class TvNodeItemContent implements y4.e_2 {
    public final long color;
    public final String title;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final J0.p_2 modifier;
    public final Integer number;
    public final y4.a_2 onClick;
    public final String subtitle;

    public TvNodeItemContent(Integer number, String title, String subtitle, long color, boolean enabled, y4.a_2 onClick, J0.p_2 modifier, int changed, int defaults) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = s0.d_2.b0(this.changed | 1);
        Integer number = this.number;
        J0.p_2 modifier = this.modifier;
        int defaults = this.defaults;
        long color = this.color;
        W2.I_2.d(number, this.title, this.subtitle, color, this.enabled, this.onClick, modifier, composer, updatedChanged, defaults);
        return k4.p_2.a;
    }
}
