/*
 * Takes one connection snapshot by opening a Connections client and waiting at most timeoutMillis
 * for its listener's first list. A timeout yields an empty list.
 */
package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import app.rules.LiveConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class TimedConnectionsLoader(private val timeoutMillis: Long) {
    suspend fun run(): List<LiveConnection> = coroutineScope {
        val fetcher = CompletableDeferred<List<LiveConnection>>()
        val monitor = ClientHolder<List<LiveConnection>>(
            scope = this,
            kind = ClientKind.Connections,
            listener = { fetcher.complete(it) },
        )
        monitor.connect()
        // Only the first complete call on the deferred takes effect, so later updates from the
        // client are ignored.
        val latest = withTimeoutOrNull(timeoutMillis) { ConnectionsLoader(fetcher).run() }
        // withTimeoutOrNull returns null instead of throwing, so disconnect runs on both paths.
        monitor.disconnect()
        latest.orEmpty()
    }
}
