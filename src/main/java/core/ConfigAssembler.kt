package core

import app.config.GroupWithMembers
import app.config.Node
import app.rules.GroupNode
import app.rules.LocationKey
import app.rules.PlainNode

/** Whether changes to nodes touch what the user routes through. */
object ConfigAssembler {
    /**
     * True when the selected node is among the changed ids, or the selected group holds one of
     * them. With no selection nothing is touched. nodes is the current node list, read only when
     * the sync added or removed nodes.
     */
    @JvmStatic
    fun changes(selected: LocationKey?, groups: List<GroupWithMembers>, changedIds: Set<*>, nodes: List<Node>): Boolean =
        when (selected) {
            is PlainNode -> selected.id in changedIds
            is GroupNode -> groups.firstOrNull { it.group.id == selected.id }?.memberIds?.any { it in changedIds } ?: false
            else -> false
        }
}
