package app.main

import Y0.WidgetContext
import Z2.Util
import app.ui.widgets.WidgetUpdater
import android.util.Log
import app.boxservice.BoxService
import app.rules.BatchResolver
import app.rules.FailReason
import app.rules.ProbeReport
import app.rules.ProxyChecks
import app.config.Node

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
            val results = BatchResolver(
                prober = BoxService.lock::checkConfig,
                endpoints = entries,
                stage = BoxService.lock::startProbe,
                style = ProxyChecks.probeEndpoint,
                coderLabel = viewModel.probeState.value,
                stateSetter = viewModel.probeFlow.value,
                onProgress = { done: Int, total: Int -> viewModel.onProbeProgress(done, total) },
            )
            // Results with reason Missing are not stored. Every other result stores its best
            // delay, which is null when no probe succeeded.
            viewModel.repository.checkNodes(
                results.filter { it.reason != FailReason.Missing }.map { it.nodeId to it.bestDelay() },
            )
            viewModel.lastReport.value = ProxyChecks.mergeReports(
                viewModel.lastReport.value,
                ProbeReport(timeMs = System.currentTimeMillis(), entries = results),
                forceRefresh,
            )
            // Map addition lets new results replace older entries with the same node id, while
            // nodes outside this batch keep their earlier results.
            viewModel.probeResults.value = viewModel.probeResults.value + results.associateBy { it.nodeId }
            WidgetUpdater.refresh(WidgetContext.current())
            // singleOrNull gives null for an empty list as well as for several results, so both
            // cases take the batch branch.
            val single = results.singleOrNull()
            val names = entries.associate { it.id to it.name }
            // A single probed node reports its own result; otherwise the fastest reachable one is shown.
            val message = if (single?.bestDelay() != null) {
                // A node id missing from entries is shown with an empty name.
                UiText(2131755358, listOf(names[single.nodeId] ?: "", single.bestDelay()!!))
            } else if (single != null) {
                UiText(2131755357, listOf(names[single.nodeId] ?: "", UiText(Util.reasonLabel(single.reason))))
            } else {
                val best = results.filter { it.bestDelay() != null }.minByOrNull { it.bestDelay()!! }
                if (best != null) {
                    UiText(2131755719, listOf(names[best.nodeId] ?: "", best.bestDelay()!!))
                } else {
                    UiText(2131755720)
                }
            }
            viewModel.showMessage(message)
        } catch (error: Exception) {
            Log.w("MainViewModel", "node check failed: ${error.message}")
            viewModel.showMessage(UiText(2131755343))
        } finally {
            // Runs after both success and failure, so the notice never stays set once probing
            // ends.
            viewModel.noticeState.value = null
        }
    }
}
