/*
 * Supplies the content for two button slots, chosen by kind: kind 0 draws Icons.saveIcon beside
 * one string resource, and kind 1 draws Icons.shareIcon beside another. Both branches use the same
 * skip test and the same icon-then-text calls, and differ only in icon, string id and the receiver
 * name that is null-checked. ButtonComposables wraps the two shared instances.
 */
package app.share;

import H0.n_2;
import U0.f_2;
import app.dispatch.StringResources;
import app.main.Icons;
import e0.n0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.E0_2;
import s0.d3_2;
import v0.o_2;

public final class ButtonContent implements Function3 {

    public static final ButtonContent OUTLINED_BUTTON = new ButtonContent(0);
    public static final ButtonContent BUTTON = new ButtonContent(1);

    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind picks the branch, and any value other than 0 falls to the default branch, so there
        // are exactly two behaviours.
        switch (this.kind) {
            case 0:
                n0_2 scope = (n0_2) obj;
                o_2 composer = (o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // Drawing is skipped only when changed & 17 equals 16 (bit 16 set, bit 1 clear)
                // and composer.B() returns true; then only composer.P() runs. Example: changed 18
                // with B() true skips, while changed 17 always draws.
                if (((changed & 17) != 16) || !composer.B()) {
                    f_2 icon = Icons.saveIcon;
                    n_2 modifier = n_2.a;
                    E0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L, composer, 438, 8);
                    // The label is looked up through StringResources.stringResource with the
                    // current composer each time the branch draws, and its modifier gets 6 as its
                    // first value.
                    d3_2.b(StringResources.stringResource(2131755870, composer),
                            androidx.compose.foundation.layout.a_2.m(modifier, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.P();
                }
                // Unit is returned whether the branch drew or skipped.
                return Unit.INSTANCE;
            default:
                n0_2 scope2 = (n0_2) obj;
                o_2 composer2 = (o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                // Uses the same skip rule as kind 0.
                if (((changed2 & 17) != 16) || !composer2.B()) {
                    f_2 icon2 = Icons.shareIcon;
                    n_2 modifier2 = n_2.a;
                    E0_2.a(icon2, null, androidx.compose.foundation.layout.c_2.k(modifier2, 18), 0L, composer2, 438, 8);
                    d3_2.b(StringResources.stringResource(2131755873, composer2),
                            androidx.compose.foundation.layout.a_2.m(modifier2, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
