/*
 * Emits the body of a release card row. A weighted column shows a formatted title with the release
 * version and, only when the update state is a FailedResult, a smaller status line. A button
 * follows whose click runs onClick. Its content is a kind 0 ButtonContent built from the same
 * state and enabled flag. The receiver scope supplies the weight of 1.0 with fill set.
 */
package app.settings;

import app.settings2.SettingsScreens;

import kotlin.jvm.functions.Function0;
import B4.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.StringResources;
import app.rules.FailedResult;
import app.rules.Release;
import app.rules.UpdateState;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import app.ui.compose.UiUtils;
import kotlin.Unit;
import s0.d3_2;

public final class CardRow implements Function3 {
    public final Function0 onClick;
    public final Release info;
    public final UpdateState state;
    public final boolean enabled;

    public CardRow(Function0 function0, Release release, UpdateState updateState, boolean z) {
        this.onClick = function0;
        this.info = release;
        this.state = updateState;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.n0_2 sheetScope = (e0.n0_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$RowShell");
        // When the bits in 6 are unset, the scope's change state is folded in as 4 or 2. Content
        // is skipped only if the result masked by 19 equals 18 and B() returns true. For example,
        // changed 16 with an unchanged scope gives 18, and 18 & 19 = 18, so P() runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(sheetScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            H0.q_2 weightModifier = sheetScope.a(H0.n_2.a, 1.0f, true);
            e0.x_2 measurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(weightModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            // A new node is made through the factory when O is true; otherwise j0() runs. The X
            // calls below then pass the measure policy, local map and modifier, each with its own
            // g1.j_2 field.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            // The composite key is written again only when O is true or the value K() returns
            // differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            // Resource 2131756019 is formatted with two arguments in order: the string of resource
            // 2131755060, then info.version.
            String string = StringResources.formattedStringResource(2131756019, new Object[]{StringResources.stringResource(2131755060, composer), this.info.version}, composer);
            long j = SwitchKt.getColorScheme(composer).h;
            u1.m_2 fontWeight = u1.m_2.T;
            d3_2.b(string, null, j, AppHelpers.spToPacked(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The failure line sits in its own W group, which p(false) closes whether or not the
            // line is drawn, before p(true) ends the column.
            composer.W(-1285140744);
            UpdateState updateState = this.state;
            if (updateState instanceof FailedResult) {
                String statusText = SettingsScreens.statusText((FailedResult) updateState);
                d3_2.b(statusText, null, SwitchKt.getColorScheme(composer).g, AppHelpers.spToPacked(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            s0.r_2 surfaceStyle = UiUtils.primaryButtonColors(composer);
            Function0 function0 = this.onClick;
            // The button label reuses ButtonContent kind 0, so it follows the same enabled and
            // state rules as that class.
            D0.c_2 buttonContent = D0.d_2.d(617060229, new ButtonContent(0, updateState, this.enabled), composer);
            s0.P0_2.b(function0, null, false, null, surfaceStyle, null, null, null, null, buttonContent, composer, 805306368, 494);
        }
        return Unit.INSTANCE;
    }
}
