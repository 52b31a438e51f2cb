/*
 * Robolectric tests that launch MainActivity, compose one screen from its view model and drive it
 * without touch events. Each test looks up the lambdas and states the composition remembered,
 * picking them by their kind, variant, mode or index fields, and calls them as a tap would. It
 * then checks the view model's flows, the repository or AppSettings. `clear` runs before each test
 * and `tidy` after it, so every test starts with empty tables and no selected target. Results
 * produced off the main thread are awaited with `idleUntil` rather than read at once.
 */
package app.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.config.ConfigRepository
import app.config.Node
import app.config.Subscription
import app.config.TrafficDay
import app.config.insert
import app.boxservice.RalsaVoManager
import app.boxservice.TunBuilderShadow
import app.rules.RalsaVoConfigBuilder
import app.service.ServiceStatus
import com.valrilin.android.bg.VPNService
import app.main.Available
import app.main.UpdateError
import app.rules.FailedResult
import app.rules.FailureReason
import app.rules.Period
import app.rules.PlainNode
import app.rules.Release
import app.rules.RunningState
import app.rules.TrafficSummary
import app.rules.UpdateChecker
import app.rules.UpdateDownloader
import app.rules.idleUntil
import app.settings.Destination
import app.settings2.AppSettings
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import com.valrilin.android.ui.MainActivity
import java.time.LocalDate
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.shadows.ShadowLooper

/** Jobs that run through first-commit pieces of multi-kind classes, reached from the start. */
@RunWith(RobolectricTestRunner::class)
class KindsJoinedTest {
    /**
     * Shared instance, so rows a test saves before `start` are the same rows the activity's view
     * model reads.
     */
    private val repo = ConfigRepository.getInstance()

    @Before
    fun clear() {
        // Room does not allow `clearAllTables` on the main thread, so it runs on a worker thread
        // that is joined before the test body starts.
        thread { repo.database.clearAllTables() }.join()
        AppSettings.setSelectedTarget("")
    }

    /**
     * Sets the leanback feature before the activity is built, so the activity sees a TV when `tv`
     * is true and a phone otherwise. `setup` takes the activity through create, start and resume,
     * and callers take the activity with `get()`.
     */
    private fun start(tv: Boolean = false) = run {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", tv)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    }

    /**
     * Returns the first remembered value of type T that matches. It throws if there is none, so a
     * missing control fails the test at the step that needs it.
     */
    private inline fun <reified T> List<Any?>.one(match: (T) -> Boolean) = filterIsInstance<T>().first(match)

    @Test
    fun settingsPagesOpenFromTheMainPageAndGoBack() {
        val activity = start().get()
        val tab = activity.compose { SettingsScreens.drawCurrentStep(activity.viewModel, {}) }
        @Suppress("UNCHECKED_CAST")
        val screen = remembered(tab).one<MutableState<*>> { it.value == Destination.Main } as MutableState<Destination>
        remembered(tab).one<StateSetterLambda> { it.variant == 18 }.j(Destination.Traffic)
        // Lets the posted state change and recomposition run before the state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(Destination.Traffic, screen.value)
        // After the move to Traffic, the setter with variant 13 leads back to Main.
        remembered(tab).one<app.settings.StateSetter> { it.variant == 13 }.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(Destination.Main, screen.value)
    }

    @Test
    fun trafficPageShowsThePeriodAndItsButtonsSwitchIt() {
        runBlocking {
            // Today's row has upload 30. Last month's row, dated the 3rd, has upload 5, so each
            // period gives a summary that can be told apart by its upload.
            repo.saveTraffic(TrafficDay(LocalDate.now().toString(), "node-a", "A", null, 30L, 12L))
            repo.saveTraffic(TrafficDay(LocalDate.now().minusMonths(1).withDayOfMonth(3).toString(), "node-a", "A", null, 5L, 5L))
        }
        val activity = start().get()
        val page = activity.compose { SettingsScreens.TrafficScreen(activity.viewModel) {} }
        // Reads whichever remembered state holds a `TrafficSummary` now; it is null until the
        // summary has loaded.
        fun summary(): TrafficSummary? = remembered(page).filterIsInstance<MutableState<*>>().firstNotNullOfOrNull { it.value as? TrafficSummary }
        // Upload 30 comes from today's row alone, so the summary first shown does not include last
        // month's row.
        idleUntil { summary()?.upload == 30L }
        // The period buttons (ActionTask kind 9), one per period.
        val buttons = remembered(page).filterIsInstance<ActionTask>().filter { it.kind == 9 }
        assertEquals(Period.entries.toSet(), buttons.map { it.first }.toSet())
        // Their labels, as ScreenContent's period label (kind 7) picks them by ordinal.
        assertEquals(listOf("Today", "This month", "Last month"), listOf(2131755954, 2131755947, 2131755946).map(activity::getString))
        // With Last month chosen, the summary's upload becomes 5 and its single node is "A", both
        // taken from the row dated the previous month.
        buttons.first { it.first == Period.LastMonth }.invoke()
        idleUntil { summary()?.upload == 5L }
        assertEquals(listOf("A"), summary()!!.nodes.map { it.name })
    }

    @Test
    fun subscriptionSheetStartsFromTheSubscription() {
        val activity = start().get()
        // Both the name and the URL are distinctive strings, so the remembered field states can be
        // matched by value.
        val subscription = Subscription("sub-1", "Home", "https://127.0.0.1:1/s", null, 3, null, 0L)
        val sheet = remembered(activity.compose { SubscriptionSheet(subscription, activity.viewModel, {}) {} })
        val fields = sheet.filterIsInstance<MutableState<*>>().map { it.value }
        // `distinct` keeps the order of first appearance, so this also requires that the name's
        // state comes before the URL's.
        assertEquals(listOf("Home", "https://127.0.0.1:1/s"), fields.filter { it == "Home" || it == "https://127.0.0.1:1/s" }.distinct())
    }

    @Test
    fun filterPageKeepsTheWordsItsSectionTakesAndSavesThem() {
        val activity = start().get()
        val subscription = Subscription("sub-f", "Filtered", "http://127.0.0.1:9/s", null, 0, null, 0L)
        val page = activity.compose {
            app.rules.AppHelpers.SubscriptionScreen(subscription, activity.viewModel, {}, androidx.compose.runtime.currentComposer as v0.o_2, 0)
        }
        // Idles the main looper before every lookup, so each lookup sees the composition as it
        // stands after the previous action.
        fun slots() = run { ShadowLooper.idleMainLooper(); remembered(page) }
        // The keep section (SettingsItemContent kind 8, AppHelpers.TitledSection): a word typed in its field
        // (StateSetterLambda 20) is added by the keyboard's done (DrawingContent 2); a tap on a chip (ViewActions 11) drops it.
        for (word in listOf("HK", "JP")) {
            slots().one<StateSetterLambda> { it.variant == 20 }.j(" $word ")
            slots().one<app.settings.DrawingContent> { it.variant == 2 }.invoke(object : k0.KeyboardActionScope {})
        }
        // Drops only the "JP" chip, leaving "HK" as the single kept word.
        slots().one<ViewActions> { it.mode == 11 && it.payload == "JP" }.invoke()
        ShadowLooper.idleMainLooper()
        // The task with kind 5 saves the filter; the stored JSON is then read straight from
        // `AppSettings.store`.
        remembered(page).one<ScreenTask> { it.kind == 5 }.invoke()
        assertEquals("""["HK"]""", org.json.JSONObject(AppSettings.store.getString("subscription_filter:sub-f")).getJSONArray("keep").toString())
    }

    @Test
    fun nodesTabDeletePromptsDeleteTheGroupAndTheNode() {
        val node = Node("dddddddd-2", "Doomed", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0)
        runBlocking { repo.nodeDao.insert(node) }
        val activity = start().get()
        val vm = activity.viewModel
        // Makes a "select" group "G" whose only member and default is the node, before the tab is
        // composed.
        saveGroup(vm, app.rules.ProxyGroupInput("G", "select", null, null, null, listOf(node.id), node.id), null) { null }
        // Waits until both flows have loaded, so the tab shows one group row and one node row.
        idleUntil { vm.groupsFlow.value.size == 1 && vm.nodesFlow.value.size == 1 }
        val tab = activity.compose { NodesTab(vm) }
        fun slots() = run { ShadowLooper.idleMainLooper(); remembered(tab) }
        // A group row's delete (StateSetter kind 0) opens the prompt; its button deletes the group.
        slots().one<StateSetter> { it.kind == 0 }.invoke()
        slots().one<ActionTask> { it.kind == 2 }.invoke()
        idleUntil { vm.groupsFlow.value.isEmpty() }
        // A node row, opened by its chevron (ToggleItemAction kind 0), shows its delete (StateSetter
        // kind 1); the prompt's button deletes the node.
        slots().one<ToggleItemAction> { it.kind == 0 && (it.item as Node).id == node.id }.invoke()
        slots().one<StateSetter> { it.kind == 1 }.invoke()
        slots().one<NodeSelectAction> { it.kind == 0 }.invoke()
        idleUntil { vm.nodesFlow.value.isEmpty() }
    }

    @Test
    fun addSheetScannerTakesTheCodeAsTheImportText() {
        val activity = start().get()
        val vm = activity.viewModel
        // Camera permission is granted up front, so opening the scanner raises no permission
        // prompt.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // The sheet's content is gated on `menuVisible`, so it is set before composing.
        vm.menuVisible.value = true
        val sheet = activity.compose { AddSheet(vm) }
        // The sheet's "scan a QR code" (ToggleTask kind 0) opens the scanner.
        remembered(sheet).one<ToggleTask> { it.kind == 0 }.invoke()
        ShadowLooper.idleMainLooper()
        val link = "vless://0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04@example.org:443#Tokyo"
        // Feeds the link as if the scanner had read it from a code.
        remembered(sheet).one<ActionFunction> { it.kind == 0 }.invoke(link)
        ShadowLooper.idleMainLooper()
        assertEquals(link, vm.subscriptionFlow.value!!.text)
        // After one code is read, no scanner callback stays remembered.
        assertEquals(emptyList<ActionFunction>(), remembered(sheet).filterIsInstance<ActionFunction>())
    }

    @Test
    fun addDialogAddsTheSubscription() {
        val activity = start().get()
        val vm = activity.viewModel
        val dialog = remembered(activity.compose { AddSubscriptionDialog(vm) {} })
        // The handler returns true when it takes the name and URL.
        assertEquals(true, dialog.one<app.routing.ui.ActionHandler> { it.variant == 1 }.invoke("Sub", "http://127.0.0.1:9/sub"))
        // The DAO is queried on the IO dispatcher, and polling repeats until the insert has
        // landed.
        idleUntil { runBlocking(Dispatchers.IO) { repo.subscriptionDao.getAll() }.any { it.name == "Sub" } }
    }

    @Test
    fun homeTestsTheSelectedNodeIntoTheReportItHas() {
        val node = Node("hhhhhhhh-1", "Home node", "shadowsocks", "127.0.0.1", 9, "{\"method\":\"aes-128-gcm\",\"password\":\"pw\"}", null, null, null, 0L, 0)
        runBlocking { repo.nodeDao.insert(node) }
        // A selected target has the form `node:<id>`; here it points at the node inserted above.
        AppSettings.setSelectedTarget("node:${node.id}")
        val activity = start().get()
        val vm = activity.viewModel
        // Uses the composition the activity set as its content, not a separately composed screen.
        val home = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        idleUntil { remembered(home).any { it is NodeSelectAction } }
        // The selection read from AppSettings becomes a `PlainNode` with the same id.
        assertEquals(PlainNode(node.id), vm.selectedItemState.value)
        remembered(home).one<NodeSelectAction> { it.node.id == node.id }.invoke()
        // The test is done when progress is cleared and the node row has a `lastTestedAt`.
        idleUntil { vm.progressState.value == null && vm.nodesFlow.value.single().lastTestedAt != null }
        // A single node's test merges into a report; with none yet, no report (and no sheet) comes.
        assertNull(vm.reportState.value)
    }

    @Test
    fun updateRowsCheckOnTheTvAndInstallOnThePhone() {
        // Every manifest URL is replaced with a port where nothing listens, so the TV check fails
        // quickly. The `finally` block restores them from `saved` for later tests.
        val urls = UpdateChecker.MANIFEST_URLS as MutableList<String>
        val saved = ArrayList(urls)
        urls.indices.forEach { urls[it] = "http://127.0.0.1:9/latest.json" }
        // No release found by an earlier check: the TV row checks.
        AppSettings.setAppUpdateFound("")
        try {
            val tv = start(tv = true).get()
            val tvPage = remembered(tv.compose { app.session.SettingsPage(tv.viewModel) })
            tvPage.one<MultiTaskAction> { it.index == 3 }.invoke()
            // A failed check leaves `updateState` at `UpdateError`.
            idleUntil { tv.viewModel.updateState.value == UpdateError }
        } finally {
            saved.forEachIndexed { i, url -> urls[i] = url }
        }

        val phone = start().get()
        val release = Release("9.9", 99, "http://127.0.0.1:9/app.apk", "0".repeat(64), null, null)
        // `Available` is set directly, so the phone page offers to install without a network
        // check.
        phone.viewModel.updateState.value = Available(release)
        val page = remembered(phone.compose { SettingsScreens.SettingsScreen(phone.viewModel) {} })
        page.one<ViewActions> { it.mode == 8 }.invoke()
        // The download of that release starts; nothing listens on the port, so it ends refused.
        idleUntil { UpdateDownloader.stateFlowView.value !is RunningState }
        // A refused connection is reported as a `Network` failure for the same release.
        assertEquals(FailedResult(release, FailureReason.Network, null), UpdateDownloader.stateFlowView.value)
    }

    @Test
    @Config(shadows = [TunBuilderShadow::class])
    fun homeFollowsTheGroupsOfTheRunningCore() {
        val node = Node("gggggggg-1", "Group node", "socks", "127.0.0.1", 1080, "{}", null, 0L, 0)
        runBlocking { repo.nodeDao.insert(node) }
        // Turns off the property found at index 21 in `AppSettings.properties`.
        AppSettings.ipLocation.setValue(AppSettings.properties[21], false)
        AppSettings.setPerAppProxyEnabled(false)
        AppSettings.setSelectedTarget("node:${node.id}")
        // With a null prepare result, `VpnService.prepare` reports that consent is already given.
        ShadowVpnService.setPrepareResult(null)
        RalsaVoManager.start(true)
        val app = RuntimeEnvironment.getApplication()
        // Drains the started services until it reaches the intent that carries "from_app", which
        // is the one the VPN service is started with.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("from_app") }
        // Creates the service from that intent and delivers `onStartCommand` with flags 0 and
        // start id 1.
        val vpn = Robolectric.buildService(VPNService::class.java, intent).create().startCommand(0, 1).get()
        try {
            idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Started }
            // The activity hears Started (as its service connection reports it) and streams the
            // core's groups (ActionDispatcher kind 24).
            val activity = start().get()
            val vm = activity.viewModel
            // Called directly because no real binding exists to report the status.
            activity.onStatusChanged(ServiceStatus.Started)
            idleUntil { (vm.mainListFlow.value as Map<*, *>)["PROXY"] != null }
            // The PROXY group's entry is expected to be the tag built from the node's name and id.
            assertEquals(RalsaVoConfigBuilder.nodeTag(node.name, node.id), (vm.mainListFlow.value as Map<*, *>)["PROXY"])
        } finally {
            // Stopping and waiting for `Stopped` keeps the core from running into the next test.
            RalsaVoManager.stop()
            idleUntil { vpn.boxService.stateLiveData.value == ServiceStatus.Stopped }
        }
    }

    @After
    fun tidy() {
        AppSettings.setSelectedTarget("")
        // Turns the leanback feature off again after `start(tv = true)`, so later tests launch as
        // a phone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", false)
    }
}
