/*
 * Runs the actor loop that handles NetworkEvents one at a time, so the listener map, the current
 * network and the pending get requests need no locking. The first listener registers the system
 * network callback, using an API chosen by SDK level. Removing the last listener unregisters it
 * and forgets the network. Available, changed and lost events update the current network and are
 * passed to every listener. Get requests are answered at once or held until a network becomes
 * available.
 */
package app.lan

import android.net.Network
import android.os.Build
import app.boxservice.NetworkAvailableEvent
import app.boxservice.NetworkChangeCallback
import app.boxservice.NetworkChangedEvent
import app.boxservice.NetworkLostEvent
import app.util.AppUtils
import kotlinx.coroutines.channels.ActorScope

internal object NetworkMonitorCollector {
    suspend fun collect(scope: ActorScope<NetworkEvent>) {
        val listeners = LinkedHashMap<DefaultNetworkState, (Network?) -> Unit>()
        var network: Network? = null
        // Get requests that arrived before any network was known; they are completed by the next
        // NetworkAvailableEvent.
        val requests = mutableListOf<GetNetworkEvent>()
        // The loop ends only when the actor's channel is closed.
        for (event in scope.channel) {
            when (event) {
                is NetworkListenEvent -> {
                    // The system callback is only registered while someone is listening
                    if (listeners.isEmpty()) {
                        // SDK 31 and up registers a best-matching callback; SDK 28 and up uses
                        // requestNetwork with the handler; SDK 26 and up uses the default-network
                        // callback with the handler; SDK 24 and up uses it without the handler.
                        // Older versions use requestNetwork without the handler and switch
                        // getDefaultNetwork to the fallback if that throws a RuntimeException.
                        if (Build.VERSION.SDK_INT >= 31) {
                            AppUtils.connectivityManager.registerBestMatchingNetworkCallback(
                                NetworkMonitor.request,
                                NetworkChangeCallback.INSTANCE,
                                NetworkMonitor.handler,
                            )
                        } else if (Build.VERSION.SDK_INT >= 28) {
                            AppUtils.connectivityManager.requestNetwork(
                                NetworkMonitor.request,
                                NetworkChangeCallback.INSTANCE,
                                NetworkMonitor.handler,
                            )
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            AppUtils.connectivityManager.registerDefaultNetworkCallback(
                                NetworkChangeCallback.INSTANCE,
                                NetworkMonitor.handler,
                            )
                        } else if (Build.VERSION.SDK_INT >= 24) {
                            AppUtils.connectivityManager.registerDefaultNetworkCallback(NetworkChangeCallback.INSTANCE)
                        } else {
                            try {
                                NetworkMonitor.useFallback = false
                                AppUtils.connectivityManager.requestNetwork(
                                    NetworkMonitor.request,
                                    NetworkChangeCallback.INSTANCE,
                                )
                            } catch (_: RuntimeException) {
                                NetworkMonitor.useFallback = true
                            }
                        }
                    }
                    // A new listener gets the current network at once; with none known yet it
                    // waits for the next NetworkAvailableEvent.
                    listeners[event.state] = event.listener
                    val n = network
                    if (n != null) {
                        event.listener(n)
                    }
                }

                is GetNetworkEvent -> {
                    // Throwing here escapes collect and ends the actor loop, so a listener must
                    // already be registered.
                    if (listeners.isEmpty()) {
                        throw IllegalStateException("Getting network without any listeners is not supported")
                    }
                    val n = network
                    if (n == null) {
                        requests += event
                    } else {
                        event.deferred.complete(n)
                    }
                }

                is UnlistenEvent -> {
                    // The callback is unregistered only when this removal empties the map; an
                    // unknown state or a repeated unlisten changes nothing. Clearing the network
                    // means the next listener waits for a fresh NetworkAvailableEvent.
                    if (listeners.isNotEmpty() && listeners.remove(event.state) != null && listeners.isEmpty()) {
                        network = null
                        runCatching {
                            AppUtils.connectivityManager.unregisterNetworkCallback(NetworkChangeCallback.INSTANCE)
                        }
                    }
                }

                is NetworkAvailableEvent -> {
                    // Pending get requests are completed before the listeners run, then the list
                    // is cleared so each request completes once.
                    network = event.network
                    requests.forEach { it.deferred.complete(event.network) }
                    requests.clear()
                    listeners.values.forEach { listener ->
                        listener(network)
                    }
                }

                is NetworkChangedEvent -> {
                    // A change to any other network is ignored; for the current one, the listeners
                    // receive the same network again.
                    if (network == event.network) {
                        listeners.values.forEach { listener ->
                            listener(network)
                        }
                    }
                }

                is NetworkLostEvent -> {
                    // Only losing the current network clears it. If network A is current and
                    // network B is lost, nothing happens, and listeners get null only when A
                    // itself is lost.
                    if (network == event.network) {
                        network = null
                        listeners.values.forEach { listener ->
                            listener(null)
                        }
                    }
                }
            }
        }
    }
}
