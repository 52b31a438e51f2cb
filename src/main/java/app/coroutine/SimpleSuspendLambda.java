/*
 * A continuation step whose body passes the resumed value to UiUtils.throwOnFailure and then
 * returns that same value unchanged.
 */
package app.coroutine;

import app.ui.compose.UiUtils;

import kotlin.coroutines.Continuation;

import continuations.SimpleContinuation;

public final class SimpleSuspendLambda extends SimpleContinuation {
    public SimpleSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiUtils.throwOnFailure(obj);
        return obj;
    }
}
