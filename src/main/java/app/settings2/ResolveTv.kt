/*
 * Wraps the callback-based NSD resolve in a suspending call: TvServiceResolver is handed the
 * continuation to complete, and a resolve that fails to start resumes with null.
 */
package app.settings2

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import java.net.InetAddress
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Resolves [serviceInfo] to the TV's address and port, or null when it can't be resolved. */
internal suspend fun resolveTv(context: Context, serviceInfo: NsdServiceInfo): Pair<InetAddress, Int>? {
    val nsdManager = context.getSystemService(NsdManager::class.java) ?: return null
    return suspendCancellableCoroutine { cont ->
        try {
            nsdManager.resolveService(serviceInfo, TvServiceResolver(cont))
        } catch (e: RuntimeException) {
            Log.w("SendToTv", "couldn't resolve the TV: ${e.message}")
            // The isActive check avoids resuming a continuation that has already completed.
            if (cont.isActive) cont.resume(null)
        }
    }
}
