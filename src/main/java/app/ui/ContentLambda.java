/*
 * A two-argument callback whose index, fixed at construction, picks one of six bodies, each
 * passing onClick plus a static content value to a drawing call. Indices 0 to 4 differ only in
 * which content they hand to s0.P0_2.i. Any other index calls s0.P0_2.b instead, adding colors
 * from SwitchKt and a modifier built by androidx.compose.foundation.layout.a_2.m. Every body casts
 * its first argument to v0.o_2 and its second to Number, and returns kotlin.Unit on every path.
 */
package app.ui;

import app.ticker.SwitchKt;

import app.group.ComposableCache;
import app.proxy2.HomeSingletons;
import app.routing.ui.ComposableSingletons;

public final class ContentLambda implements B4.e_2 {
    /**
     * Values outside 0..4 all fall to the default branch, so any such index gives the same result.
     */
    public final int index;
    public final kotlin.jvm.functions.Function0 onClick;

    public ContentLambda(int index, kotlin.jvm.functions.Function0 onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object p02, Object p12) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                v0.o_2 composer = (v0.o_2) p02;
                // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2, so P()
                // runs in place of the draw call when B() also returns true. For changed = 0, 1 or
                // 3 the draw call always runs.
                int changed = ((Number) p12).intValue();
                // Skip recomposition when nothing changed
                if ((changed & 3) != 2 || !composer.B()) {
                    // Cases 0 and 3 both use CallbackLambda.content, so they make the same call
                    // with the same arguments.
                    D0.c_2 content = CallbackLambda.content;
                    s0.P0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) p02;
                int changed = ((Number) p12).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    D0.c_2 content = ComposableSingletons.modesLambda;
                    s0.P0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) p02;
                int changed = ((Number) p12).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    D0.c_2 content = ComposableSingletons.rulesLambda;
                    s0.P0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) p02;
                int changed = ((Number) p12).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    D0.c_2 content = CallbackLambda.content;
                    s0.P0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) p02;
                int changed = ((Number) p12).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    D0.c_2 content = ComposableCache.contentK;
                    s0.P0_2.i(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    return unit;
                }
                composer.P();
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) p02;
                int changed = ((Number) p12).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    e0.h0_2 surfaceShapes = s0.s_2.a;
                    // colors is computed on each draw from the scheme's primary color and the
                    // switch colors' surface value, both read through composer.
                    s0.r_2 colors = s0.s_2.a(SwitchKt.getColorScheme(composer).primary, SwitchKt.getSwitchColors(composer).surface, composer);
                    H0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 12, 0.0F, 0.0F, 13);
                    D0.c_2 content = HomeSingletons.buttonLambda;
                    // Only this branch passes a modifier and colors, and it uses s0.P0_2.b with
                    // trailing integers that differ from the other cases.
                    s0.P0_2.b(this.onClick, modifier, false, null, colors, null, null, null, null, content, composer, 805306416, 492);
                    return unit;
                }
                composer.P();
                return unit;
            }
        }
    }
}
