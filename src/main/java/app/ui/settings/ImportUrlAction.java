/*
 * Handles a URL, name and action for a rule set. A URL that H4.i.G0 accepts produces a toast.
 * Otherwise an empty-string entry is added to the view model's selectedGroupState set, and an
 * AddRuleSetTask is launched in the view model's coroutine scope. The set update always happens
 * before the launch, and p_2.a is returned on both paths.
 */
package app.ui.settings;

import J4.F_2;

import M4.d0_2;

import androidx.lifecycle.ViewModelKt;

import java.util.Set;

import l4.D_2;

import s0.U_2;

import app.group.screens.StateSetterLambda;

import app.main.AddRuleSetTask;
import app.main.MainViewModel;
import app.main.ToastHelper;

import k4.p_2;

import z4.j_2;

public final class ImportUrlAction implements y4.f_2 {
    public final MainViewModel viewModel;
    public final U_2 preferences;

    public ImportUrlAction(U_2 mutableState, MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        this.preferences = mutableState;
    }

    @Override
    public final Object h(Object urlArg, Object nameArg, Object actionArg) {
        String url = (String) urlArg;
        String name = (String) nameArg;
        String action = (String) actionArg;
        j_2.e(url, "url");
        j_2.e(name, "name");
        j_2.e(action, "action");
        // Built before the URL check so that the task receives a setter bound to the preferences
        // state; on the toast path it goes unused.
        StateSetterLambda function1 = new StateSetterLambda(this.preferences, 16);
        MainViewModel viewModel = this.viewModel;
        viewModel.getClass();
        if (H4.i.G0(url)) {
            ToastHelper.show(2131755189, viewModel);
        } else {
            d0_2 mutableStateFlow = viewModel.selectedGroupState;
            // Compare-and-set retry until the empty entry is added to the set
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.i(value, D_2.i0((Set) value, ""))) {
                    break;
                }
            }
            F_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new AddRuleSetTask(viewModel, url, name, action, function1, null), 3);
        }
        return p_2.a;
    }

}
