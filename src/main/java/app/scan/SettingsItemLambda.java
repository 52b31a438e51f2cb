/*
 * Emits one control of the connections and settings screens, chosen by kind from ten branches, as
 * a Function2 over a composer and an int of flags. uiState is read as a List for kind 1 and as a
 * ConnectionsState for kinds 2 to 8, and every callback sends its change to viewModel. Unless
 * skipped by the flags, each branch builds its callback once through the composer and reuses it
 * until the view model changes; kind 0 also watches the state. It then passes that callback with
 * the current state value to a button, switch or setting composable.
 */
package app.scan;

import app.discovery.DiscoveryActionLambda;
import app.discovery.ViewModelStateAction;
import app.dispatch.CommandHandler;
import app.main.AppIcons;
import app.main.ConnectionsCallback;
import app.main.ConnectionsState;
import app.main.MainViewModel;
import app.settings2.ActionSlots;
import app.settings2.ConnectionSlots;
import app.settings2.SettingsScreens;
import app.subscription.Round;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p0.Q0_2;
import p0.V2_2;
import p0.d3_2;

import s0.L0_2;

public final class SettingsItemLambda implements Function2 {
    /**
     * Values 0 to 8 pick a branch; any other value gets the default action button.
     */
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * This is a List for kind 1 and a ConnectionsState for kinds 2 to 8. Kind 0 and the default
     * only pass it on to their callbacks.
     */
    public final s0.U_2 uiState;

    /**
     * The caller's i7 becomes kind, so it must match what mutableState holds, or the casts in
     * invoke fail.
     */
    public SettingsItemLambda(int i7, s0.U_2 mutableState, MainViewModel mainViewModel) {
        this.kind = i7;
        this.viewModel = mainViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) p02;
                // The low two flag bits equal 2 for a value such as 10, since 10 & 3 is 2. When
                // that holds and composer.B() is true, only composer.P() runs. Every branch opens
                // with this test.
                if ((((Number) p12).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-13517430);
                    s0.U_2 mutableState = this.uiState;
                    // The state and the view model are both checked. A new DiscoveryActionLambda
                    // of kind 3 is built when either changes or when the stored value is s0.l_2.a.
                    boolean zChangedState = composer.f(mutableState);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged = zChangedState | composer.h(mainViewModel);
                    Object objRememberedValue = composer.K();
                    if (zChanged || objRememberedValue == s0.l_2.a) {
                        objRememberedValue = new DiscoveryActionLambda(3, mutableState, mainViewModel);
                        composer.g0(objRememberedValue);
                    }
                    z4.h_2 reference = (z4.h_2) objRememberedValue;
                    composer.p(false);
                    // The third argument is fixed at false here, unlike the close-all button,
                    // whose third argument follows the list.
                    Q0_2.e((Function0) reference, null, false, null, null, ComposableSingletons2.iconButtonContent, composer, 196608, 30);
                }
                break;
            }
            case 1: {
                s0.o_2 composer2 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.W(1072301124);
                    L0_2 state = this.uiState;
                    // The text is drawn only for a non-empty list. The list size goes to X2.u_2.T
                    // both as the count and as the single format argument, so three connections
                    // give a call with 3 and {3}.
                    if (!((List) state.getValue()).isEmpty()) {
                        d3_2.b(X2.u_2.T(2131623936, ((List) state.getValue()).size(),
                                new Object[]{((List) state.getValue()).size()}, composer2), null, C3.d_2.c(composer2).j,
                                w4.n_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                3072, 0, 131058);
                    }
                    composer2.p(false);
                    composer2.W(1072308659);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged2 = composer2.h(mainViewModel);
                    Object objRememberedValue2 = composer2.K();
                    if (zChanged2 || objRememberedValue2 == s0.l_2.a) {
                        // The callback is a reference to the no-argument
                        // MainViewModel.closeAllConnections and is rebuilt only when the view
                        // model changes.
                        ViewModelFunctionReference functionReference = new ViewModelFunctionReference(0, mainViewModel, MainViewModel.class, "closeAllConnections", "closeAllConnections()V", 0, 7);
                        composer2.g0(functionReference);
                        objRememberedValue2 = functionReference;
                    }
                    z4.h_2 reference2 = (z4.h_2) objRememberedValue2;
                    composer2.p(false);
                    // The third argument is true only while the list is non-empty, so with zero
                    // connections it is false.
                    Q0_2.e((Function0) reference2, null, !((List) state.getValue()).isEmpty(), null, null, ConnectionSlots.closeAllButtonContent, composer2, 196608,
                            26);
                }
                break;
            }
            case 2: {
                s0.o_2 composer3 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // The switch gets the enabled value read now, and ConnectionsCallback kind 3
                    // as its Function1.
                    boolean enabled = ((ConnectionsState) this.uiState.getValue()).enabled;
                    V2_2 colors = Q0_2.k(0L, C3.d_2.d(composer3).i, 0L, 0L, 0L, 0L, composer3, 65533);
                    E0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(E0.n_2.a, 0.0F, 0.0F, 8, 0.0F, 11);
                    composer3.W(2084873217);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged3 = composer3.h(mainViewModel);
                    Object objRememberedValue3 = composer3.K();
                    if (zChanged3 || objRememberedValue3 == s0.l_2.a) {
                        objRememberedValue3 = new ConnectionsCallback(3, mainViewModel);
                        composer3.g0(objRememberedValue3);
                    }
                    Function1 onCheckedChange = (Function1) objRememberedValue3;
                    composer3.p(false);
                    androidx.compose.material3.a_2.a(enabled, onCheckedChange, modifier, null, false, colors, null, composer3, 384, 88);
                }
                break;
            }
            case 3: {
                s0.o_2 composer4 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // This matches kind 2, except that it reads autoCloseConnections, uses
                    // ConnectionsCallback kind 4 and passes 12 instead of 8 to the modifier call.
                    boolean z7 = ((ConnectionsState) this.uiState.getValue()).autoCloseConnections;
                    V2_2 colors2 = Q0_2.k(0L, C3.d_2.d(composer4).i, 0L, 0L, 0L, 0L, composer4, 65533);
                    E0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.m(E0.n_2.a, 0.0F, 0.0F, 12, 0.0F, 11);
                    composer4.W(1563967517);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged4 = composer4.h(mainViewModel);
                    Object objRememberedValue4 = composer4.K();
                    if (zChanged4 || objRememberedValue4 == s0.l_2.a) {
                        objRememberedValue4 = new ConnectionsCallback(4, mainViewModel);
                        composer4.g0(objRememberedValue4);
                    }
                    Function1 onCheckedChange2 = (Function1) objRememberedValue4;
                    composer4.p(false);
                    androidx.compose.material3.a_2.a(z7, onCheckedChange2, modifier2, null, false, colors2, null, composer4, 384, 88);
                }
                break;
            }
            case 4: {
                s0.o_2 composer5 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    R0.f_2 imageVector = AppIcons.fakeIpIcon;
                    Integer numValueOf = 2131755831;
                    // The switch shows fakeIp, and its Function1 goes to setFakeIp. The two
                    // resource ids are passed unchanged as the second and third arguments.
                    boolean z10 = ((ConnectionsState) this.uiState.getValue()).fakeIp;
                    composer5.W(-1007161085);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged5 = composer5.h(mainViewModel);
                    Object objRememberedValue5 = composer5.K();
                    if (zChanged5 || objRememberedValue5 == s0.l_2.a) {
                        // CommandHandler wraps a reference to MainViewModel.setFakeIp along with
                        // its JVM descriptor. The last argument is different for each setting,
                        // from 19 here to 23 for the speed switch.
                        objRememberedValue5 = new CommandHandler(1, mainViewModel, MainViewModel.class, "setFakeIp", "setFakeIp(Z)V", 0, 19);
                        composer5.g0(objRememberedValue5);
                    }
                    z4.h_2 reference5 = (z4.h_2) objRememberedValue5;
                    composer5.p(false);
                    SettingsScreens.SwitchSetting(imageVector, 2131755830, numValueOf, z10, (Function1) reference5, true, composer5, 197046, 0);
                }
                break;
            }
            case 5: {
                s0.o_2 composer6 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    // themeMode is a String, so the setter reference uses the String descriptor.
                    String str = ((ConnectionsState) this.uiState.getValue()).themeMode;
                    composer6.W(-1007151834);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged6 = composer6.h(mainViewModel);
                    Object objRememberedValue6 = composer6.K();
                    if (zChanged6 || objRememberedValue6 == s0.l_2.a) {
                        CommandHandler commandHandler = new CommandHandler(1, mainViewModel, MainViewModel.class, "setThemeMode",
                                "setThemeMode(Ljava/lang/String;)V", 0, 20);
                        composer6.g0(commandHandler);
                        objRememberedValue6 = commandHandler;
                    }
                    z4.h_2 reference6 = (z4.h_2) objRememberedValue6;
                    composer6.p(false);
                    SettingsScreens.ThemeModeSetting(str, (Function1) reference6, composer6, 0);
                }
                break;
            }
            case 6: {
                s0.o_2 composer7 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    R0.f_2 imageVector2 = AppIcons.ipLocationIcon;
                    Integer numValueOf2 = 2131755834;
                    // This has the same layout as kind 4, but it reads ipLocation and writes
                    // through setIpLocation.
                    boolean ipLocation = ((ConnectionsState) this.uiState.getValue()).ipLocation;
                    composer7.W(-1007144921);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged7 = composer7.h(mainViewModel);
                    Object objRememberedValue7 = composer7.K();
                    if (zChanged7 || objRememberedValue7 == s0.l_2.a) {
                        objRememberedValue7 = new CommandHandler(1, mainViewModel, MainViewModel.class, "setIpLocation", "setIpLocation(Z)V", 0, 21);
                        composer7.g0(objRememberedValue7);
                    }
                    z4.h_2 reference7 = (z4.h_2) objRememberedValue7;
                    composer7.p(false);
                    SettingsScreens.SwitchSetting(imageVector2, 2131755833, numValueOf2, ipLocation, (Function1) reference7, true, composer7, 197046, 0);
                }
                break;
            }
            case 7: {
                s0.o_2 composer8 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    L0_2 state = this.uiState;
                    // The hours and the Round value both come from the current ConnectionsState,
                    // but the callback only sets hours, through setAutoUpdateHours(int).
                    int i7 = ((ConnectionsState) state.getValue()).autoUpdateHours;
                    Round autoUpdate = ((ConnectionsState) state.getValue()).autoUpdate;
                    composer8.W(-1007138868);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged8 = composer8.h(mainViewModel);
                    Object objRememberedValue8 = composer8.K();
                    if (zChanged8 || objRememberedValue8 == s0.l_2.a) {
                        CommandHandler commandHandler = new CommandHandler(1, mainViewModel, MainViewModel.class, "setAutoUpdateHours", "setAutoUpdateHours(I)V",
                                0, 22);
                        composer8.g0(commandHandler);
                        objRememberedValue8 = commandHandler;
                    }
                    z4.h_2 reference8 = (z4.h_2) objRememberedValue8;
                    composer8.p(false);
                    SettingsScreens.AutoUpdateSetting(i7, autoUpdate, (Function1) reference8, composer8, 0);
                }
                break;
            }
            case 8: {
                s0.o_2 composer9 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    R0.f_2 imageVector3 = AppIcons.speedIcon;
                    boolean z12 = ((ConnectionsState) this.uiState.getValue()).speedInNotification;
                    composer9.W(-1007131824);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged9 = composer9.h(mainViewModel);
                    Object objRememberedValue9 = composer9.K();
                    if (zChanged9 || objRememberedValue9 == s0.l_2.a) {
                        objRememberedValue9 = new CommandHandler(1, mainViewModel, MainViewModel.class, "setSpeedInNotification", "setSpeedInNotification(Z)V",
                                0, 23);
                        composer9.g0(objRememberedValue9);
                    }
                    z4.h_2 reference9 = (z4.h_2) objRememberedValue9;
                    composer9.p(false);
                    // No second resource is given here, so null goes where kinds 4 and 6 pass an
                    // Integer.
                    SettingsScreens.SwitchSetting(imageVector3, 2131755859, null, z12, (Function1) reference9, true, composer9, 197046, 0);
                }
                break;
            }
            default: {
                s0.o_2 composer10 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    composer10.W(-109604106);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged10 = composer10.h(mainViewModel);
                    Object objRememberedValue10 = composer10.K();
                    if (zChanged10 || objRememberedValue10 == s0.l_2.a) {
                        // ViewModelStateAction kind 5 gets both the state and the view model, but
                        // it is rebuilt only when the view model changes.
                        objRememberedValue10 = new ViewModelStateAction(5, this.uiState, mainViewModel);
                        composer10.g0(objRememberedValue10);
                    }
                    Function0 action = (Function0) objRememberedValue10;
                    composer10.p(false);
                    Q0_2.i(action, null, false, null, null, null, null, null, null, ActionSlots.buttonContent, composer10, 805306368, 510);
                }
                break;
            }
        }
        // Every branch breaks to here, so the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Same as the general constructor called with kind 0.
     */
    public SettingsItemLambda(s0.U_2 mutableState, MainViewModel mainViewModel) {
        this.kind = 0;
        this.uiState = mutableState;
        this.viewModel = mainViewModel;
    }
}
