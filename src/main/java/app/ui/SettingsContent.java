/*
 * Renders one of several settings rows or actions, chosen by the variant index given at
 * construction. Each case reads the shared state holder and the MainViewModel, builds or reuses a
 * cached callback bound to a view-model action, and passes it with current values to a row,
 * picker, material3 or button call. The state value's type depends on the variant: a List for case
 * 1 and a Prefs object for cases 2 through 8. A caller must therefore pair each index with a
 * matching state. Every branch returns Unit.
 */
package app.ui;

import java.util.List;

import app.dispatch.StringResources;
import app.main.Icons;
import app.main.MainViewModel;
import app.main.Prefs;
import app.settings2.SettingsScreens;
import app.settings.LambdaKeysB;
import app.settings.LambdaKeysH;
import app.settings.SettingsActionHandler;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import subscription.SyncRound;
import s0.V2_2;
import s0.d3_2;

/**
 * One class stands in for many separate lambdas; the int index picks which body runs, so each
 * instance behaves as a single fixed row.
 */
public final class SettingsContent implements B4.e_2 {
    /**
     * Values 0 to 8 select a specific case; any other value falls through to the default branch.
     */
    public final int variant;
    public final MainViewModel viewModel;
    /**
     * Read with getValue() on every pass, so each row reflects the holder's value at that moment;
     * its value type must match the variant or a cast in the switch throws ClassCastException.
     */
    public final v0.U_2 state;

    /**
     * Index-taking constructor used for every variant; the three arguments are stored unchanged.
     */
    public SettingsContent(int index, v0.U_2 state, MainViewModel mainViewModel) {
        this.variant = index;
        this.viewModel = mainViewModel;
        this.state = state;
    }

    /**
     * Called with the composer and change flags as plain Objects; each case casts composerObj to
     * v0.o_2 and reads changed as a Number before doing anything else.
     */
    @Override
    public final Object i(Object composerObj, Object changed) {
        final MainViewModel viewModel = this.viewModel;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final v0.U_2 state = this.state;
        // Compared by identity against each cached value; a match forces a fresh callback to be
        // built even when the change checks return false.
        final v0.O_2 empty = v0.l_2.a;
        // variant selects which settings row or action this lambda renders
        switch (this.variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerObj;
                // When the low two bits of changed equal 2 (for example changed = 6, since 6 & 3 =
                // 2) and B() returns true, only P() runs and the body below is skipped; any other
                // pattern, such as 7 & 3 = 3, enters the else branch.
                if ((3 & ((Number) changed).intValue()) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-13517430);
                    // the remembered callback is rebuilt only when its inputs change
                    boolean invalid = composer.f(state) | composer.h(viewModel);
                    Object cached = composer.K();
                    // A new NavigationCallback is built and passed to g0 when either check
                    // returned true or the slot holds the sentinel; the single | on the line above
                    // does not short-circuit, so both the state and view-model checks run on every
                    // pass.
                    if (invalid || cached == empty) {
                        cached = new NavigationCallback(1, state, viewModel);
                        composer.g0(cached);
                    }
                    C4.i onClick = (C4.i) cached;
                    composer.p(false);
                    // The cached callback is cast to Function0 here, so NavigationCallback must
                    // implement it or the cast fails at runtime.
                    s0.P0_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, CallbackLambda.iconButtonContent, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerObj;
                // Same two-bit test as case 0; every case below repeats it before reading state.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(1072301124);
                    // The count label appears only when the list has entries; with three entries
                    // the plural resource is resolved for quantity 3 with 3 as its format
                    // argument, and an empty list produces no label.
                    if (!((List) state.getValue()).isEmpty()) {
                        d3_2.b(StringResources.pluralString(2131623936, ((List) state.getValue()).size(),
                                new Object[]{((List) state.getValue()).size()}, composer), null, SwitchKt.getColorScheme(composer).outline, E.e_2.z(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131058);
                    }
                    composer.p(false);
                    composer.W(1072308659);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // Binds closeAllConnections on the captured view model; unlike case 0 only
                        // h(target) is checked, since this callback captures no state.
                        cached = new ActionLambda(0, target, MainViewModel.class, "closeAllConnections", "closeAllConnections()V", 0, 16);
                        composer.g0(cached);
                    }
                    C4.i onClick = (C4.i) cached;
                    composer.p(false);
                    // The same emptiness test feeds the third argument, so this call gets false
                    // exactly when no count label was produced.
                    s0.P0_2.e((kotlin.jvm.functions.Function0) onClick, null, !((List) state.getValue()).isEmpty(), null, null, LambdaKeysB.LAMBDA_A, composer,
                            196608, 26);
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Reads the LAN flag from Prefs; if the holder contains anything other than a
                    // Prefs the cast throws ClassCastException.
                    boolean checked = ((Prefs) state.getValue()).lanEnabled;
                    V2_2 colors = s0.P0_2.k(0L, SwitchKt.getSwitchColors(composer).accentAlt, 0L, 0L, 0L, 0L, composer, 65533);
                    H0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 0.0F, 8, 0.0F, 11);
                    composer.W(2084873217);
                    boolean invalid = composer.h(viewModel);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // Handler index 0 is bound for this row; case 3 builds the same class with
                        // index 1 and the same view model.
                        cached = new SettingsActionHandler(0, viewModel);
                        composer.g0(cached);
                    }
                    B4.c_2 onCheckedChange = (B4.c_2) cached;
                    composer.p(false);
                    // The current flag, cached handler, modifier and accentAlt-based colors all go
                    // to the material3 call in one step.
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier, null, false, colors, null, composer, 384, 88);
                }
                return unit;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((3 & ((Number) changed).intValue()) == 2 && composer.B()) {
                    composer.P();
                } else {
                    boolean checked = ((Prefs) state.getValue()).perAppEnabled;
                    V2_2 colors = s0.P0_2.k(0L, SwitchKt.getSwitchColors(composer).accentAlt, 0L, 0L, 0L, 0L, composer, 65533);
                    // Differs from case 2 only in the Prefs flag read, the fourth numeric argument
                    // (12 instead of 8), the group key and the handler index.
                    H0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 0.0F, 0.0F, 12, 0.0F, 11);
                    composer.W(1563967517);
                    boolean invalid = composer.h(viewModel);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        cached = new SettingsActionHandler(1, viewModel);
                        composer.g0(cached);
                    }
                    B4.c_2 onCheckedChange = (B4.c_2) cached;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier, null, false, colors, null, composer, 384, 88);
                }
                return unit;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.boltIcon;
                    Integer summaryRes = 2131755831;
                    boolean fakeIp = ((Prefs) state.getValue()).fakeIp;
                    composer.W(-1007161085);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // Binds setFakeIp; its descriptor (Z)V takes one boolean, the same type as
                        // the fakeIp value passed as the row's current state.
                        cached = new ActionDispatcher(1, target, MainViewModel.class, "setFakeIp", "setFakeIp(Z)V", 0, 4);
                        composer.g0(cached);
                    }
                    C4.i onChange = (C4.i) cached;
                    composer.p(false);
                    // The C4.i callback is cast to B4.c_2 here, so ActionDispatcher must implement
                    // both types or the cast fails.
                    SettingsScreens.SelectableRow(icon, 2131755830, summaryRes, fakeIp, (B4.c_2) onChange, true);
                }
                return unit;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String themeMode = ((Prefs) state.getValue()).themeMode;
                    composer.W(-1007151834);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // The descriptor (Ljava/lang/String;)V means the setter takes one String,
                        // the same type as the themeMode value read above.
                        cached = new ActionDispatcher(1, target, MainViewModel.class, "setThemeMode", "setThemeMode(Ljava/lang/String;)V", 0,
                                5);
                        composer.g0(cached);
                    }
                    C4.i onChange = (C4.i) cached;
                    composer.p(false);
                    SettingsScreens.ThemePicker(themeMode, (B4.c_2) onChange);
                }
                return unit;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.globeIcon;
                    Integer summaryRes = 2131755834;
                    boolean ipLocation = ((Prefs) state.getValue()).ipLocation;
                    composer.W(-1007144921);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // Same pattern as case 4, with the globe icon and the ipLocation flag;
                        // setIpLocation takes one boolean per its descriptor.
                        cached = new ActionDispatcher(1, target, MainViewModel.class, "setIpLocation", "setIpLocation(Z)V", 0, 6);
                        composer.g0(cached);
                    }
                    C4.i onChange = (C4.i) cached;
                    composer.p(false);
                    SettingsScreens.SelectableRow(icon, 2131755833, summaryRes, ipLocation, (B4.c_2) onChange, true);
                }
                return unit;
            }
            case 7: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    int autoUpdateHours = ((Prefs) state.getValue()).autoUpdateHours;
                    // The last SyncRound is read alongside the hour count and both go to Summary;
                    // the setter bound below takes an int, per its (I)V descriptor.
                    SyncRound autoUpdateStatus = ((Prefs) state.getValue()).autoUpdateLast;
                    composer.W(-1007138868);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        cached = new ActionDispatcher(1, target, MainViewModel.class, "setAutoUpdateHours", "setAutoUpdateHours(I)V", 0, 7);
                        composer.g0(cached);
                    }
                    C4.i onChange = (C4.i) cached;
                    composer.p(false);
                    SettingsScreens.Summary(autoUpdateHours, autoUpdateStatus, (B4.c_2) onChange);
                }
                return unit;
            }
            case 8: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U0.f_2 icon = Icons.speedIcon;
                    boolean speedInNotification = ((Prefs) state.getValue()).speedInNotification;
                    composer.W(-1007131824);
                    final MainViewModel target = this.viewModel;
                    boolean invalid = composer.h(target);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // Same pattern as cases 4 and 6, bound to setSpeedInNotification, which
                        // takes one boolean.
                        cached = new ActionDispatcher(1, target, MainViewModel.class, "setSpeedInNotification", "setSpeedInNotification(Z)V",
                                0, 8);
                        composer.g0(cached);
                    }
                    C4.i onChange = (C4.i) cached;
                    composer.p(false);
                    // Passes null in place of the summary resource id that cases 4 and 6 supply.
                    SettingsScreens.SelectableRow(icon, 2131755859, null, speedInNotification, (B4.c_2) onChange, true);
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Reached for any variant outside 0 to 8, including negative values.
                    composer.W(-109604106);
                    boolean invalid = composer.h(viewModel);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        // ToggleTask with index 3 receives both the state holder and the view
                        // model; the result is used directly as a Function0, with no C4.i cast in
                        // between.
                        cached = new ToggleTask(3, state, viewModel);
                        composer.g0(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer.p(false);
                    // The reset label in the error colour (LAMBDA_A); LAMBDA_B is the Cancel of the
                    // dismiss button beside it.
                    s0.P0_2.i(onClick, null, false, null, null, null, null, null, null, LambdaKeysH.LAMBDA_A, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }

    /**
     * Shortcut constructor that fixes the variant to 0, the NavigationCallback case.
     */
    public SettingsContent(v0.U_2 state, MainViewModel mainViewModel) {
        this.variant = 0;
        this.state = state;
        this.viewModel = mainViewModel;
    }
}
