/*
 * Draws the inside of a focusable TV surface for a node row. A row holds a column with the title
 * and an optional badge line, then an optional subtitle and optional extra content after that
 * column. Focus, the second argument, switches the text colours between the scheme's focused
 * colour, faded forms of it, and the normal surface colours. The column node is emitted inside the
 * row node, so its setup and closing call both fall between the row's.
 */
package app.session;

import B4.Function3;
import B4.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.support.AppHelpers;
import kotlin.Unit;
import s0.d3_2;

public final class TvNodeSurface implements Function4 {
    /**
     * Optional trailing content. It receives the boxed focus flag, the composer and bits shifted
     * out of changed.
     */
    public final Function3 extraContent;
    /**
     * Drawn under the title inside the column. Being null also changes the second value for the
     * row modifier from 9 to 11.
     */
    public final String badge;
    public final TvColorScheme colors;
    public final String subtitle;
    public final String title;

    public TvNodeSurface(String str, String str2, TvColorScheme tvColorScheme, Function3 function3, String str3) {
        this.badge = str;
        this.subtitle = str2;
        this.colors = tvColorScheme;
        this.extraContent = function3;
        this.title = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.s_2 scope = (e0.s_2) obj;
        Boolean focused = (Boolean) obj2;
        boolean booleanValue = focused;
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TvSurface");
        // Same flag handling as TvNodeHeader: an unset bit 48 adds 32 or 16, and only flags masked
        // by 145 equal to 144 can skip.
        int changed = (intValue & 48) == 0 ? intValue | (composer.g(booleanValue) ? 32 : 16) : intValue;
        if ((changed & 145) != 144 || !composer.B()) {
            H0.n_2 modifier = H0.n_2.a;
            String str = this.badge;
            H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 15, str == null ? 11 : 9);
            H0.h_2 verticalAlignment = H0.b_2.Z;
            e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, verticalAlignment, composer, 48);
            int hash = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            // The setters and constructor are held in locals because the column below reuses them.
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            g1.h_2 setLocalMap = g1.j_2.e;
            v0.d_2.X(setLocalMap, localMap, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hash))) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, rowMaterialized, composer);
            H0.q_2 columnModifier = e0.o0_2.a.a(modifier, 1.0f, true);
            e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            // The column takes its own hash, local map and modifier after the row node is open, so
            // it becomes a child of the row.
            int columnHash = composer.P;
            v0.e0_2 columnLocalMap = composer.m();
            H0.q_2 columnMaterialized = H0.a_2.d(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            v0.d_2.X(setLocalMap, columnLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnHash))) {
                A1.l_2.X(columnHash, composer, columnHash, setHash);
            }
            v0.d_2.X(setModifier, columnMaterialized, composer);
            TvColorScheme tvColorScheme = this.colors;
            long focusedColor = tvColorScheme.onFocused;
            // The focused colour with focus, otherwise onSurface.
            long j = booleanValue ? focusedColor : tvColorScheme.onSurface;
            long titleSize = AppHelpers.spToPacked(16);
            d3_2.b(this.title, null, j, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.W(-780970628);
            if (str != null) {
                long badgeColor;
                if (booleanValue) {
                    // The focused badge uses factor 0.7 on the focused colour. The subtitle below
                    // uses 0.8, so the badge appears more faded.
                    badgeColor = O0.v_2.b(0.7f, focusedColor);
                } else {
                    badgeColor = tvColorScheme.onSurfaceMuted;
                }
                d3_2.b(str, null, badgeColor, AppHelpers.spToPacked(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            // Ends the badge group, and the next call ends the column. The subtitle and extra
            // content that follow sit in the row.
            composer.p(false);
            composer.p(true);
            composer.W(1787727261);
            String str2 = this.subtitle;
            if (str2 != null) {
                d3_2.b(str2, null, booleanValue ? O0.v_2.b(0.8f, focusedColor) : tvColorScheme.onSurfaceVariant, AppHelpers.spToPacked(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.W(1787731546);
            Function3 function3 = this.extraContent;
            if (function3 != null) {
                // For example changed 48 shifted right by 3 gives 6, and masking with 14 keeps 6.
                function3.invoke(focused, composer, (changed >> 3) & 14);
            }
            composer.p(false);
            // Pairs with the row node opened near the top.
            composer.p(true);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
