/*
 * A plain mutable holder with no logic; it starts empty, with a zero total and lastUpdate at -1.
 */
package app.usage

/** What the previous round of LAN connections left: totals by connection id, hosts, bytes, time. */
class LanUsageStats {
    /** Uptime of the previous round; negative before the first. */
    var lastUpdate = -1L
    var hostTotals: Map<String, Pair<Long, Long>> = emptyMap()
    var seenHosts: Set<String> = emptySet()
    var total = 0L
}
