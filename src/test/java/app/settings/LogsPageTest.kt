/*
 * Creates VPNService through Robolectric, routes the activity's bind to that instance, and starts
 * the core with a single SOCKS node on 127.0.0.1. It then opens the Logs page from the Settings
 * tab and waits until the page lists lines. The settings are written before the activity is built,
 * so the start picks up that node. The finally block stops the core and waits for the service to
 * report Stopped before it destroys the activity.
 */
package app.settings

import android.content.ComponentName
import android.content.Intent
import app.boxservice.TunBuilderShadow
import app.config.ConfigRepository
import app.config.Node
import app.config.getAll
import app.config.insert
import app.rules.idleUntil
import app.service.ServiceStatus
import app.settings2.AppSettings
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import app.boxservice.RalsaVoManager
import com.valrilin.android.bg.VPNService
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The settings tab's Logs page while the VPN runs: the core's log lines are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunBuilderShadow::class])
class LogsPageTest {
    @Test
    fun theLogsPageListsTheLinesOfTheRunningCore() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            AppSettings.ipLocation.setValue(AppSettings.properties[21], false)
            val nodes = ConfigRepository.getInstance().nodeDao
            // The node is inserted only if it is missing, so running again on the same database
            // does not add a second row with this id.
            if (nodes.getAll().none { it.id == "node0001" }) nodes.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0))
            AppSettings.selectedTarget.setValue(AppSettings.properties[11], "node:node0001")
        }
        // The activity binds to the service the OS hosts; the app's start then reaches it.
        val vpn = Robolectric.buildService(VPNService::class.java).create().get()
        val bind = Intent(app, VPNService::class.java)
        // The bind intent resolves to the binder of the created instance, so the activity talks to
        // this same service object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, VPNService::class.java), vpn.onBind(bind))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val vm = controller.get().viewModel
        // A null prepare result means VPN consent is already granted, so no consent screen is
        // requested.
        ShadowVpnService.setPrepareResult(null)
        RalsaVoManager.start(true)
        // The app's own start intent is taken from the queue of started services and delivered by
        // hand; the sequence ends at null, so if no intent has from_app, first() throws.
        vpn.onStartCommand(generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("from_app") }, 0, 1)
        try {
            idleUntil { vm.vpnStatusFlow.value == ServiceStatus.Started }
            // Settings, then its Logs row.
            val tab = controller.get().compose { SettingsScreens.drawCurrentStep(vm, {}) }
            remembered(tab).filterIsInstance<TabSelectAction>().single { it.kind == 6 }.invoke()
            @Suppress("UNCHECKED_CAST")
            fun lines() = remembered(tab).firstNotNullOfOrNull { (it as? SettingsLazyList)?.rawLines?.value as? List<String> }.orEmpty()
            idleUntil { lines().isNotEmpty() }
        } finally {
            RalsaVoManager.stop()
            // Waiting for Stopped keeps the core from still running when the activity is
            // destroyed.
            idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
            controller.pause().stop().destroy()
        }
    }
}
