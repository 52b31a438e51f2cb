/*
 * update stores the network before dispatching it, so a listener registered later can still be
 * sent the last known network through state.
 */
package boxservice

import android.net.Network
import app.lan.DefaultNetworkState
import app.lan.InterfaceUpdateCoroutine
import app.util.AppUtils
import io.nekohasekai.libbox.InterfaceUpdateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The core's default-interface listener, and the default network it is told about. */
object InterfaceMonitor {
    @JvmField
    @Volatile
    var listener: InterfaceUpdateListener? = null

    @JvmField
    @Volatile
    var state: Network? = null

    fun update(network: Network?) {
        state = network
        dispatch(network)
    }

    /** Tells the listener the network's interface; an update still waiting is dropped. */
    @JvmStatic
    fun dispatch(network: Network?) {
        // The generation advances before the listener check, so even with no listener an update
        // already launched is outdated. A null network or missing link properties yields an empty
        // name.
        val generation = DefaultNetworkState.generation.incrementAndGet()
        val target = listener ?: return
        val name = network?.let { AppUtils.connectivityManager.getLinkProperties(it)?.interfaceName }.orEmpty()
        GlobalScope.launch(Dispatchers.IO) { InterfaceUpdateCoroutine(generation, network, target, name).run() }
    }
}
