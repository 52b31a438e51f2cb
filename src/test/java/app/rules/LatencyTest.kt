/*
 * Runs MainViewModel.testAllNodes on two nodes in the shared repository and checks the report. A
 * node pointing at local port 9 ends as a Timeout, and a node whose via names itself ends as a
 * Chain fault. progressState going back to null marks the end of the run. After that, the test
 * waits on nodesFlow for the dead node's latency to read null, and finally deletes both nodes.
 */
package app.rules

import app.config.ConfigRepository
import app.config.Node
import app.config.delete
import app.config.insertAll
import app.main.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LatencyTest {
    // The node list's "test all" (MainViewModel.testAllNodes): a test core with a SOCKS inbound,
    // probed per node; with the probe's blanked SOCKS greeting no answer comes, so the node ends
    // as a timeout with no delay stored. A node chained through itself is left out of the test.
    @Test
    fun testAllEndsADeadNodeAsATimeoutAndALoopAsAChainFault() {
        val nodes = ConfigRepository.getInstance().nodeDao
        val node = Node("dddddddd-1", "Dead", "shadowsocks", "127.0.0.1", 9, "{\"method\":\"aes-128-gcm\",\"password\":\"pw\"}", null, 5, null, 0L, 0)
        // The via points at the node's own id, making a one-node loop.
        val loop = Node("llllllll-1", "Loop", "socks", "127.0.0.1", 9, "{\"via\":\"node:llllllll-1\"}", null, null, null, 0L, 1)
        runBlocking { nodes.insertAll(listOf(node, loop)) }
        try {
            val viewModel = MainViewModel()
            // Waits until the view model sees both nodes, so the test covers them.
            idleUntil { viewModel.nodesFlow.value.count { it.id == node.id || it.id == loop.id } == 2 }
            viewModel.testAllNodes()
            idleUntil { viewModel.progressState.value == null }
            val results = viewModel.reportState.value!!.results
            val result = results.single { it.nodeId == node.id }
            assertEquals(FailReason.Timeout, result.reason)
            // A timed-out node has no best delay.
            assertEquals(null, result.bestDelay())
            assertEquals(FailReason.Chain, results.single { it.nodeId == loop.id }.reason)
            // The timeout also leaves the stored latencyMs null.
            idleUntil { viewModel.nodesFlow.value.single { it.id == node.id }.latencyMs == null }
        } finally {
            runBlocking { nodes.delete(node.id); nodes.delete(loop.id) }
        }
    }
}
