package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import app.rules.Connection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun TimedConnectionsLoader.run(): List<Connection> = coroutineScope {
    val fetcher = CompletableDeferred<List<Connection>>()
    val monitor = ClientHolder(
        scope = this,
        kind = ClientKind.Connections,
        listener = { fetcher.complete(it) },
    )
    monitor.connect()
    // Only the first list from the listener counts, because later calls to complete are ignored.
    val latest = withTimeoutOrNull(timeoutMillis) { ConnectionsLoader(fetcher).run() }
    monitor.disconnect()
    // A timeout yields an empty list, the same as having no connections.
    latest.orEmpty()
}
