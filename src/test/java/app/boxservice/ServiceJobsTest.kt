/*
 * Runs the VPN, proxy, tile and widget services the way the OS would. Each service is started
 * through Robolectric from the intent the app sends, and the tests wait with idleUntil for the
 * core to reach a state. Two shadows stand in for the platform: the VPN builder hands out a temp
 * file as the tun and records the apps it leaves out, and the tile panel records the activity it
 * would open. Settings, the static repository and the shadows' companion values persist across
 * tests. For that reason the tests select a node, read traffic as a difference from an earlier
 * reading, and wait for Stopped before ending.
 */
package app.boxservice

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.service.quicksettings.Tile
import app.config.ConfigRepository
import app.rules.idleUntil
import app.config.Node
import app.config.between
import app.config.getAll
import app.config.insert
import app.service.AlertType
import app.rules.LiveConnection
import app.service.ServiceStatus
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import app.ui.ActionLambda
import androidx.compose.runtime.State
import com.valrilin.android.bg.ProxyService
import boxservice.InterfaceMonitor
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.Libbox
import com.valrilin.android.bg.TileService
import com.valrilin.android.ui.MainActivity
import com.valrilin.android.ui.widget.StatusWidgetReceiver
import com.valrilin.android.ui.widget.`StatusWidget$ToggleAction`
import service.ServiceStatusListener
import service.VpnServiceConnection
import app.settings2.AppSettings
import com.valrilin.android.bg.VPNService
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowTileService
import org.robolectric.shadows.ShadowVpnService

/** The device's VPN: the tun the builder establishes is a temp file; the apps it leaves out are kept. */
@Implements(VpnService.Builder::class)
class TunBuilderShadow {
    @RealObject
    lateinit var builder: VpnService.Builder

    @Implementation
    fun addDisallowedApplication(name: String): VpnService.Builder {
        // Throws for a package that is not installed before the name is recorded; the per-app test
        // includes one such package and expects only the app's own package in the list.
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(name, 0)
        bypassing += name
        return builder
    }

    @Implementation
    fun establish(): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)

    companion object {
        val bypassing = mutableListOf<String>()
    }
}

/** The quick-settings panel: it opens the activity a tile hands it. */
@Implements(android.service.quicksettings.TileService::class)
class PanelShadow : ShadowTileService() {
    /**
     * The PendingIntent overload exists only from API 34, so the shadow applies from there.
     */
    @Implementation(minSdk = 34)
    fun startActivityAndCollapse(intent: PendingIntent) {
        // Keeps the intent wrapped by the PendingIntent so a test can check which activity the
        // tile asked for.
        opened = shadowOf(intent).savedIntent
    }

    companion object {
        var opened: Intent? = null
    }
}

/** The service hosts run as the OS runs them: started from the app's intents, stopped by their notification. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunBuilderShadow::class, PanelShadow::class])
class ServiceJobsTest {
    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The database outlives a test (the repository is a static), so the node goes in once. The
    // device's location is not looked up (that would reach a server outside).
    private fun selectNode() = runBlocking {
        AppSettings.ipLocation.setValue(AppSettings.properties[21], false)
        val nodes = ConfigRepository.getInstance().nodeDao
        // Inserted only when the table is empty; the selected target names the node as "node:"
        // followed by its id.
        if (nodes.getAll().isEmpty()) nodes.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0))
        AppSettings.selectedTarget.setValue(AppSettings.properties[11], "node:node0001")
    }

    /** Today's saved upload of each node. */
    private fun uploadToday(): Map<String, Long> {
        val today = LocalDate.now().toString()
        // Reads a range of a single day and keys each row's upload by node id.
        return runBlocking { ConfigRepository.getInstance().trafficDao.between(today, today) }.associate { it.nodeId to it.upload }
    }

    /** A device on the LAN connected through the shared port to a server here (its end returned). */
    private fun lanClient(port: Int, server: ServerSocket): Pair<Socket, Socket> {
        // Connects through the SOCKS share on the given port to the local server, then accepts on
        // the server side; the pair is the client's end and the server's end.
        val client = Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port)))
        client.connect(InetSocketAddress("127.0.0.1", server.localPort))
        return client to server.accept()
    }

    /** 1000 bytes from the client, read by the server. */
    private fun send(link: Pair<Socket, Socket>) {
        link.first.getOutputStream().write(ByteArray(1000))
        // readNBytes blocks until all 1000 bytes arrive, so the traffic has passed through the
        // core before this returns.
        link.second.getInputStream().readNBytes(1000)
    }

    /** The LAN share on a free port, without a password. */
    private fun shareLan(): Int {
        // Port 0 picks a free port, and the socket is closed by use so the share can bind it.
        val port = ServerSocket(0).use { it.localPort }
        AppSettings.lanSharePort.setValue(AppSettings.properties[25], port)
        AppSettings.lanSharePassword.setValue(AppSettings.properties[27], "")
        // Enabled only after the port and the empty password are stored.
        AppSettings.lanShareEnabled.setValue(AppSettings.properties[24], true)
        return port
    }

    /** The next start of the service that the app asked for (a bind and Room start services too). */
    private fun nextVpnStart(): Intent? = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.hasExtra("from_app") }

    /** The app's start (VPN consent given): the intent it sends reaches VPNService. */
    private fun startVpn(ask: () -> Unit = { RalsaVoManager.start(true) }): VPNService {
        // A null prepare result means VpnService.prepare needs no consent dialog.
        ShadowVpnService.setPrepareResult(null)
        ask()
        // The service is built from the intent the app itself sent and gets one start command,
        // with flags 0 and start id 1.
        val vpn = Robolectric.buildService(VPNService::class.java, nextVpnStart()).create().startCommand(0, 1).get()
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Started }
        return vpn
    }

    @Test
    fun vpnRunsTheBuiltConfigUntilItsNotificationStopsIt() {
        selectNode()
        AppSettings.dynamicNotification.setValue(AppSettings.properties[4], true)
        // The apps picked to bypass the VPN (mode 2).
        AppSettings.setPerAppProxyEnabled(true)
        AppSettings.setPerAppProxyMode(2)
        // The second package is not installed, so the builder shadow refuses it and only the app's
        // own package is left out of the VPN.
        AppSettings.setPerAppProxyList(setOf(app.packageName, "app.not.installed"))
        val vpn = startVpn()
        // Turned off right after the start; the builder has already recorded the bypass list by
        // then.
        AppSettings.setPerAppProxyEnabled(false)
        assertEquals(listOf(app.packageName), TunBuilderShadow.bypassing)
        // The core runs the config the app built; its tun came from the VPN builder.
        assertTrue(vpn.boxService.serviceStarted)
        assertSame(vpn, VPNService.instance)
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The service's notification is looked up by its fixed id; its title is the selected
        // node's name.
        val shown = notices.getNotification(ItemPosition.ID)
        assertEquals("Local", shown.extras.getString(Notification.EXTRA_TITLE))
        // With the dynamic notification on, the core's traffic totals become its text (BackgroundTask kind 24).
        idleUntil { notices.getNotification(ItemPosition.ID).extras.getCharSequence(Notification.EXTRA_TEXT)?.startsWith("\u2191") == true }

        // A reload whose config cannot be built is refused, and the running core goes on.
        AppSettings.selectedTarget.setValue(AppSettings.properties[11], "node:gone0001")
        // A reload requested through a standalone command client, while the target names a node
        // that does not exist; the exception's message is kept for the assert.
        val refused = runCatching { Libbox.newStandaloneCommandClient().serviceReload() }.exceptionOrNull()
        assertTrue(refused!!.message, refused.message!!.endsWith("selected node 'gone0001' not found"))
        assertEquals(ServiceStatus.Started, vpn.boxService.stateLiveData.value)

        // The notification's first action stops the service; afterwards the instance is cleared,
        // the service has stopped itself, the notification is gone, and startedByUser is false.
        shown.actions[0].actionIntent.send()
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
        assertNull(VPNService.instance)
        assertTrue(shadowOf(vpn).isStoppedBySelf)
        assertNull(notices.getNotification(ItemPosition.ID))
        assertFalse(AppSettings.startedByUser.getValue(AppSettings.properties[1]) as Boolean)
    }

    @Test
    fun proxyServiceEndsStoppedWithTheReasonTheCoreRefusedTheTun() {
        selectNode()
        // Marked as the app's own start, like the intents nextVpnStart looks for.
        val intent = Intent(app, ProxyService::class.java).putExtra("from_app", true)
        val proxy = Robolectric.buildService(ProxyService::class.java, intent).create().get()
        val heard = mutableListOf<String>()
        VpnServiceConnection(app, object : ServiceStatusListener {
            override fun onStatusChanged(status: ServiceStatus) { heard += status.name }
            override fun onLogMessage(type: AlertType, message: String?) { heard += "$type: $message" }
        }).onServiceConnected(null, proxy.onBind(intent))
        proxy.onStartCommand(intent, 0, 1)
        // The listener starts with the current Stopped status, so four entries cover the whole
        // failed start.
        idleUntil { heard.size >= 4 }
        // The config always holds a tun inbound, which this service does not open.
        assertEquals(listOf("Stopped", "Starting", "StartService: start service: invalid argument", "Stopped"), heard)
        assertTrue(shadowOf(proxy).isStoppedBySelf)
        // checkConfig returns an error message instead of throwing; an empty object has no
        // outbounds.
        assertEquals("missing outbounds", RalsaVoManager.checkConfig("{}"))
    }

    @Test
    fun tileShowsTheServiceAndTogglesItOrOpensTheAppWithoutANode() {
        val vpn = Robolectric.buildService(VPNService::class.java).create().get()
        val bind = Intent(app, VPNService::class.java)
        // Binding to VPNService from the tile now reaches this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, VPNService::class.java), vpn.onBind(bind))
        val tile = Robolectric.buildService(TileService::class.java).create().get()
        tile.onStartListening()
        idleUntil { tile.tileController.binder != null }
        // Inactive because the service was created but never started.
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        ShadowVpnService.setPrepareResult(null)
        // An empty target means no node is selected, so the click opens MainActivity through the
        // panel and starts nothing.
        AppSettings.selectedTarget.setValue(AppSettings.properties[11], "")
        tile.onClick()
        assertEquals(MainActivity::class.java.name, PanelShadow.opened!!.component!!.className)
        assertNull(nextVpnStart())

        selectNode()
        tile.onClick()
        val start = nextVpnStart()!!
        // nextVpnStart only returns intents that carry from_app, and a default of true means false
        // here can only come from the extra itself, so the tile's start is marked as not from the
        // app.
        assertFalse(start.getBooleanExtra("from_app", true))
        // The tile's intent is delivered by hand to the instance the tile is bound to.
        vpn.onStartCommand(start, 0, 1)
        idleUntil { tile.qsTile.state == Tile.STATE_ACTIVE }
        // A click while active stops the service, which the tile then shows as inactive.
        tile.onClick()
        idleUntil { tile.qsTile.state == Tile.STATE_INACTIVE }
        assertEquals(ServiceStatus.Stopped, vpn.boxService.stateLiveData.value)
        tile.onStopListening()
    }

    @Test
    fun widgetShowsTheNodeAndStateAndItsButtonTogglesTheService() {
        selectNode()
        val widget = StatusWidgetReceiver().glanceAppWidget
        // What the receiver's update runs: the status loaded and the content composed.
        runBlocking { widget.refreshGlanceWidgets(app) }
        assertNotNull(widget.session)
        // The button's parameter is whether the widget shows the service on.
        val toggle = `StatusWidget$ToggleAction`()
        // Pressed while the widget shows the service off, so the action starts it; startVpn then
        // picks up the start intent it sent.
        val vpn = startVpn { runBlocking { toggle.onAction(app, null, u2.e_2.f(arrayOf(u2.d_2(false)))) } }
        val shown = runBlocking { widget.loadNode() }
        assertEquals("Local", shown.target)
        assertEquals(ServiceStatus.Started, shown.status)
        // Pressed while the widget shows the service on, so the same action stops it.
        runBlocking { toggle.onAction(app, null, u2.e_2.f(arrayOf(u2.d_2(true)))) }
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
    }

    @Test
    fun aLanClientGetsANoticeWhoseStopEndsSharingAndItsTrafficIsSaved() {
        selectNode()
        // Granted so that the LAN notice can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val port = shareLan()
        val vpn = startVpn()
        // The repository keeps traffic from earlier tests, so the check below uses a difference
        // from this reading.
        val before = uploadToday()
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val link = lanClient(port, server)
        send(link)
        val client = link.first
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notices.allNotifications.any { it.channelId == "lan_notice" } }
        // single fails if more than one notice on that channel exists.
        val notice = notices.allNotifications.single { it.channelId == "lan_notice" }

        // The second action removes the notice without ending the share.
        notice.actions[1].actionIntent.send()
        idleUntil { notices.allNotifications.none { it.channelId == "lan_notice" } }
        // The first action, sent from the notice already read, still works after the notice is
        // gone and turns LAN sharing off.
        notice.actions[0].actionIntent.send()
        idleUntil { !AppSettings.getLanShareEnabled() }
        // The core reloads without the shared port.
        idleUntil { runCatching { Socket("127.0.0.1", port).close() }.isFailure }
        // After the reload the core runs again; the traffic saved during the reload is then
        // checked against the earlier reading.
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Started }
        // The reload saved the traffic of the node it went through.
        assertEquals(1000L, uploadToday().getValue("node0001") - (before["node0001"] ?: 0L))
        client.close()
        server.close()
        // Stops the service so the next test starts from Stopped.
        RalsaVoManager.stop()
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
    }

    @Test
    fun connectionsClosedOnTheConnectionsPageEndAndTheirTrafficIsSavedAtTheStop() {
        selectNode()
        val port = shareLan()
        val vpn = startVpn()
        val bind = Intent(app, VPNService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, VPNService::class.java), vpn.onBind(bind))
        val before = uploadToday()
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val link = lanClient(port, server)
        // A read timeout makes the end-of-stream check fail instead of hanging if the connection
        // stays open.
        val client = link.first.apply { soTimeout = 10_000 }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val page = activity.compose { SettingsScreens.ConnectionListScreen(activity.viewModel) {} }
        // Waits until some remembered state holds a list whose first item is a live connection, so
        // the page has loaded the connection before the button is pressed.
        idleUntil { remembered(page).any { ((it as? State<*>)?.value as? List<*>)?.firstOrNull() is LiveConnection } }
        // Bytes sent just before the page's close-all button (shown with the count) ends the
        // connection, before the core reports them.
        send(link)
        // Kind 16 is the close-all action among the page's remembered lambdas.
        remembered(page).filterIsInstance<ActionLambda>().single { it.kind == 16 }.invoke()
        // A read of -1 is end of stream: the proxy closed the client's connection.
        assertEquals(-1, client.getInputStream().read())
        RalsaVoManager.stop()
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
        // The 1000 bytes sent just before the close are counted in the traffic saved at the stop.
        assertEquals(1000L, uploadToday().getValue("node0001") - (before["node0001"] ?: 0L))
        client.close()
        server.close()
    }

    @Test
    fun aStickyRestartWithoutAUserStartStepsOutAndAStopWhileStoppedIsIgnored() {
        AppSettings.startedByUser.setValue(AppSettings.properties[1], false)
        val vpn = Robolectric.buildService(VPNService::class.java).create().get()
        // A null intent is how a sticky restart arrives; with no user start recorded, the service
        // returns START_NOT_STICKY and stops itself.
        assertEquals(Service.START_NOT_STICKY, vpn.onStartCommand(null, 0, 1))
        assertTrue(shadowOf(vpn).isStoppedBySelf)
        // A stop while already stopped leaves the state Stopped and closing false.
        vpn.boxService.stopService()
        assertEquals(ServiceStatus.Stopped, vpn.boxService.stateLiveData.value)
        assertFalse(vpn.boxService.closing)
    }

    @Test
    fun theDefaultNetworkTheSystemReportsGoesToTheRunningCore() {
        selectNode()
        val vpn = startVpn()
        // The listener the running core registered.
        val core = InterfaceMonitor.listener!!
        val told = mutableListOf<String>()
        // Wraps the core's listener to record each interface name while still forwarding it.
        InterfaceMonitor.listener = InterfaceUpdateListener { name, index, expensive, constrained ->
            told += name
            core.updateDefaultInterface(name, index, expensive, constrained)
        }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)
        // The fake network reports the loopback interface as its name.
        connectivity.setLinkProperties(network, LinkProperties().apply { interfaceName = "lo" })
        // Every registered network callback hears the network appear, as it would from the system.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        // The core must have been told of exactly one interface, the loopback one.
        idleUntil { told == listOf("lo") }
        RalsaVoManager.stop()
        idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
    }
}
