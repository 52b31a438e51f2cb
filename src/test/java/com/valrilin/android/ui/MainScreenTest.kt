/*
 * Drives MainActivity under Robolectric through its main screen's jobs: connect and disconnect,
 * mode switches, install links, shared text and pictures, node choice, service status, and the
 * update check and TV home. Tests reach the screen's buttons and state holders by pulling values
 * out of the live composition with remembered, then invoke or set them as a tap would. Database
 * rows, AppSettings and LogFilters are shared by the whole process, so clear resets them before
 * each test. Robolectric's shadows record permission prompts, activity results, service starts and
 * broadcasts, and idleUntil waits for results that arrive asynchronously.
 */
package com.valrilin.android.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import app.boxservice.ConnectionModeHolder
import app.config.ConfigRepository
import app.config.Node
import app.config.insert
import app.main.ImportState
import app.main.MainTab
import app.main.LatencyState
import app.main.MainViewActions
import app.main.ServiceAlert
import app.rules.DeviceStats
import app.rules.LogFilters
import app.rules.PlainNode
import app.rules.ServiceEvent
import app.rules.ServiceFactory
import app.service.AlertType
import app.service.ServiceStatus
import app.settings.Destination
import app.settings2.AppSettings
import app.main.Available
import app.rules.ProxyChecks
import app.rules.Release
import app.rules.UpdateChecker
import app.rules.idleUntil
import app.rules.scheduledWorker
import app.ui.ActionDispatcher
import app.ui.LaunchFilePicker
import app.ui.SelectionCallbacks
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import subscription.RecordSyncer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.valrilin.android.R
import com.valrilin.android.bg.VPNService
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import subscription.InstallLink

/** The main screen's jobs, run from MainActivity as the user or another app reaches them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    // The database, the settings and the LAN clients are one per process: each test starts from none.
    @Before
    fun clear() {
        // The clear runs on its own thread and is joined, so it is off the test's thread yet
        // finished before anything else runs. An empty selected target and an empty outbounds list
        // mean each test starts with no selection and no LAN clients.
        thread { ConfigRepository.getInstance().database.clearAllTables() }.join()
        AppSettings.setSelectedTarget("")
        LogFilters.outboundsState.value = emptyList<Any>()
    }

    /**
     * The component is always set to MainActivity, so callers pass only the action and data;
     * setup() takes the activity through to resumed.
     */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()

    // A value the main screen's composition remembers (what its buttons and tabs hold).
    @Suppress("UNCHECKED_CAST")
    private fun <T> MainActivity.remembered(match: (Any?) -> Boolean): T {
        // Idles the main looper first, so pending recomposition has run and the values sought
        // exist. find walks depth-first from the composition's root, testing each value and, for a
        // v0.Composer.Group, its private slots list and then its children list, and returns the
        // first match or null when nothing matches; the TV test relies on that null.
        shadowOf(Looper.getMainLooper()).idle()
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        fun find(value: Any?): Any? = if (match(value)) value else (value as? v0.Composer.Group)?.let { g ->
            ((field(g.javaClass, "slots").get(g) as List<*>) + (field(g.javaClass, "children").get(g) as List<*>)).firstNotNullOfOrNull(::find)
        }
        // The content frame holds one ComposeView, and the private root field of its composition
        // is where the search starts.
        val composition = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition
        return find(field(Composition::class.java, "root").get(composition)) as T
    }

    /**
     * The first remembered s0.G2_2; tests read its currentMessage, and clear it, to see which
     * message was posted.
     */
    private fun MainActivity.snackbar() = remembered<s0.G2_2> { it is s0.G2_2 }

    // A PNG holding the text as a QR code, or a blank one for null.
    private fun picture(text: String?): Uri {
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        image.graphics.fillRect(0, 0, 300, 300)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        // Where the code has a module the pixel becomes black (0), elsewhere white (0xffffff).
        // With null text no pixel is set after the fill, so the picture holds no code to read.
        if (matrix != null) for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        // The image is written to a new temp file and a file Uri is returned, which is what both
        // EXTRA_STREAM and the picker's result carry.
        return Uri.fromFile(File.createTempFile("qrcode", ".png").apply { ImageIO.write(image, "png", this) })
    }

    /**
     * Drains the shadow's queue of recorded service starts, so each call returns only the starts
     * since the previous call, or an empty list.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun connectPicksTheFirstNodeAsksForConsentAndStartsTheVpnThatDisconnectStops() {
        val activity = start()
        // The MainViewActions with actionIndex 2 is the connect action this test taps.
        val connect = activity.remembered<() -> Any?> { it is MainViewActions && it.actionIndex == 2 }
        // Drains what start itself started, so later checks see only the services connect starts.
        startedServices()
        // No node yet: nothing starts.
        connect.invoke()
        idleUntil { activity.snackbar().currentMessage != null }
        assertEquals(app.getString(R.string.server_required), activity.snackbar().currentMessage)

        runBlocking { ConfigRepository.getInstance().nodeDao.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0)) }
        // Waits for the inserted node to reach the view model's flow, since connect picks its node
        // from there.
        idleUntil { activity.viewModel.nodesFlow.value.isNotEmpty() }
        // A non-null prepare result makes VpnService.prepare return an intent, so connect must
        // start the consent activity.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        connect.invoke()
        assertEquals(PlainNode("node0001"), activity.viewModel.selectedItemState.value)
        assertEquals("node:node0001", AppSettings.getSelectedTarget())
        // The notification permission first, then the VPN consent, refused.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        // -1 is PERMISSION_DENIED; the refusal still goes on to the VPN consent.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        val consent = shadowOf(activity).nextStartedActivityForResult
        // Cancelled consent raises the RequestVPNPermission alert with no message, and no service
        // is started.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(ServiceAlert(AlertType.RequestVPNPermission, null), activity.viewModel.alertState.value)
        assertEquals(listOf<Intent>(), startedServices())

        // Consent given: the VPN service is started from the app.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        connect.invoke()
        // Connect is invoked again and the consent is answered with RESULT_OK; exactly one service
        // start must follow.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val started = startedServices().single()
        assertEquals(VPNService::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("from_app", false))

        // The ServiceFactory with id 23 is the disconnect; it is checked through the last
        // broadcast, whose action must be SERVICE_CLOSE.
        activity.remembered<() -> Any?> { it is ServiceFactory && it.id == 23 }.invoke()
        assertEquals("com.valrilin.android.SERVICE_CLOSE", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun runModeSwitchStoresTheModeAndTellsIt() {
        val activity = start()
        // The ActionDispatcher with kind 27 takes the new mode as its argument.
        val setMode = activity.remembered<B4.c_2> { it is ActionDispatcher && it.kind == 27 }
        // Picks whichever of Global and Direct is not current, so the switch always changes the
        // mode: from Global it goes to Direct, from any other mode to Global.
        val next = if (ConnectionModeHolder.modeFlow.value == ServiceEvent.Global) ServiceEvent.Direct else ServiceEvent.Global
        setMode.invoke(next)
        assertEquals(next, ConnectionModeHolder.modeFlow.value)
        // The mode is both published in ConnectionModeHolder and stored in AppSettings as
        // next.mode.
        assertEquals(next.mode, AppSettings.getProxyMode())
        idleUntil { activity.snackbar().currentMessage != null }
        assertEquals(app.getString(if (next == ServiceEvent.Global) R.string.mode_global_set else R.string.mode_direct_set), activity.snackbar().currentMessage)
    }

    @Test
    fun installLinksSharedTextAndPicturesReachTheirSheets() {
        // The link that opens the app; without a name the host names it.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("valrilin://install-config/?url=http://example.org:8080/s")))
        val vm = activity.viewModel
        // The notice keeps the url as given, port and path included, and takes its host as the
        // name.
        assertEquals(InstallLink("http://example.org:8080/s", "example.org"), vm.noticeState.value)
        // Cleared so the bad links can be shown to leave it null.
        vm.noticeState.value = null
        // Each of these is refused: an ftp url, an https url with an empty host, no url at all,
        // and a host other than install-config. Links in the clash scheme go through the same
        // check.
        for (bad in listOf("clash://install-config?url=ftp%3A%2F%2Fexample.org%2Fs", "clash://install-config?url=https%3A%2F%2F%2Fs",
                "clash://install-config?name=x", "clash://other?url=https%3A%2F%2Fexample.org%2Fs")) {
            // Reset so the wait sees this link's message and not the previous one.
            activity.snackbar().currentMessage = null
            activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(bad)))
            idleUntil { activity.snackbar().currentMessage != null }
            // The link itself is the assertion message, naming which one failed.
            assertEquals(bad, app.getString(R.string.install_link_invalid), activity.snackbar().currentMessage)
            assertNull(vm.noticeState.value)
        }

        // Any other link, and shared text, go to the import input.
        activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/sub")))
        // A link that is not an install link fills the import text unchanged, as does shared text.
        assertEquals("https://example.org/sub", (vm.subscriptionState.value as ImportState).text)
        activity.handleIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "socks://127.0.0.1:1080#A"))
        assertEquals("socks://127.0.0.1:1080#A", (vm.subscriptionState.value as ImportState).text)

        // A shared picture: its QR code's text.
        val link = "vless://0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04@example.org:443?security=tls#Tokyo"
        // The picture is sent as an image/png ACTION_SEND with its Uri in EXTRA_STREAM; the code
        // is read asynchronously, hence the waits.
        fun share(text: String?) = activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture(text)))
        share(link)
        idleUntil { (vm.subscriptionState.value as ImportState).text == link }
        // One without a code says so.
        activity.snackbar().currentMessage = null
        share(null)
        // The blank picture posts import_no_qr.
        idleUntil { activity.snackbar().currentMessage == app.getString(R.string.import_no_qr) }
    }

    @Test
    fun aPicturePickedFromTheAddSheetIsReadForItsQrCode() {
        val activity = start()
        val vm = activity.viewModel
        // The home's add button opens the sheet; its picture button opens the photo picker, which returns a picture.
        fun pick(text: String?) {
            // actionIndex 0 is the add button; the LaunchFilePicker with kind 0 is the sheet's
            // picture button, which starts the photo picker for a result.
            activity.remembered<() -> Any?> { it is MainViewActions && it.actionIndex == 0 }.invoke()
            activity.remembered<LaunchFilePicker> { it is LaunchFilePicker && it.kind == 0 }.invoke()
            val request = shadowOf(activity).nextStartedActivityForResult
            // The picture's Uri comes back as the result's data.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture(text)))
        }
        val link = "vless://0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04@example.org:443?security=tls#Tokyo"
        pick(link)
        idleUntil { (vm.subscriptionState.value as ImportState?)?.text == link }
        // Cleared so the blank pick can be shown to leave the import state null.
        vm.subscriptionState.value = null
        pick(null)
        idleUntil { activity.snackbar().currentMessage == app.getString(R.string.import_no_qr) }
        assertNull(vm.subscriptionState.value)
    }

    @Test
    fun eachTabComposesWithTheActivitysViewModel() {
        runBlocking { ConfigRepository.getInstance().nodeDao.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0)) }
        val activity = start()
        idleUntil { activity.viewModel.nodesFlow.value.isNotEmpty() }
        // The remembered v0.U_2 that holds a MainTab is the selected tab, and setting its value
        // switches the page.
        val tab = activity.remembered<v0.U_2> { it is v0.U_2 && it.value is MainTab }
        for (page in MainTab.values()) {
            tab.value = page
            // Idling composes each page in turn; the test passes if every tab composes without
            // throwing.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun startLoadsTheStoredSelectionAndShowsTheReleaseTheScheduledCheckFound() {
        val repository = ConfigRepository.getInstance()
        runBlocking {
            // The node belongs to a subscription record, which the view model later lists in
            // connectionFlow.
            val sub = RecordSyncer(repository).insertRecord("Sub", "http://127.0.0.1/sub")
            repository.nodeDao.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", sub, 0L, 0))
        }
        AppSettings.setSelectedTarget("node:node0001")
        // The manifest's apks map is keyed by the device's first ABI, so the checker finds an apk
        // for this device.
        val abi = android.os.Build.SUPPORTED_ABIS[0]
        // Port 0 binds a free port, read back from server.address when the URLs are rewritten.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/latest.json") { ex ->
                val body = """{"version":"9.9.9","version_code":999,"apks":{"$abi":{"url":"http://127.0.0.1/a.apk","sha256":"${"a".repeat(64)}","size":64}}}""".toByteArray()
                // The body names version 9.9.9 with code 999 and one apk with a 64-character
                // sha256 and a size of 64.
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            // Inside apply the nearer receiver wins, so this start() is HttpServer.start and
            // starts the server, not an activity.
            start()
        }
        // The checker's list of manifest URLs is cast to mutable so that every entry can point at
        // the local server for this test.
        @Suppress("UNCHECKED_CAST") val urls = UpdateChecker.MANIFEST_URLS as MutableList<String>
        val saved = ArrayList(urls)
        try {
            urls.replaceAll { "http://127.0.0.1:${server.address.port}/latest.json" }
            // The check the start scheduled, run as WorkManager runs it.
            runBlocking { scheduledWorker("app-update-check").doWork() }
        } finally {
            // Restored entry by entry, since replaceAll kept the size; the finally also stops the
            // server when the check throws.
            urls.indices.forEach { urls[it] = saved[it] }
            server.stop(0)
        }

        // A fresh start must load the stored node, its subscription and the selection, and show
        // the release the worker found as Available.
        val vm = start().viewModel
        idleUntil { vm.nodesFlow.value.isNotEmpty() && vm.connectionFlow.value.isNotEmpty() }
        assertEquals("Sub", vm.connectionFlow.value.single().name)
        assertEquals(PlainNode("node0001"), vm.selectedItemState.value)
        assertEquals("9.9.9", (vm.updateState.value as Available).release.version)
    }

    @Test
    fun onATvTheTvHomeIsShownAndConnectsTheSameWay() {
        // The leanback feature marks the device as a TV, so the activity shows the TV home.
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val activity = start()
        // actionIndex 1 is the TV home's connect; with no node stored it only reports
        // server_required.
        activity.remembered<() -> Any?> { it is MainViewActions && it.actionIndex == 1 }.invoke()
        // The TV home tells it in its title line.
        val text = app.getString(R.string.server_required)
        // remembered returns null while no v0.U_2 holds the text, so the wait ends once the title
        // line shows it.
        idleUntil { activity.remembered<Any?> { it is v0.U_2 && it.value == text } != null }
    }

    @Test
    fun homePicksANodeAndStoresItsTarget() {
        runBlocking {
            for (id in listOf("node0001", "node0002")) ConfigRepository.getInstance().nodeDao.insert(Node(id, id, "socks", "127.0.0.1", 1080, "{}", null, 0L, 0))
        }
        // node0001 starts out selected, so the change to node0002 can be seen.
        AppSettings.setSelectedTarget("node:node0001")
        val activity = start()
        idleUntil { activity.viewModel.nodesFlow.value.size == 2 }
        // The SelectionCallbacks whose target is node0002 is that node's row click, which updates
        // both the view model and the stored target.
        activity.remembered<() -> Any?> { it is SelectionCallbacks && it.target.id == "node0002" }.invoke()
        assertEquals(PlainNode("node0002"), activity.viewModel.selectedItemState.value)
        assertEquals("node:node0002", AppSettings.getSelectedTarget())
    }

    @Test
    fun serviceStatusAndAlertsReachTheHome() {
        runBlocking { ConfigRepository.getInstance().nodeDao.insert(Node("node0001", "Local", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0)) }
        AppSettings.setSelectedTarget("node:node0001")
        val activity = start()
        val vm = activity.viewModel
        ConnectionModeHolder.setMode(ServiceEvent.Rule)
        // A StartService log message becomes the alert, message included.
        activity.onLogMessage(AlertType.StartService, "bad config")
        assertEquals(ServiceAlert(AlertType.StartService, "bad config"), vm.alertState.value)
        // A new start clears it; once started the route's latency is tested, and a stop ends that.
        activity.onStatusChanged(ServiceStatus.Starting)
        assertNull(vm.alertState.value)
        // A LAN client the service counted shows among the devices.
        LogFilters.outboundsState.value = listOf(DeviceStats("192.168.1.5", 2, 100L, 50L))
        activity.onStatusChanged(ServiceStatus.Started)
        // Started sets the latency to Testing at once, and the test then runs asynchronously.
        assertEquals(LatencyState.Testing, vm.latencyState.value)
        // The home shows the running service (its route's latency once tested).
        idleUntil { vm.latencyState.value != LatencyState.Testing }
        activity.onStatusChanged(ServiceStatus.Stopped)
        // Stopped resets the latency to Idle and is stored as the VPN status.
        assertEquals(LatencyState.Idle, vm.latencyState.value)
        assertEquals(ServiceStatus.Stopped, vm.vpnStatusState.value)
    }

    @Test
    fun lanAndUpdateNoticesOpenTheirSettingsPages() {
        val activity = start()
        val tab = activity.remembered<v0.U_2> { it is v0.U_2 && it.value is MainTab }
        // OPEN_LAN switches to the Settings tab and opens the Lan page without starting a proxy
        // test.
        activity.handleIntent(Intent("com.valrilin.android.OPEN_LAN"))
        idleUntil { activity.remembered<Any?> { it is v0.U_2 && it.value == Destination.Lan } != null }
        assertEquals(MainTab.Settings, tab.value)
        assertEquals(false, activity.viewModel.proxyTestingState.value)

        // The update notice: the settings page scrolls to the release found, then the request ends.
        tab.value = MainTab.Home
        // notifyUpdate is handed the release first; after OPEN_UPDATE the view model's update
        // state must hold it as Available.
        ProxyChecks.notifyUpdate(app, Release("9.9.9", 999, "http://127.0.0.1/a.apk", null, null, null), true)
        activity.handleIntent(Intent("com.valrilin.android.OPEN_UPDATE"))
        // The wait ends only when the Settings tab is shown and checkingState is false.
        idleUntil { tab.value == MainTab.Settings && !activity.viewModel.checkingState.value }
        assertEquals("9.9.9", (activity.viewModel.updateState.value as Available).release.version)
    }
}
