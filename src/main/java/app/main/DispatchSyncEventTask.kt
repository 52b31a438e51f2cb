/*
 * Forwards every SyncEvents.events emission to a MainViewModel.Sender built with 2. The collect
 * call suspends for as long as the launching coroutine stays active.
 */
package app.main

import app.sync.SyncEvents
import kotlinx.coroutines.CoroutineScope

// 持续收集同步事件，直到协程被取消
internal class DispatchSyncEventTask(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventFlow = SyncEvents.events
        val messageCollector = MainViewModel.Sender(2, viewModel)

        eventFlow.collect(messageCollector)
    }
}
