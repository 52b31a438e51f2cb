/*
 * Starts MainActivity with the leanback feature declared, so the app shows its TV home. The tests
 * then use remembered() to pull callbacks and state holders out of the composed pages and call
 * them as a key press or click would. Every test uses one activity, built when the instance is
 * created and destroyed in close(). Tests that change the node list poll the view model's flows
 * while idling the main looper, because those flows update asynchronously after the database
 * write.
 */
package app.session

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.config.Node
import app.config.delete
import app.config.getAll
import app.config.insert
import app.settings2.AppSettings
import app.settings2.compose
import app.settings2.remembered
import app.ui.ToggleTask
import com.valrilin.android.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** TV mode: the launcher start on a leanback device, the TV pages, the node picker's digit keys. */
@RunWith(RobolectricTestRunner::class)
class TvTest {
    private val controller = run {
        // The feature is declared inside the same initializer, before buildActivity, because the
        // activity reads it during setup.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    }
    private val activity = controller.get()
    private val vm = activity.viewModel

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun tvHomeTakesTextFromTheLanImportAndItsPagesSaveTheSettings() {
        // The TV home is the ComposeView that is the first child of the content view.
        val home = remembered((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!)
        // The TV home's import callback: the text a phone sent goes to the import input.
        home.filterIsInstance<ReceivedCallback>().first().invoke("vless://id@example.org:443#Tokyo", "Phone")
        assertEquals("vless://id@example.org:443#Tokyo", vm.subscriptionFlow.value!!.text)

        val autoConnect = AppSettings.getAutoConnect()
        // Invoking the first ToggleTask of kind 4 has to flip the stored auto-connect value, so
        // the assertion compares it with the value read before the call.
        remembered(activity.compose { SettingsPage(vm) }).filterIsInstance<ToggleTask>().first { it.kind == 4 }.invoke()
        assertEquals(!autoConnect, AppSettings.getAutoConnect())

        // Per-app page: "only the selected apps" is saved as per-app mode 2.
        remembered(activity.compose { PerAppPage(vm) }).filterIsInstance<app.ui.ActionTask>().first { it.kind == 11 && it.first == FilterMode.Only }.invoke()
        // The per-app settings are read only after the main looper has run the queued work.
        ShadowLooper.idleMainLooper()
        assertEquals(true to 2, AppSettings.getPerAppProxyEnabled() to AppSettings.getPerAppProxyMode())
    }

    @Test
    fun tvHomeWithoutNodesServesItsLanImportPageOnTheFirstLocalAddress() {
        // Deleting every node puts the TV home into its empty state.
        runBlocking { vm.repository.nodeDao.getAll().forEach { vm.repository.nodeDao.delete(it.id) } }
        // Up to 100 polls 20 ms apart, about two seconds, until the flow shows no nodes; a timeout
        // does not fail here, and the later assertion catches it instead.
        repeat(100) { if (vm.nodesFlow.value.isNotEmpty()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        val home = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        // Idles the looper before each read so that it sees recomposed state, and returns null
        // while no SessionState is remembered yet.
        fun state() = run { ShadowLooper.idleMainLooper(); remembered(home).filterIsInstance<SessionState>().firstOrNull()?.state?.value }
        // Waits while there is no state yet or it is still ComposableFunctions; state() runs twice
        // per pass, so each check idles the looper again.
        repeat(200) { if (state() == null || state() == app.tvqr.ui.ComposableFunctions) Thread.sleep(20) }
        // The page is served on the first private IPv4 address (LoadListSuspend), or the card says there is none.
        val host = app.rules.LocalAddresses.localIpv4Addresses().firstOrNull() as String?
        if (host == null) assertEquals(NoLanAddress, state()) else assertTrue((state() as ReadyState).url.startsWith("http://$host:"))
    }

    @Test
    fun tvPromptWaitsForItsAnswerAndHandsItToItsAction() {
        val home = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        val answers = ArrayList<Any?>()
        // Both prompts are queued before the looper runs, and each carries its own callback that
        // appends its answer to answers.
        repeat(2) { vm.eventChannel.trySend(app.main.ConfirmDialogState(app.main.UiText(2131755062), app.main.UiText(2131755036), { answers += it })) }
        // Confirm the first prompt, cancel the second: each answer reaches its own action.
        for (button in listOf(0, 1)) {
            // Idling before each lookup lets the current prompt be composed before its button is
            // looked up.
            ShadowLooper.idleMainLooper()
            remembered(home).filterIsInstance<BooleanSetterAction>().first { it.index == button }.invoke()
        }
        ShadowLooper.idleMainLooper()
        // The answers arrive in sending order, one for each prompt, which shows each prompt was
        // answered separately.
        assertEquals(listOf<Any?>(true, false), answers)
    }

    @Test
    fun nodePickerGroupsByCountryAndDigitKeysPickTheNthNode() {
        // Sections by country come first: the Tokyo node, stored second, is key 1.
        val nodes = listOf("Node a", "Tokyo b").map { Node("node-id-${it.last()}", it, "vless", "example.org", 443, "{}", null, 0L, 64) }
        runBlocking { nodes.forEach { vm.repository.nodeDao.insert(it) } }
        // Waits until both inserts have reached the flow the picker reads.
        repeat(100) { if (vm.nodesFlow.value.size < 2) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        val switched = ArrayList<Any?>()
        val picker = remembered(activity.compose { app.ui.compose.UiUtils.TunnelListScreen(vm, {}, B4.c_2 { switched += it }, androidx.compose.runtime.currentComposer as v0.o_2, 0) })
        val keys = picker.filterIsInstance<KeyEventHandler>().single()
        // The handler returns true when it consumes the key press.
        assertEquals(true, keys.invoke(Y0.c_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))))
        // Pressing 1 picks the Tokyo node and stores it as "node:" followed by its id.
        assertEquals("node:node-id-b", AppSettings.getSelectedTarget())
        assertEquals(listOf("Tokyo b"), switched)
        runBlocking { nodes.forEach { vm.repository.nodeDao.delete(it.id) } }
    }
}
