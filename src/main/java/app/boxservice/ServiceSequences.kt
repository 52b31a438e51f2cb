package app.boxservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.lan.lanNoticeScheduler
import app.notice.HostCooldowns
import app.rules.DirectionDecision
import app.traffic.TrafficAggregator
import app.usage.LanUsageStats
import app.rules.WhereaboutsResolver
import app.service.ServiceStatus
import com.valrilin.android.Application
import com.valrilin.android.R
import io.nekohasekai.libbox.Notification
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

// The steps BoxService runs on the main thread or under its start mutex.

/** Runs the start under the start mutex; onStartCommand holds it already when its tryLock won. */
internal suspend fun startSequence(locked: Boolean, service: BoxService) {
    if (!locked) service.connectivityChecker.lock()
    try {
        service.startCoroutine()
    } finally {
        service.connectivityChecker.unlock()
    }
}

/** A foreground start must post its notification at once, before the core is set up. */
internal fun prepareSoldaren(service: BoxService) {
    service.serviceNotifier.show(service.service.getString(R.string.app_name))
}

/** The config is built: the notification names the target, and its route decision is kept. */
internal fun publishStatus(service: BoxService) {
    service.activeConfig = WhereaboutsResolver.state.value
    service.serviceNotifier.show(service.statusMessage)
}

internal fun startTunSetup(service: BoxService) = publishStatus(service)

/** The core runs: Started, unless a stop came in the meantime. */
internal fun waitForNetwork(service: BoxService): Boolean {
    if (service.closing) return false
    service.stateLiveData.value = ServiceStatus.Started
    service.serviceNotifier.show(service.statusMessage)
    return true
}

/** Records the traffic of each node and keeps the LAN notices while the core runs. */
internal suspend fun flushRecorder(recorder: TrafficRecorder) = lanNoticeScheduler(
    recorder, LanUsageStats(), HostCooldowns(), Ref.LongRef().apply { element = System.currentTimeMillis() }, TrafficAggregator(),
)

internal fun refreshDynamicNotification(notifier: ItemPosition) = notifier.showTraffic()

/** Nothing of the run stays on screen. */
internal fun resetRules(service: BoxService) {
    service.activeConfig = null
}

internal fun clearServiceState(service: BoxService) = service.serviceNotifier.stopTraffic()

/** A failed start: the notification goes, the bound screens hear why, and the service ends. */
internal fun reportStartFailure(notifyUser: Boolean, service: BoxService, error: ProbeException) {
    if (service.receiverRegistered) {
        service.service.unregisterReceiver(service.closeReceiver)
        service.receiverRegistered = false
    }
    service.serviceNotifier.cancel()
    if (notifyUser) service.processController.sendAlert(error)
    service.stateLiveData.value = ServiceStatus.Stopped
    service.service.stopSelf()
}

internal suspend fun stopSequence(service: BoxService, id: Int) = coroutineScope { ResetFlagJob(service, id).run(this) }

internal fun serviceStopSequence(service: BoxService) = service.stopService()

internal suspend fun reloadSequence(service: BoxService) =
    service.connectivityChecker.withLock { service.reloadCoroutine() }

@Suppress("UNCHECKED_CAST")
internal suspend fun updateRouting(profile: Deferred<*>, service: BoxService, id: Int, config: DirectionDecision) =
    coroutineScope { RoutingReloadJob(profile as Deferred<DirectionDecision>, service, id, config).run(this) }

internal suspend fun tunRecoveryCoroutine(service: BoxService, id: Int) = TunRecoveryCoroutine(service, id).run()

/** Posts a notification of the core in a channel of its kind; a later one of that kind replaces it. */
internal fun showNotificationSequence(notification: Notification, builder: NotificationCompat.Builder) {
    val manager = Application.instance.getSystemService(NotificationManager::class.java)!!
    if (Build.VERSION.SDK_INT >= 26) {
        manager.createNotificationChannel(
            NotificationChannel(notification.identifier, notification.typeName, NotificationManager.IMPORTANCE_HIGH),
        )
    }
    manager.notify(notification.typeID, builder.build())
}
