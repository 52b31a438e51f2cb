package app.routing.ui;

import app.main.DeleteSubscriptionContinuation;
import app.main.MainViewModel;
import app.config.RuleSetRequest;

import B4.Function0;

import C4.Intrinsics;

import n4.Unit;

import P4.MutableStateFlow;

import java.util.Set;

/**
 * Variant 0 adds the request id to selectedNodeState and then launches with mode 2. Any other
 * variant launches with mode 1 and leaves the set unchanged.
 */
public final class SelectAction implements Function0 {
    public final int switching_field;
    public final MainViewModel $viewModel;
    public final RuleSetRequest $p;

    public SelectAction(MainViewModel mainViewModel, RuleSetRequest ruleSetRequest, int variant) {
        this.switching_field = variant;
        this.$viewModel = mainViewModel;
        this.$p = ruleSetRequest;
    }

    @Override // B4.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                RuleSetRequest ruleSetRequest = this.$p;
                MainViewModel mainViewModel = this.$viewModel;
                mainViewModel.getClass();
                String id = ruleSetRequest.id;
                Intrinsics.checkNotNullParameter(id, "id");
                MutableStateFlow selectedNodeState = mainViewModel.selectedNodeState;
                // An id that is already selected skips both the update and the launch, so a
                // repeated click does nothing.
                if (!((Set) selectedNodeState.getValue()).contains(id)) {
                    Object value;
                    // Retry until the id is added to the current set without a concurrent change
                    while (!selectedNodeState.compareAndSet(value = selectedNodeState.getValue(), o4.C_2.e0((Set) value, id))) {
                    }
                    // The launch happens only after the set update, so the id is already marked as
                    // selected when the action starts.
                    mainViewModel.launchAction(new DeleteSubscriptionContinuation(2, id, null, mainViewModel));
                }
                break;
            }
            default: {
                String id = this.$p.id;
                MainViewModel mainViewModel = this.$viewModel;
                mainViewModel.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                mainViewModel.launchAction(new DeleteSubscriptionContinuation(1, id, null, mainViewModel));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
