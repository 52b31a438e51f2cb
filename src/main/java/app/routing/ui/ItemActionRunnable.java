package app.routing.ui;

import app.main.DeleteSubscriptionContinuation;
import app.main.MainViewModel;
import app.config.Rule;

import B4.Function0;

import C4.Intrinsics;

import n4.Unit;

/**
 * Runs an action on one rule by its id. Variants 0 and 3 call runNodeAction with -1 and variants 1
 * and 4 with 1. Variant 2 and every other value launch DeleteSubscriptionContinuation with mode 0.
 */
public final class ItemActionRunnable implements Function0 {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final Rule $rule;

    public ItemActionRunnable(MainViewModel mainViewModel, Rule rule, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$rule = rule;
    }

    @Override // B4.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                String id = this.$rule.id;
                this.$viewModel.runNodeAction(-1, id);
                break;
            }
            case 1: {
                String id = this.$rule.id;
                this.$viewModel.runNodeAction(1, id);
                break;
            }
            case 2: {
                String id = this.$rule.id;
                MainViewModel mainViewModel = this.$viewModel;
                mainViewModel.getClass();
                // Throws before anything is launched if the rule's id is null.
                Intrinsics.checkNotNullParameter(id, "id");
                mainViewModel.launchAction(new DeleteSubscriptionContinuation(0, id, null, mainViewModel));
                break;
            }
            case 3: {
                String id = this.$rule.id;
                this.$viewModel.runNodeAction(-1, id);
                break;
            }
            case 4: {
                String id = this.$rule.id;
                this.$viewModel.runNodeAction(1, id);
                break;
            }
            default: {
                Rule rule = this.$rule;
                MainViewModel mainViewModel = this.$viewModel;
                mainViewModel.getClass();
                String id = rule.id;
                Intrinsics.checkNotNullParameter(id, "id");
                mainViewModel.launchAction(new DeleteSubscriptionContinuation(0, id, null, mainViewModel));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
