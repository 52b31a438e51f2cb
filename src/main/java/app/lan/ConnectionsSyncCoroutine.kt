/*
 * Starts a Connections task fed by a ConnectionsSupplier built with 0, wraps it in
 * ConnectionsTaskFactory with the same 0, and suspends in awaitTasks on the producer scope.
 */
package app.lan

import app.command.TaskRunner
import app.command.TaskType
import app.dispatch2.awaitTasks
import kotlinx.coroutines.channels.ProducerScope

internal object ConnectionsSyncCoroutine {
    suspend fun run(coroutineScope: ProducerScope<*>) {
        val sourceTask = TaskRunner(coroutineScope, TaskType.Connections, ConnectionsSupplier(coroutineScope, 0))
        sourceTask.start()
        val merged = ConnectionsTaskFactory(sourceTask, 0)

        awaitTasks(coroutineScope, merged)
    }
}
