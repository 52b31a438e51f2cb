/*
 * Click handler that first calls a view-model action and then the stored callback: which 0 calls
 * retryPending, and any other value calls cancelDialog.
 */
package app.session;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopAndCallback implements Function0 {
    public final int which;
    public final MainViewModel viewModel;
    public final Function0 callback;

    /**
     * which is the last constructor argument even though it is the first field.
     */
    public StopAndCallback(MainViewModel vm, Function0 function0, int i) {
        which = i;
        viewModel = vm;
        callback = function0;
    }

    @Override
    public final Object invoke() {
        // The view-model call runs first; if it throws, callback is not invoked.
        switch (which) {
            case 0:
                {
                    this.viewModel.retryPending();
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.cancelDialog();
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
