/*
 * Handles each polled connection list in three steps. First it merges the aggregated per-time byte
 * pairs into the recorder's pending map. Next it diffs LAN connections against the previous round
 * to update the running total and per-host byte rates, and posts a notice for each host returned
 * by LogFilters.filterUnseen. Finally it refreshes or expires the host cooldown table, cancels the
 * notices of expired hosts, and flushes the recorder at most once every 30 seconds. The usage
 * stats and cooldown table carry state between rounds, so rounds must run one after another.
 */
package app.lan

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.boxservice.TrafficRecorder
import app.rules.ConnectionSnapshot
import app.rules.DeviceStats
import app.rules.LogFilters
import app.notice.HostCooldowns
import app.traffic.TrafficAggregator
import app.usage.LanUsageStats
import com.valrilin.android.Application
import com.valrilin.android.bg.LanNoticeReceiver
import com.valrilin.android.ui.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把一轮连接刷新转换成各目标站点的流量统计并维护冷却计时表，按 host 发出或取消 LAN 提醒通知。
 *
 * - 累计 LAN 明文（lan-in）与 LAN 加密（lan-enc-in）连接的字节数。
 */
class LanNoticeUpdater(
    private val state: TrafficRecorder,
    private val usageStats: LanUsageStats,
    private val hostTimes: HostCooldowns,
    private val lastCleanup: Ref.LongRef,
    private val repository: TrafficAggregator,
) : FlowCollector<List<ConnectionSnapshot>> {

    override suspend fun emit(value: List<ConnectionSnapshot>) = refreshHosts(value)

    /** [list] 为本轮的连接列表。 */
    suspend fun refreshHosts(list: List<ConnectionSnapshot>) {
        // The map's own lock covers the read-modify-write merge, so concurrent access to pending
        // cannot lose an addition. For example, an existing (10, 20) plus an aggregate of (5, 7)
        // gives (15, 27).
        synchronized(state.pending) {
            for ((time, pair) in repository.aggregate(list)) {
                val pending = state.pending[time] ?: Pair(0L, 0L)
                state.pending[time] = Pair(pending.first + pair.first, pending.second + pair.second)
            }
        }

        val nowMs = SystemClock.elapsedRealtime()
        // A negative lastUpdate means no earlier round exists. In that case secs stays 0 and every
        // rate below is reported as 0 instead of being divided by zero.
        val hadLast = usageStats.lastUpdate >= 0L
        // Clamping to 1 ms keeps secs at least 0.001. For example, rounds 2500 ms apart give secs
        // = 2.5.
        val secs = if (!hadLast) 0.0 else (nowMs - usageStats.lastUpdate).coerceAtLeast(1L) / 1000.0
        val curMap = HashMap<String, Pair<Long, Long>>()
        val deltas = LinkedHashMap<String, LongArray>()
        val curHosts = HashSet<String>()
        for (tx in list) {
            if (tx.inbound != "lan-in" && tx.inbound != "lan-enc-in") continue
            val up = tx.upload; val down = tx.download
            // curMap replaces hostTotals wholesale, so a connection id missing from this round
            // gets no previous value next time. The map is keyed by connection id, not by host.
            curMap[tx.id] = Pair(up, down)
            // A host counts as current if it has an open connection or one whose id did not appear
            // last round.
            if (tx.open || tx.id !in usageStats.hostTotals) curHosts.add(hostOf(tx.source))
            val (upPrev, downPrev) = usageStats.hostTotals[tx.id] ?: Pair(0L, 0L)
            // Deltas are clamped at zero so that a counter which went down cannot lower the total.
            // For example, previous (up 100, down 500) and now (150, 400) give upDelta 50 and
            // downDelta 0.
            val downDelta = (down - downPrev).coerceAtLeast(0L)
            val upDelta = (up - upPrev).coerceAtLeast(0L)
            usageStats.total += downDelta + upDelta
            if (tx.open) {
                // The slots hold open-connection count, download bytes and upload bytes. Closed
                // connections still add to the total but not to these per-host figures.
                val acc = deltas.getOrPut(hostOf(tx.source)) { LongArray(3) }
                acc[0]++
                if (hadLast) { acc[1] += downDelta; acc[2] += upDelta }
            }
        }
        usageStats.hostTotals = curMap
        usageStats.lastUpdate = nowMs
        usageStats.seenHosts = curHosts
        // Bytes become bytes per second. For example, 5000 bytes downloaded over 2.5 s gives down
        // = 2000. Hosts with the highest combined rate come first.
        val snapshot = deltas.map { (host, data) ->
            DeviceStats(host, data[0].toInt(),
                if (hadLast) (data[1] / secs).toLong() else 0L,
                if (hadLast) (data[2] / secs).toLong() else 0L,
            )
        }.sortedByDescending { it.down + it.up }
        val total = usageStats.total
        val currentHosts = usageStats.seenHosts
        // 按 host 独立发流量提醒通知，每个 host 只发一次。
        // The hosts not notified before; the speeds and the total are published on the way.
        val newHosts = LogFilters.filterUnseen(snapshot, total, currentHosts)
        for (host in newHosts) {
            host as String
            val context = Application.instance
            val manager = context.getSystemService(NotificationManager::class.java)
            if (manager != null) {
                val sdk = Build.VERSION.SDK_INT
                // The runtime permission check applies only from API 33. Below that, only the
                // notifications-enabled setting gates posting.
                if ((sdk < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0)
                    && manager.areNotificationsEnabled()
                ) {
                    if (sdk >= 26) {
                        val channel = NotificationChannel(
                            "lan_notice",
                            context.getString(2131755725),
                            NotificationManager.IMPORTANCE_DEFAULT,
                        )
                        // Android allows this call on every notice with the same channel id.
                        manager.createNotificationChannel(channel)
                    }
                    // Deriving the request code from the host keeps one host's PendingIntents from
                    // replacing another's. The three intents differ in target or action, so
                    // sharing this code does not merge them.
                    val requestCode = host.hashCode()
                    val activity = PendingIntent.getActivity(
                        context,
                        requestCode,
                        Intent(context, MainActivity::class.java).setAction("com.valrilin.android.OPEN_LAN")
                            .addFlags(268566528),
                        201326592,
                    )
                    val text = context.getString(2131755450, host)
                    val stopLabel = context.getString(2131755449)
                    val stopIntent = PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        Intent(context, LanNoticeReceiver::class.java).setAction("com.valrilin.android.LAN_STOP")
                            .putExtra("host", host),
                        201326592,
                    )
                    val dismissLabel = context.getString(2131755448)
                    val dismissIntent = PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        Intent(context, LanNoticeReceiver::class.java).setAction("com.valrilin.android.LAN_DISMISS")
                            .putExtra("host", host),
                        201326592,
                    )
                    val notification = NotificationCompat.Builder(context, "lan_notice")
                        .setSmallIcon(2131165365)
                        .setLargeIcon(Icon.createWithResource(context, 2131165439))
                        .setContentTitle(context.getString(2131755451))
                        .setContentText(text)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_STATUS)
                        .setContentIntent(activity)
                        .setAutoCancel(true)
                        .addAction(0, stopLabel, stopIntent)
                        .addAction(0, dismissLabel, dismissIntent)
                        .build()
                    try {
                        // Tagging with the host and using the fixed id 300 lets the cooldown pass
                        // cancel exactly this host's notice later. A SecurityException is logged
                        // and the host is still recorded.
                        manager.notify(host, 300, notification)
                    } catch (e: SecurityException) {
                        Log.w("LanNotice", "cannot post the notice: " + e.javaClass.simpleName)
                    }
                }
            }
            // The timestamp is set even when nothing was posted, because the manager was missing
            // or notices were off, so the cooldown starts anyway.
            hostTimes.lastSeen[host] = nowMs
        }

        // 冷却清理：刷新仍在使用的 host 的时间戳，超过 cooldownMs 未出现者取消通知。
        if (hostTimes.lastSeen.isNotEmpty()) {
            for (host in currentHosts) {
                // Only hosts already in the table are refreshed, which keeps still-active hosts
                // from expiring.
                if (host in hostTimes.lastSeen) hostTimes.lastSeen[host] = nowMs
            }
            // Keys are copied to a list before removal so the map is not modified while being
            // filtered. For example, with cooldownMs = 60000, a host last seen at 10000 expires
            // when nowMs reaches 70000.
            val stale = hostTimes.lastSeen.filterValues { nowMs - it >= hostTimes.cooldownMs }.keys.toList()
            for (host in stale) {
                Application.instance.getSystemService(NotificationManager::class.java)?.cancel(host, 300)
                hostTimes.lastSeen.remove(host)
            }
        }

        // This uses wall-clock time, unlike the elapsed-realtime stamps above. Because lastCleanup
        // is a shared Ref, the 30-second interval holds across rounds.
        if (System.currentTimeMillis() - lastCleanup.element >= 30000L) {
            state.flush()
            lastCleanup.element = System.currentTimeMillis()
        }
    }

    /** "[::1]:443" gives "::1", and "192.168.1.5:50000" gives "192.168.1.5". */
    private fun hostOf(address: String) =
        if (address.startsWith("[")) address.substringAfter('[').substringBefore(']') else address.substringBefore(':')
}
