package app.main

import android.database.sqlite.SQLiteConstraintException
import app.geo.places.GroupNotFoundException
import app.geo.places.GroupSpec
import app.geo.places.InvalidGroupException
import app.geo.places.ProxyEvents
import app.geo.places.validateGroupSpec
import app.group.data.ProxyGroupEntity
import app.ui.toUserMessage
import kotlinx.coroutines.flow.first

suspend fun GroupSelectUpdate(
    viewModel: MainViewModel,
    input: GroupSpec,
    groupId: String?,
    onDone: () -> Unit
) {
    val repo = viewModel.repository
    val dao = repo.proxyGroupDao
    // Takes one snapshot of the installed node tags; later changes to the node list are not seen
    // here.
    val installed = repo.nodeDao.observeNodes().first()
        .mapTo(HashSet()) { it.nodeTag }
    // keep only members whose node still exists
    val spec = try {
        // An invalid spec shows the error and returns without calling onDone, so nothing is
        // written.
        validateGroupSpec(input.copy(members = input.members.filter(installed::contains)))
    } catch (error: InvalidGroupException) {
        viewModel.showError(error.toUserMessage())
        return
    }
    val renamed: Pair<String, String>? = try {
        if (groupId == null) {
            val now = System.currentTimeMillis()
            val validated = validateGroupSpec(spec)
            repo.insertGroup(
                ProxyGroupEntity(
                    id = newId(),
                    name = validated.name,
                    mode = validated.mode,
                    kind = validated.kind,
                    lowerBound = validated.lowerBound,
                    upperBound = validated.upperBound,
                    selected = if (validated.mode == "select") {
                        // Only select mode keeps a selection; a requested member outside the group
                        // falls back to the first member.
                        validated.selected?.takeIf(validated.members::contains) ?: validated.members.first()
                    } else {
                        null
                    },
                    0L,
                    createdAt = now,
                    updatedAt = now
                ),
                spec.members
            )
            null
        } else {
            val old = dao.getGroup(groupId)
                ?: throw GroupNotFoundException("group '$groupId' not found")
            val oldOrder = dao.nodeIds(groupId)
            // Precedence: the requested member, then the previous selection if still a member,
            // then the first member.
            val selected = if (spec.mode == "select") {
                spec.selected?.takeIf(spec.members::contains)
                    ?: old.selected?.takeIf(spec.members::contains)
                    ?: spec.members.first()
            } else {
                null
            }
            repo.updateGroup(
                groupId,
                spec.name,
                spec.mode,
                spec.kind,
                spec.lowerBound,
                spec.upperBound,
                selected,
                spec.members
            )
            // Non-null only when the selection is the sole change, member order included; that
            // case logs a proxy event instead of the generic message.
            if (old.name == spec.name &&
                old.mode == spec.mode &&
                old.kind == spec.kind &&
                old.lowerBound == spec.lowerBound &&
                old.upperBound == spec.upperBound &&
                oldOrder == spec.members &&
                selected != null &&
                selected != old.selected
            ) {
                groupId to selected
            } else {
                null
            }
        }
    } catch (error: SQLiteConstraintException) {
        // A UNIQUE violation is reported as a duplicate name, any other constraint as generic;
        // both return before onDone.
        val resId = if (error.message?.contains("UNIQUE", ignoreCase = true) == true) {
            R.string.mesh_error_name_exists
        } else {
            R.string.mesh_error_constraint
        }
        viewModel.showError(ResourceMessage(resId))
        return
    }
    onDone()
    if (renamed == null) {
        viewModel.onVpnError(
            if (groupId == null) {
                R.string.mesh_group_created
            } else {
                R.string.mesh_group_updated
            }
        )
    } else {
        ToastHelper.show(R.string.mesh_group_updated, viewModel)
        // If no current node carries the selected tag, nothing is logged.
        val changed = viewModel.nodes.first.value.firstOrNull { it.nodeTag == renamed.second }
        changed?.let {
            viewModel.logProxyEvent(
                ProxyEvents.group(renamed.first),
                ProxyEvents.member(it.groupId, it.nodeTag),
                null
            )
        }
    }
}
