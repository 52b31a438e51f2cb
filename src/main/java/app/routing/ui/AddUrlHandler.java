package app.routing.ui;

import C4.k_2;
import P4.c0_2;
import androidx.lifecycle.W_2;
import app.main.AddRuleSetJob;
import app.main.MainViewModel;
import app.ui.StateSetterLambda;
import v0.U_2;

import java.util.Set;

public final class AddUrlHandler implements B4.f_2 {
    public final MainViewModel viewModel;
    public final U_2 appsCategory;

    public AddUrlHandler(U_2 mutableState, MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        this.appsCategory = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        String url = (String) obj;
        String name = (String) obj2;
        String action = (String) obj3;
        k_2.e(url, "url");
        k_2.e(name, "name");
        k_2.e(action, "action");
        // This is built before the url check, so it exists even when the url is rejected. Only the
        // job uses it.
        StateSetterLambda stateSetterLambda = new StateSetterLambda(this.appsCategory, 3);
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.getClass();
        // When K4.i.w0 is true for the url, only the error is shown, and state and jobs are left
        // untouched.
        if (K4.i.w0(url)) {
            mainViewModel.showMessage(new app.main.UiText(2131755189));
        } else {
            c0_2 mutableFlow;
            Object value;
            // Atomically add an empty entry to the set held by the flow
            do {
                mutableFlow = mainViewModel.selectedNodeState;
            } while (!mutableFlow.i(value = mutableFlow.getValue(), o4.C_2.e0((Set) value, "")));
            // The set is updated before the job starts, so the new entry is already present when
            // AddRuleSetJob runs.
            M4.E_2.A(W_2.h(mainViewModel), null, null, new AddRuleSetJob(mainViewModel, url, name, action, stateSetterLambda, null), 3);
        }
        // Always returns n4.p_2.a, so callers get no success signal, unlike AddRuleHandler.
        return n4.p_2.a;
    }
}
