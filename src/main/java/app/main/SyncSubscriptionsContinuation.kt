package app.main

import app.config.PresetCodec
import app.config.RoutingMode
import app.data.RoutingRule
import app.settings2.AppSettings
import app.support.RoutingStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.deleteNodes(nodeIds: Set<String>) {
    // Checked before the delete, while the nodes still exist; changes are applied only if one was
    // in use.
    val wasUsed = releaseNodes(nodeIds)
    repository.deleteNodes(nodeIds)
    showMessage(UiMessage(2131755926, listOf(nodeIds.size)))
    if (wasUsed) {
        applyChanges(null)
    }
}

suspend fun MainViewModel.restoreConfig(state: RestoreState, restart: Boolean) {
    try {
        if (restart) {
            disconnect()
        }
        val (plan, summary) = withContext(Dispatchers.Default) {
            prepareRestore(state, restart)
        }
        // The "back-to-china" preset is not kept in the list; it switches routing to AbroadChinaNode.
        val presets = if (plan.presets.contains("back-to-china")) {
            val remaining = plan.presets.filter { it != "back-to-china" }
            AppSettings.setRoutingMode(RoutingMode.AbroadChinaNode.id)
            routingState.value = RoutingStates.abroadChina()
            reloadRouting()
            remaining
        } else {
            plan.presets
        }
        AppSettings.setPresets(PresetCodec.encode(presets))
        enabledPresets.value = presets
        restoreState.value = null
        // Grouped plus loose nodes, e.g. groups of 3 and 4 with 5 loose nodes gives 12.
        val nodeCount = summary.groups.sumOf { it.second.size } + summary.nodes.size
        showMessage(
            UiMessage(
                2131755093,
                listOf(summary.groups.size, nodeCount, summary.rules.size, summary.ruleSets.size)
            )
        )
        // When restarting, changes are not applied here.
        if (!restart) {
            applyChanges(null)
        }
    } finally {
        // Runs even when the restore fails; after success restoreState is already null and stays
        // null.
        restoreState.update { it?.withBusy(false) }
    }
}

suspend fun MainViewModel.saveRule(rule: RoutingRule, enabled: Boolean) {
    repository.updateRule(rule.id, rule.ruleType, rule.pattern, rule.action, enabled)
    applyChanges(null)
}
