/*
 * Function0 that runs one MainViewModel call and then the follow-up callback. A kind of 0 runs
 * primaryAction, and any other kind runs secondaryAction. invoke always returns
 * kotlin.Unit.INSTANCE.
 */
package app.tv.nodes;

import app.main.MainViewModel;

public final class ActionThenCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 next;

    public ActionThenCallback(MainViewModel viewModel, kotlin.jvm.functions.Function0 next, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.primaryAction();
                // next runs only after the view-model call returns, so an exception thrown there
                // means next never runs.
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.secondaryAction();
                this.next.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
