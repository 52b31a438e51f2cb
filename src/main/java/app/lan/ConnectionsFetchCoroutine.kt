/*
 * Fetches one connection list by pairing a Chains client with a CompletableDeferred. The client's
 * callback completes it, a later report leaves it unchanged, and the wait is bounded by
 * timeoutMillis.
 */
package app.lan

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** An open connection of the core and the outbounds it passes, group first. */
class ConnectionInfo(val id: String, val tags: List<String>)

/** The core's open connections as it reports them first, or none after [timeoutMillis]. */
internal class ConnectionsFetchCoroutine(private val timeoutMillis: Long) {
    suspend fun collect(scope: CoroutineScope): List<ConnectionInfo> {
        val fetched = CompletableDeferred<List<ConnectionInfo>>()
        val client = ClientHolder<List<ConnectionInfo>>(scope, ClientKind.Chains) { fetched.complete(it) }
        client.connect()
        val list = withTimeoutOrNull(timeoutMillis) { fetched.await() }
        client.disconnect()
        // withTimeoutOrNull gives null on timeout, which becomes an empty list.
        return list.orEmpty()
    }
}
