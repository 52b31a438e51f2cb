/*
 * Robolectric tests that start MainActivity and drive the settings screens by pulling callback
 * objects out of what remembered returns for a composition and invoking them, as a tap would. Each
 * test then reads back AppSettings, the view model's states and flows, or the intents and
 * clipboard the shadows recorded. JUnit builds a new instance for every test method, so the field
 * initializers start a fresh activity each time, and close tears it down afterwards. State changes
 * only show after the main looper runs, which is why most steps are followed by
 * ShadowLooper.idleMainLooper() or by a bounded polling loop.
 */
package app.settings2

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.main.MainTab
import app.rules.AppInfo
import app.rules.Direction
import android.content.pm.PackageInfo
import app.settings.Destination
import app.settings.DeviceType
import app.settings.SelectionAction
import app.settings.SettingsActionHandler
import app.settings.ToggleAction
import app.ui.ToggleTask
import app.settings.SettingsNavigationAction
import app.settings.TabSelectAction
import app.ui.ActionDispatcher
import com.valrilin.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings tab: the main page's rows, the sub-pages, LAN sharing, per-app proxy and system pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    /**
     * setup() takes the activity through create, start and resume, so the view model and the main
     * composition exist before any test body runs.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    private val activity = controller.get()
    /**
     * Every screen composed below gets this same view model, so writes made through one screen's
     * callbacks are what the assertions read back from vm.
     */
    private val vm = activity.viewModel

    @After
    fun close() {
        // Pause, stop and destroy follow the lifecycle order the controller needs, so no activity
        // outlives its test.
        controller.pause().stop().destroy()
    }

    @Test
    fun mainPageRowsWriteTheSettingsAndOpenTheSubPages() {
        // Collects every Destination the screen passes to its navigation callback, so the whole
        // set can be compared once all the navigation rows have been invoked.
        val opened = ArrayList<Destination>()
        val page = remembered(activity.compose { SettingsScreens.SettingsScreen(vm) { opened += it } })
        // single throws when no dispatcher or more than one has the kind, so a kind that stops
        // being unique fails here instead of invoking the wrong row.
        fun row(kind: Int) = page.filterIsInstance<ActionDispatcher>().single { it.kind == kind }
        // Following the assertion's order, kind 5 writes the theme, 9 the log level, 7 the
        // auto-update hours, 3 the route direction and 1 the app-update check.
        row(5).invoke("dark")
        row(9).invoke("debug")
        row(7).invoke(6)
        row(3).invoke(Direction.ChinaDirect)
        row(1).invoke(false)
        // Direction.ChinaDirect is expected back from getRouteDirection as the string
        // china-direct, so the row stores the direction's string form rather than the enum.
        assertEquals(listOf("dark", "debug", 6, "china-direct", false),
            listOf(AppSettings.getThemeMode(), AppSettings.getLogLevel(), AppSettings.getAutoUpdateHours(), AppSettings.getRouteDirection(), AppSettings.getAppUpdateAutoCheck()))
        // The theme write also has to reach uiFlow, not only the stored setting.
        assertEquals("dark", vm.uiFlow.value.themeMode)

        // Invokes every TabSelectAction on the page. The set comparison ignores order and repeats,
        // so a missing destination fails the test but two rows opening the same page do not.
        page.filterIsInstance<TabSelectAction>().forEach { it.invoke() }
        assertEquals(setOf(Destination.Traffic, Destination.Backup, Destination.SendTv, Destination.PerApp, Destination.Lan, Destination.Connections, Destination.Logs), opened.toSet())
    }

    @Test
    fun eachSubPageComposesAndTheLanRequestOpensTheLanPage() {
        // drawCurrentStep holds the current Destination itself, so the test has to find that state
        // among the remembered values instead of passing one in.
        val tab = activity.compose { SettingsScreens.drawCurrentStep(vm, {}) }
        // The first remembered MutableState whose value equals Destination.Main is taken as the
        // page selector, and writing to it below switches the page that is drawn.
        @Suppress("UNCHECKED_CAST")
        val screen = remembered(tab).filterIsInstance<MutableState<*>>().first { it.value == Destination.Main } as MutableState<Destination>
        // True once some remembered state holds a list whose first item is a String. This is how
        // the licence paragraphs show up after they have been read.
        fun notices() = remembered(tab).any { ((it as? MutableState<*>)?.value as? List<*>)?.firstOrNull() is String }
        // Every Destination is composed in turn, so a page that throws while composing fails this
        // test.
        for (page in Destination.entries) {
            screen.value = page
            // Idling lets the composition redraw with the new page before the next one is set.
            ShadowLooper.idleMainLooper()
            // The licences page reads its paragraphs from the assets.
            if (page == Destination.Licenses) {
                // Polls up to 100 times, sleeping 20 ms and idling whenever the paragraphs are not
                // there yet. The wait is therefore about two seconds at most, and the assertion
                // after it fails if they never arrive.
                repeat(100) { if (!notices()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
                assertTrue(notices())
            }
        }

        screen.value = Destination.Main
        ShadowLooper.idleMainLooper()
        // Setting the flag while the main page is shown is the LAN request. The screen must answer
        // by opening Destination.Lan and putting the flag back to false, and the pair below checks
        // both in one assertion.
        vm.proxyTestingState.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(Destination.Lan to false, screen.value to vm.proxyTestingState.value)
    }

    @Test
    fun resetRowAsksFirstAndItsConfirmResetsTheData() {
        // A non-default port is stored first, so the reset shows as the port going from 9000 to
        // 7890, and only after confirmation.
        AppSettings.setLanSharePort(9000)
        val page = activity.compose { SettingsScreens.SettingsScreen(vm) {} }
        // The row opens the confirmation; nothing is reset before it is confirmed.
        remembered(page).filterIsInstance<Function0<*>>().single { it.javaClass.name.startsWith("app.settings2.SettingsScreens") }.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(9000, AppSettings.getLanSharePort())
        // While the dialog is composed, its confirm button is the ToggleTask of kind 3.
        remembered(page).filterIsInstance<ToggleTask>().single { it.kind == 3 }.invoke()
        // Waits, at most 100 polls of 20 ms, until the port is back at 7890 and no ToggleTask is
        // remembered. The second condition means the dialog has left the composition.
        repeat(100) { if (AppSettings.getLanSharePort() != 7890 || remembered(page).any { it is ToggleTask }) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(7890, AppSettings.getLanSharePort())
        assertTrue(remembered(page).none { it is ToggleTask })
    }

    @Test
    fun theManifestsVersionShowsInTheHeaderAndOnTheAboutPage() {
        // The started app's Settings tab.
        val home = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).composition!!
        // Writes MainTab.Settings into the first remembered v0.U_2 whose value is a MainTab, which
        // puts the started app on its Settings tab.
        remembered(home).filterIsInstance<v0.U_2>().first { it.value is MainTab }.value = MainTab.Settings
        ShadowLooper.idleMainLooper()
        // The PackageInfo is held in a remembered state that stays empty until loaded, hence the
        // polling below.
        fun info() = remembered(home).firstNotNullOfOrNull { (it as? MutableState<*>)?.value as? PackageInfo }
        repeat(100) { if (info() == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        // versionCode is deprecated on newer API levels in favour of longVersionCode, so the
        // suppression is needed. Pairing the two values means one assertion checks both against
        // the manifest.
        @Suppress("DEPRECATION")
        assertEquals("0.2.9" to 87, info()!!.versionName to info()!!.versionCode)

        // The About row's click sets the page's showAbout, remembered just before the package info.
        @Suppress("UNCHECKED_CAST")
        val about = remembered(home).let { it[it.indexOfFirst { s -> (s as? MutableState<*>)?.value is PackageInfo } - 1] } as MutableState<Boolean>
        about.value = true
        ShadowLooper.idleMainLooper()
        // About's platform choice; the other platform's rows add the package and the version.
        @Suppress("UNCHECKED_CAST")
        val platform = remembered(home).filterIsInstance<MutableState<*>>().single { it.value is DeviceType } as MutableState<DeviceType>
        // No ActionDispatcher is remembered while About is shown, so the main page's rows have
        // left the composition.
        assertTrue(remembered(home).none { it is ActionDispatcher })
        // Choosing the last DeviceType entry makes About compose that platform's rows, and idling
        // surfaces any failure in drawing them.
        platform.value = DeviceType.entries.last()
        ShadowLooper.idleMainLooper()

        // Its back brings the main page back, its rows composed again.
        about.value = false
        ShadowLooper.idleMainLooper()
        // Once About closes, no DeviceType state remains, so its choice does not outlive the page.
        assertTrue(remembered(home).none { (it as? MutableState<*>)?.value is DeviceType })
        // Invoking the theme row (kind 5) shows that the main rows are composed again and still
        // write to AppSettings.
        remembered(home).filterIsInstance<ActionDispatcher>().single { it.kind == 5 }.invoke("dark")
        assertEquals("dark", AppSettings.getThemeMode())
    }

    @Test
    fun lanShareGetsAPasswordTakesOnlyAPortInRangeAndSharesItsLink() {
        // Switched on for the first time (off, no password stored): a password is made.
        vm.updateLanShare(enabled = false)
        // The key is removed from the store directly, leaving no password at all. The 10-character
        // password checked below therefore cannot be a leftover from an earlier test.
        AppSettings.store.remove("lan_share_password")
        // Both callbacks are empty lambdas, so any navigation the page asks for goes nowhere.
        val lan = activity.compose { SettingsScreens.ConnectionsScreen(vm, {}) {} }
        // Invoking the switch's handler (SettingsActionHandler kind 0) with true turns LAN sharing
        // on.
        remembered(lan).filterIsInstance<SettingsActionHandler>().single { it.kind == 0 }.invoke(true)
        assertTrue(AppSettings.getLanShareEnabled())
        assertEquals(10, AppSettings.getLanSharePassword().length)
        // 80 lies below the accepted 1024 to 65535, so resetInvalidPort puts the typed field back
        // to the stored port and sends a refusal event.
        val typed = mutableStateOf("80")
        val port = AppSettings.getLanSharePort()
        SettingsScreens.resetInvalidPort(port, typed, vm)
        assertEquals(port.toString(), typed.value)
        // getOrThrow fails the test if no event is waiting on eventChannel. The refusal's title is
        // kept and formatted at the end of the test.
        val refused = vm.eventChannel.tryReceive().getOrThrow().title
        // 8080 is in range, so the same call stores it in AppSettings.
        typed.value = "8080"
        SettingsScreens.resetInvalidPort(port, typed, vm)
        assertEquals(8080, AppSettings.getLanSharePort())

        // The share button (shown for the page's first local address) opens the card with its link.
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        val addresses = remembered(lan).filterIsInstance<MutableState<*>>().first { (it.value as? List<*>)?.all { a -> a is String } == true } as MutableState<List<String>>
        // A single fixed address makes the link's host known, so the assertion can look for it.
        addresses.value = listOf("192.168.1.5")
        ShadowLooper.idleMainLooper()
        // The share button is taken as the single remembered Function0 whose class name starts
        // with SettingsScreens. single fails if the page holds none or several.
        remembered(lan).filterIsInstance<Function0<*>>().single { it.javaClass.name.startsWith("app.settings2.SettingsScreens") }.invoke()
        ShadowLooper.idleMainLooper()
        // The card keeps its link as a remembered String. The assertion expects the address set
        // above with port 8081, one more than the 8080 stored earlier.
        val link = remembered(lan).filterIsInstance<String>().first { it.startsWith("ss://") }
        assertTrue(link, link.contains("@192.168.1.5:8081"))
        // Back closes the card; the page is drawn again and its share button opens the card again.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(remembered(lan).none { it is String && it.startsWith("ss://") })
        remembered(lan).filterIsInstance<Function0<*>>().single { it.javaClass.name.startsWith("app.settings2.SettingsScreens") }.invoke()
        ShadowLooper.idleMainLooper()
        // The string resources are read from the activity, and the refusal title is formatted with
        // it, so all three texts are compared as the user would see them.
        assertTrue(remembered(lan).any { it is String && it.startsWith("ss://") })
        // The login switch's label, its hint while the password is empty and the refused port's message.
        assertEquals(listOf("Require a password", "Anyone on your network can connect without a password.", "Enter a port from 1024-65535."),
            listOf(activity.getString(2131755466), activity.getString(2131755468), refused.format(activity)))
    }

    @Test
    fun perAppPageListsTheLauncherAppsAndKeepsThePick() {
        // This app exists only in the shadow package manager, so the page's list holds exactly
        // this one entry.
        val browser = ApplicationInfo().apply { packageName = "org.example.browser" }
        // Registers the app for the launcher query, MAIN with the LAUNCHER category, which is the
        // intent the page's list is expected to come from.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = browser.packageName; name = "Main"; applicationInfo = browser } },
        )
        // Starts from per-app proxy off, mode 1 and no apps, so each write below shows as a
        // change.
        vm.updatePerApp(enabled = false, mode = 1, apps = emptySet())
        val page = activity.compose { SettingsScreens.PerAppProxyScreen(vm) {} }
        // Reads the loaded app list from whichever remembered state holds a list starting with an
        // AppInfo. Only the first item's type is checked.
        fun apps() = remembered(page).mapNotNull { ((it as? MutableState<*>)?.value as? List<*>)?.firstOrNull() as? AppInfo }
        repeat(100) { if (apps().isEmpty()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(listOf(browser.packageName), apps().map { it.packageName })

        // The switch, the second mode's button and the app's row, each as the page built it.
        remembered(page).filterIsInstance<SettingsActionHandler>().single { it.kind == 1 }.invoke(true)
        ShadowLooper.idleMainLooper()
        // The mode button with index 2 sets the mode that the assertion reads back as 2.
        remembered(page).filterIsInstance<ToggleAction>().single { it.index == 2 }.invoke()
        ShadowLooper.idleMainLooper()
        // With one app listed there is only one SelectionAction, so it belongs to that app's row.
        remembered(page).filterIsInstance<SelectionAction>().single().invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, 2, setOf(browser.packageName)),
            listOf(AppSettings.getPerAppProxyEnabled(), AppSettings.getPerAppProxyMode(), AppSettings.getPerAppProxyList()))
        // The pick has to reach uiFlow's perAppList as well as the store.
        assertEquals(setOf(browser.packageName), vm.uiFlow.value.perAppList)
        // Pressed again, the row takes the app out.
        remembered(page).filterIsInstance<SelectionAction>().single().invoke()
        assertEquals(emptySet<String>(), AppSettings.getPerAppProxyList())
    }

    @Test
    fun systemPagesOpenByIntentAndALinkIsCopiedWhenNoBrowserOpens() {
        // Action 4 starts the system VPN settings by its intent action. nextStartedActivity pops
        // the intent the shadow recorded.
        SettingsNavigationAction(4, activity, vm).invoke()
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // Auto-start: the vendor page is tried first.
        SettingsNavigationAction(0, activity, vm).invoke()
        // Only the package of the first started intent is checked; it is the vendor's page.
        assertEquals("com.miui.securitycenter", shadowOf(activity).nextStartedActivity.component?.packageName)

        // checkActivities(true) makes starting an activity that nothing resolves throw. The
        // browser start for action 3 therefore fails, and the link is copied instead.
        shadowOf(activity.application).checkActivities(true)
        SettingsNavigationAction(3, activity, vm).invoke()
        // The clip is read from the platform ClipboardManager. It is also passed as the
        // assertion's message, so a failure shows what was copied.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("https://"))
    }

    @Test
    fun nodeShareSheetRendersItsCardAndSharesItAsAPng() {
        // Its share link, built by ProxyLinks, is the text the card has to show.
        val node = app.config.Node("node-id-s", "Tokyo 1", "shadowsocks", "example.org", 8388, """{"method":"aes-128-gcm","password":"secret"}""", null, 0L, 64)
        // ShareContent takes the node to share from pendingActionState, so this is set before
        // composing.
        vm.pendingActionState.value = app.main.OfNode(node)
        val sheet = remembered(activity.compose { app.ui.compose.UiUtils.ShareContent(vm, androidx.compose.runtime.currentComposer as v0.o_2, 0) })
        val card = sheet.filterIsInstance<app.share.ShareCard>().first()
        assertEquals(app.model.ProxyLinks.buildShareLink(node), card.text)
        // 1080 pixels wide, the same width ShareCardTest expects from the renderer.
        assertEquals(1080, card.image.width)

        // ViewActions mode 9 starts a chooser. The target intent wrapped in it is read back from
        // EXTRA_INTENT.
        sheet.filterIsInstance<app.ui.ViewActions>().first { it.mode == 9 }.invoke()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", shared.type)
        // The stream extra is a Uri whose string must end in .png.
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(".png"))
    }
}
