package app.boxservice

import android.os.SystemClock

import app.cache.ConnectionCache
import app.net.LocalNetwork
import app.probe.ProbeState
import app.boxservice.StoreContinuation

import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/** Runs probe passes one after another while the scope is active, each cut off after ten minutes. */
internal class PeriodicProbeJob(
    private val recorder: TrafficRecorder,
) {
    suspend fun run(scope: CoroutineScope) {
        // This state is built once, outside the loop, so it outlives each timed-out pass.
        val trafficState = StoreContinuation().also { it.outbounds = HashMap() }
        val store =
            ProbeState().also {
                it.count = HashMap()
                it.timestamp = -1L
                it.label = emptySet()
            }
        val cache = ConnectionCache()
        // every local host starts out as seen at the current uptime
        for (host in SystemProxy.getLocalHosts(LocalNetwork.current())) {
            cache[host] = SystemClock.elapsedRealtime()
        }
        // Wall-clock milliseconds, unlike the uptime values put in the cache.
        val startTime = Ref.LongRef().also { it.element = System.currentTimeMillis() }
        while (scope.isActive) {
            // A pass still running after 600 000 ms is cancelled without error. The loop then
            // starts a new pass with the same state, checking isActive only between passes.
            withTimeoutOrNull(600_000L) {
                ProbeRequestJob(recorder, store, cache, startTime, trafficState).run(this)
            }
        }
    }
}
