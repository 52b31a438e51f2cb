/*
 * Renders the content of one TV surface row: a fixed-width number column, a title that fills the
 * remaining width, and an optional subtitle. The colours switch with the selected flag. The first
 * half of g works out from the changed mask whether the row can be skipped, and the rest builds
 * the row node and emits the text items into it.
 */
package app.discovery;

import p0.d3_2;

public final class TvNodeCard implements y4.g_2 {
    public final long subtitleColor;
    public final String title;
    public final Integer number;
    public final String subtitle;

    public TvNodeCard(Integer number, String title, String subtitle, long subtitleColor) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.t_2 surfaceScope = (b0.t_2) obj;
        boolean selected = ((Boolean) obj2).booleanValue();
        s0.o_2 composer = (s0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        z4.j_2.e(surfaceScope, "$this$TvSurface");
        // Record whether the selection changed when the caller left it unknown.
        if ((changed & 48) == 0) {
            changed |= composer.g(selected) ? 32 : 16;
        }
        // Example: changed = 144 means selected is unchanged (16), bit 128 is set and bit 1 is
        // clear; if composer.B() also returns true, composer.P() runs instead of emitting the row.
        if ((changed & 145) == 144 && composer.B()) {
            composer.P();
        } else {
            E0.n_2 modifier = E0.n_2.a;
            E0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 13, 9);
            E0.h_2 verticalAlignment = E0.b_2.Y;
            b0.n0 measurePolicy = b0.m0.b(b0.l_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            s0.e0_2 localMap = composer.m();
            E0.q_2 materialized = E0.a_2.d(paddedModifier, composer);
            d1.k_2.M.getClass();
            d1.i nodeConstructor = d1.j_2.b;
            composer.a0();
            // The node constructor is used only on this path; otherwise the existing node is
            // reused before its measure policy, locals, key and modifier are set.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            s0.d_2.X(measurePolicy, composer, d1.j_2.f);
            s0.d_2.X(localMap, composer, d1.j_2.e);
            d1.h_2 setCompositeKey = d1.j_2.g;
            // The composite key is rewritten only on insertion or when the stored key differs.
            if (composer.O || !z4.j_2.a(composer.K(), compositeKey)) {
                A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.d_2.X(materialized, composer, d1.j_2.d);
            b0.p0_2 rowScope = b0.p0_2.a;
            Integer number = this.number;
            // A null number still shows the 26 dp column, only empty, so titles stay aligned
            // across rows.
            String numberText = number != null ? number.toString() : "";
            long numberColor = selected ? ColorPalette.amberLight : ColorPalette.noticeBright;
            long numberSize = w4.n_2.e(17);
            r1.k_2 numberWeight = r1.k_2.T;
            d3_2.b(numberText, androidx.compose.foundation.layout.c_2.o(modifier, 26), numberColor, numberSize, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String title = this.title;
            long titleColor = selected ? ColorPalette.greenDeep : ColorPalette.baseColor;
            long titleSize = w4.n_2.e(16);
            // Weight 1 with fill makes the title take whatever width the number and subtitle
            // leave.
            E0.q_2 titleModifier = rowScope.a(modifier, 1.0f, true);
            d3_2.b(title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            // The group opened here for the optional subtitle is closed by p(false) whether or not
            // the subtitle is drawn.
            composer.W(537123875);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                long baseColor = this.subtitleColor;
                // When selected, three components of the base colour are scaled by 0.6 and the
                // fourth is kept; for example, a component of 1.0 becomes 0.6.
                long shownColor = selected ? L0.N_2.b(L0.u_2.h(baseColor) * 0.6f, L0.u_2.g(baseColor) * 0.6f, L0.u_2.e(baseColor) * 0.6f, L0.u_2.d(baseColor), M0.d_2.c) : baseColor;
                long subtitleSize = w4.n_2.e(14);
                d3_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0f, 0.0f, 0.0f, 14), shownColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            }
            composer.p(false);
            composer.p(true);
        }
        return k4.p_2.a;
    }
}
