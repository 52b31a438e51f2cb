/*
 * Saves the selected groups or updates one rule through the repository, then posts feedback to the
 * view model.
 */
package app.main

import app.group.data.RoutingRule

/** 规则：批量处理所选分组、更新单条规则。 */
class RuleSaver(private val viewModel: MainViewModel) {
    /**
     * 保存所选分组并提示数量；所选项受影响时刷新。
     */
    suspend fun saveSelected(ruleNameSet: Set<String>) {
        val mode = viewModel.checkSelectionChanged(ruleNameSet)
        viewModel.repository.saveGroups(ruleNameSet)
        viewModel.postMessage(ResMessage(R.string.success_count_format, listOf(ruleNameSet.size)))
        if (mode) viewModel.showError(null)
    }

    /**
     * Copies every rule field except enabled, which comes from the argument, then always calls
     * showError(null).
     */
    suspend fun updateRule(rule: RoutingRule, enabled: Boolean) {
        viewModel.repository.updateRule(
            rule.id,
            rule.ruleType,
            rule.pattern,
            rule.action,
            enabled,
        )
        viewModel.showError(null)
    }
}
