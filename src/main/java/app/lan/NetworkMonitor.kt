/*
 * Wraps a single actor coroutine that owns the default-network state. start, stop and
 * getDefaultNetwork only send events to it, so NetworkMonitorCollector applies every change one at
 * a time, in arrival order. The request asks for networks with internet access that are not
 * restricted, and system callbacks are delivered through a handler on the main looper.
 */
package app.lan

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import app.util.AppUtils
import boxservice.InterfaceMonitor
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.actor

object NetworkMonitor {
    @OptIn(DelicateCoroutinesApi::class, ObsoleteCoroutinesApi::class)
    val scope = GlobalScope.actor<NetworkEvent>(Dispatchers.Unconfined) {
        NetworkMonitorCollector.collect(this)
    }

    val request: NetworkRequest = NetworkRequest.Builder().apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
    }.build()
    val handler = Handler(Looper.getMainLooper())

    // Set when the network request could not be registered; the active network is read directly then
    var useFallback = false

    /** While the core runs, each default network goes to the core's interface listener. */
    fun start() {
        // While listening, each network reported by the collector, including null on loss, is
        // passed to InterfaceMonitor.update.
        scope.trySend(NetworkListenEvent(DefaultNetworkState) { network -> InterfaceMonitor.update(network) })
    }

    fun stop() {
        scope.trySend(UnlistenEvent(DefaultNetworkState))
    }

    /**
     * Call this after start(): the collector throws when asked for a network with no listener
     * registered. Without the fallback, this suspends until the actor knows a network.
     */
    suspend fun getDefaultNetwork(): Network {
        if (useFallback) {
            return AppUtils.connectivityManager.activeNetwork
                ?: error("missing default network")
        }
        val event = GetNetworkEvent()
        scope.send(event)
        return event.deferred.await()
    }
}
