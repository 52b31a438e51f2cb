package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The routing tab's row actions on one id: kind 0 deletes a rule, kind 1 deletes a rule set,
 * kind 2 refreshes a rule set (its id is in selectedNodeState while that runs).
 */
class DeleteSubscriptionContinuation(
    private val kind: Int,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.repository.ruleDao.delete(id)
                viewModel.handleStartError(2131755934)
            }
            1 -> {
                viewModel.ruleSetLoader.deleteRuleSet(id)
                viewModel.handleStartError(2131755934)
            }
            else -> try {
                viewModel.ruleSetLoader.refreshRuleSet(id)
                viewModel.handleStartError(null)
            } finally {
                // Clears the in-progress mark for this id even when the update throws.
                viewModel.selectedNodeState.update { it - id }
            }
        }
    }
}
