/*
 * Wraps one deferred selection as a no-argument callback. The view model, callbacks, state holder
 * and payload are stored at construction and passed unchanged to UiUtils.choose when invoke runs,
 * with kind deciding only how the payload is cast.
 */
package app.session;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import app.main.MainViewModel;
import app.ui.compose.UiUtils;
import kotlin.Unit;

/**
 * kind 0 runs handleSelection with the payload as a NodeItem. Every other kind treats it as a
 * GroupItem. A payload of the other type fails the cast.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Final and set once, so a given instance takes the same branch on every invoke.
     */
    public final int kind;
    public final v0.U_2 loadingState;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final HttpResponse payload;
    public final MainViewModel viewModel;

    public ActionRunner(HttpResponse httpResponse, MainViewModel mainViewModel, Function1 function1, Function0 function0, v0.U_2 mutableState, int i) {
        this.kind = i;
        this.payload = httpResponse;
        this.viewModel = mainViewModel;
        this.onSelect = function1;
        this.onRetry = function0;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiUtils.choose(this.viewModel, (B4.c_2) (Object) this.onSelect, (kotlin.jvm.functions.Function0) (Object) this.onRetry, this.loadingState, (NodeItem) this.payload);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, not just 1, so a new kind value needs its own case
            // above this one.
            default:
                UiUtils.choose(this.viewModel, (B4.c_2) (Object) this.onSelect, (kotlin.jvm.functions.Function0) (Object) this.onRetry, this.loadingState, (GroupItem) this.payload);
                return Unit.INSTANCE;
        }
    }
}
