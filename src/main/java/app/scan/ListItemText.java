/*
 * Draws one of four fixed resource strings as a list item inside a three-argument content
 * callback. kind selects the string id, the padding call and which AppColors value from theme is
 * used. Every branch applies the same skip test before drawing and returns k4.p_2.a.
 */
package app.scan;

import p0.d3_2;

import app.theme.AppColors;

import c0.b_2;

import E0.n_2;

public final class ListItemText implements y4.f_2 {
    /**
     * 0, 1 and 2 pick their own branch and every other value uses the default one; it is the
     * second constructor argument, after the colors.
     */
    public final int kind;
    public final AppColors theme;

    public ListItemText(AppColors colors, int kind) {
        this.kind = kind;
        this.theme = colors;
    }

    @Override // y4.f_2
    public final Object h(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                b_2 scope = (b_2) p0;
                s0.o_2 composer = (s0.o_2) p1;
                int changed = ((Number) p2).intValue();
                z4.j_2.e(scope, "$this$item");
                // P replaces the text only when changed & 17 is 16 and B returns true; changed 0
                // gives 0 and always draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    float padding = 24;
                    // Padding comes from layout a_2.m with 24 in the first and third value
                    // positions and 0 and 16 between them.
                    d3_2.b(X2.u_2.c0(2131755345, composer), androidx.compose.foundation.layout.a_2.m(n_2.a, padding, 0.0F, padding, 16, 2), this.theme.textSecondary, w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return k4.p_2.a;
            case 1:
                b_2 scope2 = (b_2) p0;
                s0.o_2 composer2 = (s0.o_2) p1;
                int changed2 = ((Number) p2).intValue();
                z4.j_2.e(scope2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    float padding2 = 24;
                    d3_2.b(X2.u_2.c0(2131755949, composer2), androidx.compose.foundation.layout.a_2.l(n_2.a, padding2, 6, padding2, 14), this.theme.textSecondary, w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131056);
                }
                return k4.p_2.a;
            case 2:
                b_2 scope3 = (b_2) p0;
                s0.o_2 composer3 = (s0.o_2) p1;
                int changed3 = ((Number) p2).intValue();
                z4.j_2.e(scope3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // Unlike the other kinds, this one uses textPrimary, the value 14 instead of
                    // 12, and a single-value a_2.i padding call with 24.
                    d3_2.b(X2.u_2.c0(2131755944, composer3), androidx.compose.foundation.layout.a_2.i(n_2.a, 24), this.theme.textPrimary, w4.n_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                }
                return k4.p_2.a;
            default:
                b_2 scope4 = (b_2) p0;
                s0.o_2 composer4 = (s0.o_2) p1;
                int changed4 = ((Number) p2).intValue();
                z4.j_2.e(scope4, "$this$item");
                if ((changed4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    float padding4 = 24;
                    d3_2.b(X2.u_2.c0(2131755945, composer4), androidx.compose.foundation.layout.a_2.l(n_2.a, padding4, 12, padding4, 20), this.theme.textSecondary, w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131056);
                }
                return k4.p_2.a;
        }
    }
}
