/*
 * Draws the inside of a focusable TV surface for a node header. It lays out one row holding the
 * count text, a title, and an optional subtitle. The second argument is the focus flag, and it
 * chooses every text colour from the TvColorScheme read through TvDefaults.currentTheme. The row
 * node is emitted by hand through the composer, and each group started along the way is paired
 * with a matching p call before the method returns.
 */
package app.session;

import B4.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.support.AppHelpers;
import kotlin.Unit;
import s0.d3_2;

public final class TvNodeHeader implements B4.Invoke4 {
    /**
     * The subtitle colour when unfocused, and the base for its focused variant.
     */
    public final long color;
    /**
     * Printed as text. null prints an empty string.
     */
    public final Integer count;
    public final String subtitle;
    public final String title;

    public TvNodeHeader(Integer num, String str, String str2, long j) {
        this.count = num;
        this.title = str;
        this.subtitle = str2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.s_2 scope = (e0.s_2) obj;
        boolean booleanValue = (Boolean) obj2;
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TvSurface");
        // If the caller left bit 48 unset, composer.g is asked about the focus flag and 32 or 16
        // is added accordingly.
        int changed = (intValue & 48) == 0 ? intValue | (composer.g(booleanValue) ? 32 : 16) : intValue;
        // 145 masks bits 1, 16 and 128. Only 144, with 16 and 128 set and bit 1 clear, can reach
        // the else branch, and then only if composer.B agrees.
        if ((changed & 145) != 144 || !composer.B()) {
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 13, 9);
            H0.h_2 verticalAlignment = H0.b_2.Z;
            e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, verticalAlignment, composer, 48);
            int hash = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            // The steps from here up to the modifier setter build one layout node and must stay in
            // this order. The node is paired with the p(true) near the end.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setHash = g1.j_2.g;
            // The hash is written only while inserting, or when composer.K differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hash))) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
            e0.o0_2 rowScope = e0.o0_2.a;
            Integer num = this.count;
            // A null count becomes "", so the count text is always drawn, even when empty.
            String countText = num != null ? num.toString() : null;
            if (countText == null) {
                countText = "";
            }
            long countColor;
            if (booleanValue) {
                // The two branches use different group keys and share the p(false) below.
                composer.W(537112459);
                countColor = TvDefaults.currentTheme(composer).accentFocused;
            } else {
                composer.W(537113124);
                countColor = TvDefaults.currentTheme(composer).accent;
            }
            composer.p(false);
            // Text sizes step down from 17 for the count to 16 for the title and 14 for the
            // subtitle.
            long countSize = E.e_2.z(17);
            d3_2.b(countText, androidx.compose.foundation.layout.c_2.o(modifier, 26), countColor, countSize, null, u1.m_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            long titleColor;
            if (booleanValue) {
                composer.W(537120742);
                titleColor = TvDefaults.currentTheme(composer).onFocused;
            } else {
                composer.W(537121251);
                titleColor = TvDefaults.currentTheme(composer).onSurface;
            }
            composer.p(false);
            long titleSize = E.e_2.z(16);
            H0.q_2 titleModifier = rowScope.a(modifier, 1.0f, true);
            d3_2.b(this.title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.W(537127629);
            String str = this.subtitle;
            if (str != null) {
                composer.W(537128761);
                // Focus in a dark scheme scales each of the first three values by 0.6, for example
                // 0.5 becomes 0.3, while the fourth passes through. Without focus the colour is
                // used as given.
                long j = this.color;
                // On focus the accent is darkened (dark scheme) or blended at 55% (light scheme)
                long b2 = booleanValue ? TvDefaults.currentTheme(composer).isDark ? O0.O_2.b(O0.v_2.h(j) * 0.6f, O0.v_2.g(j) * 0.6f, O0.v_2.e(j) * 0.6f, O0.v_2.d(j), P0.d_2.c) : O0.O_2.x(j, O0.v_2.c, 0.55f) : j;
                composer.p(false);
                long subtitleSize = E.e_2.z(14);
                d3_2.b(str, androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0f, 0.0f, 0.0f, 14), b2, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            }
            // Pairs with the W call before the subtitle check, so it runs whether or not a
            // subtitle exists.
            composer.p(false);
            // Pairs with the row node opened near the top.
            composer.p(true);
        } else {
            // Reached only when the skip check passes. Nothing is drawn on this path.
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
