/*
 * Builds a TrafficSummary for the period that the Period state maps today onto. It loads the daily
 * records between the period bounds. In one pass it sums upload and download and keeps totals per
 * day, per subscriptionId and per nodeId, with negative values clamped to zero. Days without
 * records stay in the daily list with a value of 0.
 */
package app.main

import app.config.between
import app.rules.DailyTraffic
import app.rules.NodeComparator as TrafficComparator
import app.rules.PartTraffic as TrafficShare
import app.rules.Period as StatusMessage2
import app.rules.TrafficSummary
import app.ui.SwitchComparator
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

// 读取当前区间内的每日流量记录，汇总为总量、每日、节点和应用统计
internal class TrafficSummaryBuilder(
    private val state: StatusMessage2,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> TrafficSummary {

    override suspend fun invoke(scope: CoroutineScope): TrafficSummary {
        val today = LocalDate.now()

        val monthBounds = state.hostOf(today)

        val start = monthBounds.first.toString()
        val end = monthBounds.second.toString()

        val dao = viewModel.repository.trafficDao
        // Rows come back in ascending day order.
        val records = dao.between(start, end)

        // 再次按区间过滤，并为区间内的每一天预置 0
        val bounds = state.hostOf(today)
        var day = bounds.first
        val last = bounds.second
        val from = day.toString()
        val to = last.toString()
        // The bounds are compared as strings. For the yyyy-MM-dd text that LocalDate.toString
        // produces, string order matches calendar order, so both ends of the range are included.
        val inRange = records.filter { it.day >= from && it.day <= to }

        val perDay = LinkedHashMap<String, Long>()
        // The walk is inclusive: bounds two days apart give three zero entries, which stay in
        // insertion order.
        while (!day.isAfter(last)) {
            perDay[day.toString()] = 0L
            day = day.plusDays(1L)
        }

        val byNode = HashMap<String?, Long>()
        val byApp = HashMap<String, Pair<String, Long>>()
        var upload = 0L
        var download = 0L
        for (record in inRange) {
            upload += record.upload.coerceAtLeast(0L)
            download = record.download.coerceAtLeast(0L) + download

            // For example, an upload of -5 and a download of 10 add 10 here, because each side is
            // clamped before the two are summed.
            perDay[record.day] = record.download.coerceAtLeast(0L) + record.upload.coerceAtLeast(0L) + (perDay[record.day] ?: 0L)

            // subscriptionId is nullable, so records without one are summed under the null key.
            // These shares get an empty name below.
            byNode[record.subscriptionId] = record.download.coerceAtLeast(0L) + record.upload.coerceAtLeast(0L) + (byNode[record.subscriptionId] ?: 0L)

            val previous = byApp[record.nodeId]?.second ?: 0L
            // The name from the last record seen for a node wins.
            byApp[record.nodeId] = Pair(record.nodeName, record.download.coerceAtLeast(0L) + record.upload.coerceAtLeast(0L) + previous)
        }

        val daily = perDay.entries
            .sortedWith(TrafficComparator(7))
            .map { DailyTraffic(it.key, it.value) }

        val nodes = byNode
            .map { TrafficShare(it.key, "", it.value) }
            .sortedWith(TrafficComparator(5))

        val apps = byApp
            .map { TrafficShare(it.key, it.value.first, it.value.second) }
            .sortedWith(SwitchComparator(TrafficComparator(6), 8))

        // The daily list is copied into a new ArrayList, while the nodes and apps lists are passed
        // on as they came out of sorting.
        return TrafficSummary(upload, download, ArrayList(daily), nodes, apps)
    }
}
