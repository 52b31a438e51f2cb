/*
 * Builds the update part of the settings screen from updateState: a header, a check-for-updates
 * item whose subtitle depends on the current state, release content when an Available update
 * exists, and an auto-check switch bound to Prefs.autoCheckUpdate. Each callback is remembered in
 * the composer and rebuilt only when its inputs change: the check action on viewModel or items,
 * the open action on context, viewModel or the Available value, and the toggle on viewModel. The
 * check action calls checkForUpdate with items, and the toggle is a reference to
 * setAutoCheckUpdate.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.session.ViewModelAction;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.main.Icons;
import app.main.MainViewModel;
import app.main.Prefs;
import app.main.Available;
import app.main.Unavailable;
import app.main.UpdateError;
import app.main.NoUpdate;
import app.rules.UpdateState;
import app.main.UpdateNone;
import runtime.MutableState;
import runtime.State;
import flow.Modifier;

public final class SettingsContent implements B4.Invoke2 {
    public final MainViewModel viewModel;
    public final List items;
    public final MutableState updateState;
    public final h0.c_2 bringIntoViewRequester;
    public final Context context;
    public final MutableState updateStatus;
    public final MutableState settingsState;

    public SettingsContent(MainViewModel viewModel, List items, MutableState updateState, h0.c_2 bringIntoViewRequester, Context context,
            MutableState updateStatus, MutableState settingsState) {
        this.viewModel = viewModel;
        this.items = items;
        this.updateState = updateState;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.context = context;
        this.updateStatus = updateStatus;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        v0.o_2 composer = (v0.o_2) o;
        // Skips when the low two change bits equal 2 (for example 6 & 3 = 2) and composer.B() is
        // true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            State state = updateState;
            // The state is read once here to keep any Available value for the release block, and
            // again below to pick the subtitle.
            Object value = state.getValue();
            Available available;
            if (value instanceof Available) {
                available = (Available) value;
            } else {
                available = null;
            }
            SettingsScreens.Header(Icons.infoIcon);
            U0.f_2 refreshIcon = Icons.refreshIcon;
            Object current = state.getValue();
            String subtitle;
            // NoUpdate and Available leave the subtitle null; Unavailable, UpdateNone and
            // UpdateError map to their string resources; any other value throws
            // NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(current, NoUpdate.INSTANCE)) {
                composer.W(-1161611666);
                composer.p(false);
                subtitle = null;
            } else if (Intrinsics.areEqual(current, Unavailable.INSTANCE)) {
                subtitle = app.dispatch.StringResources.stringResource(2131756020, composer);
            } else if (Intrinsics.areEqual(current, UpdateNone.INSTANCE)) {
                subtitle = app.dispatch.StringResources.stringResource(2131756034, composer);
            } else if (Intrinsics.areEqual(current, UpdateError.INSTANCE)) {
                subtitle = app.dispatch.StringResources.stringResource(2131756030, composer);
            } else {
                if (!(current instanceof Available)) {
                    composer.W(-1007304114);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.W(-1161221810);
                composer.p(false);
                subtitle = null;
            }
            composer.W(-1007285935);
            MainViewModel model = viewModel;
            boolean modelChanged = composer.h(model);
            List list = items;
            // The two composer.h results are or-ed, so the lambda is rebuilt if either viewModel
            // or items changed, or when composer.K() returns the v0.l_2.a value.
            boolean invalid = modelChanged | composer.h(list);
            Object checkAction = composer.K();
            v0.O_2 empty = v0.l_2.a;
            if (invalid || checkAction == empty) {
                final List abis = list;
                checkAction = (kotlin.jvm.functions.Function0<Object>) () -> {
                    model.checkForUpdate(abis);
                    return kotlin.Unit.INSTANCE;
                };
                composer.g0(checkAction);
            }
            kotlin.jvm.functions.Function0 onCheck = (kotlin.jvm.functions.Function0) checkAction;
            composer.p(false);
            SettingsScreens.SettingItem(refreshIcon, 2131755825, subtitle, false, null, onCheck);
            composer.W(-1007283128);
            // Release content is shown only for an Available update. It receives that update's
            // release, the current updateStatus value and a modifier tied to
            // bringIntoViewRequester.
            if (available != null) {
                UpdateState status = (UpdateState) updateStatus.getValue();
                Modifier requesterModifier = androidx.compose.foundation.relocation.a_2.a(H0.n_2.a, bringIntoViewRequester);
                composer.W(-1949218895);
                Context context = this.context;
                boolean openInvalid = composer.h(context) | composer.h(model) | composer.f(available);
                Object openAction = composer.K();
                if (openInvalid || openAction == empty) {
                    openAction = new app.ui.ViewActions(context, model, available, 8);
                    composer.g0(openAction);
                }
                kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openAction;
                composer.p(false);
                SettingsScreens.ReleaseContent(available.release, status, requesterModifier, false, onOpen);
            }
            composer.p(false);
            U0.f_2 autoUpdateIcon = Icons.boltIcon;
            Integer summary = 2131755820;
            // settingsState must hold a Prefs; the switch shows its autoCheckUpdate flag.
            boolean autoCheckUpdate = ((Prefs) settingsState.getValue()).autoCheckUpdate;
            composer.W(-1007266228);
            MainViewModel model1 = viewModel;
            boolean model1Changed = composer.h(model1);
            Object toggle = composer.K();
            if (model1Changed || toggle == empty) {
                // A reference to setAutoCheckUpdate(Z)V, so the switch's Boolean goes straight to
                // the view model.
                toggle = new app.ui.ActionDispatcher(1, model1, MainViewModel.class, "setAutoCheckUpdate", "setAutoCheckUpdate(Z)V", 0, 1);
                composer.g0(toggle);
            }
            kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggle;
            composer.p(false);
            SettingsScreens.SwitchRow(autoUpdateIcon, 2131755819, summary, autoCheckUpdate, onToggle, true);
        }
        return Unit.INSTANCE;
    }
}
