/*
 * Keeps one run at a time in the shared reference. Each create call publishes its scope's job with
 * the value from block, cancels and waits for any run it displaced, runs action, then empties the
 * slot.
 */
package flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class LatestValueCollector<T>(
    private val block: (CoroutineScope) -> T?,
    private val reference: AtomicReference<CallbackLambda<T>>,
    private val action: suspend (T?) -> Any?
) {
    suspend fun create(scope: CoroutineScope): Any? {
        val newValue = CallbackLambda(scope.coroutineContext.job, block(scope))
        // getAndSet returns the previous holder, so its job is cancelled and joined before action
        // sees the new value.
        reference.getAndSet(newValue)?.let {
            it.job.cancelAndJoin()
        }
        try {
            return action(newValue.value)
        } finally {
            // Clear the slot only while it still holds this value
            while (!reference.compareAndSet(newValue, null) && reference.get() == newValue){}
        }
    }
}
