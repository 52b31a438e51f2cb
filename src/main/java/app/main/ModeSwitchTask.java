/*
 * Coroutine body that uses a standalone command client to switch the running core to the captured
 * mode, then closes existing connections. create puts the same mode and view model into a new
 * instance for each completion, and invoke creates and runs it. Any exception is logged and shown
 * as a message through the view model. The result is Unit either way.
 */
package app.main;

import android.util.Log;

import app.rules.ServiceEvent;
import io.nekohasekai.libbox.Libbox;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ModeSwitchTask extends SuspendLambda implements B4.Invoke2 {
    public final ServiceEvent $mode;
    public final MainViewModel this$0;

    public ModeSwitchTask(ServiceEvent serviceEvent, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$mode = serviceEvent;
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ModeSwitchTask(this.$mode, this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            ServiceEvent mode = this.$mode;
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Each call gets a new client; closing connections runs only if setting the mode did
            // not throw.
            Libbox.newStandaloneCommandClient().setClashMode(mode.mode);
            Libbox.newStandaloneCommandClient().closeConnections();
            return Unit.INSTANCE;
        } catch (Exception exception) {
            Log.w("MainViewModel", "switching the mode failed: " + exception.getMessage());
            this.this$0.showMessage(new UiText(2131755169));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeSwitchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
