/*
 * Coroutine body that calls BlockOutbound.resetFlag(false) once each time it is launched, then
 * finishes. It captures nothing, so create only builds a new job with arity 2.
 */
package app.boxservice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagResetJob extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagResetJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the input is rethrown here, before the flag is reset.
        ResultKt.throwOnFailure(obj);
        BlockOutbound companion = BoxService.Companion;
        BlockOutbound.resetFlag(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        // Each invoke builds a fresh job and runs it to completion with Unit as its input.
        return ((FlagResetJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public FlagResetJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
