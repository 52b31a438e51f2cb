/*
 * Passes the string for item.labelRes, resolved through i3.f_2.f0, to d3_2.b in one of two forms.
 * Variant 0 passes the size from E.e_2.y(12.5d) with 3072 and 131062, and any other variant passes
 * 0L with 0 and 131070. Both forms return early after composer.P() when the two low bits of
 * changed equal 2 and composer.B() is true.
 */
package app.ui;

import s0.d3_2;

/** @noinspection ALL*/
public final class TitleText implements B4.e_2 {
    public final int variant;
    public final SortMode item;

    /**
     * The SortMode comes first and the variant second; item is read only for its labelRes.
     */
    public TitleText(SortMode mode, int i) {
        this.variant = i;
        this.item = mode;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                String str = i3.f_2.f0(this.item.labelRes, composer);
                long fontSize = E.e_2.y(12.5d);
                d3_2.b(str, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return kotlin.Unit.INSTANCE;
                }
                String str2 = i3.f_2.f0(this.item.labelRes, composer2);
                d3_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
        }
    }
}
