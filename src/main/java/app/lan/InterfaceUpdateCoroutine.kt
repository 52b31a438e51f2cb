/*
 * Reports the default network's interface to a libbox InterfaceUpdateListener while holding the
 * shared DefaultNetworkState mutex, so reports run one at a time. A report whose generation no
 * longer matches the current one is dropped. A null network reports an empty name with index -1;
 * otherwise the interface is polled for until it appears.
 */
package app.lan

import android.net.Network
import android.util.Log
import io.nekohasekai.libbox.InterfaceUpdateListener
import java.net.NetworkInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class InterfaceUpdateCoroutine(
    private val generation: Int,
    private val network: Network?,
    private val listener: InterfaceUpdateListener,
    private val ifaceName: String,
) {
    suspend fun run() {
        DefaultNetworkState.mutex.withLock {
            // A newer update has already bumped the generation, so this one must not overwrite its
            // result.
            if (DefaultNetworkState.generation.get() != generation) {
                return@withLock
            }
            if (network == null) {
                listener.updateDefaultInterface("", -1, false, false)
                return@withLock
            }
            // Up to 10 tries about 100 ms apart, so roughly one second. getByName returns null for
            // an unknown name, and the resulting exception lands in the catch. If no try succeeds,
            // only the warning below is logged and the listener is not called.
            for (i in 0 until 10) {
                val index = try {
                    NetworkInterface.getByName(ifaceName).index
                } catch (e: Exception) {
                    delay(100)
                    // Stop waiting once a newer network update has taken over
                    if (DefaultNetworkState.generation.get() != generation) {
                        return@withLock
                    }
                    continue
                }
                listener.updateDefaultInterface(ifaceName, index, false, false)
                return@withLock
            }
            Log.w("DefaultNetworkMonitor", "the default network's interface did not show up")
        }
    }
}
