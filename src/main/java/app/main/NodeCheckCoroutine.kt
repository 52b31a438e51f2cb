/*
 * Runs a check of the given nodes through ProxyChecks with RalsaVoManager's check and probe
 * functions, then writes the results out in order: stored latencies, the merged report, the
 * per-node result map, the widgets and one user message. Any exception skips the remaining steps,
 * logs a warning and shows a general failure message, and progressState is cleared in every case.
 */
package app.main

import android.util.Log
import app.boxservice.RalsaVoManager
import app.config.updateLatency
import app.rules.FailReason
import app.rules.ProbeReport
import app.rules.ProxyChecks
import app.config.Node
import app.tvqr.ui.getStatusLabelRes
import app.widgets.ServiceWidgets
import com.valrilin.android.Application
import kotlinx.coroutines.flow.update

/**
 * Probes the given nodes, stores each measured delay, merges the results into
 * the view model's report and result map, and shows a summary message.
 */
class NodeCheckCoroutine(
    private val entries: List<Node>,
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
) {

    suspend operator fun invoke() {
        try {
            // The callback raises done only while progressState holds a TestProgress, so (2, 5)
            // becomes (3, 5); a null state stays null.
            val results = ProxyChecks.runConfigCheck(
                entries,
                RalsaVoManager::checkConfig,
                RalsaVoManager::startProbe,
                { viewModel.progressState.update { p -> (p as TestProgress?)?.let { TestProgress(it.done + 1, it.total) } } },
                viewModel.nodesFlow.value,
                viewModel.groupsFlow.value,
            )
            // One timestamp is shared by every latency write and by the new report.
            val now = System.currentTimeMillis()
            for (result in results.filter { it.reason != FailReason.Missing }) {
                viewModel.repository.nodeDao.updateLatency(result.nodeId, result.bestDelay(), now)
            }
            viewModel.reportState.value = ProxyChecks.mergeReport(
                viewModel.reportState.value,
                ProbeReport(now, results),
                forceRefresh,
            )
            @Suppress("UNCHECKED_CAST")
            viewModel.filterState.value = (viewModel.filterState.value as Map<String, Any?>) + results.associateBy { it.nodeId }
            ServiceWidgets.refresh(Application.instance)
            // This is null both when there are no results and when there are several.
            val single = results.singleOrNull()
            val names = entries.associate { it.id to it.name }
            // A single probed node reports its own result; otherwise the fastest reachable one is shown.
            val message = if (single?.bestDelay() != null) {
                UiText(2131755358, listOf(names[single.nodeId] ?: "", single.bestDelay()!!))
            } else if (single != null) {
                UiText(2131755357, listOf(names[single.nodeId] ?: "", UiText(getStatusLabelRes(single.reason))))
            } else {
                // Given delays of 120, none and 80, this picks the result with 80.
                val best = results.filter { it.bestDelay() != null }.minByOrNull { it.bestDelay()!! }
                if (best != null) {
                    UiText(2131755719, listOf(names[best.nodeId] ?: "", best.bestDelay()!!))
                } else {
                    // Reached when no result has a delay, including an empty result list.
                    UiText(2131755720)
                }
            }
            viewModel.showMessage(message)
        } catch (error: Exception) {
            Log.w("MainViewModel", "node check failed: ${error.message}")
            viewModel.showMessage(UiText(2131755343))
        } finally {
            viewModel.progressState.value = null
        }
    }
}
