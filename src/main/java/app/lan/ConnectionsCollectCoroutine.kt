/*
 * Starts a Log task that feeds a shared list through a DispatchAdapter, then waits up to the
 * timeout for the adapter's job to complete. After a further 200 ms pause it stops the task and
 * returns a snapshot of the collected strings.
 */
package app.lan

import app.command.TaskRunner
import app.command.TaskType
import app.dispatch2.DispatchAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class ConnectionsCollectCoroutine(private val timeout: Long) {
    suspend fun collect(coroutineScope: CoroutineScope): List<String> {
        val sink = mutableListOf<String>()
        val collector = Job()
        val mainTask = TaskRunner(coroutineScope, TaskType.Log, DispatchAdapter(sink, 10, collector))
        mainTask.start()
        withTimeoutOrNull(timeout) { FlowDrainCoroutine(collector).run() }
        // Runs whether the wait finished or timed out; only then is the task stopped.
        delay(200)
        mainTask.stop()
        return synchronized(sink) { sink.toList() }
    }
}
