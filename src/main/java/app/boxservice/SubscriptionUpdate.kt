/*
 * Turns a status client's callbacks into a channel producer. Each listener value is offered with
 * the non-suspending trySend, and the client disconnects once the channel closes.
 */
package app.boxservice

import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.subscribeStatus() {
    val client = ClientHolder<Any?>(
        scope = this,
        kind = ClientKind.Status,
        listener = { trySend(it) },
    )
    client.connect()
    awaitClose { client.disconnect() }
}
