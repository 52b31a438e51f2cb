package app.routing.ui;

import kotlin.jvm.internal.Intrinsics;
import app.main.MainViewModel;
import app.ui.StateSetterLambda;
import v0.U_2;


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
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        // This is built before the url check, so it exists even when the url is rejected. Only the
        // job uses it.
        StateSetterLambda stateSetterLambda = new StateSetterLambda(this.appsCategory, 3);
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.getClass();
        // When StringsKt.isBlank is true for the url, only the error is shown, and state and jobs are left
        // untouched.
        if (kotlin.text.StringsKt.isBlank(url)) {
            mainViewModel.showMessage(new app.main.UiText(2131755189));
        } else {
            // The add is marked in progress before the job starts, so the mark is already there
            // when AddRuleSetJob runs.
            RoutingActions.addRuleSet(mainViewModel, url, name, action, stateSetterLambda);
        }
        // Always returns kotlin.Unit.INSTANCE, so callers get no success signal, unlike AddRuleHandler.
        return kotlin.Unit.INSTANCE;
    }
}
