/*
 * Streams connection snapshots from a Snapshots client through a conflated channel. trySend in the
 * callback therefore never suspends, and a slow collector sees only the newest list.
 */
package app.lan

import app.rules.ConnectionSnapshot
import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Emits the core's connections each time it reports them, until the collector is cancelled. */
internal suspend fun FlowCollector<List<ConnectionSnapshot>>.pollConnections() = coroutineScope {
    // Only the latest report waits while the collector is busy.
    val reports = Channel<List<ConnectionSnapshot>>(Channel.CONFLATED)
    val client = ClientHolder<List<ConnectionSnapshot>>(this, ClientKind.Snapshots) { reports.trySend(it) }
    client.connect()
    try {
        for (list in reports) emit(list)
    } finally {
        // finally disconnects the client both on cancellation and when emit throws.
        client.disconnect()
    }
}
