/*
 * Composes one settings-list row chosen by index: 0 gives the run-mode row, 1 the route-direction
 * row and any other value the theme row. Each branch reads its current value from the state held
 * in onBack. It builds a value text made of the matching label followed by two spaces and ›. It
 * then passes a title, a click action, a weight-1 modifier and that text to
 * TvComponentsKt.ListItem. The click action comes from composer.K() and is replaced only when the
 * branch's change check requires it.
 */
package app.session;

import app.main.MainViewModel;
import app.main.Prefs;

import app.rules.ServiceEvent;
import app.settings.ClickAction;

import app.ui.ActionTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItem implements B4.Invoke3 {
    /**
     * Chooses the branch of invoke; any value other than 0 and 1 falls through to the theme row.
     */
    public final int index;
    public final MainViewModel viewModel;
    /**
     * Every branch reads its value from this state, whatever the name says. Index 0 casts the
     * value to ServiceEvent and the other indexes cast it to Prefs, so a value of the wrong type
     * throws ClassCastException.
     */
    public final v0.U_2 onBack;

    /**
     * The argument order differs from the field order: the state is the second argument and the
     * view model the third.
     */
    public SettingsItem(int i, v0.U_2 u, MainViewModel vm) {
        index = i;
        viewModel = vm;
        onBack = u;
    }

    /**
     * In every branch obj is the item scope, obj2 the composer and obj3 the flags int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                {
                    f0.b_2 itemScope = (f0.b_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // When bit 0x10 is set, bit 0x01 is clear and composer.B() returns true, only
                    // P() runs and no row is emitted. For example, flags 0x10 take this path and
                    // 0x11 do not.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        String runMode = i3.f_2.f0(2131756013, composer);
                        v0.U_2 state = onBack;
                        // The value text is the run-mode label followed by two spaces and ›, so a
                        // label X gives "X  ›".
                        String sb = i3.f_2.f0(app.session.TvScreens.runModeLabelRes((ServiceEvent) state.getValue()), composer)
                                + "  \u203a";
                        H0.q_2 weight = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
                        composer.W(1714782374);
                        MainViewModel viewModel = this.viewModel;
                        boolean z = composer.h(viewModel) | composer.f(state);
                        Object mainAction = composer.K();
                        // A new ToggleTask is built only when h(viewModel) or f(state) returns
                        // true, or when K() returns v0.l_2.a. g0 stores a newly built one;
                        // otherwise the object from K() is reused.
                        if (z || mainAction == v0.l_2.a) {
                            mainAction = new app.ui.ToggleTask(5, state, viewModel);
                            composer.g0(mainAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mainAction;
                        composer.p(false);
                        TvComponentsKt.ListItem(runMode, onClick, weight, sb, null, false, null, null, composer, 384, 240);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    f0.b_2 itemScope = (f0.b_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The current Direction chooses the label and is also captured by the
                        // click action.
                        app.rules.Direction mode = ((Prefs) onBack.getValue()).routeDirection;
                        String title = i3.f_2.f0(2131755828, composer);
                        StringBuilder builder = new StringBuilder();
                        // Ordinals 0 to 3 each map to a label; any other ordinal throws NoWhenBranchMatchedException, so
                        // a new Direction constant needs its own branch here.
                        int ordinal = mode.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    labelRes = 2131755158;
                                } else {
                                    labelRes = 2131755157;
                                }
                            } else {
                                labelRes = 2131755160;
                            }
                        } else {
                            labelRes = 2131755159;
                        }
                        String sb = builder.append(i3.f_2.f0(labelRes, composer)).append("  \u203a").toString();
                        H0.q_2 weight = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
                        composer.W(1714797724);
                        MainViewModel viewModel = this.viewModel;
                        // Because mode is part of this check, a different direction can lead to a
                        // new ActionTask. Without it, an ActionTask holding an earlier mode could
                        // keep coming back from K().
                        boolean z = composer.h(viewModel) | composer.f(mode);
                        Object mainAction = composer.K();
                        if (z || mainAction == v0.l_2.a) {
                            mainAction = new ActionTask(viewModel, 12, mode);
                            composer.g0(mainAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mainAction;
                        composer.p(false);
                        TvComponentsKt.ListItem(title, onClick, weight, sb, null, false, null, null, composer, 384, 240);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    f0.b_2 itemScope = (f0.b_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // themeMode is compared only with "light" and "dark". Any other string is
                        // shown with the third label and also gets a subtitle.
                        String theme = ((Prefs) onBack.getValue()).themeMode;
                        String title = i3.f_2.f0(2131755849, composer);
                        composer.W(1714813816);
                        // subtitle stays null for "light" and "dark", so ListItem receives one
                        // only for other theme values.
                        String subtitle = !theme.equals("light") && !theme.equals("dark")
                                ? i3.f_2.f0(2131756018, composer) : null;
                        composer.p(false);
                        String sb = new StringBuilder()
                                .append(i3.f_2.f0(theme.equals("light") ? 2131755915
                                : theme.equals("dark") ? 2131755914 : 2131755912, composer)).append("  \u203a")
                                .toString();
                        H0.q_2 weight = androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F);
                        composer.W(1714820504);
                        MainViewModel viewModel = this.viewModel;
                        boolean z = composer.h(viewModel) | composer.f(theme);
                        Object mainAction = composer.K();
                        if (z || mainAction == v0.l_2.a) {
                            // The theme string is captured in the ClickAction together with the
                            // view model.
                            mainAction = new ClickAction(viewModel, theme, 1);
                            composer.g0(mainAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) mainAction;
                        composer.p(false);
                        // Unlike the other branches, this call passes subtitle and uses 224 as the
                        // last argument.
                        TvComponentsKt.ListItem(title, onClick, weight, sb, subtitle, false, null, null, composer, 384, 224);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
