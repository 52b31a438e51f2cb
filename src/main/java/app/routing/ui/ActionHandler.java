package app.routing.ui;

import app.main.MainViewModel;

import java.util.List;

/**
 * Two-argument callbacks on the view model, the kind fixed at construction: 0 adds app rules for
 * the picked packages with an outbound (the routing tab's add-app dialog), 1 adds a subscription
 * (name, url) and returns whether it was added, 2 publishes the progress of a test (current,
 * total). The argument types must match the kind.
 */
public final class ActionHandler implements B4.e_2 {
    public final int variant;
    public final MainViewModel viewModel;

    public ActionHandler(int i, MainViewModel viewModel) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    /** The same call under the name app/ui ViewActions uses. */
    public final Object apply(Object first, Object second) {
        return i(first, second);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                RoutingActions.addAppRules(this.viewModel, (List<String>) obj, (String) obj2);
                return kotlin.Unit.INSTANCE;
            case 1:
                return this.viewModel.addSubscription((String) obj, (String) obj2);
            default:
                RoutingActions.showProgress(this.viewModel, (Integer) obj, (Integer) obj2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
