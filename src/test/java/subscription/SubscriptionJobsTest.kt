/*
 * Robolectric tests that drive MainViewModel, RecordSyncer and SubscriptionUpdater against a real
 * HTTP server on a loopback port, so every subscription fetch goes over an actual socket. The
 * server answers /sub with a two-node Clash YAML body and a usage header, and /down with a bare
 * 500. One test adds its own redirect and gzip routes. Each test starts from emptied database
 * tables. Because results arrive asynchronously, each test polls the view model's state flows with
 * until, which keeps draining the main looper. Posted messages are collected in a list so that
 * their order and arguments can be asserted.
 */
package subscription

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.WorkerParameters
import app.config.ConfigRepository
import app.config.getAll
import app.main.MainViewModel
import app.main.UiText
import app.model.ProxyLinks
import app.rules.PlainNode
import app.settings2.AppSettings
import app.settings2.remembered
import app.ui.ActionLambda
import app.ui.ScreenTask
import app.ui.settings.SettingsAction
import com.valrilin.android.ui.MainActivity
import org.robolectric.Robolectric
import app.ui.settings.SheetAction
import com.sun.net.httpserver.HttpServer
import com.valrilin.android.Application
import java.net.InetSocketAddress
import java.util.UUID
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Subscriptions: add by URL, the usage header, copying share links, errors, the auto-update worker. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Two nodes, A (ss) and B (trojan), in Clash YAML form; every fetch of /sub yields exactly
     * these names in this order.
     */
    private val clash = """
        proxies:
          - {name: A, type: ss, server: 192.0.2.1, port: 8388, cipher: aes-128-gcm, password: pass}
          - {name: B, type: trojan, server: 192.0.2.4, port: 443, password: pw, sni: a.example}
    """.trimIndent()
    /**
     * Port 0 lets the system pick a free port, which base reads back, and a backlog of 0 takes the
     * system default. The server starts at construction, and JUnit makes a new instance per test,
     * so each test gets its own server, which stop shuts down.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/sub") { ex ->
            ex.responseHeaders.add("Subscription-Userinfo", "upload=1; download=2; total=10; expire=1700000000")
            // Sending the length up front gives the client a fixed Content-Length instead of a
            // chunked body.
            val body = clash.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // A length of -1 means no body, and close ends the exchange, so the client sees a bare
        // 500.
        createContext("/down") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    // The repository is one per process: each test starts from empty tables.
    @Before
    fun clear() = thread { ConfigRepository.getInstance().database.clearAllTables() }.join()

    /**
     * A delay of 0 closes the server at once, without waiting for open exchanges to finish.
     */
    @After
    fun stop() = server.stop(0)

    // As MainActivity's getViewModel() makes it; the messages it posts are collected.
    private fun viewModel(): Pair<MainViewModel, List<UiText>> {
        // A fresh ViewModelStore on each call gives each test its own MainViewModel;
        // NewInstanceFactory needs a no-argument constructor.
        val vm = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(MainViewModel::class.java)
        val messages = ArrayList<UiText>()
        // Collection runs in the view model's own scope and keeps only each event's title, so
        // messages grows as the view model posts.
        vm.viewModelScope.launch { vm.eventFlow.collect { messages += it.title } }
        return vm to messages
    }

    /**
     * Polls done for up to 10 s, idling the Robolectric main looper on each round so posted
     * main-thread work runs, and sleeping 10 ms so other threads can progress; it fails with
     * "timed out" instead of hanging.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun addsBySubscriptionUrlWithUsageAndCopiesItsShareLinks() {
        val (vm, messages) = viewModel()
        // The call returns true as soon as the input is accepted, and the fetch finishes later;
        // the name " Sub " is stored trimmed, as "Sub".
        assertTrue(vm.addSubscription(" Sub ", "$base/sub"))
        // Both conditions are awaited because the nodes and the subscription's userInfo come
        // through different flows.
        until { vm.nodesFlow.value.size == 2 && vm.connectionFlow.value.firstOrNull()?.userInfo != null }
        // Trace: the header upload=1; download=2; total=10 becomes used 1 + 2 = 3 of 10, and
        // expire is kept as sent.
        val sub = vm.connectionFlow.value.single()
        assertEquals("Sub", sub.name)
        assertEquals(listOf("A", "B"), vm.nodesFlow.value.map { it.name })
        assertTrue(vm.nodesFlow.value.all { it.subscriptionId == sub.subscriptionId })
        // Used is upload + download.
        assertEquals(SubscriptionUsage(3L, 10L, 1700000000L), ProxyLinks.parseUsage(sub.userInfo))

        // The subscription sheet's copy button: the nodes' share links on the clipboard.
        val clipboard = h1.h_2(app)
        // The links come one per line, in node order: A first, then B.
        SheetAction(vm, sub, clipboard).invoke()
        assertEquals(
            "ss://YWVzLTEyOC1nY206cGFzcw@192.0.2.1:8388#A\ntrojan://pw@192.0.2.4:443?type=tcp&security=tls&sni=a.example#B",
            clipboard.text!!.text,
        )
        // The copy posts a message, and its single argument 2 matches the two links copied.
        until { messages.isNotEmpty() }
        assertEquals(listOf(2), messages.last().args)
    }

    @Test
    fun refusesBadInputAndReportsAFetchError() {
        val (vm, messages) = viewModel()
        // This URL differs from a good call only in its ftp scheme, so it is refused on the scheme
        // and nothing is fetched.
        assertFalse(vm.addSubscription("Sub", "ftp://127.0.0.1/sub"))
        // A blank name is refused even with a valid URL.
        assertFalse(vm.addSubscription(" ", "$base/sub"))
        // This URL is well formed, so it is accepted at once; the 500 surfaces only later, as a
        // posted message.
        assertTrue(vm.addSubscription("Sub", "$base/down"))
        until { messages.size == 3 }
        // The order follows the calls: the two refusals first, then the fetch error, which carries
        // the status 500 as its argument.
        assertEquals(listOf(UiText(2131755207), UiText(2131755189), UiText(2131755202, listOf(500))), messages)
        // A failed fetch leaves no nodes behind.
        assertTrue(vm.nodesFlow.value.isEmpty())
    }

    @Test
    fun scheduledWorkerUpdatesDueSubscriptionsAndRecordsTheRound() = runBlocking {
        val repository = ConfigRepository.getInstance()
        // insertRecord only stores the record; neither record has synced yet, so both are due.
        RecordSyncer(repository).insertRecord("Good", "$base/sub")
        RecordSyncer(repository).insertRecord("Broken", "$base/down")
        // schedule registers unique work named subscription-auto-update; the test then runs that
        // worker itself instead of waiting for WorkManager.
        SubscriptionUpdater.schedule(app as Application)
        // The worker class that the unique work names, made as WorkManager makes it.
        val tag = WorkManager.getInstance(app).getWorkInfosForUniqueWork("subscription-auto-update").get().single().tags.single()
        val wm = WorkManagerImpl.getInstance(app)
        // Runnable::run as the background executor runs any work on the calling thread, so the
        // worker needs no real executor.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, wm.workTaskExecutor,
            wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor),
        )
        // The tag holds the worker's class name, which the default fallback instantiates by
        // reflection when no custom factory claims it.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, tag, params) as androidx.work.Worker
        // The worker reports success even though Broken fails: the failure is recorded in the
        // settings, not returned.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(listOf("A", "B"), repository.nodeDao.getAll().map { it.name })
        // The round's summary is stored as JSON, where ok counts the subscriptions that synced (1
        // here) and failed lists the names of the rest.
        val last = JSONObject(AppSettings.getAutoUpdateLast())
        assertEquals(1, last.getInt("ok"))
        assertEquals("[\"Broken\"]", last.getJSONArray("failed").toString())
        // Only the subscription that never synced is due on the next run.
        assertEquals(listOf("Broken"), SubscriptionUpdater.runUpdate(repository, RecordSyncer(repository), System.currentTimeMillis())!!.failed)
    }

    @Test
    fun importsPastedTextAfterItsPreview() {
        val (vm, messages) = viewModel()
        val text = """{"outbounds":[
            {"type":"shadowsocks","tag":"J","server":"192.0.2.1","server_port":8388,"method":"aes-128-gcm","password":"pass"},
            {"type":"trojan","tag":"K","server":"192.0.2.4","server_port":443,"password":"pw"}]}"""
        // Pasting starts a parse into a preview plan, and nothing is stored until confirmPending.
        vm.onInputChanged(text)
        until { vm.subscriptionState.value?.plan != null }
        // The second value of each plan entry is whether the node is already stored; on the first
        // paste neither J nor K is.
        assertEquals(listOf(false, false), vm.subscriptionState.value!!.plan!!.nodes.map { it.second })
        // K unticked: only J is stored, as a local node.
        vm.toggleId(1)
        // Only ticked entries are stored, and toggleId(1) has unticked K.
        vm.confirmPending()
        until { vm.subscriptionState.value == null && vm.nodesFlow.value.isNotEmpty() }
        assertEquals(listOf("J" to null), vm.nodesFlow.value.map { it.name to it.subscriptionId })

        // Pasted again: J is known (shown unticked) and is not stored twice.
        vm.onInputChanged(text)
        until { vm.subscriptionState.value?.plan != null }
        assertEquals(listOf(true, false), vm.subscriptionState.value!!.plan!!.nodes.map { it.second })
        // On this paste K is ticked by default and J is not, so only K is added, which leaves J
        // then K.
        vm.confirmPending()
        until { vm.subscriptionState.value == null && vm.nodesFlow.value.size > 1 }
        assertEquals(listOf("J", "K"), vm.nodesFlow.value.map { it.name })
        until { messages.size == 2 }
        // Each confirm posts one message whose argument is the number of nodes added, 1 both
        // times.
        assertEquals(listOf(listOf(1), listOf(1)), messages.map { it.args })

        // A subscription URL is recognised as one at once.
        vm.onInputChanged(" $base/sub ")
        // No until is needed here: the URL is recognised at once, trimmed, with its host as the
        // suggested name.
        assertEquals(SubscriptionLink("$base/sub", "127.0.0.1"), vm.subscriptionState.value!!.subscription)
    }

    @Test
    fun savingAFilterRefreshesKeepingMatchedNodesAndDroppingTheSelectionOfRemovedOnes() {
        val (vm, _) = viewModel()
        vm.addSubscription("Sub", "$base/sub")
        // Until the first refresh is over (a second one is refused while it runs).
        until { vm.nodesFlow.value.size == 2 && vm.connectionFlow.value.isNotEmpty() && vm.busyIdsState.value.isEmpty() }
        // This destructuring relies on there being exactly two nodes, A then B.
        val (a, b) = vm.nodesFlow.value
        // B is selected so that its removal can be seen to clear the selection.
        vm.setSelectedTarget(PlainNode(b.id))
        until { vm.selectedItemState.value == PlainNode(b.id) }
        // The subscription page's filter: drop names holding "b", prefix the rest.
        ScreenTask(vm, vm.connectionFlow.value.single(), NodeFilter("X-", emptyList(), listOf(" B "), true), { }, 5).invoke()
        // Only A survives the filter, renamed with the X- prefix, and the selection that pointed
        // at the removed B becomes null.
        until { vm.nodesFlow.value.map { it.name } == listOf("X-A") && vm.selectedItemState.value == null }
        // A keeps its id, so the refresh updates a matched node in place instead of inserting it
        // again.
        assertEquals(a.id, vm.nodesFlow.value.single().id)
        // The saved selection is cleared as well as the in-memory one.
        assertEquals("", AppSettings.getSelectedTarget())
    }

    @Test
    fun installConfigLinkOpensTheSheetWhoseAddButtonAddsTheSubscription() {
        val url = "$base/sub"
        // The URL is percent-encoded into the query, and My%20Sub decodes to "My Sub", which the
        // notice is expected to hold.
        val link = "clash://install-config?url=" + java.net.URLEncoder.encode(url, "UTF-8") + "&name=My%20Sub"
        // The link arrives while the app is open (the home screen's composition is left out here).
        val activity = Robolectric.buildActivity(MainActivity::class.java).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        // newIntent hands over the link as onNewIntent would, on an activity that create and setup
        // were never run for.
        val vm = activity.viewModel
        // The link becomes an InstallLink notice holding the decoded URL and name.
        assertEquals(InstallLink(url, "My Sub"), vm.noticeState.value)
        // The sheet's add button, with the name field as the link prefilled it.
        SettingsAction(vm, { }, v0.d_2.P("My Sub", v0.O_2.U) as v0.U_2).invoke()
        // The add button clears the notice before the fetch completes.
        assertEquals(null, vm.noticeState.value)
        until { vm.nodesFlow.value.size == 2 && vm.connectionFlow.value.isNotEmpty() }
        assertEquals("My Sub", vm.connectionFlow.value.single().name)
    }

    @Test
    fun aSharedBareUrlOpensTheSubscriptionSheetWhoseAddButtonAddsItNamedByItsHost() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        // setup drives the activity through create, start and resume, so the home screen's
        // ComposeView exists for the lookup below.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val vm = activity.viewModel
        // Text another app shares (as a QR code's or a pasted text would): just the URL.
        activity.handleIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "$base/sub"))
        // Idling runs the main-thread work that the shared intent posted, so the sheet is in the
        // composition before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content view must be the ComposeView, or the cast throws.
        val composition = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        // The sheet's add button (addImportedSubscription).
        remembered(composition).filterIsInstance<ActionLambda>().first { it.kind == 5 }.invoke()
        until { vm.nodesFlow.value.size == 2 && vm.connectionFlow.value.isNotEmpty() }
        // No name came with the shared text, so the subscription is named by the URL's host,
        // 127.0.0.1.
        assertEquals("127.0.0.1", vm.connectionFlow.value.single().name)
        // Adding also closes the sheet by clearing subscriptionState.
        assertEquals(null, vm.subscriptionState.value)
    }

    @Test
    fun followsARedirectToAGzipBodyAndKeepsTheNodesWhenABodyHasNone() = runBlocking {
        // This var is captured by the /gz handler, so later requests get whatever body it holds
        // then.
        var body = clash
        // A 302 with a relative Location, which the client has to follow to /gz for the sync to
        // find nodes.
        server.createContext("/r") { ex -> ex.responseHeaders.add("Location", "/gz"); ex.sendResponseHeaders(302, -1); ex.close() }
        server.createContext("/gz") { ex ->
            ex.responseHeaders.add("Content-Encoding", "gzip")
            // A length of 0 makes the response chunked, because the gzip output's size is not
            // known up front.
            ex.sendResponseHeaders(200, 0)
            // Closing the GZIPOutputStream writes the gzip trailer and closes the response body
            // under it.
            GZIPOutputStream(ex.responseBody).use { it.write(body.toByteArray()) }
        }
        val repository = ConfigRepository.getInstance()
        val syncer = RecordSyncer(repository)
        // insertRecord returns the id that syncRecords takes.
        val id = syncer.insertRecord("R", "$base/r")
        // added counts the nodes stored: 2, for A and B.
        assertEquals(2, syncer.syncRecords(id).added)
        body = "no nodes here"
        // A body with no nodes makes syncRecords throw DecodeException.
        assertThrows(DecodeException::class.java) { runBlocking { syncer.syncRecords(id) } }
        // The failed decode leaves the earlier nodes in place.
        assertEquals(listOf("A", "B"), repository.nodeDao.getAll().map { it.name })
    }
}
