/*
 * Converts cumulative per-connection byte counters into per-outbound deltas by remembering each
 * connection's last totals between calls. Call aggregate once per snapshot list, in order: each
 * call replaces the remembered totals, so a connection missing from one list is forgotten and
 * counts in full from zero if it comes back.
 */
package app.traffic

import app.rules.ConnectionSnapshot

/**
 * Turns the core's connection totals into the bytes each outbound moved since the previous round:
 * outbound tag to (upload, download).
 */
class TrafficAggregator {
    private var previous: Map<String, Pair<Long, Long>> = emptyMap()

    fun aggregate(list: List<ConnectionSnapshot>): Map<String, Pair<Long, Long>> {
        val gains = HashMap<String, Pair<Long, Long>>()
        val totals = HashMap<String, Pair<Long, Long>>()
        for (connection in list) {
            totals[connection.id] = Pair(connection.upload, connection.download)
            val (up, down) = previous[connection.id] ?: Pair(0L, 0L)
            // A counter that went down yields 0, not a negative gain: 100 now after 150 before
            // gives 0, not -50.
            val upload = (connection.upload - up).coerceAtLeast(0L)
            val download = (connection.download - down).coerceAtLeast(0L)
            // A connection that moved nothing adds no entry, so an outbound appears only when it
            // gained bytes.
            if (upload == 0L && download == 0L) continue
            val sum = gains[connection.outbound] ?: Pair(0L, 0L)
            gains[connection.outbound] = Pair(sum.first + upload, sum.second + download)
        }
        previous = totals
        return gains
    }
}
