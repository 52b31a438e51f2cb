/*
 * Waits for a routing direction that arrives late and applies it only if the service is still in
 * the same generation, not stopped, and still holds the direction this task started from. If both
 * directions lead to the same decision, the new one is only stored and published. Otherwise the
 * change is logged and the service reloads under its lock.
 */
package app.lan

import android.util.Log
import app.geo.places.NodeProbe
import app.geo.places.RoutingDirection
import app.geo.places.RoutingState
import app.geo.places.RuleListFormatter
import app.settings.AppSettings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

private class RoutingReloadTask(
    private val scope: Deferred<RoutingDirection>,
    private val service: BoxService,
    private val generation: Int,
    private val previousDirection: RoutingDirection,
) {
    suspend fun run() {
        val next = try {
            scope.await()
        } catch (e: Exception) {
            Log.w("BoxService", "no late routing direction: ${e.javaClass.simpleName}")
            // Any exception from the await, cancellation included, ends the task without touching
            // the service.
            return
        }
        if (service.generation != generation || service.stopped) return
        // Identity comparison: if another direction was applied meanwhile, this result is stale.
        if (service.direction !== previousDirection) return
        val sameDecision = NodeProbe.sameDecision(
            previousDirection,
            next,
            fakeIp = !AppSettings.isFakeIp(),
            gfwBlock = RuleListFormatter.tags(AppSettings.getRulePresets2()).contains("gfw-block"),
        )
        if (sameDecision) {
            // No reload needed: only remember the new direction
            service.direction = next
            if (RoutingState.direction.value == previousDirection) {
                RoutingState.directionUpdates.offer(next)
            }
            return
        }
        service.log(
            "service: the routing direction is now " + next.name + ", remote DNS in China " +
                NodeProbe.remoteDnsInChina(next) + " (was " + previousDirection.name + ", " +
                NodeProbe.remoteDnsInChina(previousDirection) + "), reloading"
        )
        try {
            service.lock.withLock {
                // Checked again inside the lock, since the service may have changed while waiting
                // for it.
                if (service.generation == generation && service.direction === previousDirection) {
                    service.reload()
                }
            }
        } catch (e: Exception) {
            service.log("service: reloading for the routing direction failed: ${e.message}")
        }
    }
}
