/*
 * Renders a stored label inside a three-argument content callback, with kind choosing the form: 0
 * draws it as a ListCard with Alignment.Top, 1 draws the label text itself, and any other kind
 * draws one of two fixed strings chosen by whether the label is empty.
 */
package app.scan;

import p0.d3_2;

import app.main.Alignment;
import app.main.ListCard;

import app.theme.AppTheme;

public final class LabelText implements y4.f_2 {
    public final int kind;
    public final String label;

    public LabelText(int kind, String str) {
        this.kind = kind;
        this.label = str;
    }

    @Override // y4.f_2
    public final Object h(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                c0.b_2 scope = (c0.b_2) p0;
                s0.o_2 composer = (s0.o_2) p1;
                int changed = ((Number) p2).intValue();
                z4.j_2.e(scope, "$this$item");
                // P replaces the body only when changed & 17 equals 16 and B returns true; for
                // example changed 16 gives 16, while changed 17 gives 17 and always renders.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    ListCard.render(this.label, Alignment.Top, false, null, false, null, composer, 48, 60);
                }
                return k4.p_2.a;
            case 1:
                b0.o0_2 rowScope = (b0.o0_2) p0;
                s0.o_2 composer2 = (s0.o_2) p1;
                int changed2 = ((Number) p2).intValue();
                z4.j_2.e(rowScope, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    d3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return k4.p_2.a;
            // Here the label itself is never displayed; only its length picks which resource
            // string c0 loads, and the accent value from AppTheme.colorScheme is passed as the
            // third argument.
            default:
                b0.o0_2 rowScope2 = (b0.o0_2) p0;
                s0.o_2 composer3 = (s0.o_2) p1;
                int changed3 = ((Number) p2).intValue();
                z4.j_2.e(rowScope2, "$this$OutlinedButton");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // the label text depends on whether a value is already set
                    d3_2.b(X2.u_2.c0(this.label.length() > 0 ? 2131755493 : 2131755494, composer3), null, AppTheme.colorScheme(composer3).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                }
                return k4.p_2.a;
        }
    }
}
