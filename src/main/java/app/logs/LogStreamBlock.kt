/*
 * Keeps a rolling window of log lines and emits a copy after every batch. The client callback
 * appends, trims and copies under a lock, and a conflated channel hands the newest copy to the
 * collector.
 */
package app.logs

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The log page's flow block: while collected, a log client of the running core hands on the
 * newest 500 lines each time the core writes more. The two arguments are R8's lambda slot and
 * continuation; neither changes what it does.
 */
class LogStreamBlock(private val kind: Int, private val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val lines = ArrayDeque<String>()
        val snapshots = Channel<List<String>>(Channel.CONFLATED)
        coroutineScope {
            val client = ClientHolder<List<String>>(this, ClientKind.Logs) { batch ->
                val snapshot = synchronized(lines) {
                    lines.addAll(batch)
                    // With 480 lines held and a batch of 50, the deque reaches 530 and the 30
                    // oldest lines are dropped.
                    while (lines.size > 500) lines.removeFirst()
                    // The copy keeps later trims from changing a list that was already emitted.
                    ArrayList(lines)
                }
                snapshots.trySend(snapshot)
            }
            client.connect()
            try {
                for (snapshot in snapshots) collector.emit(snapshot)
            } finally {
                client.disconnect()
            }
        }
    }
}
