/*
 * Holds view-model actions that change stored nodes and routing config. deleteNodes checks live
 * groups before deleting so it knows whether the nodes were in use. restoreConfig imports a backup
 * state on the Default dispatcher, applies the resulting presets to settings and UI state, and
 * reports what was added.
 */
package app.main

import app.config.NodeSyncWork
import app.rules.BackupCodec
import app.rules.Direction
import app.rules.Presets
import app.settings2.AppSettings
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun MainViewModel.deleteNodes(nodeIds: Set<String>) {
    // This is taken before the nodes are deleted, and it decides whether handleStartError(null)
    // runs at the end.
    val wasUsed = refreshLiveGroups(nodeIds)
    NodeSyncWork().deleteNodes(repository, nodeIds)
    showMessage(UiText(2131755926, listOf(nodeIds.size)))
    if (wasUsed) {
        handleStartError(null)
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun MainViewModel.restoreConfig(state: RestoreState, restart: Boolean) {
    try {
        // With restart, the service is stopped first and the final handleStartError call is
        // skipped.
        if (restart) {
            stopService()
        }
        val current = Presets.splitIds(AppSettings.getRulePresets()) as List<String>
        // The current preset ids, a rule filter, the restart flag, the current time and an id
        // generator all go into the import. The import returns the preset plan and the added
        // items.
        val (plan, added) = withContext(Dispatchers.Default) {
            repository.importState(state.file, current, { type, pattern -> BackupCodec.isSupportedRule(type, pattern) },
                restart, System.currentTimeMillis(), { UUID.randomUUID().toString() })
        }
        // The "back-to-china" preset is not kept in the list; it switches routing to AbroadChinaNode.
        val planned = plan.presets as List<String>
        val presets = if (planned.contains("back-to-china")) {
            AppSettings.setRouteDirection(Direction.AbroadChinaNode.key)
            planned.filter { it != "back-to-china" }
        } else {
            planned
        }
        AppSettings.setRulePresets(Presets.joinIds(presets))
        blockedRuleSetsState.value = presets
        testResultState.value = null
        // For example, subscriptions with 3 and 4 nodes plus 1 local node count as 8 nodes.
        val nodeCount = added.subscriptions.sumOf { it.second.size } + added.localNodes.size
        showMessage(UiText(2131755093, listOf(added.groups.size, nodeCount, added.rules.size, presets.size)))
        if (!restart) {
            handleStartError(null)
        }
    } finally {
        // Runs even when the restore fails; after success the state is already null and stays
        // null.
        testResultState.update { (it as? RestoreState)?.let { s -> RestoreState.withBusy(s, false) } ?: it }
    }
}
