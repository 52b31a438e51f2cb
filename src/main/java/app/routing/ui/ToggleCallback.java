package app.routing.ui;

import app.main.MainViewModel;
import app.config.Rule;

import B4.Function1;

import n4.Unit;

/**
 * Forwards a Boolean together with $rule to confirmRule, and both variants do the same. A null
 * value fails when it is unboxed.
 */
public final class ToggleCallback implements Function1 {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final Rule $rule;

    public ToggleCallback(MainViewModel mainViewModel, Rule rule, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$rule = rule;
    }

    @Override // B4.Function1
    public final Object invoke(Object value) {
        switch (this.switching_field) {
            case 0: {
                boolean checked = (Boolean) value;
                this.$viewModel.confirmRule(this.$rule, checked);
                break;
            }
            default: {
                boolean checked = (Boolean) value;
                this.$viewModel.confirmRule(this.$rule, checked);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
