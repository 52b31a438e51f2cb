package app.main

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import statusui.StatusWidget
import app.rules.BackupCodec
import app.rules.PlanAction
import app.rules.Summary

/**
 * Mode 0 stores the nodes left selected on the import screen; any other mode
 * reads a picked backup file and prepares its import preview.
 */
class ImportFileCoroutine(
    private val mode: Int,
    private val viewModel: MainViewModel,
    private val items: ContentResolver?,
    private val target: Uri?,
    private val extra: String?,
    private val source: ImportState?,
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 requires a source state and throws when it is null.
                val state = source!!
                try {
                    val plan = withContext(Dispatchers.Default) { LoadStateCoroutine(state, viewModel)() }
                    // The index is a position in the full plan list, so filtering must happen
                    // before mapping. Entries flagged true and excluded positions are dropped. A
                    // null plan stores nothing and reports 0.
                    val selected = (plan?.nodes ?: emptyList())
                        .filterIndexed { index, entry -> !entry.second && index !in state.excluded }
                        .map { it.first }
                    for (node in selected) {
                        viewModel.repository.insertNode(node)
                    }
                    viewModel.showMessage(UiText(2131755927, listOf(selected.size)))
                    // After success the state is null, so the update in finally leaves it null.
                    // After a failure the state is kept with importing set to false.
                    viewModel.importState.value = null
                } finally {
                    viewModel.importState.update { it?.copy(importing = false) }
                }
            }
            else -> {
                // Reads at most 16 MiB of the picked file.
                val content = withContext(Dispatchers.IO) { readUriText(items!!, target!!, 16777216) }
                // Unreadable and empty content each get their own message and stop before
                // decoding.
                if (content == null) {
                    StatusWidget.showMessage(2131755411, viewModel)
                    return
                }
                if (content == "") {
                    StatusWidget.showMessage(2131755410, viewModel)
                    return
                }
                val file = withContext(Dispatchers.Default) { BackupCodec.decode(content) }
                val plan = withContext(Dispatchers.Default) { viewModel.planImport(file) }
                // Applied counts are totals minus skips. For example, 10 settings with 2 skipped
                // and 3 conflicts gives 5 applied settings.
                val summary = Summary(
                    file.source,
                    file.exportedAt,
                    file.subscriptions.size,
                    BackupCodec.countNew(plan.subscriptionActions),
                    file.nodes.size,
                    BackupCodec.countNew(plan.nodeActions),
                    file.groups.size,
                    file.groups.size - plan.skippedGroups.size,
                    file.settings.size,
                    file.settings.size - plan.skippedSettings.size - plan.conflicts,
                    plan.conflicts,
                    plan.nodeActions.count { it == PlanAction.Skip },
                )
                // This only stages a preview and stores nothing yet.
                viewModel.importPreview.value = ImportPreview(file, extra, summary, false)
            }
        }
    }
}
