/*
 * Deletes nodes inside the view model's launchCatching and then posts a single message.
 */
package app.ui

import app.config.NodeSyncWork
import app.main.MainViewModel
import app.main.UiText

/** Removes nodes and says so (duplicates and failed nodes of the node list). */
object NodeRemoval {
    /**
     * Deletes the nodes with these ids, then shows removedRes, or inUseRes when one of them is in
     * the active selection. Nothing happens for no ids.
     */
    @JvmStatic
    fun removeNodes(viewModel: MainViewModel, selected: Set<*>, ids: List<String>, removedRes: Int, inUseRes: Int) {
        if (ids.isEmpty()) return
        // Checked once before deleting: a single selected id among many switches the whole message
        // to inUseRes.
        val inUse = ids.any { selected.contains(it) }
        viewModel.launchCatching {
            NodeSyncWork().deleteNodes(viewModel.repository, ids)
            // Reached only after deleteNodes returns; if it throws, no message is shown.
            viewModel.showMessage(UiText(if (inUse) inUseRes else removedRes))
        }
    }
}
