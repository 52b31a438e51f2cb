package app.lan

import android.os.SystemClock
import app.cache.ResultCache
import app.hosts.HostSettings
import app.probe.ProbeRound
import app.timing.HostTimes
import app.util.AppUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Probes the configured hosts in rounds of at most ten minutes each, for as long as it is active.
 */
private class HostProbeLoop(private val recorder: TrafficRecorder) {

    suspend fun run() = coroutineScope {
        val cache = ResultCache()
        cache.entries = HashMap()
        val round = ProbeRound()
        round.results = HashMap()
        round.lastRun = -1L
        round.pending = emptySet()
        val hostTimes = HostTimes(2)
        for (host in AppUtils.hostsOf(HostSettings.configured())) {
            // Every configured host starts as seen at loop start, not as never seen.
            hostTimes.lastSeen[host] = SystemClock.elapsedRealtime()
        }
        var startedAt = System.currentTimeMillis()
        while (isActive) {
            // Each round is cut off after ten minutes and the next one starts
            withTimeoutOrNull(600000L) {
                // On timeout this assignment is skipped, so the next round keeps the previous
                // start time.
                startedAt = probeHosts(recorder, round, hostTimes, startedAt, cache)
            }
        }
    }
}
