/*
 * Waits for a probe result while a child job forwards each role value to onStatus through a kind-1
 * StateCollector. Every five seconds without a result it checks a deadline and whether the current
 * service id still equals serviceId. It returns the result, returns null on a changed id, or on
 * the deadline closes the session, stops the client, reports DelayTask and suspends until
 * cancelled.
 */
package app.discovery

import app.geo.places.ProbeResult
import app.geo.places.ProbeSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun CoroutineScope.StatusPollerJob(
    discoveryWindowMs: Long,
    sessionHolder: Ref.ObjectRef<AutoCloseable?>,
    connectionsClient: ProbeSession,
    onStatus: (Any) -> Unit,
    serviceId: String,
    role: Flow<String>,
    primaryLabel: String,
    baselineValue: String,
    secondaryLabel: String,
    pendingResult: Deferred<ProbeResult?>,
): ProbeResult? {
    val pollingJob = launch {
        role.collect(StateCollector(onStatus, primaryLabel, baselineValue, secondaryLabel, 1))
    }
    while (true) {
        // A result that completes as null counts as not found, so the loop keeps going.
        val found = withTimeoutOrNull(5_000L) { pendingResult.await() }
        if (found != null) {
            pollingJob.cancel()
            return found
        }
        // Past the deadline: tear down the session, report it and wait to be cancelled
        if (System.nanoTime() / 1_000_000 >= discoveryWindowMs) {
            pollingJob.cancel()
            sessionHolder.element?.close()
            connectionsClient.stop()
            onStatus(DelayTask)
            awaitCancellation()
        }
        val current = withContext(Dispatchers.IO) { currentServiceId() }
        if (current != serviceId) {
            pollingJob.cancel()
            return null
        }
    }
}
