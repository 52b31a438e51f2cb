package app.settings2

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Runs mDNS discovery for TVs as a cold flow: scanning starts when it is collected and
 * stops when collection ends; the flow completes at once when discovery cannot start. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun discoverTvs(context: Context): Flow<List<NsdServiceInfo>> = callbackFlow {
    val nsdManager = context.getSystemService(NsdManager::class.java)
    if (nsdManager == null) {
        // Completes the flow normally, so collectors see an empty run rather than an error.
        close(null)
        return@callbackFlow
    }
    val found = LinkedHashMap<String, NsdServiceInfo>()
    val listener = TvDiscoveryListener(found, this)
    try {
        // discoverServices can throw instead of calling back, so start failures are caught here.
        nsdManager.discoverServices("_valrilin-tv._tcp", NsdManager.PROTOCOL_DNS_SD, listener)
    } catch (e: RuntimeException) {
        Log.w("SendToTv", "couldn't look for TVs: ${e.message}")
        close(null)
        return@callbackFlow
    }
    // Keeps the flow open until collection is cancelled, then stops discovery with the same
    // listener.
    awaitClose {
        try {
            nsdManager.stopServiceDiscovery(listener)
        } catch (e: IllegalArgumentException) {
            Log.w("SendToTv", "discovery already stopped: ${e.message}")
        }
    }
}
