package app.boxservice

import android.util.Log

import app.config.ConfigRepository
import app.config.Node
import app.config.TrafficDay
import app.rules.LogFilters
import app.rules.RalsaVoConfigBuilder

import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first

/**
 * Gathers traffic per stat tag and saves it as rows for the current day.
 */
class TrafficRecorder(
    private val repository: ConfigRepository,
) {
    var job: Job? = null

    /** stat tag -> node */
    private var nodes: Map<String, Node> = emptyMap()

    /** stat tags known to have no node of their own */
    private val entries = HashSet<String>()

    /** Traffic waiting to be saved, keyed by stat tag: (upload, download). */
    val pending = HashMap<String, Pair<Long, Long>>()

    /** Saves the pending traffic of every stat tag that has a node. */
    suspend fun flush() {
        val gains: HashMap<String, Pair<Long, Long>>
        // Copy and clear under the lock on pending, so traffic added meanwhile goes to the next
        // flush. Writers must hold the same lock.
        synchronized(pending) {
            gains = HashMap(pending)
            pending.clear()
        }
        if (gains.isEmpty()) return
        try {
            // The node list is read again only when a tag is neither mapped, known to lack a node,
            // nor in skipHosts.
            if (gains.keys.any { it !in nodes && it !in entries && it !in skipHosts }) {
                val list = repository.nodeDao.observeNodes().first()
                nodes = list.associateBy { RalsaVoConfigBuilder.nodeTag(it.name, it.id) }
                // Tags that still have no node are remembered, so they never trigger a lookup by
                // themselves again.
                gains.keys.forEach { key -> if (key !in nodes) entries += key }
            }
        } catch (e: Exception) {
            Log.w(
                "TrafficRecorder",
                "saving traffic failed: ${e.message}",
            )
            // The snapshot is dropped here. pending was already cleared, so this traffic is not
            // saved.
            return
        }
        try {
            // One date for the whole batch, taken from the system default clock.
            val date = LocalDate.now().toString()
            for ((stat, gain) in gains) {
                // tags without a node are not saved
                val node = nodes[stat] ?: continue
                val sample =
                    TrafficDay(date, node.id, node.name, node.subscriptionId, gain.first, gain.second)
                // If a save fails, the rest of the batch is dropped and is not put back into
                // pending.
                repository.saveTraffic(sample)
            }
        } catch (e: Exception) {
            Log.w(
                "TrafficRecorder",
                "saving traffic failed: ${e.message}",
            )
        }
    }

    suspend fun stop() {
        // The job is cancelled and waited for, so it has finished before the last flush.
        job?.cancelAndJoin()
        job = null
        LogFilters.outboundsState.value = emptyList<Any>()
        LogFilters.timestampState.value = 0L
        flush()
    }

    companion object {
        /** stat tags that never trigger a node lookup */
        val skipHosts = setOf("direct", "block", "PROXY", "")
    }
}
