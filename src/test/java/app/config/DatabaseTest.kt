/*
 * Exercises the app's database through the repository and its DAOs: row order, cascade deletes, a
 * migration from a hand-built first schema, and the traffic summaries by day and period. Tests
 * that use the static repository call resetData first, because its database outlives each test.
 * The migration test builds its own file and opens it with the app's database class. The traffic
 * test writes days directly, records today's traffic through TrafficRecorder, and reads it back
 * through RefreshStateAction.
 */
package app.config

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.mutableStateOf
import app.AppContext
import app.boxservice.TrafficRecorder
import app.main.MainViewModel
import app.rules.Period
import app.rules.RalsaVoConfigBuilder
import app.rules.TrafficSummary
import app.settings.RefreshStateAction
import app.settings2.AppSettings
import com.valrilin.android.data.ValrilinDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** valrilin.db: the DAOs the app calls, a migration from the first schema, the traffic days. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private fun node(id: String, subscriptionId: String?) =
        Node(id, id.uppercase(), "vless", "$id.example.org", 443, "{}", subscriptionId, 1L, 0)

    private fun ruleSet(id: String) = RuleSetRequest(id, id, "https://example.org/$id.srs", "proxy", true, null, null, "none", null, null, 0L, 1L)

    @Test
    fun daosKeepRowsInTheirOrderAndADeletedSubscriptionTakesItsNodes() = runBlocking {
        val repo = ConfigRepository.getInstance()
        repo.resetData()
        repo.subscriptionDao.insert(Subscription("sub-1", "Sub", "https://example.org/sub", null, 0, null, 1L))
        repo.nodeDao.replaceForSubscription("sub-1", listOf(node("node-a", "sub-1"), node("node-b", "sub-1")))
        // The saved order replaces the insert order and is flagged per subscription in the
        // settings store.
        repo.saveNodeOrder("sub-1", arrayListOf("node-b", "node-a"))
        assertEquals(listOf("node-b", "node-a"), repo.nodeDao.nodesForSubscription("sub-1").map { it.id })
        assertEquals("1", AppSettings.store.getString("node_order_manual:sub-1"))

        repo.proxyGroupDao.insert(ProxyGroup("grp-1", "G", "select", null, null, null, "node-a", 0L, 1L, 1L))
        repo.proxyGroupDao.replaceMembers("grp-1", listOf(ProxyGroupMember("grp-1", "node-b", 0), ProxyGroupMember("grp-1", "node-a", 1)))
        // Members come back in their stored positions, not in the order the nodes were inserted.
        assertEquals(listOf("node-b", "node-a"), repo.loadGroups().single().memberIds)

        val first = repo.insertRule("DOMAIN", "a.example.org", "proxy", true)
        repo.insertRule("DOMAIN", "b.example.org", "direct", true)
        // Raising the first rule's priority to 5 puts it after the second one, so rules are listed
        // by ascending priority.
        repo.ruleDao.updatePriority(first, 5L)
        assertEquals(listOf("b.example.org", "a.example.org"), repo.ruleDao.getAll().map { it.pattern })

        NodeSyncWork().addRuleSet(repo, ruleSet("rs-1"))
        NodeSyncWork().addRuleSet(repo, ruleSet("rs-2"))
        // Rule sets added one after another get priorities 0 and 1 in the order they were added.
        assertEquals(listOf(0L, 1L), repo.getRuleSetsOrdered().map { it.priority })

        repo.deleteSubscription("sub-1")
        assertEquals(emptyList<Node>(), repo.nodeDao.getAll())
        // Deleting the subscription removes its nodes, and with them the group's members, while
        // the group itself remains.
        assertEquals(emptyList<String>(), repo.loadGroups().single().memberIds)
    }

    @Test
    fun databaseOfTheFirstSchemaMigratesKeepingItsNodes() = runBlocking {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("old.db")
        path.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(path, null).apply {
            execSQL("CREATE TABLE `subscriptions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `last_updated_at` INTEGER, `node_count` INTEGER NOT NULL DEFAULT 0, `user_info` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `nodes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `protocol` TEXT NOT NULL, `server` TEXT NOT NULL, `port` INTEGER NOT NULL, `params` TEXT NOT NULL, `subscription_id` TEXT, `latency_ms` INTEGER, `last_tested_at` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subscription_id`) REFERENCES `subscriptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            execSQL("CREATE INDEX `idx_nodes_subscription` ON `nodes` (`subscription_id`)")
            // The created_at values 5 and 3 are chosen so that migration orders node-b before
            // node-a.
            execSQL("INSERT INTO nodes VALUES ('node-a', 'A', 'vless', '[::1]', 443, '{}', NULL, NULL, NULL, 5)")
            execSQL("INSERT INTO nodes VALUES ('node-b', 'B', 'vless', 'b.example.org', 443, '{}', NULL, NULL, NULL, 3)")
            // Setting the SQLite user version marks the file as the first schema, so the open that
            // follows migrates it.
            version = 1
            close()
        }
        val database = AppContext.databaseBuilder(AppContext.context(), ValrilinDatabase::class.java, "old.db").b() as ValrilinDatabase
        val repo = ConfigRepository(database)
        // After migration the nodes follow created_at, get positions 0 and 1, and the bracketed
        // IPv6 server loses its brackets.
        assertEquals(listOf("node-b" to "b.example.org", "node-a" to "::1"), repo.nodeDao.getAll().map { it.id to it.server })
        assertEquals(listOf(0, 1), repo.nodeDao.getAll().map { it.position })
        repo.insertRule("DOMAIN", "example.org", "proxy", true)
        NodeSyncWork().addRuleSet(repo, ruleSet("rs-1"))
        // Rules and rule sets can be written to the migrated file.
        assertEquals(1, repo.ruleDao.getAll().size)
        assertEquals(1, repo.getRuleSetsOrdered().size)
        database.close()
    }

    @Test
    fun recordedTrafficIsAddedUpPerDayAndPeriod() {
        val vm = MainViewModel()
        val repo = vm.repository
        val summary = mutableStateOf<TrafficSummary?>(null)
        // Runs the refresh for one period and returns the summary it wrote into the shared state.
        fun summaryOf(period: Period) = runBlocking { RefreshStateAction(vm, mutableStateOf(period), summary).run(); summary.value!! }
        runBlocking {
            repo.resetData()
            repo.nodeDao.insert(node("node-t01", null))
            repo.saveTraffic(TrafficDay(LocalDate.now().minusMonths(1).withDayOfMonth(3).toString(), "node-t01", "T", null, 5L, 5L))
            // node-t02 and node-t03 have no node rows, yet their days still count in the totals
            // under their saved names.
            repo.saveTraffic(TrafficDay(LocalDate.now().minusMonths(1).withDayOfMonth(2).toString(), "node-t02", "U", null, 20L, 20L))
            repo.saveTraffic(TrafficDay(LocalDate.now().minusMonths(1).withDayOfMonth(4).toString(), "node-t03", "S", null, 20L, 20L))
            val recorder = TrafficRecorder(repo)
            repeat(2) {
                // Two flushes of 100 up and 50 down give today's 200 and 100, a total of 300; the
                // direct entry's 7 and 7 appear in none of today's figures.
                recorder.pending[RalsaVoConfigBuilder.nodeTag("NODE-T01", "node-t01")] = 100L to 50L
                recorder.pending["direct"] = 7L to 7L
                recorder.flush()
            }
        }
        val today = summaryOf(Period.Today)
        assertEquals(200L to 100L, today.upload to today.download)
        assertEquals(listOf(LocalDate.now().toString() to 300L), today.days.map { it.day to it.bytes })
        val lastMonth = summaryOf(Period.LastMonth)
        // Last month's sum is 10 from T plus 40 each from U and S.
        assertEquals(90L, lastMonth.upload + lastMonth.download)
        assertEquals(LocalDate.now().minusMonths(1).lengthOfMonth(), lastMonth.days.size)
        // Days by date; nodes by bytes, the larger first, equal ones by name.
        assertEquals(listOf(0L, 40L, 10L, 40L), lastMonth.days.take(4).map { it.bytes })
        // S and U tie at 40, and S comes before U by name.
        assertEquals(listOf("S" to 40L, "U" to 40L, "T" to 10L), lastMonth.nodes.map { it.name to it.bytes })
    }

    @Test
    fun membersThatCannotBeStoredLeaveTheGroupItsOldOnes() = runBlocking {
        val repo = ConfigRepository.getInstance()
        repo.resetData()
        repo.nodeDao.insert(node("node-k", null))
        repo.proxyGroupDao.insert(ProxyGroup("grp-k", "K", "select", null, null, null, null, 0L, 1L, 1L))
        repo.proxyGroupDao.replaceMembers("grp-k", listOf(ProxyGroupMember("grp-k", "node-k", 0)))
        // A node deleted meanwhile: its foreign key refuses the new list, and the stored one stays.
        assertTrue(runCatching { repo.proxyGroupDao.replaceMembers("grp-k", listOf(ProxyGroupMember("grp-k", "node-gone", 0))) }.isFailure)
        // The failed replace leaves the stored member list unchanged, so the whole replace either
        // takes effect or does not.
        assertEquals(listOf("node-k"), repo.loadGroups().single().memberIds)
    }
}
