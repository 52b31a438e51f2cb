/*
 * Coroutine body that tears down a BoxService's receiver and notifier. If closeReceiver is
 * registered, it unregisters it and clears the flag; then it releases serviceNotifier. create
 * copies the captured service into a fresh job.
 */
package app.boxservice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReceiverUnregisterJob extends SuspendLambda implements Function2 {
    public final BoxService $service;

    public ReceiverUnregisterJob(BoxService $receiver, Continuation continuation) {
        super(2, continuation);
        this.$service = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReceiverUnregisterJob(this.$service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BoxService boxService = this.$service;
        // The flag guard stops a second run from unregistering a receiver that is already removed,
        // which Android rejects with an IllegalArgumentException.
        if (boxService.receiverRegistered) {
            boxService.service.unregisterReceiver(boxService.closeReceiver);
            boxService.receiverRegistered = false;
        }
        // The notifier is released whether or not a receiver was registered.
        boxService.serviceNotifier.release();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        return ((ReceiverUnregisterJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
