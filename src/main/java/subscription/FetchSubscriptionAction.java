/*
 * A coroutine body that runs one subscription fetch. It builds a SubscriptionFetcher and hands a
 * DelayedCallback, carrying the timeout and that fetcher, to M4.E_2.A in the current scope. It
 * then runs the blocking fetch on the calling thread and returns its result.
 */
package subscription;

import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSubscriptionAction extends SuspendLambda implements B4.Invoke2 {
    /**
     * The scope, stored by create before invokeSuspend reads it.
     */
    public Object scope;
    public final URL url;
    public final int maxBytes;
    public final long timeoutMillis;

    public FetchSubscriptionAction(URL url, long j, int i, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.timeoutMillis = j;
        this.maxBytes = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance bound to the given completion, with the same url, timeout
        // and size cap.
        FetchSubscriptionAction suspendLambda = new FetchSubscriptionAction(this.url, this.timeoutMillis, this.maxBytes, completion);
        suspendLambda.scope = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSubscriptionAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final SubscriptionFetcher subscriptionFetcher = new SubscriptionFetcher(this.url, this.timeoutMillis, this.maxBytes);
        M4.q0 job = M4.E_2.A(coroutineScope, null, null, new DelayedCallback(this.timeoutMillis, subscriptionFetcher, null), 3);
        try {
            return subscriptionFetcher.fetch();
        } finally {
            // markDone comes first, so a cancel that arrives after the fetch has ended does
            // nothing. Then c(null) is called on the returned object, after success and failure
            // alike.
            subscriptionFetcher.markDone();
            job.c(null);
        }
    }
}
