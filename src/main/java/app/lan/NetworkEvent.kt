/*
 * Message types for the network monitor's actor, plus a shared state object whose mutex serializes
 * updates and whose counter marks update generations.
 */
package app.lan

import android.net.Network
import kotlinx.coroutines.CompletableDeferred

/** What the network monitor's actor is told: listeners come and go, asks and network changes. */
abstract class NetworkEvent

class NetworkListenEvent(val state: DefaultNetworkState, val listener: (Network?) -> Unit) : NetworkEvent()

class UnlistenEvent(val state: DefaultNetworkState) : NetworkEvent()

class GetNetworkEvent : NetworkEvent() {
    /**
     * The asker awaits this deferred for the current network.
     */
    val deferred = CompletableDeferred<Network>()
}

/** The default network as the core sees it; a newer generation drops an update still waiting. */
object DefaultNetworkState {
    val mutex = kotlinx.coroutines.sync.Mutex()
    val generation = java.util.concurrent.atomic.AtomicInteger()
}
