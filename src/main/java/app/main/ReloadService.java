/*
 * Coroutine body that calls serviceReload on a fresh standalone Libbox command client and returns
 * Unit whether or not that call throws.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

/**
 * Tells the running service to reload its configuration. A failure is surfaced as the
 * resolved error message.
 */
public final class ReloadService extends kotlin.coroutines.jvm.internal.SuspendLambda implements B4.Invoke2 {

    public ReloadService(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final MainViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReloadService(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadService) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MainViewModel viewModel;
        viewModel = this.viewModel;
        // throwOnFailure rethrows if the body is resumed with a failure result, before any reload
        // is tried.
        kotlin.ResultKt.throwOnFailure($result);
        try {
            // Success shows nothing; only the catch path produces a message.
            Libbox.newStandaloneCommandClient().serviceReload();
        } catch (Exception exception) {
            Log.w("MainViewModel", "reload failed: " + exception.getMessage());
            // The log line and the shown text come from the same exception, but the text is built
            // by reloadErrorText rather than getMessage, so the two can differ.
            viewModel.showMessage(viewModel.reloadErrorText(exception));
        }
        return kotlin.Unit.INSTANCE;
    }
}
