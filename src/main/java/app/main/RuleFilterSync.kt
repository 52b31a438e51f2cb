/*
 * Runs one MainViewModel action chosen by variant, casting input to the type that branch reads.
 * Variant 1 reads a rule set on Dispatchers.Default, turns a back-to-china entry into a route-mode
 * switch, saves and publishes the rules and emits a count summary. forceRefresh differs by branch:
 * variant 1 uses it to clear pending state and skip the final re-sync, and the rule update stores
 * it as the enabled flag.
 */
package app.main

import app.routing.RouteMode
import app.routing.StringListCodec
import app.settings.AppSettings
import app.sync.RuleSetData
import app.util.StateDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * Suspend actions run by MainViewModel:
 *  - variant 0 stores the node selection and re-syncs when the change matters,
 *  - variant 1 loads the rule sets and reports what was found,
 *  - variant 2 updates a single rule.
 */
internal class RuleFilterSync(
    private val variant: Int,
    private val forceRefresh: Boolean,
    private val viewModel: MainViewModel,
    private val input: Any?,
) {
    suspend fun run() {
        when (variant) {
            0 -> { // update
                @Suppress("UNCHECKED_CAST")
                val selection = input as Set<String>
                // The re-sync decision is taken before select stores the selection and is acted on
                // only after the message is emitted.
                val needsResync = viewModel.hasRelevantChanges(selection)
                viewModel.repository.select(selection)
                viewModel.emit(UiMessage(2131755926, listOf(selection.size)))
                if (needsResync) viewModel.onVpnStateChanged(null)
            }
            1 -> { // load rule sets
                try {
                    if (forceRefresh) viewModel.clearPendingState()
                    val load = input as RuleSetLoad
                    val (parsed, summary) = withContext(Dispatchers.Default) {
                        viewModel.ruleSetLoader.readRuleSet(load, forceRefresh)
                    }
                    // "back-to-china" is a switch, not a rule set: drop it and switch the route mode
                    val withoutToggle =
                        if (parsed.rules.contains("back-to-china")) {
                            // filterNot drops every copy of the toggle, so [a, back-to-china, b]
                            // becomes [a, b].
                            parsed.rules.filterNot { it == "back-to-china" }
                        } else {
                            // Null means the toggle was absent and the parsed list is used as is.
                            null
                        }
                    val usable =
                        if (withoutToggle != null) {
                            AppSettings.setRouteDirection(RouteMode.AbroadChinaNode.key)
                            viewModel.dismissed.value = StateDefaults.dismissed()
                            viewModel.onRouteModeChanged()
                            withoutToggle
                        } else {
                            parsed.rules
                        }
                    AppSettings.setRuleSets(StringListCodec.encode(usable))
                    viewModel.ruleSets.value = usable
                    viewModel.checking.value = null
                    // Grouped rules plus ungrouped ones: two groups of 2 and 3 rules and 1
                    // ungrouped rule give 6.
                    val ruleCount = summary.groups.sumOf { it.second.size } + summary.ungrouped.size
                    val groupCount = summary.groups.size
                    val skipped = summary.skipped.size
                    val others = summary.others.size
                    viewModel.emit(UiMessage(2131755093, listOf(groupCount, ruleCount, skipped, others)))
                    // A forced refresh ends without the re-sync.
                    if (!forceRefresh) viewModel.onVpnStateChanged(null)
                } finally {
                    // After success checking is already null, so this only acts when a step
                    // throws, clearing progress on the state left in place.
                    viewModel.checking.update { it?.copy(progress = false) }
                }
            }
            else -> { // update a rule
                val update = input as RuleSetData
                // forceRefresh is passed as the rule's enabled flag here.
                viewModel.repository.repo.replaceRuleSet(
                    id = update.id,
                    ruleType = update.ruleType,
                    pattern = update.pattern,
                    action = update.action,
                    enabled = forceRefresh,
                )
                viewModel.onVpnStateChanged(null)
            }
        }
    }
}
