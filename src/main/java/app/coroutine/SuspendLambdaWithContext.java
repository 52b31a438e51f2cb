/*
 * A continuation step built with an explicit coroutine context; its body passes the resumed value
 * to UiUtils.throwOnFailure and then returns it unchanged.
 */
package app.coroutine;

import app.ui.compose.UiUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import continuations.ContinuationBase;

public final class SuspendLambdaWithContext extends ContinuationBase {
    public SuspendLambdaWithContext(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiUtils.throwOnFailure(obj);
        return obj;
    }
}
