/*
 * Tests the given nodes on the IO dispatcher, then updates state in order. Latencies are saved to
 * the repository, the new timestamped snapshot is merged into resultState, and per-address results
 * are merged into appState. A resource message then summarises the first result. Any exception is
 * logged and reported with a generic message, and nodeCheckJob is cleared in every case.
 */
package app.main

import android.util.Log
import app.geo.places.ConfigSnapshot
import app.geo.places.LatencyCalculator
import app.geo.places.NodeStatus
import app.lan.LatencyWorker
import app.proxy.ConfigUrl
import app.util.StatusText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun nodeCheckTask(
    inputNodes: List<ConfigUrl>,
    viewModel: MainViewModel,
    isManualCheck: Boolean
) {
    try {
        val inputData = viewModel.nodes.value
        val reconnectState = viewModel.groups.value

        val results = withContext(Dispatchers.IO) {
           LatencyCalculator.testNodes(
                inputNodes,
                LatencyCalculator.defaultStatus,
                { config -> LatencyWorker.checkConfig(config) },
                { jsonArray -> LatencyWorker.startProbe(jsonArray) },
                inputData,
                reconnectState
            ) { connection -> viewModel.showError(connection) }
        }

        // Results with status Missing are not persisted, and a kept entry may still pair an
        // address with a null value.
        val latencyList = results.filter { item -> item.status != NodeStatus.Missing }.map { item -> item.address to item.value }
        viewModel.repository.updateLatencies(latencyList)

        val previousSnapshot = viewModel.resultState.value
        viewModel.resultState.value = LatencyCalculator.mergeSnapshot(
            previousSnapshot,
            ConfigSnapshot(System.currentTimeMillis(), results),
            isManualCheck
        )

        val currentNodes = viewModel.appState.value
        val updatedNodeList = results.associate { idx -> idx.address to idx }
        // In a map plus, keys from the right win, so tested addresses are replaced and all other
        // entries are kept.
        viewModel.appState.value = currentNodes + updatedNodeList

        val firstNode = results.firstOrNull()
        val names = inputNodes.associate { node -> node.address to node.name }
        val message = if (firstNode?.value != null) {
            // A node name missing from the input list is shown as an empty string.
            ResMessage(2131755358, listOf(names[firstNode.address] ?: "", firstNode.value!!))
        } else if (firstNode != null) {
            ResMessage(
                2131755357,
                listOf(names[firstNode.address] ?: "", ResMessage(StatusText.resIdFor(firstNode.status)))
            )
        } else {
            // Pick the node with the lowest latency to report
            val validResults = results.filter { r -> r.value != null }
            val bestNode = validResults.minByOrNull { r -> r.value!! }

            if (bestNode != null) {
                ResMessage(2131755719, listOf(names[bestNode.address] ?: "", bestNode.value!!))
            } else {
                ResMessage(2131755720)
            }
        }
        viewModel.showError(message)
    } catch (e: Exception) {
        Log.w("MainViewModel", "node check failed: " + e.message)
        viewModel.showError(ResMessage(2131755343))
    } finally {
        // Runs after success, failure or cancellation alike, so the job reference never outlives
        // the check.
        viewModel.nodeCheckJob.value = null
    }
}
