/*
 * Collects the flow whose builder calls pollConnections with a single LanNoticeUpdater. The shared
 * recorder, usage stats, cooldown table and cleanup stamp are passed straight to it, so each round
 * updates the same state.
 */
package app.lan

import app.boxservice.TrafficRecorder
import app.rules.ConnectionSnapshot
import app.notice.HostCooldowns
import app.traffic.TrafficAggregator
import app.usage.LanUsageStats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow

/** 收集连接轮询流，每轮交给 [LanNoticeUpdater] 更新 LAN 提醒通知。 */
internal suspend fun lanNoticeScheduler(
    state: TrafficRecorder,
    usageStats: LanUsageStats,
    hostTimes: HostCooldowns,
    lastCleanup: Ref.LongRef,
    repository: TrafficAggregator,
) {
    flow<List<ConnectionSnapshot>> { pollConnections() }
        .collect(LanNoticeUpdater(state, usageStats, hostTimes, lastCleanup, repository))
}
