package app.boxservice

import android.net.Network
import app.lan.NetworkMonitor

/**
 * Suspends in send until the network monitor accepts the event.
 */
class NetworkAvailableHandler(private val network: Network) : suspend () -> Unit {
    override suspend fun invoke() = NetworkMonitor.scope.send(NetworkAvailableEvent(network))
}
