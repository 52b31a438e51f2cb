/*
 * Thin functions that the Java screens call with the view model passed in. The reads return its
 * flows, and the actions either forward to a view-model method or launch work through
 * launchCatching or viewModelScope. refreshRuleSet and addRuleSet both mark their work in
 * selectedNodeState, and those marks are what updatingRuleSets reports to the rows.
 */
@file:JvmName("RoutingActions")

package app.routing.ui

import app.config.Rule
import app.config.RuleSetRequest
import app.main.TestProgress
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import app.main.AddRuleSetJob
import app.main.MainViewModel
import com.valrilin.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The routing tab's actions on the view model (its row menus, switches and the add-app dialog),
 * in one place: R8 had them as suspend lambdas of the view model (runNodeAction,
 * DeleteSubscriptionContinuation kinds 0-2, NodeSyncWork kind 3), which the readable
 * MainViewModel does not have. Each runs on the view model's scope; a change the running core
 * must see ends in handleStartError (reload while connected, else the toast).
 */

/** Moves a rule up (-1) or down (+1) within its kind (app rules or the others). */
fun moveRule(viewModel: MainViewModel, id: String, offset: Int) = viewModel.moveItem(offset, id)

/** Turns a rule on or off (turning on validates its pattern first). */
fun setRuleEnabled(viewModel: MainViewModel, rule: Rule, enabled: Boolean) = viewModel.setRuleEnabled(rule, enabled)

/** Deletes a rule. */
fun deleteRule(viewModel: MainViewModel, id: String) = viewModel.launchCatching {
    // The rule is deleted before handleStartError runs, so anything it reloads already lacks the
    // rule.
    viewModel.repository.ruleDao.delete(id)
    viewModel.handleStartError(R.string.toast_rules_updated)
}

/**
 * Downloads a rule set again now. Its id is marked as updating (the row shows a progress
 * indicator) until the download ends, whichever way it ends.
 */
fun refreshRuleSet(viewModel: MainViewModel, id: String) {
    // A second refresh of an id that is still marked returns here, so this function runs at most
    // one download per id at a time.
    if (id in viewModel.selectedNodeState.value) return
    // The mark is set before the launch, so the row shows progress at once and a quick second tap
    // already meets the check above.
    viewModel.selectedNodeState.update { it + id }
    viewModel.launchCatching {
        try {
            viewModel.ruleSetLoader.refreshRuleSet(id)
            // Passes null where the delete and add actions pass R.string.toast_rules_updated.
            viewModel.handleStartError(null)
        } finally {
            // Runs whether refreshRuleSet or handleStartError completes or throws, so the mark
            // does not outlive the attempt.
            viewModel.selectedNodeState.update { it - id }
        }
    }
}

/** Deletes a rule set and its downloaded files. */
fun deleteRuleSet(viewModel: MainViewModel, id: String) = viewModel.launchCatching {
    viewModel.ruleSetLoader.deleteRuleSet(id)
    viewModel.handleStartError(R.string.toast_rules_updated)
}

/** Adds one APP rule per picked package, all with the same outbound (the add-app dialog). */
fun addAppRules(viewModel: MainViewModel, packages: List<String>, action: String) = viewModel.launchCatching {
    // Packages are inserted one at a time in list order. The list is not deduplicated here, and an
    // empty list still reaches handleStartError.
    for (packageName in packages) {
        viewModel.repository.insertRule("APP", packageName, action, true)
    }
    viewModel.handleStartError(R.string.toast_rules_updated)
}

/**
 * Adds a remote rule set by URL (the add-rule-set dialog): the add is marked in progress with an
 * empty entry in the updating set (the dialog's confirm shows a progress indicator and the dialog
 * cannot be dismissed meanwhile), then AddRuleSetJob downloads it, reports, clears the mark and
 * calls onDone with whether it was added.
 */
fun addRuleSet(viewModel: MainViewModel, url: String, name: String, action: String, onDone: (Boolean) -> Any?) {
    // The mark is added before the coroutine starts, so the dialog sees the add in progress at
    // once.
    viewModel.selectedNodeState.update { it + "" }
    viewModel.viewModelScope.launch {
        AddRuleSetJob(viewModel, url, name, action, { added -> onDone(added) }, null).invoke(this)
    }
}

/** The flows the routing tab shows (read here so the Java screens do not depend on how the view model exposes them). */
fun rules(viewModel: MainViewModel): StateFlow<List<Rule>> = viewModel.rulesFlow

fun ruleSets(viewModel: MainViewModel): StateFlow<List<RuleSetRequest>> = viewModel.ruleSetsFlow

/** The ids of the enabled presets. */
fun presets(viewModel: MainViewModel): StateFlow<*> = viewModel.blockedRuleSetsFlow

/** The ids of the rule sets being downloaded ("" while one is being added). */
fun updatingRuleSets(viewModel: MainViewModel): StateFlow<Set<String>> = viewModel.selectedNodeFlow

/** Publishes the progress of a test (done of total). */
fun showProgress(viewModel: MainViewModel, done: Int, total: Int) {
    // Replaces the value outright; done is not checked against total.
    viewModel.progressState.value = TestProgress(done, total)
}
