/*
 * Has the same collecting shape as RunLocalFlowTask, but works over ConnectionStats.updates with a
 * Sender created with 3. It suspends until the coroutine is cancelled.
 */
package app.main

import M4.q_2
import app.geo.places.ConnectionStats
import kotlinx.coroutines.CoroutineScope
import z4.t_2

internal class RunRuleCollectorTask(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = ConnectionStats.updates
        val collector = MainViewModel.Sender(3, viewModel)

        val wrapper = t_2()

        updates.collect(q_2(wrapper, collector, 1))
    }
}
