/*
 * Coroutine body that calls b() once on the M0.o_2 it was built with, catching any throwable, and
 * completes with Unit. create copies the worker into a fresh instance and stores the scope
 * argument in L$0; invoke runs that instance at once.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose.UiUtils;

public final class RunWorkerSuspend extends SuspendLambda implements Function2 {
    public final M0.o_2 $worker;
    public Object L$0;

    public RunWorkerSuspend(M0.o_2 worker, Continuation continuation) {
        super(2, continuation);
        this.$worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RunWorkerSuspend lambda = new RunWorkerSuspend(this.$worker, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        M0.o_2 worker = this.$worker;
        // a failure of the call is captured and otherwise ignored
        try {
            worker.b();
        } catch (Throwable th) {
            UiUtils.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke can run it synchronously and return Unit directly.
        RunWorkerSuspend lambda = (RunWorkerSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
