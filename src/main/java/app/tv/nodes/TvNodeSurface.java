/*
 * Draws the content of one node row inside a surface, coloured by whether the row is focused. The
 * row holds the entry number, a weighted title that takes the remaining width and an optional
 * subtitle. It receives a modifier scope, the focus flag, the composer and change flags. A row
 * layout is set up with its policy, local map, key hash and modifier before the three text calls.
 */
package app.tv.nodes;

import s0.d3_2;

public final class TvNodeSurface implements B4.g_2 {
    public final Integer number;
    public final String title;
    public final String subtitle;
    public final long color;

    public TvNodeSurface(Integer num, String str, String str2, long j) {
        this.number = num;
        this.title = str;
        this.subtitle = str2;
        this.color = j;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.s_2 modifier = (e0.s_2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$TvSurface");
        // Only the focus flag's change bits are filled, with 32 or 16. When the masked flags equal
        // 144 and composer.B() is true, only composer.P() runs.
        if ((intValue & 48) == 0) {
            intValue |= composer.g(booleanValue) ? 32 : 16;
        }
        if ((intValue & 145) == 144 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 base = H0.n_2.a;
            H0.q_2 padded = androidx.compose.foundation.layout.a_2.j(base, 13, 9);
            H0.h_2 alignment = H0.b_2.Z;
            e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(padded, composer);
            g1.k_2.N.getClass();
            g1.i factory = g1.j_2.b;
            composer.a0();
            // When composer.O is true the factory is passed to composer.l; otherwise composer.j0
            // runs. Both paths continue to the same setters.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            // The key hash is written when composer.O is true or the stored value differs from
            // keyHash, so an unchanged hash is not set again.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            e0.o0_2 rowScope = e0.o0_2.a;
            Integer num = this.number;
            // A null number still makes the text call, with an empty string, so the number column
            // is laid out every time.
            String numberText = num != null ? num.toString() : "";
            // The number is drawn in Accent when focused and in Warning otherwise.
            d3_2.b(numberText, androidx.compose.foundation.layout.c_2.o(base, 26), booleanValue ? TvColors.Accent : TvColors.Warning, E.e_2.K(17), null, u1.m_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String str = this.title;
            // The title is drawn in Background when focused and in Highlight otherwise. j is
            // reused below for the subtitle colour.
            long j = booleanValue ? TvColors.Background : TvColors.Highlight;
            long titleSize = E.e_2.K(16);
            // Weight 1 with fill true gives the title the width that the number and subtitle leave
            // over.
            H0.q_2 weighted = rowScope.a(base, 1.0f, true);
            d3_2.b(str, weighted, j, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.W(537126051);
            String str2 = this.subtitle;
            // With no subtitle there is no third text call, but the group opened above is still
            // closed below.
            if (str2 != null) {
                long j2 = this.color;
                if (booleanValue) {
                    // Darken the subtitle colour to 60% while focused, keeping its alpha
                    float red = O0.v_2.h(j2) * 0.6f;
                    float green = O0.v_2.g(j2) * 0.6f;
                    float blue = O0.v_2.e(j2) * 0.6f;
                    float alpha = O0.v_2.d(j2);
                    // For example, a component of 1.0 becomes 0.6 and one of 0.5 becomes 0.3.
                    j = O0.O_2.b(red, green, blue, alpha, P0.d_2.c);
                } else {
                    j = j2;
                }
                d3_2.b(str2, androidx.compose.foundation.layout.a_2.m(base, 10, 0.0f, 0.0f, 0.0f, 14), j, E.e_2.K(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            }
            composer.p(false);
            // p(false) closes the subtitle group and p(true) then closes the row opened by a0.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
