/*
 * Robolectric tests of the main activity's screens that call the screens' callback objects and
 * view-model references directly. The screen under test is either already in the main composition,
 * set as the content view by show, or composed through compose. Each test gets empty tables and a
 * freshly launched activity from start, and stop destroys it again. Checks wait in until, which
 * idles the main looper and sleeps in turns until a condition holds. nodes inserts test nodes and
 * returns them as the view model lists them, and later steps use those objects as the rows'
 * targets.
 */
package app.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.config.ConfigRepository
import app.config.Node
import app.config.Subscription
import app.settings2.AppSettings
import app.config.insertAll
import app.main.ImportState
import app.main.MainTab
import app.main.MainViewModel
import app.main.NodeEditing
import app.main.OfNode
import app.model.ProxyLinks
import app.routing.ui.AddRuleHandler
import app.routing.ui.ItemActionRunnable
import app.routing.ui.RoutingScreensKt
import app.routing.ui.ToggleCallback
import app.config.GroupWithMembers
import app.rules.GroupNode
import app.rules.FailReason
import app.rules.PlainNode
import app.rules.ProbeReport
import app.rules.ProbeResult
import app.settings2.compose
import app.settings2.remembered
import app.rules.ProxyGroupInput
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpServer
import com.valrilin.android.ui.MainActivity
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The screens' jobs, each run by the code their buttons run, with the screen composed from the start. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Clipboard contents, granted permissions and started activities are all read through this
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * activity and vm are getters, so they always refer to the current test's controller.
     */
    private val activity get() = controller.get()
    private val vm get() = activity.viewModel
    /**
     * Read anew on every use, because subscriptionState changes as the preview is built, cancelled
     * and confirmed.
     */
    private val import get() = vm.subscriptionState.value as ImportState?

    @Before
    fun start() {
        // Room refuses clearAllTables on the main thread, so it runs on a separate thread that is
        // joined.
        thread { ConfigRepository.getInstance().database.clearAllTables() }.join()
        // The launch intent carries MAIN, the LAUNCHER category and the activity's class name.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    /**
     * Checks done, then idles the main looper and sleeps 10 ms, over and over. Once 10,000 ms have
     * passed, check throws IllegalStateException with the message timed out, so a state that never
     * arrives fails the test instead of hanging it.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // A tab or screen composed in place of the main screen.
    private fun show(content: () -> Unit) {
        // A new ComposeView replaces the activity's content, so the given content is the only
        // thing drawn in the activity.
        val view = ComposeView(activity)
        // The two-argument lambda ignores both of its arguments and just runs content.
        view.setContent { _: Any?, _: Any? -> content() }
        activity.setContentView(view)
        // One idle composes the content before show returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ActionLambda, the view-model references the screens hold (by kind: 6 back, 7 confirm, 9 recognize, 12 test all, 13 add)
    private fun action(kind: Int) = ActionLambda(0, vm, MainViewModel::class.java, "", "", 0, kind).invoke()

    private fun nodes(vararg names: String, subscriptionId: String? = null, latencies: List<Int?> = emptyList()): List<Node> {
        // Each node gets the id name-node-id and port 9 plus its index. latencies.getOrNull leaves
        // a node unmeasured when the list is shorter or holds null there.
        val list = names.mapIndexed { i, name ->
            Node("$name-node-id", name, "shadowsocks", "127.0.0.1", 9 + i, """{"method":"aes-128-gcm","password":"pw"}""", subscriptionId, latencies.getOrNull(i), null, 0L, i)
        }
        runBlocking { ConfigRepository.getInstance().nodeDao.insertAll(list) }
        // Waits until nodesFlow lists as many nodes as were inserted, then returns that list in
        // the view model's order.
        until { vm.nodesFlow.value.size == names.size }
        return vm.nodesFlow.value
    }

    // The main screen's Nodes tab, chosen as the tab bar does; then what its composition remembers.
    private fun nodesTab(): () -> List<Any?> {
        // The first child of the content view is the main screen's ComposeView, and its
        // composition is what gets read.
        val composition = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        // Every call to slots idles first, so it sees whatever recomposition the previous invoke
        // caused.
        val slots = { shadowOf(Looper.getMainLooper()).idle(); remembered(composition) }
        // Writing MainTab.Nodes into the v0.U_2 that holds the current tab switches the screen to
        // Nodes.
        slots().filterIsInstance<v0.U_2>().first { it.value is MainTab }.value = MainTab.Nodes
        return slots
    }

    @Test
    fun importPreviewGoesBackAndImportsTheTickedNodes() {
        // J and K have types the import accepts. L has an unknown type and belongs in the plan's
        // skipped list.
        val text = """{"outbounds":[
            {"type":"shadowsocks","tag":"J","server":"192.0.2.1","server_port":8388,"method":"aes-128-gcm","password":"pass"},
            {"type":"trojan","tag":"K","server":"192.0.2.4","server_port":443,"password":"pw"},
            {"type":"foo","tag":"L","server":"192.0.2.5","server_port":443}]}"""
        vm.onInputChanged(text)
        // The main screen shows the preview: two rows and the skipped one.
        until { import?.plan != null }
        assertEquals(listOf("L"), import!!.plan!!.skipped.map { it.label })
        // Action 6 keeps the typed text but drops the plan.
        action(6)
        assertEquals(text, import!!.text)
        assertNull(import!!.plan)
        // Action 9 recognizes the same text again, which brings the plan back.
        action(9)
        until { import?.plan != null }
        // RemoveMemberAction kind 1 unticks a preview row. Only J is imported afterwards, so K is
        // the row that was unticked.
        RemoveMemberAction(1, vm).invoke()
        action(7)
        // The import state returns to null once the confirmed import is done.
        until { import == null && vm.nodesFlow.value.isNotEmpty() }
        assertEquals(listOf("J"), vm.nodesFlow.value.map { it.name })
    }

    @Test
    fun addSheetPastesTheClipboardAndClosesAndTheScannerTakesTheFirstQrCode() {
        // Action 13 opens the add sheet, which shows in menuVisible.
        action(13)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.menuVisible.value)
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "ss://YWVzLTEyOC1nY206cGFzcw@192.0.2.1:8388#A"))
        // ActionTask kind 0 pastes the clip taken through h1.h_2. It must close the sheet and put
        // the clip's text into the import state.
        ActionTask(vm, 0, h1.h_2(app)).invoke()
        assertFalse(vm.menuVisible.value)
        assertEquals("ss://YWVzLTEyOC1nY206cGFzcw@192.0.2.1:8388#A", import!!.text)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val results = ArrayList<String>()
        // The scanner is the only content, and its callback records every text it reports.
        show { ScannerScreen.QrScannerView({ text: String -> results += text }, v0.Composer.current() as v0.o_2, 0) }
        // The single B.F_2 among R.d_2.g.useCases supplies, through its o field, the executor and
        // analyzer that the frames are sent to.
        val analysis = R.d_2.g.useCases.filterIsInstance<B.F_2>().single().o
        val link = "vless://0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04@example.org:443?security=tls#Tokyo"
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240)
        // Turns the 240 by 240 QR code into luminance bytes, row by row, with x at it % 240 and y
        // at it / 240. A set module becomes 0, which is black, and an unset one becomes -1, which
        // is 255 unsigned, white.
        val qr = ByteArray(240 * 240) { if (matrix.get(it % 240, it / 240)) 0 else -1 }
        // As the camera hands the analyzer frames: a plain one, then two holding the code.
        for (luminance in listOf(ByteArray(240 * 240) { -128 }, qr, qr)) {
            val frame = B.T_2(240, 240, luminance, 0L)
            // Each frame is sent as a CameraTask with an identity Matrix and an empty Rect, run on
            // the analyzer's own executor.
            analysis.executor.execute(CameraTask(analysis, frame, Matrix(), frame, Rect(), analysis.analyzer, G1.i(), 1))
        }
        until { results.isNotEmpty() }
        // After the first result, the sleep and a further idle give the second code frame time to
        // be reported too, so a duplicate would show in results.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(link), results)
    }

    @Test
    fun nodeEditorChecksTheFormThenCreatesAndEditsANode() {
        action(2)
        // The main screen shows the editor. A protocol change keeps name, server, port and via only.
        val update = ProxyConfigFunction(2, vm, MainViewModel::class.java, "updateNodeDraft", "", 0, 1)
        // The switch from vless to trojan must drop uuid, which this vless form carries.
        ScreenTask("trojan", "vless", mapOf("name" to "N", "port" to "443", "uuid" to "u", "via" to "node:x"), update, 0).invoke()
        // editingRule holds the draft as a pair of the protocol and its form map.
        val draft = vm.editingRule.value as Pair<*, *>
        assertEquals("trojan", draft.first)
        assertEquals(listOf("N", "443", "node:x", null), (draft.second as Map<*, *>).let { listOf(it["name"], it["port"], it["via"], it["uuid"]) })
        val save = ProxyConfigFunction(2, vm, MainViewModel::class.java, "saveNode", "", 0, 2)
        val form = linkedMapOf<String, Any?>("name" to "N", "server" to "192.0.2.7", "port" to "70000", "uuid" to "0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04")
        // Port 70000 is above 65535, so this save is refused.
        save.i("vless", form)
        form["port"] = "443"
        form["uuid"] = "not-a-uuid"
        save.i("vless", form)
        // After idling nodesFlow is still empty, so neither the bad port nor the malformed uuid
        // wrote a node.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.nodesFlow.value.isEmpty())
        form["uuid"] = "0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04"
        save.i("vless", form)
        // The wait also needs pendingPromptState to be clear after the successful save.
        until { vm.nodesFlow.value.isNotEmpty() && vm.pendingPromptState.value == null }
        val node = vm.nodesFlow.value.single()
        // The port entered as the string 443 is stored as the number 443.
        assertEquals(listOf("N", "192.0.2.7", 443), listOf(node.name, node.server, node.port))

        // A node row's edit opens its form filled in; saving keeps the node.
        ServerConfigSaver(vm, node, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val values = (vm.editingRule.value as Pair<*, *>).second as MutableMap<String, Any?>
        assertEquals("0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04", values["uuid"])
        values["name"] = "M"
        // The values are copied into a new LinkedHashMap, so the map passed to saveNode is not the
        // one held in editingRule.
        save.i("vless", LinkedHashMap(values))
        until { vm.nodesFlow.value.single().name == "M" }
        // The id is unchanged, so the save updated the node rather than adding a second one.
        assertEquals(node.id, vm.nodesFlow.value.single().id)
    }

    @Test
    fun nodesTabSelectsCopiesSharesTestsAndDeletesNodesAndGroups() {
        val (a, b) = nodes("A", "B")
        show { NodesTab(vm) }
        // The two constructor orders give different callbacks. With vm first, invoking selects A
        // as the current node. With the state first, it puts B into the picked ids.
        SelectionCallbacks(vm, a, mutableStateOf(false) as runtime.MutableState).invoke()
        until { vm.selectedItemFlow.value == PlainNode(a.id) }
        SelectionCallbacks(mutableStateOf(false) as runtime.MutableState, vm, b).invoke()
        assertEquals(setOf(b.id), vm.selectedIdsFlow.value)

        val clipboard = h1.h_2(app)
        // MultiActionCallback kind 1 copies A's share link, which is read back through h1.h_2.
        MultiActionCallback(a, vm, clipboard, 1).invoke()
        assertEquals(ProxyLinks.buildShareLink(a), clipboard.text!!.text)
        // ServerConfigSaver kind 1 makes A the pending share, OfNode(a).
        ServerConfigSaver(vm, a, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OfNode(a), vm.pendingActionState.value)

        action(12)
        // Action 12 tests every node, so the report must hold one result for each of the two.
        until { vm.progressState.value == null && vm.reportState.value?.results?.size == 2 }

        // A group row: select it, then its delete prompt.
        saveGroup(vm, ProxyGroupInput("G", "select", null, null, null, listOf(a.id, b.id), a.id), null) { null }
        // A select group of both nodes, with A selected.
        until { vm.groupsFlow.value.singleOrNull()?.memberIds?.size == 2 }
        val group = vm.groupsFlow.value.single()
        // EntryTask kind 0 makes the group the selected item.
        EntryTask(vm, group, 0).invoke()
        until { vm.selectedItemFlow.value == GroupNode(group.group.id) }
        val deletingGroup = mutableStateOf<GroupWithMembers?>(null)
        // StateSetter kind 0 puts the group into the prompt's state, and deleteGroup then deletes
        // the group held there.
        StateSetter(group, 0, deletingGroup).invoke()
        deleteGroup(vm, deletingGroup.value!!.group.id)
        until { vm.groupsFlow.value.isEmpty() }

        val deleting = mutableStateOf<Node?>(null)
        // StateSetter kind 1 does the same for a node's prompt.
        StateSetter(b, 1, deleting).invoke()
        deleteNode(vm, deleting.value!!.id)
        until { vm.nodesFlow.value.size == 1 }
        // Only A remains, so deleting the group did not delete its member nodes.
        assertEquals(listOf("A"), vm.nodesFlow.value.map { it.name })
    }

    @Test
    fun healthReportSheetShowsTheLandedReportDownOkFastestFirstAndUntested() {
        val (a, b, c, d) = nodes("A", "B", "C", "D")
        val tab = activity.compose { NodesTab(vm) }
        fun sections() = run { shadowOf(Looper.getMainLooper()).idle(); remembered(tab).filterIsInstance<HealthSections>() }
        // Nothing is sorted into HealthSections before a report arrives.
        assertEquals(emptyList<HealthSections>(), sections())
        // A answers in 300, B times out and C answers in 90. D has no result at all.
        val results = listOf(ProbeResult(a.id, 300, null, null), ProbeResult(b.id, null, FailReason.Timeout, null), ProbeResult(c.id, 90, null, 40))
        vm.reportState.value = ProbeReport(1L, results)
        val entry = { node: Node, i: Int -> HealthEntry(node, results.getOrElse(i) { ProbeResult(node.id, null, null, null) }) }
        // B is down. C comes before A among the answering nodes because 90 is below 300. D is
        // untested and gets a blank ProbeResult from getOrElse.
        assertEquals(listOf(HealthSections(arrayListOf(entry(b, 1)), listOf(entry(c, 2), entry(a, 0)), arrayListOf(entry(d, 3)))), sections())
    }

    @Test
    fun sortMenuOpensTheReorderSheetWhoseMoveIsSavedAsTheManualOrder() {
        // The nodes belong to s1, so they form that subscription's section, which is the one
        // reordered.
        runBlocking { ConfigRepository.getInstance().subscriptionDao.insert(Subscription("s1", "Sub", "http://127.0.0.1/", null, 0, null, 0L)) }
        nodes("A", "B", "C", subscriptionId = "s1")
        until { vm.connectionFlow.value.isNotEmpty() }
        val tab = activity.compose { NodesTab(vm) }
        fun slots() = run { shadowOf(Looper.getMainLooper()).idle(); remembered(tab) }
        // The sort menu is the ContentLambda2 of kind 0 among the remembered D0.c_2 blocks. Its
        // third value, a v0.U_2, is set to true to open it.
        val menu = slots().filterIsInstance<D0.c_2>().map { it.block }.filterIsInstance<ContentLambda2>().single { it.kind == 0 }
        (menu.third as v0.U_2).value = true
        // The DismissAction whose onConfirm is a SearchRefreshAction opens the reorder sheet.
        slots().filterIsInstance<DismissAction>().single { it.onConfirm is SearchRefreshAction }.invoke()
        // The move callback is the ItemTitleUpdater held in a remembered v0.U_2. distinct
        // collapses repeats, so single finds exactly one.
        val onMove = slots().filterIsInstance<v0.U_2>().map { it.value }.filterIsInstance<ItemTitleUpdater>().distinct().single()
        val (a, b, c) = vm.nodesFlow.value
        onMove.i("s1", listOf(c, a, b))
        // MultiTaskAction index 0 saves the new order and closes the sheet, so no MultiTaskAction
        // is left afterwards.
        slots().filterIsInstance<MultiTaskAction>().distinct().single { it.index == 0 }.invoke()
        until { vm.nodesFlow.value.map { it.name } == listOf("C", "A", "B") }
        // The store then holds 1 under node_order_manual: followed by the subscription id.
        assertEquals("1", AppSettings.store.getString("node_order_manual:s1"))
        assertTrue(slots().none { it is MultiTaskAction })
    }

    @Test
    fun sortMenuOrdersTheSectionsNodesByNameOrByLatencyTheUnmeasuredLast() {
        // Inserted as C, A, B and D with latencies 90, none, 15 and 35.
        nodes("C", "A", "B", "D", latencies = listOf(90, null, 15, 35))
        val tab = activity.compose { NodesTab(vm) }
        fun slots() = run { shadowOf(Looper.getMainLooper()).idle(); remembered(tab) }
        // The rows of the one section (the nodes without a subscription), as composed.
        fun rows() = slots().filterIsInstance<D0.c_2>().map { it.block }.filterIsInstance<NodeRowContent>().map { it.node.name }.distinct()
        // Before any sort, the rows keep the order in which they were inserted.
        assertEquals(listOf("C", "A", "B", "D"), rows())
        val menu = slots().filterIsInstance<D0.c_2>().map { it.block }.filterIsInstance<ContentLambda2>().single { it.kind == 0 }
        (menu.third as v0.U_2).value = true
        slots().filterIsInstance<ViewActions>().single { it.target == SortMode.Name }.invoke()
        assertEquals(listOf("A", "B", "C", "D"), rows())
        (menu.third as v0.U_2).value = true
        slots().filterIsInstance<ViewActions>().single { it.target == SortMode.Latency }.invoke()
        // Latency order is B at 15, D at 35 and C at 90, with A last because it has no latency.
        assertEquals(listOf("B", "D", "C", "A"), rows())
    }

    @Test
    fun pickingModeSelectsTestsGroupsCopiesAndDeletesThePickedNodes() {
        val (a, b, c) = nodes("A", "B", "C")
        val slots = nodesTab()
        // Kind 1 is a row's long press and kind 0 its tap.
        fun row(node: Node, kind: Int) = slots().filterIsInstance<SelectionCallbacks>().first { it.target.id == node.id && it.kind == kind }
        // A row's long press starts picking with its node; all shown, then invert (none), then two row taps.
        row(a, 1).invoke()
        assertEquals(setOf(a.id), vm.selectedIdsFlow.value)
        // SolarThemeProvider is remembered only while picking, and invoking it picks every shown
        // node.
        slots().filterIsInstance<SolarThemeProvider>().single().invoke()
        assertEquals(setOf(a.id, b.id, c.id), vm.selectedIdsFlow.value)
        // ViewActions mode 5 inverts the pick, so with all three picked, none remain.
        slots().filterIsInstance<ViewActions>().single { it.mode == 5 }.invoke()
        assertEquals(emptySet<String>(), vm.selectedIdsFlow.value)
        row(b, 0).invoke()
        row(c, 0).invoke()
        assertEquals(setOf(b.id, c.id), vm.selectedIdsFlow.value)

        // The picked nodes' links copied, then tested.
        slots().filterIsInstance<ViewActions>().single { it.mode == 3 }.invoke()
        // ViewActions mode 3 copies the picked links, one per line, B before C.
        assertEquals("${ProxyLinks.buildShareLink(b)}\n${ProxyLinks.buildShareLink(c)}", h1.h_2(app).text!!.text)
        // ListSelectAction kind 0 tests only the picked nodes, so only B and C get a lastTestedAt.
        slots().filterIsInstance<ListSelectAction>().single { it.kind == 0 }.invoke()
        until { vm.progressState.value == null && vm.nodesFlow.value.filter { it.lastTestedAt != null }.map { it.id } == listOf(b.id, c.id) }
        // Deleted after the prompt: picking ends.
        slots().filterIsInstance<ViewActions>().single { it.mode == 4 }.invoke()
        // ViewActions mode 4 deletes B and C, leaving A.
        until { vm.nodesFlow.value.map { it.name } == listOf("A") }
        assertEquals(emptySet<String>(), vm.selectedIdsFlow.value)
        assertTrue(slots().none { it is SolarThemeProvider })

        // Back leaves picking, and so clears the picked ids; a new group of the picked opens the group editor.
        row(a, 1).invoke()
        // The long press starts picking again, with A.
        assertTrue(slots().any { it is SolarThemeProvider })
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(emptySet<String>(), vm.selectedIdsFlow.value)
        assertTrue(slots().none { it is SolarThemeProvider })
        row(a, 1).invoke()
        // ListSelectAction kind 1 makes a group draft from the picked nodes, here only A.
        slots().filterIsInstance<ListSelectAction>().single { it.kind == 1 }.invoke()
        assertEquals(listOf(a.id), (vm.editingGroup.value as app.group.GroupDraft).memberIds)
    }

    @Test
    fun deletingTheSelectedNodeClearsTheSelectionAndTheStoredTarget() {
        val (_, b) = nodes("A", "B")
        val slots = nodesTab()
        // A tap on B selects it, and the selection is stored as node: followed by its id.
        slots().filterIsInstance<SelectionCallbacks>().first { it.target == b && it.kind == 0 }.invoke()
        assertEquals("node:${b.id}", AppSettings.getSelectedTarget())
        // The row's expand toggle shows its actions; its delete opens the prompt, whose button deletes it.
        slots().filterIsInstance<ToggleItemAction>().first { it.item == b }.invoke()
        val deleting = slots().filterIsInstance<StateSetter>().first { it.kind == 1 && it.target == b }
        deleting.invoke()
        // deleteNode gets the id of the node held in the prompt's state.
        deleteNode(vm, ((deleting.state as v0.U_2).value as Node).id)
        until { vm.nodesFlow.value.size == 1 }
        // Deleting the selected node clears both the view model's selection and the stored target.
        assertNull(vm.selectedItemFlow.value)
        assertEquals("", AppSettings.getSelectedTarget())
    }

    @Test
    fun subscriptionsTabRefreshesEditsAndDeletesASubscription() {
        // Builds a YAML proxies list with one trojan entry per name.
        fun clash(vararg names: String) = "proxies:\n" + names.joinToString("") { "  - {name: $it, type: trojan, server: 192.0.2.4, port: 443, password: pw}\n" }
        // Port 0 gives a free port. The handler serves whatever served holds at the time, so
        // changing served changes what the next fetch gets.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var served = clash("A", "B")
        server.createContext("/sub") { ex -> val body = served.toByteArray(); ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/sub"
            // addSubscription returns true when the subscription is accepted, and the first fetch
            // yields A and B.
            assertTrue(vm.addSubscription("Sub", url))
            // The wait also needs busyIdsFlow to be empty after that fetch.
            until { vm.nodesFlow.value.size == 2 && vm.connectionFlow.value.isNotEmpty() && vm.busyIdsFlow.value.isEmpty() }
            show { SubscriptionsTab(vm) }
            val sub = vm.connectionFlow.value.single()
            // The row's refresh.
            served = clash("A", "B", "C")
            // StateSetter kind 3 is the row's refresh, and the server now lists three nodes.
            StateSetter(vm, 3, sub).invoke()
            until { vm.nodesFlow.value.size == 3 && vm.busyIdsFlow.value.isEmpty() }
            // The edit sheet's save: a bad URL is refused; a new one is saved and fetched.
            val name = mutableStateOf("Renamed")
            // An ftp URL is refused, and errorFlow then holds a UiText with that resource id.
            val link = mutableStateOf("ftp://x")
            var closed = false
            // The save reads the name and the URL from the two states and runs the close lambda
            // when it succeeds.
            val save = MultiTaskAction(vm, sub, { closed = true; null }, name as v0.U_2, link as v0.U_2)
            save.invoke()
            assertEquals(2131755207, (vm.errorFlow.value as app.main.UiText).resId)
            served = clash("D")
            // Adding ?b gives a different URL on the same server, which now serves only D, so the
            // fetch replaces A, B and C.
            link.value = "$url?b"
            save.invoke()
            until { vm.nodesFlow.value.map { it.name } == listOf("D") }
            assertTrue(closed)
            assertEquals(listOf("Renamed" to "$url?b"), vm.connectionFlow.value.map { it.name to it.url })
            // The delete prompt's button.
            val deleting = mutableStateOf<Any?>(sub)
            // ViewActions mode 13 is the delete prompt's button. It removes the subscription with
            // its nodes and clears the prompt's state.
            ViewActions(vm, vm.connectionFlow.value.single(), deleting, 13).invoke()
            until { vm.connectionFlow.value.isEmpty() && vm.nodesFlow.value.isEmpty() }
            assertNull(deleting.value)
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun routingTabAddsValidRulesMovesTogglesAndDeletesThem() {
        show { RoutingScreensKt.RoutingContent(vm, v0.Composer.current() as v0.o_2, 0) }
        val add = AddRuleHandler(vm)
        // An IP-CIDR rule whose value is not an address is refused, and h returns false.
        assertEquals(false, add.h("IP-CIDR", "not-an-address", "PROXY"))
        // The pattern is given with spaces, and it is stored as example.com, trimmed.
        assertEquals(true, add.h("DOMAIN-SUFFIX", " example.com ", "PROXY"))
        until { vm.rulesFlow.value.size == 1 }
        assertEquals(true, add.h("DOMAIN", "a.example.org", "DIRECT"))
        until { vm.rulesFlow.value.size == 2 }
        val second = vm.rulesFlow.value.last()
        // ItemActionRunnable kind 3 moves the second rule up to first place.
        ItemActionRunnable(vm, second, 3).invoke()
        until { vm.rulesFlow.value.first().id == second.id }
        assertEquals(listOf("a.example.org", "example.com"), vm.rulesFlow.value.map { it.pattern })
        // ToggleCallback kind 1 with false disables the rule.
        ToggleCallback(vm, second, 1).j(false)
        until { !vm.rulesFlow.value.first().enabled }
        // ItemActionRunnable kind 5 deletes the rule.
        ItemActionRunnable(vm, second, 5).invoke()
        until { vm.rulesFlow.value.map { it.pattern } == listOf("example.com") }
    }
}
