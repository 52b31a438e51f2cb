/*
 * Runs as a suspend function over a CoroutineScope: it waits delayMillis, then calls cancel(true)
 * on the fetcher. If the coroutine is cancelled during the wait or during that call, it calls
 * cancel(false) instead and rethrows the CancellationException.
 */
package subscription

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallback(
    private val delayMillis: Long,
    private val callback: SubscriptionFetcher
) : suspend (CoroutineScope) -> Unit {
    /** The form FetchSubscriptionAction launches it in; completion is not kept. */
    constructor(delayMillis: Long, callback: SubscriptionFetcher, completion: Continuation<*>?) : this(delayMillis, callback)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            delay(delayMillis)
        } catch (e: CancellationException) {
            callback.cancel(false)
            // Rethrowing keeps the coroutine cancelled instead of letting it complete normally.
            throw e
        }
        try {
            callback.cancel(true)
        } catch (e: CancellationException) {
            callback.cancel(false)
            throw e
        }
    }
}
