/*
 * Holds every argument of one E.e_2.d call so the same row can be drawn again. Method i receives a
 * composer and repeats the call with the stored values.
 */
package app.tv.nodes;

public final class NodeRowContent implements B4.e_2 {
    public final Integer number;
    public final String title;
    public final String subtitle;
    public final long color;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final M0.o_2 overlay;
    /**
     * changed and changed1 are the two flag words taken from the original call.
     */
    public final int changed;
    public final int changed1;

    public NodeRowContent(Integer num, String str, String str2, long j, boolean z, kotlin.jvm.functions.Function0 onClick, M0.o_2 overlay, int i, int i2) {
        this.number = num;
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.selected = z;
        this.onClick = onClick;
        this.overlay = overlay;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // The first flag word is OR-ed with 1 and passed through v0.d_2.b0, while the second goes
        // through unchanged.
        E.e_2.d(this.number, this.title, this.subtitle, this.color, this.selected, this.onClick, this.overlay, composer, v0.d_2.b0(this.changed | 1), this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
