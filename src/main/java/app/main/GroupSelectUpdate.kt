package app.main

import android.database.sqlite.SQLiteConstraintException
import app.config.ProxyGroup
import app.config.ProxyGroupMember
import app.config.getAll
import app.config.insert
import app.config.replaceMembers
import app.config.updateGroup
import app.rules.ProxyGroupInput
import com.valrilin.android.R
import java.util.UUID

/**
 * The group editor's save: a new group when groupId is null, else the stored one updated with
 * its members; a duplicate name is refused and the editor stays open (onDone is not called).
 */
suspend fun GroupSelectUpdate(
    viewModel: MainViewModel,
    input: ProxyGroupInput,
    groupId: String?,
    onDone: () -> Any?
) {
    val dao = viewModel.repository.proxyGroupDao
    // keep only members whose node still exists
    val installed = viewModel.nodesFlow.value.mapTo(HashSet()) { it.id }
    val members = input.memberIds.filter(installed::contains)
    val old = groupId?.let { id -> dao.getAll().firstOrNull { it.id == id } }
    // Only select mode keeps a selection. Precedence: the requested member, then the previous
    // selection if still a member, then the first member.
    val selected = if (input.groupType == "select") {
        input.selectedNodeId?.takeIf(members::contains)
            ?: old?.selectedNodeId?.takeIf(members::contains)
            ?: members.firstOrNull()
    } else {
        null
    }
    val now = System.currentTimeMillis()
    try {
        val id = groupId ?: UUID.randomUUID().toString()
        if (groupId == null) {
            dao.insert(ProxyGroup(id, input.name, input.groupType, input.testUrl, input.testInterval, input.tolerance, selected, 0L, now, now))
        } else {
            dao.updateGroup(id, input.name, input.groupType, input.testUrl, input.testInterval, input.tolerance, selected, now)
        }
        dao.replaceMembers(id, members.mapIndexed { index, nodeId -> ProxyGroupMember(id, nodeId, index.toLong()) })
    } catch (error: SQLiteConstraintException) {
        // A UNIQUE violation is reported as a duplicate name, any other constraint as generic;
        // both return before onDone.
        val resId = if (error.message?.contains("UNIQUE", ignoreCase = true) == true) {
            R.string.mesh_error_name_exists
        } else {
            R.string.mesh_error_constraint
        }
        viewModel.errorState.value = UiText(resId)
        return
    }
    onDone()
    viewModel.handleStartError(if (groupId == null) R.string.mesh_group_created else R.string.mesh_group_updated)
}
