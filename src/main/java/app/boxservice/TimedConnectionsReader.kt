package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import app.rules.Connection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun TimedConnectionsReader.read(): List<Connection>? = coroutineScope {
    val fetcher = CompletableDeferred<List<Connection>>()
    val monitor = ClientHolder(
        scope = this,
        kind = ClientKind.Connections,
        listener = { fetcher.complete(it) },
    )
    monitor.connect()
    // Only the first list from the listener counts, because later calls to complete are ignored.
    val latest = withTimeoutOrNull(timeoutMillis) { ConnectionsReader(fetcher).run() }
    monitor.disconnect()
    // Stays null on timeout, so callers can tell "no answer" apart from "no connections".
    latest
}
