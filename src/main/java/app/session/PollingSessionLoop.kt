/*
 * Waits for an incoming message while a launched job forwards sender values to the callback.
 * Between waits it checks the deadline and reloads a token. It stops on a message, an expired
 * deadline or a changed token, and each exit cancels the sender job.
 */
package app.session

import app.rules.ReceivedMessage
import app.rules.TextShareServer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Session polling loop with 5-second wait windows until the deadline
internal class PollingSessionLoop(
    private val scope: CoroutineScope,
    private val deadline: Long,
    private val session: SessionHolder,
    private val client: TextShareServer,
    private val callback: (Any?) -> Any?,
    private val token: String,
    private val sender: MutableStateFlow<Any?>,
    private val first: String,
    private val second: String?,
    private val third: String,
    private val deferred: CompletableDeferred<Any?>,
) {
    suspend fun run(): ReceivedMessage? {
        val senderJob = scope.launch {
            RemoteSenderJob(sender, callback, first, second, third).run()
        }
        // A null result means the five-second window elapsed with no message.
        var pending = withTimeoutOrNull(5_000L) { TimeoutAwaiter(deferred).run() } as ReceivedMessage?
        while (true) {
            if (pending != null) { senderJob.cancel(); return pending }
            // Compared in milliseconds from the monotonic nanoTime clock; for example,
            // 12_345_678_900 ns becomes 12_345 ms.
            if (System.nanoTime() / 1_000_000 >= deadline) {
                senderJob.cancel()
                (session.closeable as AutoCloseable?)?.close()
                // After reporting SessionExpired it suspends until cancelled rather than
                // returning.
                client.stop(); callback(SessionExpired); awaitCancellation()
            }
            @Suppress("UNCHECKED_CAST")
            val updatedToken = withContext(Dispatchers.IO, LoadItemsSuspend(2, null) as suspend CoroutineScope.() -> String?)
            // A changed token ends the loop and returns null, because a non-null pending already
            // returned above.
            if (updatedToken != token) {
                senderJob.cancel()
                return pending
            }
            pending = withTimeoutOrNull(5_000L) { TimeoutAwaiter(deferred).run() } as ReceivedMessage?
        }
    }
}
