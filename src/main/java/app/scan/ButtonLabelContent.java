/*
 * Supplies a button body as a three-argument callable, with two shared instances picked by
 * variant: textButton (0) draws one fixed text resource through d3_2.b, and blank (1) never draws.
 */
package app.scan;

import p0.d3_2;

public final class ButtonLabelContent implements y4.f_2 {
    public static final ButtonLabelContent textButton;
    public static final ButtonLabelContent blank;
    public final int variant;

    static {
        textButton = new ButtonLabelContent(0);
        blank = new ButtonLabelContent(1);
    }

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                b0.o0_2 scope = (b0.o0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$TextButton");
                // The body runs unless the bits of changed masked by 17 equal 16 and composer.B()
                // is true. For example, changed 16 gives 16 & 17 = 16, so only B decides, while
                // changed 17 always draws.
                if ((changed & 17) != 16 || !composer.B()) {
                    d3_2.b(X2.u_2.c0(2131755038, composer), null, L0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.P();
                }
                break;
            default:
                b0.o0_2 scope2 = (b0.o0_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                z4.j_2.e(scope2, "<this>");
                // Variant 1 only calls composer.P() under the same skip test and draws nothing
                // otherwise.
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                }
                break;
        }
        return k4.p_2.a;
    }
}
