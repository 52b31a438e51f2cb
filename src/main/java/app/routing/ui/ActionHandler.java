package app.routing.ui;

import C4.k_2;
import P4.c0_2;
import app.config.NodeSyncWork;
import app.main.MainViewModel;
import app.main.TestProgress;

import java.util.List;

/**
 * One class serves three two-argument callbacks, and the variant fixed at construction picks
 * which. The argument types must match that variant, or the casts throw ClassCastException.
 */
public final class ActionHandler implements B4.e_2 {
    public final int variant;
    public final MainViewModel viewModel;

    public ActionHandler(int i, MainViewModel viewModel) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                List packages = (List) obj;
                String action = (String) obj2;
                k_2.e(packages, "packages");
                k_2.e(action, "action");
                MainViewModel viewModel = this.viewModel;
                // getClass() throws NullPointerException on a null view model before any work is
                // built.
                viewModel.getClass();
                viewModel.launchAction(new NodeSyncWork(viewModel, packages, action, null, 3));
                return n4.p_2.a;
            case 1:
                String name = (String) obj;
                String url = (String) obj2;
                k_2.e(name, "name");
                k_2.e(url, "url");
                // Only this variant returns a value from the view model; the others return
                // n4.p_2.a.
                return this.viewModel.addSubscription(name, url);
            default:
                // Every variant other than 0 and 1 lands here. Unboxing throws
                // NullPointerException if either argument is null.
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                c0_2 mutableFlow = this.viewModel.progressState;
                TestProgress testProgress = new TestProgress(intValue, intValue2);
                mutableFlow.getClass();
                mutableFlow.k(null, testProgress);
                return n4.p_2.a;
        }
    }
}
