/*
 * Coroutine body that closes the captured BoxService by calling closeService once per launch.
 * create copies the service into a new job, so each invoke runs from a fresh instance.
 */
package app.boxservice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceStopJob extends SuspendLambda implements Function2 {
    public final BoxService $service;

    public ServiceStopJob(BoxService $receiver, Continuation continuation) {
        super(2, continuation);
        this.$service = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServiceStopJob(this.$service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the input is rethrown before closeService runs, so in that case the
        // service is not closed.
        ResultKt.throwOnFailure(obj);
        BlockOutbound companion = BoxService.Companion;
        this.$service.closeService();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        return ((ServiceStopJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
