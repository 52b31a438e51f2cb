/*
 * Supplies button bodies whose look depends on a count fixed at construction. Variant 0 draws a
 * label that is formatted with the count when the count is positive, and a different fixed
 * resource otherwise. Any other variant draws one fixed label whose colour comes from field g or
 * field j of C3.d_2.c(composer), depending on whether the count is positive.
 */
package app.scan;

import p0.d3_2;

public final class ButtonTextContent implements y4.f_2 {
    public final int variant;
    public final int count;

    public ButtonTextContent(int count, int variant) {
        this.variant = variant;
        this.count = count;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                b0.o0_2 scope = (b0.o0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    String label;
                    // A count of 0 or below takes the else branch, so for example 3 is formatted
                    // into resource 2131755407 but 0 never is.
                    if (this.count > 0) {
                        composer.W(525144468);
                        label = X2.u_2.d0(2131755407, new Object[]{Integer.valueOf(this.count)}, composer);
                        composer.p(false);
                    } else {
                        label = b.k_2.i(composer, 525146067, 2131755417, composer, false);
                    }
                    d3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                break;
            default:
                b0.o0_2 scope2 = (b0.o0_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                z4.j_2.e(scope2, "$this$OutlinedButton");
                if ((changed2 & 17) != 16 || !composer2.B()) {
                    String label2 = X2.u_2.c0(2131755041, composer2);
                    long color;
                    if (this.count > 0) {
                        composer2.W(1106492825);
                        color = C3.d_2.c(composer2).g;
                    } else {
                        composer2.W(1106493663);
                        color = C3.d_2.c(composer2).j;
                    }
                    // This single p(false) follows whichever of the two W calls ran, so both
                    // colour branches end the same way.
                    composer2.p(false);
                    d3_2.b(label2, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122874);
                } else {
                    composer2.P();
                }
                break;
        }
        return k4.p_2.a;
    }
}
