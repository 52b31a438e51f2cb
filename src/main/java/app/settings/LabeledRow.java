/*
 * Draws the body of one settings row inside a row scope: an icon-and-title block that takes the
 * weighted space, an optional trailing value text, then a chevron icon tinted with the theme's
 * muted text color. The instance holds the icon resource, title and value, and invoke receives the
 * scope, the composer and the change flags.
 */
package app.settings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import main.AppIcons;
import material3.TextKt;
import theme.AppTheme;
import flow.Modifier;

public final class LabeledRow implements Function3 {
    public final int iconRes;
    public final String title;
    public final String value;

    public LabeledRow(int iconRes, String title, String value) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        e0.n0_2 scope = (e0.n0_2) o;
        v0.o_2 composer = (v0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RowShell");
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            // This branch is taken when the combined flags masked with 0x13 equal 18. For example,
            // changed = 16 with the scope check false gives 16 | 2 = 18, and the branch runs only
            // if composer.B() is also true.
            composer.P();
        } else {
            H0.n_2 modifier = H0.n_2.a;
            // The 1.0 weight with true is applied to the icon-and-title block only, so the value
            // text and chevron follow it in the row.
            Modifier weighted = scope.a(modifier, 1.0F, true);
            SettingsContentKt.IconTitle(iconRes, title, weighted, composer, 0);
            composer.W(-359097122);
            // With a null value only the icon, title and chevron are drawn; otherwise the value is
            // shown at size 13 in the secondary text color, with 4 passed in one padding slot.
            if (value != null) {
                long color = AppTheme.colors(composer).textSecondary;
                long fontSize = E.e_2.z(13);
                Modifier padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 0.0F, 4, 0.0F, 11);
                TextKt.b(value, padded, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
            }
            composer.p(false);
            U0.f_2 chevron = AppIcons.chevron;
            long tint = AppTheme.colors(composer).textMuted;
            s0.E0_2.a(chevron, null, androidx.compose.foundation.layout.c_2.k(modifier, 16), tint, composer, 438, 0);
        }
        return Unit.INSTANCE;
    }
}
