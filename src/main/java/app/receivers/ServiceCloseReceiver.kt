/*
 * Acts on three broadcasts for the BoxService it was built with and ignores any other action.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import app.boxservice.BoxService
import app.boxservice.ConnectionModeHolder
import app.rules.ProxyChecks
import app.service.ServiceStatus
import io.nekohasekai.libbox.Libbox

/**
 * The running service's receiver: SERVICE_CLOSE stops it, SET_MODE stores the run mode ("mode"
 * extra) and hands it to a running core, and device idle pauses and wakes the core.
 */
class ServiceCloseReceiver(private val service: BoxService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.valrilin.android.SERVICE_CLOSE" -> service.stopService()
            "com.valrilin.android.SET_MODE" -> {
                // A missing extra reaches parseRouteMode as an empty string.
                val mode = ProxyChecks.parseRouteMode(intent.getStringExtra("mode") ?: "")
                // The mode is stored whether or not the service is running; only a started service
                // also receives it live.
                ConnectionModeHolder.setMode(mode)
                if (service.stateLiveData.value == ServiceStatus.Started) {
                    // A failure to reach the core is written to the service log instead of being
                    // thrown out of onReceive.
                    runCatching { Libbox.newStandaloneCommandClient().setClashMode(mode.mode) }
                        .exceptionOrNull()?.let { service.writeLog("service: cannot set the mode ${mode.mode}: ${it.message}") }
                }
            }
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED -> {
                // Without a command server there is no core to pause or wake, so the broadcast is
                // ignored.
                val core = service.commandServer ?: return
                if (context.getSystemService(PowerManager::class.java)!!.isDeviceIdleMode) core.pause() else core.wake()
            }
        }
    }
}
