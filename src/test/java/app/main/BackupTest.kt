/*
 * Exercises backup export, preview, restore and reset on a MainViewModel. The page tests also use
 * a real MainActivity with the backup screen composed. Results arrive asynchronously: messages
 * come through the view model's event channel and the restore preview through testResultState. The
 * helpers therefore poll the main looper until each value appears. Page.pick presses an
 * ExportLauncher and answers the document picker with backup.json's Uri, so export writes to that
 * file and restore reads from it. The checks after a restore show new row ids with the references
 * between subscriptions, nodes, groups and rules carried over.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.currentComposer
import app.settings.BackupScreens
import app.settings.ExportLauncher
import app.settings2.compose
import app.settings2.remembered
import app.ui.ToggleTask
import com.valrilin.android.ui.MainActivity
import org.robolectric.Robolectric
import android.os.Looper
import app.boxservice.RalsaVoManager
import app.config.Node
import app.config.Subscription
import app.config.getAll
import app.config.insert
import app.config.replaceForSubscription
import app.rules.Parts
import app.rules.ProxyGroupInput
import app.rules.Summary
import app.settings2.AppSettings
import app.ui.exportBackup
import app.ui.importFile
import app.ui.resetAll
import app.ui.restoreBackup
import com.valrilin.android.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backup page: export to a document, preview and restore a picked file, refusals, reset. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val context = RuntimeEnvironment.getApplication()
    private val vm = MainViewModel()
    /**
     * Every test reads and writes this one file in the app's files directory.
     */
    private val file = File(context.filesDir, "backup.json")
    private val uri = Uri.fromFile(file)

    /**
     * Tries up to 500 times: it idles the main looper, returns the first non-null value, and
     * otherwise sleeps 10 ms. Past about five seconds of sleeping it throws.
     */
    private fun <T : Any> await(get: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * tryReceive takes one queued event without suspending, so each call uses up one message.
     * Callers that only need the next message therefore call it to drain the one before.
     */
    private fun message(model: MainViewModel = vm) = await { model.eventChannel.tryReceive().getOrNull() }.title.resId

    /** The backup page in the app; [pick] presses one of its buttons and answers the picker with the file. */
    private inner class Page {
        /**
         * The page builds its own activity, so its view model is separate from the outer vm; page
         * tests read messages with message(page.vm).
         */
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val vm = activity.viewModel
        /**
         * The composition keeps the handlers that pick and the import test look up with
         * remembered().
         */
        val composition = activity.compose { BackupScreens.RestoreScreen(vm, {}, currentComposer as v0.o_2, 0) }

        /** Kind 0: export (create a document); 1: restore from a file (open a document). */
        fun pick(kind: Int) {
            // Exactly one ExportLauncher exists per variant: 0 exports and 1 restores.
            remembered(composition).filterIsInstance<ExportLauncher>().single { it.variant == kind }.invoke()
            // Robolectric records the picker the launcher started instead of showing it.
            val started = shadowOf(activity).nextStartedActivityForResult
            // Answering RESULT_OK with the backup Uri hands that file to the launcher, whichever
            // document kind was asked for.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    private fun preview(): Summary {
        // importFile reads the file and publishes a RestoreState into testResultState, which await
        // then waits for.
        importFile(vm, context.contentResolver, uri, file.name)
        return await { vm.testResultState.value as RestoreState? }.summary
    }

    /**
     * The saved counts are listed in a fixed order: subscriptions, nodes, groups, rules.
     */
    private fun Summary.saved() = listOf(subscriptionsSaved, nodesSaved, groupsSaved, rulesSaved)

    @Test
    fun backupWrittenToADocumentReplacesTheRowsAndAMergeWouldAddNothing() {
        val repo = vm.repository
        // Seeds one subscription owning node-a, a standalone node-b chained through node-a, a
        // manual node order and one rule.
        runBlocking {
            repo.resetData()
            repo.subscriptionDao.insert(Subscription("sub-1", "Sub", "https://example.org/sub", null, 0, null, 1L))
            repo.nodeDao.replaceForSubscription("sub-1", listOf(Node("node-a", "A", "vless", "a.example.org", 443, "{}", "sub-1", 1L, 0)))
            repo.nodeDao.insert(Node("node-b", "B", "shadowsocks", "b.example.org", 8388, "{\"via\":\"node:node-a\"}", null, 1L, 0))
            repo.saveNodeOrder("sub-1", arrayListOf("node-a"))
            repo.insertRule("DOMAIN", "example.org", "proxy", true)
        }
        // Waits until both nodes are visible to the view model before a group refers to them.
        await { vm.nodesFlow.value.size.takeIf { it == 2 } }
        // Creates group "G" with members node-b then node-a and node-a selected, so the restore
        // must remap both the member list and the selection.
        runBlocking { GroupSelectUpdate(vm, ProxyGroupInput("G", "select", null, null, null, listOf("node-b", "node-a"), "node-a"), null) {} }
        assertEquals(R.string.mesh_group_created, message())

        exportBackup(vm, Parts(true, true, true, true), context.contentResolver, uri)
        // Drains the export's message so the next message() call does not read it.
        message()
        assertEquals("valrilin-backup", JSONObject(file.readText()).getString("format"))

        // This rule is added after the export and is absent from the file; the single-rule check
        // after the restore shows it gone.
        runBlocking { repo.insertRule("DOMAIN", "extra.example.org", "direct", true) }
        // Every row in the file is already present, so the preview counts zero saves in each of
        // the four places.
        assertEquals(listOf(0, 0, 0, 0), preview().saved())
        // Restores with true, as the test's name says, by replacing the rows.
        restoreBackup(vm, vm.testResultState.value as RestoreState, true)
        await { true.takeIf { vm.testResultState.value == null } }
        runBlocking {
            val sub = repo.subscriptionDao.getAll().single()
            // The manual node order is restored under the new subscription's key.
            assertEquals("1", AppSettings.store.getString("node_order_manual:${sub.subscriptionId}"))
            val (a, b) = repo.nodeDao.getAll().sortedBy { it.name }
            assertEquals(sub.subscriptionId, a.subscriptionId)
            // Restored nodes get new ids, so "node-a" no longer exists.
            assertFalse(a.id == "node-a")
            // B's via now points at A's new id, a worked example of the remapping.
            assertEquals("node:${a.id}", JSONObject(b.params).getString("via"))
            val group = repo.loadGroups().single()
            // Member order and the selected node follow the new ids: B then A, with A selected.
            assertEquals(listOf(b.id, a.id), group.memberIds)
            assertEquals(a.id, group.group.selectedNodeId)
            // Only the exported rule remains; the extra one was replaced away.
            assertEquals("example.org", repo.ruleDao.getAll().single().pattern)
        }
    }

    @Test
    fun backupPageExportsToThePickedDocumentAndRestoresAPickedFileWithoutAName() {
        val page = Page()
        // Deleting the file first means the read-back proves this export wrote it.
        file.delete()
        page.pick(0)
        // The export reports with the message asserted here.
        assertEquals(R.string.NTP_CONNECTED, message(page.vm))
        assertEquals("valrilin-backup", JSONObject(file.readText()).getString("format"))

        // A file Uri has no display name: the preview shows without one, and its import button
        // (merge) restores.
        page.pick(1)
        val preview = await { page.vm.testResultState.value as RestoreState? }
        assertNull(preview.fileName)
        // One more idle lets the preview's buttons compose before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The kind-2 ToggleTask is the preview's import button.
        remembered(page.composition).filterIsInstance<ToggleTask>().single { it.kind == 2 }.invoke()
        await { true.takeIf { page.vm.testResultState.value == null } }
    }

    @Test
    fun fileThatIsNotJsonOfAnotherFormatOrANewerVersionOrEmptyIsRefusedWithItsMessage() {
        val page = Page()
        // Each pair holds a file's content and the refusal it must produce. A JSON file of another
        // format, and a newer version (2), get different messages, and an empty file has its own
        // message.
        for ((text, refusal) in listOf(
            "not a backup" to R.string.backup_invalid,
            "{\"format\":\"other\",\"version\":1}" to R.string.backup_invalid,
            "{\"format\":\"valrilin-backup\",\"version\":2}" to R.string.backup_unreadable,
            "" to R.string.import_file_empty,
        )) {
            file.writeText(text)
            page.pick(1)
            // The file text is the assertion message, so a failure names the case.
            assertEquals(text, refusal, message(page.vm))
        }
        // A refused file leaves no preview behind.
        assertNull(page.vm.testResultState.value)
    }

    @Test
    fun resetEmptiesTheTablesSettingsRuleSetsAndCache() {
        // Sets non-default settings, a rule-set file and a core cache file, so reset has something
        // to clear in each place.
        AppSettings.setLanSharePort(9000)
        AppSettings.setSelectedTarget("node:node-a")
        val ruleSets = File(context.filesDir, "rule-sets").apply { mkdirs(); resolve("a.srs").writeText("a") }
        val cache = File(RalsaVoManager.workingDir(), "cache.db").apply { parentFile!!.mkdirs(); writeText("c") }
        runBlocking { vm.repository.insertRule("DOMAIN", "example.org", "proxy", true) }
        resetAll(vm)
        // Reset reports with message_target_cleared.
        assertEquals(R.string.message_target_cleared, message())
        // The LAN share port goes back to 7890.
        assertEquals(7890, AppSettings.getLanSharePort())
        assertEquals("", AppSettings.getSelectedTarget())
        // Both the rule-set directory and the cache file are removed.
        assertFalse(ruleSets.exists() || cache.exists())
        assertEquals(0, runBlocking { vm.repository.ruleDao.getAll() }.size)
    }
}
