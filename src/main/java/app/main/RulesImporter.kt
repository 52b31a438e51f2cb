/*
 * Handles three import steps for the view model: adding groups from a loaded summary, reading a
 * file into a preview stored in pendingState, and applying that preview. Heavy work runs on
 * Dispatchers.IO or Default. importPlanAction needs a preview built by importFromUri, and each
 * action resets its busy flag in finally.
 */
package app.main

import android.content.ContentResolver
import android.net.Uri
import app.geo.places.ImportSummary
import app.geo.places.NodeGroup
import app.geo.places.PlanCounter
import app.geo.places.RuleListFormatter
import app.geo.places.RuleNodeType
import app.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 导入分组/规则：导入勾选的分组 / 读文件并生成预览 / 按预览应用导入规划。
 */
class RulesImporter(
    private val viewModel: MainViewModel,
    private val selection: ImportSelection,
) {
    /** 将尚未存在且未被取消勾选的分组逐个写入数据库，完成后关闭导入状态。 */
    suspend fun importSelected() {
        try {
            val summary = withContext(Dispatchers.Default) { ImportSummaryLoader.load(selection, viewModel) }
            val items = summary?.items ?: emptyList()
            // Indexes in deselected refer to the full items list, so filtering must happen before
            // map; e.g. [A,false],[B,true],[C,false] with deselected {2} yields [A].
            val toAdd = items
                .filterIndexed { index, item -> !item.second && index !in selection.deselected }
                .map { it.first }
            for (group in toAdd) {
                viewModel.repository.addGroup(group)
            }
            viewModel.postMessage(ResMessage(R.string.groups_imported, listOf(toAdd.size)))
            // On success, importState is null, so the finally update does nothing; on failure,
            // only importing is reset.
            viewModel.importState.value = null
        } finally {
            viewModel.importState.update { it?.copy(importing = false) }
        }
    }

    /** 读取并解析选中的导入文件，生成预览。 */
    suspend fun importFromUri(resolver: ContentResolver, uri: Uri, label: String) {
        // 最多读取 16 MiB
        val formatted = withContext(Dispatchers.IO) { ImportFileReader.read(resolver, uri, 16 * 1024 * 1024) }
        // Null means reading failed and empty means nothing usable; both return before parsing.
        if (formatted == null) {
            ToastHelper.show(R.string.read_file_failed, viewModel)
            return
        }
        if (formatted.isEmpty()) {
            ToastHelper.show(R.string.format_unsupported_or_empty, viewModel)
            return
        }
        val parsed = withContext(Dispatchers.Default) { ImportFileParser.parse(formatted) }
        val importPlan = withContext(Dispatchers.Default) { ImportPlanner.plan(viewModel, parsed) }
        // Skipped counts are parsed minus planned, and conflicts are also subtracted for rules;
        // e.g. 10 parsed, 6 planned and 1 conflict give 3 skipped.
        viewModel.pendingState.value = ViewState(
            parsed,
            label,
            ImportSummary(
                parsed.format,
                parsed.warnings,
                parsed.nodeGroups.size,
                PlanCounter.count(importPlan.groupsPlan),
                parsed.ruleGroups.size,
                PlanCounter.count(importPlan.ruleGroupsPlan),
                parsed.groups.size,
                parsed.groups.size - importPlan.groups.size,
                parsed.rules.size,
                parsed.rules.size - importPlan.rules.size - importPlan.conflicts,
                importPlan.conflicts,
                importPlan.ruleGroupsPlan.count { it == RuleNodeType.Unsupported },
            ),
            false,
        )
    }

    /** 按预览执行导入，保存规则集并提示结果，完成后清除预览。 */
    suspend fun importPlanAction(preview: ViewState, stopProxyFirst: Boolean) {
        try {
            if (stopProxyFirst) viewModel.stopProxy()
            val (importPlan, result) = withContext(Dispatchers.Default) {
                ApplyPlanAction.run(viewModel, preview, stopProxyFirst)
            }
            // When back-to-china is present, it is dropped and the node switches to
            // AbroadChinaNode with node state reset; otherwise the plan's list is kept.
            var ruleSets: List<String>? = if ("back-to-china" in importPlan.ruleSets) {
                importPlan.ruleSets.filter { it != "back-to-china" }
            } else {
                null
            }
            if (ruleSets != null) {
                AppSettings.setSelectedNode(NodeGroup.AbroadChinaNode.key)
                viewModel.nodeState.value = defaultNodeState()
                viewModel.refreshNodes()
            } else {
                ruleSets = importPlan.ruleSets
            }
            AppSettings.setRuleSets(RuleListFormatter.format(ruleSets))
            viewModel.ruleSets.value = ruleSets
            viewModel.pendingState.value = null
            // Counts the rules in every group plus the standalone rules; e.g. groups of 3 and 2
            // plus 4 rules give 9.
            val ruleCount = result.groups.sumOf { it.second.size } + result.rules.size
            viewModel.postMessage(
                ResMessage(
                    R.string.import_result_format,
                    listOf(result.groups.size, ruleCount, result.skipped.size, result.errors.size),
                )
            )
            if (!stopProxyFirst) viewModel.showError(null)
        } finally {
            // Only clears applying when a preview still exists.
            viewModel.pendingState.update { it?.copy(applying = false) }
        }
    }
}
