/*
 * Builds a settings row with an info block and a switch. The info block uses titleRes and, when
 * count is non-null, the string of that resource id as its subtitle. The switch shows checked and
 * reports changes through onCheckedChange. The info block takes a weight of 1.0 from the receiver
 * scope.
 */
package app.settings;

import app.settings2.SettingsScreens;

import B4.Function1;
import B4.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.StringResources;
import app.ticker.SwitchKt;
import kotlin.Unit;
import s0.V2_2;

public final class SettingRow implements Function3 {
    public final int titleRes;
    /**
     * Used as a string resource id for the subtitle, not as a number shown as text; null means no
     * subtitle.
     */
    public final Integer count;
    public final boolean checked;
    public final Function1 onCheckedChange;

    public SettingRow(int i5, Integer num, boolean z, Function1 function1) {
        this.titleRes = i5;
        this.count = num;
        this.checked = z;
        this.onCheckedChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.n0_2 sheetScope = (e0.n0_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$RowShell");
        // Folding in 4 or 2 for the scope, content is skipped only when the result masked by 19 is
        // 18 and B() returns true.
        if ((((changed & 6) == 0 ? changed | (composer.f(sheetScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.W(-1744244171);
            Integer num = this.count;
            String subtitle = num == null ? null : StringResources.stringResource(num.intValue(), composer);
            composer.p(false);
            H0.q_2 weightModifier = sheetScope.a(H0.n_2.a, 1.0f, true);
            SettingsScreens.infoRow(this.titleRes, subtitle, weightModifier);
            // Only the second color comes from the switch colors' i. Mask 65533 leaves only its
            // second bit clear, matching that one supplied value.
            V2_2 switchColors = s0.P0_2.k(0L, SwitchKt.getSwitchColors(composer).i, 0L, 0L, 0L, 0L, composer, 65533);
            boolean z = this.checked;
            Function1 function1 = this.onCheckedChange;
            androidx.compose.material3.a_2.a(z, function1, null, null, false, switchColors, null, composer, 0, 92);
        }
        return Unit.INSTANCE;
    }
}
