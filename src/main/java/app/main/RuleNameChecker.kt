/*
 * Deletes a rule set or rule group by name through the view model's repository, stopping the proxy
 * first when the named rule set equals the current filter, then reporting the outcome.
 */
package app.main

/** 规则：按名称删除规则集。 */
class RuleNameChecker(private val viewModel: MainViewModel) {
    /**
     * 按名称删除规则集；若当前正使用该规则集，先停止代理。
     */
    suspend fun checkName(name: String) {
        // 当前正在使用该规则集时先停止代理
        val mode = viewModel.ruleNameFilter.value == RuleNameFilter(name)
        if (mode) viewModel.stopProxy()
        viewModel.repository.deleteRuleSet(name)
        if (mode) {
            ToastHelper.show(R.string.restored_to_custom_mode, viewModel)
        } else {
            viewModel.showError(R.string.restored_to_custom_mode)
        }
    }

    /**
     * 按名称删除规则组并提示；所选项受影响时刷新。
     */
    suspend fun checkExisting(name: String) {
        val mode = setOf(name)
        // The selection check runs before deletion, while the group still exists; a true result
        // leads to showError(null) after the toast.
        val ruleNameSet = viewModel.checkSelectionChanged(mode)
        viewModel.repository.deleteRuleGroup(name)
        ToastHelper.show(R.string.already_exists_route_mode_rename, viewModel)
        if (ruleNameSet) viewModel.showError(null)
    }
}
