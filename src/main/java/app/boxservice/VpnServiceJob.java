/*
 * Coroutine body that closes the BoxService held by the captured VPNService, calling closeService
 * once per launch. create copies the service reference into a fresh job.
 */
package app.boxservice;

import com.valrilin.android.bg.VPNService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VpnServiceJob extends SuspendLambda implements Function2 {
    public final VPNService $service;

    public VpnServiceJob(VPNService $receiver, Continuation continuation) {
        super(2, continuation);
        this.$service = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnServiceJob(this.$service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the input is rethrown before anything is closed.
        ResultKt.throwOnFailure(obj);
        // boxService is read when the job runs, not when it is created, so whichever BoxService
        // the VPNService holds at that moment is the one closed.
        this.$service.boxService.closeService();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        return ((VpnServiceJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
