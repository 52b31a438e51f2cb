/*
 * Runs a single probe pass: the ticks from probeTicks are collected into a ProbeCollector that
 * receives the shared recorder, probe state, cache, start time and traffic state.
 */
package app.boxservice

import app.cache.ConnectionCache
import app.probe.ProbeState
import app.boxservice.StoreContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** One probe pass: collects the probe ticks into a [ProbeCollector]. */
internal class ProbeRequestJob(
    private val recorder: TrafficRecorder,
    private val store: ProbeState,
    private val cache: ConnectionCache,
    private val startTime: Ref.LongRef,
    private val trafficState: StoreContinuation,
) {
    suspend fun run(scope: CoroutineScope) {
        // Suspends until the tick flow completes or the pass is cancelled.
        probeTicks().collect(ProbeCollector(recorder, store, cache, startTime, trafficState))
    }
}
