package app.main

import app.config.delete
import app.rules.GroupNode
import kotlinx.coroutines.flow.update

/**
 * Deletes one group (mode 0) or one node (any other mode) and reports the result.
 */
class ToggleItemCoroutine(
    private val mode: Int,
    private val viewModel: MainViewModel,
    private val text: String,
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // The selection is cleared before the delete, so the view never points at the
                // removed group.
                val wasSelected = viewModel.selectedItemState.value == GroupNode(text)
                if (wasSelected) {
                    viewModel.setSelectedTarget(null)
                }
                viewModel.repository.proxyGroupDao.delete(text)
                // The message shows at once only when the deleted group was the selected one;
                // otherwise it comes with the changes applied (the restart prompt while running).
                if (wasSelected) showToast(2131755918, viewModel) else viewModel.handleStartError(2131755918)
            }
            else -> {
                // Evaluated before the node is removed: a deleted selected node stops the service
                // and clears the selection (and the stored target).
                val wasUsed = viewModel.refreshLiveGroups(setOf(text))
                viewModel.repository.nodeDao.delete(text)
                showToast(2131755923, viewModel)
                if (wasUsed) viewModel.handleStartError(null)
                viewModel.selectedIdsState.update { it - text }
            }
        }
    }
}
