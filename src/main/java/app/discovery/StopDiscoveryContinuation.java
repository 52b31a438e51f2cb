/*
 * Coroutine body that stops a DiscoveryService and completes with Unit, logging anything stop
 * throws instead of passing it on.
 */
package app.discovery;

import J0.DiscoveryService;
import J4.CoroutineScope;
import k4.Unit;
import l4.DbUtil;
import p4.Continuation;
import r4.SuspendLambda;
import y4.ComposableFunction2;

public final class StopDiscoveryContinuation extends SuspendLambda implements ComposableFunction2 {
    public final DiscoveryService service;
    public Object receiver;

    public StopDiscoveryContinuation(DiscoveryService discoveryService, Continuation continuation) {
        super(2, continuation);
        this.service = discoveryService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke goes through create, so every run gets a fresh instance whose receiver holds
        // the CoroutineScope argument.
        StopDiscoveryContinuation stopDiscoveryContinuation = new StopDiscoveryContinuation(this.service, continuation);
        stopDiscoveryContinuation.receiver = obj;
        return stopDiscoveryContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resume before trying to stop the service.
        DbUtil.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        DiscoveryService discoveryService = this.service;
        try {
            // Because errors are caught here, a failing stop never cancels or fails the coroutine
            // that launched this block.
            discoveryService.stop();
        } catch (Throwable th) {
            DbUtil.logError(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopDiscoveryContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
