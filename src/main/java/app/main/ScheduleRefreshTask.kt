/*
 * Passes each scheduleState value to a MainViewModel.Sender created with 0. The sibling tasks pass
 * 1, 2 and 3 to their own Sender instead.
 */
package app.main

import kotlinx.coroutines.CoroutineScope

// 持续收集 ViewModel 的状态流，直到协程被取消
internal class ScheduleRefreshTask(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.scheduleState
        val collector = MainViewModel.Sender(0, viewModel)

        stateFlow.collect(collector)
    }
}
