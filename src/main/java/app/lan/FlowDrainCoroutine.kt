/*
 * Suspends until the given job completes; ConnectionsCollectCoroutine bounds this wait with its
 * timeout.
 */
package app.lan

import kotlinx.coroutines.CompletableJob

internal class FlowDrainCoroutine(
    private val job: CompletableJob,
) {
    suspend fun run() {
        job.join()
    }
}
