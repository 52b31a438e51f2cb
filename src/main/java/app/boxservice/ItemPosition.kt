package app.boxservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LiveData
import app.service.ServiceStatus
import app.ui.BackgroundTask
import com.valrilin.android.R
import com.valrilin.android.ui.MainActivity
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import notifications.NotificationBuilder

/**
 * The foreground notification of the running service: the selected node, the status and a stop
 * action; with the dynamic setting on, the traffic takes the status's place (BackgroundTask kind 24
 * writes it while the notification shows).
 */
class ItemPosition(private val status: LiveData<ServiceStatus>, private val service: Service) {
    // Read at use: the service has no context yet while it is being constructed.
    private val manager get() = service.getSystemService(NotificationManager::class.java)!!
    @JvmField
    var active = false
    @JvmField
    val builder = lazy {
        val stop = PendingIntent.getBroadcast(
            service, 0,
            Intent("com.valrilin.android.SERVICE_CLOSE").setPackage(service.packageName),
            pendingIntentFlags,
        )
        val open = PendingIntent.getActivity(service, 0, Intent(service, MainActivity::class.java), pendingIntentFlags)
        NotificationBuilder(service, CHANNEL).apply {
            setSmallIcon(R.drawable.ic_menu)
            setOngoing(true)
            setShowWhen(false)
            setOnlyAlertOnce(true)
            setContentIntent(open)
            addAction(0, service.getString(R.string.lan_notice_stop), stop)
        }
    }
    private var traffic: CommandClient? = null
    private val main = Handler(Looper.getMainLooper())

    fun show(title: String) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, service.getString(R.string.home_service), NotificationManager.IMPORTANCE_LOW),
            )
        }
        val label = when (status.value) {
            ServiceStatus.Started -> R.string.Status_Started
            ServiceStatus.Stopping -> R.string.Status_Stopping
            ServiceStatus.Stopped -> R.string.Status_Stopped
            else -> R.string.Status_Starting
        }
        val notifier = builder.value
        notifier.setContentTitle(title)
        notifier.contentText = service.getString(label)
        val notification = notifier.build()
        if (active) {
            manager.notify(ID, notification)
        } else {
            service.startForeground(ID, notification)
            active = true
        }
    }

    // Puts the traffic totals in the text while the core runs.
    fun showTraffic() {
        if (traffic != null) return
        val options = CommandClientOptions()
        options.addCommand(Libbox.CommandStatus)
        val client = Libbox.newCommandClient(TrafficHandler(), options)
        traffic = client
        runCatching { client.connect() }
    }

    fun stopTraffic() {
        traffic?.disconnect()
        traffic = null
    }

    fun cancel() {
        stopTraffic()
        if (active) {
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            active = false
        }
    }

    private inner class TrafficHandler : io.nekohasekai.libbox.CommandClientHandler {
        override fun writeStatus(message: StatusMessage) {
            if (!message.trafficAvailable) return
            val text = "\u2191 " + Formatter.formatShortFileSize(service, message.uplinkTotal) +
                "  \u2193 " + Formatter.formatShortFileSize(service, message.downlinkTotal)
            if (traffic != null) main.post(BackgroundTask(this@ItemPosition, text, 24))
        }

        override fun connected() {}
        override fun disconnected(message: String?) {}
        override fun clearLogs() {}
        override fun setDefaultLogLevel(level: Int) {}
        override fun writeLogs(logs: LogIterator?) {}
        override fun writeGroups(groups: OutboundGroupIterator?) {}
        override fun writeOutbounds(outbounds: OutboundGroupItemIterator?) {}
        override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
        override fun updateClashMode(newMode: String?) {}
        override fun writeConnectionEvents(events: ConnectionEvents?) {}
    }

    companion object {
        const val CHANNEL = "service"
        const val ID = 1
        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
