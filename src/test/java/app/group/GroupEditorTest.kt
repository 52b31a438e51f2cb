/*
 * Drives the group editor through a real MainActivity under Robolectric. The view model's
 * requestNewGroup opens a draft and the Nodes tab is composed. The test then looks up the handlers
 * that composition remembered, and uses them to type a name, pick field values, choose members and
 * save. Every step re-reads the remembered list, because a change recomposes the tab and can
 * replace its handlers. After the saved group is checked, a second draft with the same name must
 * be refused and left open. Cleanup deletes the two test nodes and any group named "Fast", so
 * later runs start empty.
 */
package app.group

import android.content.Intent
import app.config.Node
import app.config.delete
import app.config.insert
import app.main.MainViewActions
import app.main.MainViewModel
import app.main.UiText
import app.settings.ClickAction
import app.settings.SettingsActionHandler
import app.settings2.compose
import app.settings2.remembered
import app.ui.ActionLambda
import app.ui.NodesTab
import app.ui.ViewActions
import com.valrilin.android.R
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The group editor: a new group from the add sheet, its fields, its members, its save. */
@RunWith(RobolectricTestRunner::class)
class GroupEditorTest {
    /**
     * A fresh activity is built and set up for each test instance, and its view model backs both
     * the editor and the repository used in cleanup.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    private val vm = controller.get().viewModel
    /**
     * Two nodes with the fixed ids "node-id-a" and "node-id-b"; their list order is the member
     * order the assertions expect.
     */
    private val nodes = listOf("a", "b").map { Node("node-id-$it", "Node $it", "vless", "example.org", 443, "{}", null, 0L, 64) }

    @After
    fun close() {
        runBlocking {
            nodes.forEach { vm.repository.nodeDao.delete(it.id) }
            // Deletes by name rather than by id, because the saved group's id is only known from
            // the database.
            vm.groupsFlow.value.filter { it.group.name == "Fast" }.forEach { vm.repository.proxyGroupDao.delete(it.group.id) }
        }
        controller.pause().stop().destroy()
    }

    /**
     * Polls at most 100 times, 20 ms apart, idling the main looper each round (about two seconds).
     * It never fails by itself, so a timeout only shows in the assertion that follows.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

    /** The add sheet's "new group", then the editor in the Nodes tab: what it remembers. */
    private fun newGroupEditor(): () -> List<Any?> {
        // Calls requestNewGroup on vm through an ActionLambda instead of calling it directly.
        ActionLambda(0, vm, MainViewModel::class.java, "requestNewGroup", "requestNewGroup()V", 0, 1).invoke()
        val tab = controller.get().compose { NodesTab(vm) }
        idleUntil { vm.editingGroup.value != null }
        // The returned lambda idles the looper first so pending recomposition lands, then hands
        // back whatever the tab remembers at that moment.
        return { ShadowLooper.idleMainLooper(); remembered(tab) }
    }

    @Test
    fun newGroupIsEditedSavedWithItsMembersAndADuplicateNameIsRefused() {
        runBlocking { nodes.forEach { vm.repository.nodeDao.insert(it) } }
        idleUntil { vm.nodesFlow.value.size == 2 }
        var editor = newGroupEditor()
        // The kind-4 handler takes text, and "Fast" becomes the draft's name, as the assertion on
        // GroupDraft shows.
        editor().filterIsInstance<SettingsActionHandler>().single { it.kind == 4 }.invoke("Fast")
        // The updater with classId 0 and value 300 sets the interval field, which ends up as
        // testInterval 300 after the save.
        editor().filterIsInstance<DraftFieldUpdater>().first { it.classId == 0 && it.value == 300L }.invoke()
        // The updater with classId 1 and value 50 sets the field that ends up as tolerance 50.
        editor().filterIsInstance<DraftFieldUpdater>().first { it.classId == 1 && it.value == 50L }.invoke()
        editor().filterIsInstance<ClickAction>().first { it.value == "fallback" }.invoke()
        // Members: the picker opens on the draft's members, takes a pick and applies it.
        editor().filterIsInstance<MainViewActions>().single { it.actionIndex == 3 }.invoke()
        // Nodes are picked in list order, so the applied members read "node-id-a", "node-id-b".
        for (node in nodes) editor().filterIsInstance<app.settings.SelectionAction>().first { it.entry == node }.invoke()
        editor().filterIsInstance<app.session.ViewModelAction>().first { it.type == 4 }.invoke()
        // The id is still null because nothing has been saved yet.
        assertEquals(GroupDraft(null, "Fast", "fallback", "", 300L, 50L, nodes.map { it.id }, null), vm.editingGroup.value)

        // The tab holds exactly one ViewActions, the save; single() fails if that changes.
        editor().filterIsInstance<ViewActions>().single().invoke()
        // Waits for the two members as well as the name, so the memberIds check below sees the
        // finished save.
        idleUntil { vm.groupsFlow.value.any { it.group.name == "Fast" && it.memberIds.size == 2 } }
        val saved = vm.groupsFlow.value.single { it.group.name == "Fast" }
        assertEquals(listOf("Fast", "fallback", 300L, 50L), listOf(saved.group.name, saved.group.groupType, saved.group.testInterval, saved.group.tolerance))
        assertEquals(nodes.map { it.id }, saved.memberIds)
        // A successful save clears the draft.
        assertEquals(null, vm.editingGroup.value)

        editor = newGroupEditor()
        editor().filterIsInstance<SettingsActionHandler>().single { it.kind == 4 }.invoke("Fast")
        editor().filterIsInstance<ViewActions>().single().invoke()
        idleUntil { vm.errorState.value != null }
        // Saving a second "Fast" is refused with the name-exists message.
        assertEquals(UiText(R.string.mesh_error_name_exists), vm.errorState.value)
        // The refused draft stays open so it can be corrected.
        assertNotNull(vm.editingGroup.value)
    }
}
