package app.routing.ui;

import app.config.Rule;
import app.main.MainViewModel;

/**
 * A rule row's switch (app/ui HealthListContent kind 0 for custom rules, ItemComposable kind 1
 * for app rules): turns the rule on or off.
 */
public final class ToggleCallback implements B4.c_2 {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final Rule $rule;

    public ToggleCallback(MainViewModel mainViewModel, Rule rule, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$rule = rule;
    }

    @Override
    public final Object j(Object value) {
        RoutingActions.setRuleEnabled(this.$viewModel, this.$rule, (Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
