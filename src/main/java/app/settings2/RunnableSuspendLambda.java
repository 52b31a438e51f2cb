/*
 * Wraps a Runnable as a two-argument coroutine suspend lambda. invoke builds a fresh copy bound to
 * the given continuation, and invokeSuspend checks the resume value with UiUtils.throwOnFailure,
 * then runs the Runnable and returns Unit.
 */
package app.settings2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import basics.Unit;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import app.ui.compose.UiUtils;

public final class RunnableSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final Runnable runnable;

    public RunnableSuspendLambda(Runnable runnable, Continuation completion) {
        super(2, completion);
        this.runnable = runnable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each invocation tied to its own completion continuation.
        return new RunnableSuspendLambda(runnable, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiUtils.throwOnFailure(obj);
        runnable.run();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else throws
        // ClassCastException; create otherwise ignores it.
        RunnableSuspendLambda lambda = (RunnableSuspendLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Passes Unit as the resume value and discards the result; invoke returns Unit only after
        // the Runnable has run.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
