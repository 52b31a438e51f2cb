/*
 * Suspends until the wrapped deferred finishes, discarding its result and any failure.
 */
package app.rules

import kotlinx.coroutines.Deferred

/**
 * 等待后台任务结束。
 */
private class FlushJob(private val job: Deferred<*>) {
    suspend fun run() {
        job.join()
    }
}
