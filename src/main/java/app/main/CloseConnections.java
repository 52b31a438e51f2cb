/*
 * Coroutine body that asks the service, through a standalone Libbox command client, to close all
 * connections, then reports the outcome through the view model's showMessage. The two outcomes use
 * two different resource ids, each wrapped in a UiText with no arguments.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

/**
 * Force-closes every active connection through the running service and shows whether it
 * worked.
 */
public final class CloseConnections extends kotlin.coroutines.jvm.internal.SuspendLambda implements B4.Invoke2 {

    public CloseConnections(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MainViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseConnections(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CloseConnections) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MainViewModel viewModel;
        viewModel = this.viewModel;
        kotlin.ResultKt.throwOnFailure($result);
        try {
            Libbox.newStandaloneCommandClient().closeConnections();
            // Reached only if closeConnections returned without throwing, so the success message
            // never follows a failed call.
            viewModel.showMessage(new UiText(2131755121));
        } catch (Exception exception) {
            Log.w("MainViewModel", "closing the connections failed: " + exception.getMessage());
            // Any Exception, whether from creating the client or from the close itself, is logged
            // and then shown as the failure message; the body still returns Unit.
            viewModel.showMessage(new UiText(2131755169));
        }
        return kotlin.Unit.INSTANCE;
    }
}
