/*
 * Picks its work by mode: mode 0 passes the held ImportState straight to the view model, while
 * other modes chain a file read on the IO dispatcher, then parsing and planning on the Default
 * dispatcher, and end with one write of a RestoreState into testResultState. Nothing here catches
 * exceptions, so a failed parse or plan propagates to the caller. The extra string is carried
 * unchanged into the published RestoreState.
 */
package app.main

import android.content.ContentResolver
import android.net.Uri
import app.rules.BackupCodec
import app.rules.BackupFile
import app.rules.CreateNew
import app.rules.BlockOutbound
import app.rules.Presets
import app.rules.Summary
import app.settings2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 stores the nodes left selected on the import screen; any other mode
 * reads a picked backup file and prepares its import preview.
 */
@Suppress("UNCHECKED_CAST")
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
            // Mode 0 requires source; a null one throws here.
            0 -> viewModel.importSelected(source!!)
            else -> {
                // Reads at most 16 MiB of the picked file.
                val content = withContext(Dispatchers.IO,
                    UriTextReader(items!!, target!!, 16777216, null) as suspend CoroutineScope.() -> String?)
                // A null read and an empty text each end the import early with a different
                // message, so neither reaches parsing or the preview.
                if (content == null) {
                    showToast(2131755411, viewModel)
                    return
                }
                if (content == "") {
                    showToast(2131755410, viewModel)
                    return
                }
                val file = withContext(Dispatchers.Default, BackupImporter(content, null) as suspend CoroutineScope.() -> BackupFile)
                // Preset ids come from the stored settings and feed the plan together with the
                // parsed file.
                val presets = Presets.splitIds(AppSettings.getRulePresets()) as List<String>
                val plan = withContext(Dispatchers.Default) {
                    // The lambda lets the plan ask BackupCodec which rule type and pattern pairs
                    // it can import.
                    viewModel.repository.buildImportPlan(file, presets) { type, pattern -> BackupCodec.isSupportedRule(type, pattern) }
                }
                // Applied counts are totals minus skips.
                val summary = Summary(
                    file.app,
                    file.createdAt,
                    file.subscriptions.size,
                    plan.subscriptions.count { it == CreateNew },
                    file.nodes.size,
                    plan.nodes.count { it == CreateNew },
                    file.groups.size,
                    plan.groups.size,
                    file.rules.size,
                    plan.rules.size,
                    plan.unsupportedRules,
                    plan.nodes.count { it == BlockOutbound },
                )
                viewModel.testResultState.value = RestoreState(file, extra, summary, false)
            }
        }
    }
}
