/*
 * Watches a started service's TUN and reloads it once when lookups go through it but TCP does not.
 * After each retry delay it checks that this start is still current and reads a connection
 * snapshot. A healthy result or a stale start ends the loop, while a missing or unclear snapshot
 * waits for the next delay.
 */
package app.boxservice

import app.rules.Health
import app.rules.RetryDelays
import app.service.ServiceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class TunRecoveryCoroutine(private val manager: BoxService, private val startId: Int) {
    suspend fun run() {
        for (delayMillis in RetryDelays.DELAYS) {
            delay(delayMillis as Long)
            if (manager.startId != startId || manager.closing || manager.stateLiveData.value != ServiceStatus.Started) return
            val tuns = TimedConnectionsReader(2_000).read()
                ?.filter { it.inbound == "tun-in" } ?: continue
            // Enough DNS lookups through the TUN without any TCP connection counts as broken.
            val health = when {
                tuns.any { it.network == "tcp" } -> Health.Healthy
                // For example, five UDP entries to port 53 and no TCP entry give Broken, while
                // three such entries give Unsure.
                tuns.count { it.network == "udp" && (it.protocol == "dns" || it.destination.endsWith(":53")) } >= 4 ->
                    Health.Broken
                else -> Health.Unsure
            }
            when (health) {
                Health.Healthy -> return
                Health.Unsure -> continue
                Health.Broken -> {
                    // pendingStop records that a reload was already tried, so a second Broken
                    // result only logs and stops.
                    if (manager.pendingStop) {
                        manager.writeLog("service: still no TCP connection through the TUN after reloading, while lookups went through it")
                        return
                    }
                    manager.pendingStop = true
                    manager.writeLog("service: lookups went through the TUN but no TCP connection did; reloading")
                    try {
                        // The start id and closing flag are checked again under the lock, because
                        // they can change while waiting for it.
                        manager.connectivityChecker.withLock {
                            if (manager.startId == startId && !manager.closing) manager.reloadCoroutine()
                        }
                    } catch (e: Exception) {
                        manager.writeLog("service: reloading for the TUN's TCP failed: " + e.message)
                    }
                    return
                }
            }
        }
    }
}
