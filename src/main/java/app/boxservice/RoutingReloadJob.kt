/*
 * Waits for a late routing decision and compares it with the one the running start was configured
 * with. A decision that ProxyChecks judges different triggers a config reload under the service's
 * connectivityChecker mutex. An equivalent one is only stored and published.
 */
package app.boxservice

import android.util.Log

import app.rules.Presets
import app.rules.ProxyChecks
import app.rules.DirectionDecision
import app.rules.WhereaboutsResolver
import app.settings2.AppSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

/** Reloads the config when the late routing direction changes the routing decision. */
internal class RoutingReloadJob(
    private val deferred: Deferred<DirectionDecision>,
    private val service: BoxService,
    private val startId: Int,
    private val oldDirection: DirectionDecision,
) {
    suspend fun run(scope: CoroutineScope) {
        val newDirection =
            try {
                // A failure or cancellation of the deferred ends the job without touching the
                // service.
                deferred.await()
            } catch (e: Exception) {
                Log.w("BoxService", "no late routing direction: ${e.javaClass.simpleName}")
                return
            }
        // A newer start or a closing service makes this result stale.
        if (service.startId != startId || service.closing) return
        if (service.activeConfig != oldDirection) return
        // Fake-IP mode turns node awareness off for the comparison.
        val nodeAware = !AppSettings.getFakeIp()
        val gfwBlockEnabled = Presets.splitIds(AppSettings.getRulePresets()).contains("gfw-block")
        if (
            !ProxyChecks.isSameDecision(
                oldDirection,
                newDirection,
                nodeAware,
                gfwBlockEnabled,
            )
        ) {
            service.writeLog(
                "service: the routing direction is now ${newDirection.direction}, " +
                    "remote DNS in China ${ProxyChecks.isViaNodeDecision(newDirection)} " +
                    "(was ${oldDirection.direction}, " +
                    "${ProxyChecks.isViaNodeDecision(oldDirection)}), reloading",
            )
            try {
                // The checks are repeated under the mutex, since the start or config may change
                // before the lock is acquired.
                service.connectivityChecker.withLock {
                    // only reload if the same start still runs with the old direction
                    if (service.startId == startId && service.activeConfig == oldDirection) {
                        service.reloadCoroutine()
                    }
                }
            } catch (e: Exception) {
                service.writeLog("service: reloading for the routing direction failed: ${e.message}")
            }
            return
        }
        // No reload is needed here. The published state is replaced only if it still holds the old
        // decision, so a newer value is not overwritten.
        service.activeConfig = newDirection
        if (WhereaboutsResolver.state.value == oldDirection) {
            WhereaboutsResolver.state.tryEmit(newDirection)
        }
    }
}
