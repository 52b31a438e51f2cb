package app.settings

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import androidx.core.content.ContextCompat
import java.net.InetAddress
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Resolves [serviceInfo] through [NsdManager] to the TV's address and port. Yields null when there
 * is no manager or when the resolve request is rejected.
 */
class TvServiceResolver(
    private val appContext: Context,
    private val serviceInfo: NsdServiceInfo,
) {
    /**
     * If the system offers no NsdManager, this returns null and no resolve request is made.
     */
    suspend fun resolve(): Pair<InetAddress, Int>? {
        val nsd = ContextCompat.getSystemService(appContext, NsdManager::class.java) ?: return null
        return suspendCancellableCoroutine { cont ->
            try {
                nsd.resolveService(serviceInfo, TvResolveListener(M4.k_2(cont)))
            } catch (e: RuntimeException) {
                // A rejected request ends the wait with no result.
                Log.w("SendToTv", "couldn't resolve the TV: ${e.message}")
                // Resumes only while the wait is still active, so a cancelled or already finished
                // wait is never resumed twice.
                if (cont.isActive) cont.resume(null)
            }
        }
    }
}
