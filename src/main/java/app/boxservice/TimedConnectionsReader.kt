/*
 * Opens a Connections client and waits at most timeoutMillis for the first list its listener
 * delivers. It returns null on timeout, so callers can tell no answer apart from an empty list.
 */
package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import app.rules.LiveConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class TimedConnectionsReader(private val timeoutMillis: Long) {
    suspend fun read(): List<LiveConnection>? = coroutineScope {
        val fetcher = CompletableDeferred<List<LiveConnection>>()
        val monitor = ClientHolder<List<LiveConnection>>(
            scope = this,
            kind = ClientKind.Connections,
            listener = { fetcher.complete(it) },
        )
        monitor.connect()
        val latest = withTimeoutOrNull(timeoutMillis) { ConnectionsReader(fetcher).run() }
        monitor.disconnect()
        // TunRecoveryCoroutine treats null as a missing snapshot and moves on to its next delay.
        latest
    }
}
