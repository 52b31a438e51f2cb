/*
 * Coroutine body that asks the service, through a standalone Libbox command client, to close one
 * connection by id. Any Exception is only logged under the MainViewModel tag, and the body still
 * returns Unit, so no error reaches the caller or the screen.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

/** Force-closes a single connection by id through the running service. */
public final class CloseConnection extends kotlin.coroutines.jvm.internal.SuspendLambda implements B4.Invoke2 {

    public CloseConnection(String id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.id = id;
    }

    public final String id;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseConnection(this.id, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CloseConnection) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String id;
        id = this.id;
        kotlin.ResultKt.throwOnFailure($result);
        try {
            // The null check sits inside the try, so a null id is caught and logged like a failed
            // close instead of being thrown.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            Libbox.newStandaloneCommandClient().closeConnection(id);
        } catch (Exception exception) {
            Log.w("MainViewModel", "closing a connection failed: " + exception.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
