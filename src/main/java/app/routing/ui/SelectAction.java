package app.routing.ui;

import app.config.RuleSetRequest;
import app.main.MainViewModel;

/**
 * A rule-set row's menu actions (app/ui HealthListContent): kind 0 downloads the set again now,
 * kind 1 (and any other) deletes it.
 */
public final class SelectAction implements kotlin.jvm.functions.Function0<Object> {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final RuleSetRequest $p;

    public SelectAction(MainViewModel mainViewModel, RuleSetRequest ruleSetRequest, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$p = ruleSetRequest;
    }

    @Override
    public final Object invoke() {
        if (this.switching_field == 0) {
            RoutingActions.refreshRuleSet(this.$viewModel, this.$p.getId());
        } else {
            RoutingActions.deleteRuleSet(this.$viewModel, this.$p.getId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
