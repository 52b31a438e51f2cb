package subscription

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class DelayedCallback(
    private val delayMillis: Long,
    private val callback: SubscriptionFetcher
) {
    suspend fun invokeSuspend() {
        try {
            // Cancelled during the wait: cancel(false) runs, then the cancellation is rethrown so
            // the coroutine still ends.
            delay(delayMillis)
        } catch (e: CancellationException) {
            callback.cancel(false)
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
