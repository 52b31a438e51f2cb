/*
 * Parses the stored selected target into a node or group anchor and publishes its resolved status
 * to pendingRefreshState. An immediate value is published first. If the resolver also returns a
 * deferred result, its awaited value replaces it. Any selection that does not parse clears the
 * state to null.
 */
package app.main

import app.rules.GroupNode
import app.rules.PlainNode
import app.rules.WhereaboutsResolver
import app.settings2.AppSettings
import kotlinx.coroutines.flow.first

internal class NodeGroupLoadJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val repository = viewModel.repository
        // The selection is stored as "<kind>:<id>".
        val currentTarget = AppSettings.getSelectedTarget()
        val separator = currentTarget.indexOf(':')
        // The selection is split at the first colon. For example, "node:a:b" gives
        // PlainNode("a:b"), while "group:" or text with no colon gives null.
        val anchor = if (separator < 0) {
            null
        } else {
            val kind = currentTarget.substring(0, separator)
            val id = currentTarget.substring(separator + 1)
            when {
                id.isEmpty() -> null
                kind == "node" -> PlainNode(id)
                kind == "group" -> GroupNode(id)
                else -> null
            }
        }

        if (anchor == null) {
            viewModel.pendingRefreshState.value = null
            return
        }

        val resolver = WhereaboutsResolver
        val nodes = repository.nodeDao.observeNodes().first()
        val status = resolver.resolve(anchor, nodes, repository.loadGroups())

        viewModel.pendingRefreshState.value = status.value

        status.flow?.let { viewModel.pendingRefreshState.value = it.await() }
    }
}
