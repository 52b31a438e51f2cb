/*
 * Serves rule-set files from a local HttpServer and checks adding, refusing, refreshing and
 * deleting rule sets. It does this through the routing UI functions and the rule-set loader, and
 * also runs the scheduled update worker. fetched counts requests to /list.yaml, so a refresh shows
 * up as a second download. The routes cover a YAML payload with two rules, a 404, and a response
 * that declares a length above the size limit. Each downloaded set is written to files/rule-sets
 * as its id plus ".json".
 */
package app.rules

import app.config.RuleSetRequest
import app.main.MainViewModel
import app.routing.ui.addRuleSet
import app.routing.ui.deleteRuleSet
import app.routing.ui.refreshRuleSet
import com.sun.net.httpserver.HttpServer
import com.valrilin.android.R
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RuleSetsTest {
    /**
     * Port 0 lets the system pick a free port, and base reads the bound port each time.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"
    /**
     * Volatile because the server's handler thread increments the counter while the test thread
     * reads it.
     */
    @Volatile private var fetched = 0

    @Before
    fun serve() {
        server.createContext("/list.yaml") { ex ->
            fetched++
            val bytes = "payload:\n  - DOMAIN-SUFFIX,example.com\n  - '+.example.org'\n".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // A length of -1 sends the 404 with no body.
        server.createContext("/missing") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        // Declares more than the 32 MiB a rule set may have.
        server.createContext("/big") { ex -> ex.sendResponseHeaders(200, 40_000_000); ex.close() }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    // The routing tab's add dialog (RoutingActions.addRuleSet), a row's refresh and delete, on the
    // view model.
    @Test
    fun addByUrlRefuseAFailedDownloadAndDelete() {
        val viewModel = MainViewModel()
        val repository = viewModel.repository
        // Resetting first lets single() see only the set added here.
        runBlocking { repository.resetData() }
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "rule-sets")
        val added = ArrayList<Boolean>()
        // The callback gets true or false for success, and added collects the results in order.
        addRuleSet(viewModel, "$base/list.yaml", "", "PROXY") { added += it }
        idleUntil { added.size == 1 }
        val set = runBlocking { repository.getRuleSetsOrdered() }.single()
        assertEquals(listOf(true), added)
        // With an empty name, the set takes the URL's last path segment.
        assertEquals("list.yaml", set.name)
        assertEquals(2L, set.ruleCount)
        assertTrue(File(dir, "${set.id}.json").readText().contains("example.org"))

        // A refused download ends in its message.
        addRuleSet(viewModel, "$base/big", "x", "DIRECT") { added += it }
        idleUntil { added.size == 2 }
        assertEquals(false, added[1])
        // The second event is the refusal of the oversized download.
        val messages = runBlocking { viewModel.eventFlow.take(2).toList() }
        assertEquals(R.string.error_rule_set_too_big, messages[1].title.resId)
        // Calling the loader directly exposes the thrown ProblemException and its code, which
        // includes the HTTP status.
        val failure = runCatching { runBlocking { viewModel.ruleSetLoader.addRuleSet("$base/missing", "x", "DIRECT") } }
        assertEquals("RULE_SET_DOWNLOAD: HTTP 404", (failure.exceptionOrNull() as ProblemException).code)
        // Neither failed download added a row.
        assertEquals(1, runBlocking { repository.getRuleSetsOrdered() }.size)

        refreshRuleSet(viewModel, set.id)
        // The refresh counts as done once the set's id is no longer in selectedNodeState; by then
        // /list.yaml has been fetched twice.
        idleUntil { set.id !in viewModel.selectedNodeState.value }
        assertEquals(2, fetched)
        deleteRuleSet(viewModel, set.id)
        idleUntil { !File(dir, "${set.id}.json").exists() }
        assertTrue(runBlocking { repository.getRuleSetsOrdered() }.isEmpty())
    }

    // The periodic "rule-set-update" work that the app schedules at start refreshes a set not
    // downloaded for a day.
    @Test
    fun theScheduledUpdateRefreshesAStaleSet() = runBlocking {
        val repository = app.config.ConfigRepository.getInstance()
        // Starts as a set with format "none", which the worker must replace with a fresh download.
        repository.insertRuleSet(RuleSetRequest("stale-1", "old", "$base/list.yaml", "DIRECT", true, null, null, "none", 0L, null, 0L, 0L))
        // doWork runs to completion inside this runBlocking.
        scheduledWorker("rule-set-update").doWork()
        val row = repository.getRuleSet("stale-1")!!
        // After the refresh the set is parsed as "source" with the payload's two rules.
        assertEquals("source", row.format)
        assertEquals(2L, row.ruleCount)
    }
}
