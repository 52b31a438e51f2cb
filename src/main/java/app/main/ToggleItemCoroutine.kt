package app.main

import statusui.StatusWidget
import app.rules.GroupNode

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
                val wasPresent = viewModel.listFlow.value == GroupNode(text)
                if (wasPresent) {
                    viewModel.clearSelectedGroup()
                }
                viewModel.repository.groupDao.deleteGroup(text)
                // The message shows at once only when the deleted group was the selected one.
                // Otherwise it waits as a pending notice.
                if (wasPresent) {
                    StatusWidget.showMessage(2131755918, viewModel)
                } else {
                    viewModel.setPendingNotice(2131755918)
                }
            }
            else -> {
                // Evaluated before the node is removed.
                val wasPresent = viewModel.nodesCheck(setOf(text))
                viewModel.repository.nodeDao.removeNode(text)
                StatusWidget.showMessage(2131755923, viewModel)
                if (wasPresent) {
                    viewModel.setPendingNotice(null)
                }
            }
        }
    }
}
