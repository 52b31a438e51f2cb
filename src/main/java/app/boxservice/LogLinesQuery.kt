package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The core's log for [millis]: the lines it holds, then those it writes meanwhile. */
class LogLinesQuery(private val millis: Long) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val lines = ArrayList<String>()
        val client = ClientHolder<List<String>>(scope, ClientKind.Logs) { synchronized(lines) { lines.addAll(it) } }
        client.connect()
        delay(millis)
        client.disconnect()
        return synchronized(lines) { ArrayList(lines) }
    }
}
