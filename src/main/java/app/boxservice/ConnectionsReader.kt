/*
 * Suspends until the given deferred is completed elsewhere, then returns the connections it holds.
 */
package app.boxservice

import app.rules.LiveConnection
import kotlinx.coroutines.CompletableDeferred

internal class ConnectionsReader(private val fetcher: CompletableDeferred<List<LiveConnection>>) {
    suspend fun run() = fetcher.await()
}
