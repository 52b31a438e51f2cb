package app.routing.ui;

import app.config.Rule;
import app.main.MainViewModel;

/**
 * A rule row's menu actions (app/ui HealthListContent kinds 0-2 for custom rules, ItemComposable
 * kinds 3-5 for app rules): 0 and 3 move the rule up, 1 and 4 move it down, 2 and any other kind
 * delete it.
 */
public final class ItemActionRunnable implements kotlin.jvm.functions.Function0<Object> {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final Rule $rule;

    public ItemActionRunnable(MainViewModel mainViewModel, Rule rule, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$rule = rule;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
            case 3:
                RoutingActions.moveRule(this.$viewModel, this.$rule.id, -1);
                break;
            case 1:
            case 4:
                RoutingActions.moveRule(this.$viewModel, this.$rule.id, 1);
                break;
            default:
                RoutingActions.deleteRule(this.$viewModel, this.$rule.id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
