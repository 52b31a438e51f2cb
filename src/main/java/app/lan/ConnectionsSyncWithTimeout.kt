/*
 * Follows the same flow as ConnectionsSyncCoroutine, but passes 1 to the supplier and the factory
 * and hands the TaskRunner an extra 5000 argument.
 */
package app.lan

import app.command.TaskRunner
import app.command.TaskType
import app.dispatch2.awaitTasks
import kotlinx.coroutines.channels.ProducerScope

internal object ConnectionsSyncWithTimeout {
    suspend fun run(coroutineScope: ProducerScope<*>) {
        val mainTask = TaskRunner(coroutineScope, TaskType.Connections, ConnectionsSupplier(coroutineScope, 1), 5000)
        mainTask.start()
        val merged = ConnectionsTaskFactory(mainTask, 1)
        awaitTasks(coroutineScope, merged)
    }
}
