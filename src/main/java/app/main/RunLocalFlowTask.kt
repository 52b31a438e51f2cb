/*
 * Collects LocalEvents.flow with a q_2 built from a new t_2, a MainViewModel.Sender created with
 * 1, and the value 1. It suspends until the coroutine is cancelled.
 */
package app.main

import M4.q_2
import app.local.LocalEvents
import kotlinx.coroutines.CoroutineScope
import z4.t_2

internal class RunLocalFlowTask(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errFlow = LocalEvents.flow

        val restartCollector = MainViewModel.Sender(1, viewModel)

        val wrapper = t_2()

        errFlow.collect(q_2(wrapper, restartCollector, 1))
    }
}
