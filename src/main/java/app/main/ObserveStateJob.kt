/*
 * For each node list emitted, resets the selection to the repository's selected node or to empty,
 * stores the list, and selects the first node when nothing is selected.
 */
package app.main

import kotlinx.coroutines.flow.update

class ObserveStateJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.nodesFlow.collect { nodes ->
            val selectedNodeName: String? = ServiceRepository.selectedNode()
            viewModel.selectedNodeState.update { 
                selectedNodeName?.let { setOf(it) }.orEmpty() 
            }
            viewModel.nodesState.update { nodes }
            if (nodes.isNotEmpty() && selectedNodeName.isNullOrEmpty()) {
                viewModel.updateSelectedNodeState(nodes.first().name)
            }
        }
    }
}
