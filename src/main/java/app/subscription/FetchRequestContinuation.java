/*
 * Runs one subscription fetch as a suspend lambda that receives a coroutine scope. create copies
 * the URL, the timeout and the body limit into a fresh instance that holds the scope.
 * invokeSuspend builds a SubscriptionRequest, launches a TimeoutWatcher in that scope and then
 * calls fetch. Whether fetch returns or throws, finished is set under the request's lock before
 * the watcher is cancelled, so a later cancel call returns without disconnecting.
 */
package app.subscription;

import J4.CoroutineScope;

import p4.Continuation;

import r4.SuspendLambda;

import y4.Function2;

import java.net.URL;

public final class FetchRequestContinuation extends SuspendLambda implements Function2
{
	/**
	 * Set by create to the scope in which invokeSuspend launches the timeout watcher.
	 */
	public Object scope;
	public final URL url;
	public final long tms;
	public final int maxBody;

	public FetchRequestContinuation(URL url, long tms, int maxBody, Continuation continuation)
	{
		super(2, continuation);
		this.url = url;
		this.tms = tms;
		this.maxBody = maxBody;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		long tms = this.tms;
		int maxBody = this.maxBody;
		FetchRequestContinuation next = new FetchRequestContinuation(this.url, tms, maxBody, continuation);
		next.scope = value;
		return next;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		l4.o_2.j0(result);
		CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		URL url = this.url;
		int maxBody = this.maxBody;
		long tms = this.tms;
		SubscriptionRequest request = new SubscriptionRequest(url, tms, maxBody);
		// watches the request and cancels it once the timeout has passed
		J4.r0_2 watcher = J4.F_2.A(coroutineScope, null, null, new TimeoutWatcher(tms, request, null), 3);
		try
		{
			return request.fetch();
		}
		finally
		{
			synchronized (request.lock)
			{
				// This is set under the same lock that cancel checks first, so a cancel cannot
				// disconnect after the fetch has ended.
				request.finished = true;
			}
			watcher.c(null);
		}
	}

	@Override
	public final Object invoke(Object scope, Object continuation)
	{
		return ((FetchRequestContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(k4.p_2.a);
	}
}
