/*
 * Turns Android network service discovery callbacks into a flow of snapshots. Each found or lost
 * service updates a map keyed by name and sends an immutable copy downstream. A missing
 * NsdManager, a failed start or a stop closes the channel, and cancelling the collector stops
 * discovery.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Map<String, NsdServiceInfo>>.discoverTvServices(context: Context) {
    val nsdManager = ContextCompat.getSystemService(context, NsdManager::class.java)
        ?: run { close(); return }
    val services = LinkedHashMap<String, NsdServiceInfo>()
    val listener = object : NsdManager.DiscoveryListener {
        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            close()
        }
        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
        override fun onDiscoveryStarted(serviceType: String) {}
        override fun onDiscoveryStopped(serviceType: String) {
            close()
        }
        override fun onServiceFound(info: NsdServiceInfo) {
            // A name that is already present means a repeat report, so nothing is sent.
            for (service in services.values) if (service.serviceName == info.serviceName) return
            services[info.serviceName] = info
            // Sending a copy keeps later map changes out of snapshots that have already been sent.
            trySend(services.toMap())
        }
        override fun onServiceLost(info: NsdServiceInfo) {
            if (services.remove(info.serviceName) != null) trySend(services.toMap())
        }
    }
    try {
        nsdManager.discoverServices("_valrilin-tv._tcp", NsdManager.PROTOCOL_DNS_SD, listener)
    } catch (e: RuntimeException) {
        Log.w("SendToTv", "couldn't look for TVs: ${e.message}")
        close()
        return
    }
    // Keeps the producer open until the channel closes, then unregisters the listener. A discovery
    // that has already stopped is only logged.
    awaitClose {
        try {
            nsdManager.stopServiceDiscovery(listener)
        } catch (e: IllegalArgumentException) {
            Log.w("SendToTv", "discovery already stopped: ${e.message}")
        }
    }
}
