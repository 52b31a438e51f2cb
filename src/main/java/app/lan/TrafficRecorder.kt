package app.lan

import android.util.Log
import app.geo.places.ConnectionStats
import app.geo.places.PlaceKeys
import app.group.data.AppDatabase
import app.group.data.GroupMember
import app.group.data.TrafficRecord
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first

/**
 * Saves upload/download traffic to the database.
 * Traffic is accumulated in memory and written per day for every key that matches a stored member;
 * keys without a member are skipped.
 */
class TrafficRecorder(val repository: AppDatabase) {
    companion object {
        // Keys that are never looked up as members
        val SKIP_TYPES = setOf("direct", "block", "PROXY", "")
    }

    // key -> (upload bytes, download bytes)
    val pendingTraffic = HashMap<String, Pair<Long, Long>>()
    val savedHosts = HashSet<String>()
    var records: Map<String, GroupMember> = emptyMap()
    var job: Job? = null

    suspend fun flushTraffic() {
        // The buffer is swapped out under the lock, so recorders can keep adding while the
        // database work runs.
        val snapshot = synchronized(pendingTraffic) {
            val s = HashMap(pendingTraffic)
            pendingTraffic.clear()
            s
        }
        if (snapshot.isEmpty()) return
        try {
            // The member table is only reread for a key that is unknown, was not already found
            // missing, and is not a skip type.
            val needsRefresh = snapshot.keys.any { !records.containsKey(it) && it !in savedHosts && it !in SKIP_TYPES }

            if (needsRefresh) {
                val all = repository.memberDao.watch().first()
                records = buildMap {
                    for (r in all) {
                        put(PlaceKeys.keyFor(r.port, r.ip), r)
                    }
                }
                // Keys still without a member are remembered so they do not force a reread on
                // every flush.
                savedHosts.addAll(snapshot.keys.filterNot(records::containsKey))
            }

            // Local date in ISO form, so all records of one flush share a day.
            val day = LocalDate.now().toString()
            for ((key, value) in snapshot) {
                // Saves only keys that match a stored member
                val m = records[key] ?: continue
                repository.trafficDao.insert(
                    TrafficRecord(
                        day = day,
                        ip = m.ip,
                        port = m.port,
                        domain = m.domain,
                        uploadBytes = value.first,
                        downloadBytes = value.second,
                    )
                )
            }
        } catch (e: Exception) {
            // On failure the snapshot is not put back, so that traffic is dropped.
            Log.w("TrafficRecorder", "saving traffic failed: ${e.message}")
        }
    }

    suspend fun resetDaily() {
        // The job is stopped before the counters are cleared so it cannot write stale values
        // afterwards.
        job?.cancelAndJoin()
        job = null
        ConnectionStats.startTimeState.value = emptyList()
        ConnectionStats.byteCountState.value = 0L
        flushTraffic()
    }
}
