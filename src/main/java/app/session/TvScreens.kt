/*
 * Builds the TV pages in Compose. Each page wraps its content in Page, reads the view model's
 * flows with collectAsState so that it recomposes when they change, and calls TvComponentsKt with
 * the current composer and explicit flag words. HomePage resolves the selection to a node, or to a
 * group plus the member chosen for it, and turns that into one status line. HomePage and
 * ImportPage embed LanImportCard, whose session runs in an effect keyed on its state. SettingsPage
 * and PerAppPage hand remembered state to page-body lambdas, and PerAppPage saves only when the
 * user's choice differs from the stored preferences.
 */
@file:JvmName("TvScreens")

package app.session

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.config.GroupWithMembers
import app.config.Node
import app.main.MainViewModel
import app.main.Prefs
import app.main.ServiceAlert
import app.rules.GroupNode
import app.rules.PlainNode
import app.rules.ServiceEvent
import app.service.AlertType
import app.service.ServiceStatus
import app.tvqr.ui.ComposableFunctions
import com.valrilin.android.R
import kotlinx.coroutines.CoroutineScope

// The TV pages that app.rules.AppHelpers.MainScreen shows (Destination Home, Import, Settings and
// PerApp), written from the pieces that survived: the TV components (TvComponentsKt), the settings
// list (PageContentLambda mode 1), the per-app page body (app.settings.ContentLambda kind 2), the
// LAN import session (LifecycleSessionStart, SessionState) and the strings of the lost home body.

/** A page: the TV panel (backdrop and screen padding) around a column of the content. */
@Composable
private fun Page(content: (Any?) -> Unit) {
    val composer = currentComposer as v0.o_2
    // The content runs inside a Column and receives that ColumnScope as its argument, which is how
    // the page bodies get their scope; the lambda's own three parameters are ignored.
    TvComponentsKt.Panel(D0.c_2(-1284233906, { _: Any?, _: Any?, _: Any? -> Column { content(this) }; Unit }, true), composer, 6)
}

/** The title line of a page (the lost composable behind SizeFactory.pageTitle and pageHeader). */
@Composable
fun PageTitle(@Suppress("UNUSED_PARAMETER") scope: Any?, title: String) {
    // The scope exists only so callers can pass their column scope; the title is drawn as plain
    // Text.
    Text(title)
}

/** The label of a run mode. */
fun runModeLabelRes(mode: ServiceEvent): Int = when (mode) {
    // The when has no else, so adding a new run mode stops compilation here until that mode gets a
    // label.
    ServiceEvent.Rule -> R.string.mode_rule
    ServiceEvent.Global -> R.string.mode_global
    ServiceEvent.Direct -> R.string.mode_direct
}

/** The home's connect card: its label follows the service state; a click connects or disconnects. */
@Composable
fun StatusCard(status: ServiceStatus, focus: Any?, @Suppress("UNUSED_PARAMETER") nextFocus: Any?, onClick: Any) {
    val composer = currentComposer as v0.o_2
    // Each of the four states maps to one label; the two transitional states show a progress word
    // instead of an action.
    val label = stringResource(
        when (status) {
            ServiceStatus.Stopped -> R.string.action_connect
            ServiceStatus.Starting -> R.string.Status_Starting
            ServiceStatus.Started -> R.string.action_disconnect
            ServiceStatus.Stopping -> R.string.Status_Stopping
        },
    )
    // onClick is typed Any, so anything other than a Function0 fails with ClassCastException
    // during composition.
    val action = onClick as kotlin.jvm.functions.Function0<*>
    // The button is always enabled, so a click during Starting or Stopping still reaches onClick.
    TvComponentsKt.Button(label, { action.invoke() }, H0.n_2.a, focus as M0.o_2?, true, composer, 0, 4)
}

/**
 * The TV home: the connect card, the selected node (or group and its live member) with its latency,
 * the route, run mode and alert lines, the menu, and while there are no nodes the LAN import card.
 */
@Composable
fun HomePage(
    viewModel: MainViewModel, onConnect: () -> Any?, onDisconnect: () -> Any?, onShowSheet: () -> Any?, onOpenImport: () -> Any?,
    onOpenSettings: () -> Any?, onOpenPerApp: () -> Any?, onImport: Any, refreshCount: Int,
) {
    val composer = currentComposer as v0.o_2
    // Each collected flow recomposes the whole page when its value changes.
    val status = viewModel.vpnStatusFlow.collectAsState().value
    val nodes = viewModel.nodesFlow.collectAsState().value
    val groups = viewModel.groupsFlow.collectAsState().value
    val selection = viewModel.selectedItemFlow.collectAsState().value
    val alert = viewModel.alertFlow.collectAsState().value
    val mode = viewModel.modeFlow.collectAsState().value
    val liveGroups = viewModel.mainListFlow.collectAsState().value
    // If the selection is neither a PlainNode nor a GroupNode, or its id is no longer in the
    // lists, both node and group stay null and the line falls back to the no-group text.
    val node: Node? = (selection as? PlainNode)?.let { sel -> nodes.firstOrNull { it.id == sel.id } }
    val group: GroupWithMembers? = (selection as? GroupNode)?.let { sel -> groups.firstOrNull { it.group.id == sel.id } }
    // For a group, NodeSelector picks the member from the group, all the nodes and the group's
    // live entry; mainListFlow's value is passed on only if it is a Map, otherwise null.
    val member: Node? = group?.let { Z2.NodeSelector.selectNode(it, nodes, app.tvqr.ui.getLiveGroup(it, liveGroups as? Map<*, *>)) }
    val shown = node ?: member
    val name = when {
        node != null -> node.name
        // A group reads as its name and its member's name joined by a middle dot, for example
        // "Home · Tokyo"; without a member, only the group name remains.
        group != null -> listOfNotNull(group.group.name, member?.name).joinToString(" \u00b7 ")
        else -> null
    }
    Page {
        Column {
            // The card disconnects only in Started; in Stopped, Starting and Stopping it calls
            // onConnect.
            StatusCard(status, null, null, if (status == ServiceStatus.Started) onDisconnect else onConnect)
            Text(
                when {
                    name == null -> stringResource(R.string.tv_no_group)
                    shown?.latencyMs != null -> stringResource(R.string.tv_latency, name, shown.latencyMs!!)
                    shown?.lastTestedAt != null -> stringResource(R.string.tv_unreachable, name)
                    else -> name
                },
            )
            // Rule mode draws no mode line; only Global and Direct are announced.
            if (mode != ServiceEvent.Rule) Text(stringResource(R.string.tv_mode, stringResource(runModeLabelRes(mode))))
            if (alert != null) Text(alertText(alert))
            // The card appears only while no nodes exist, and refreshCount is its session key, so
            // a new count starts a fresh session.
            if (nodes.isEmpty()) LanImportCard(refreshCount, onImport)
            TvComponentsKt.Button(stringResource(R.string.tv_select_node), onShowSheet, H0.n_2.a, null, true, composer, 0, 12)
            TvComponentsKt.Button(stringResource(R.string.tv_import), onOpenImport, H0.n_2.a, null, true, composer, 0, 12)
            TvComponentsKt.Button(stringResource(R.string.tv_settings), onOpenSettings, H0.n_2.a, null, true, composer, 0, 12)
            TvComponentsKt.Button(stringResource(R.string.per_app_title), onOpenPerApp, H0.n_2.a, null, true, composer, 0, 12)
            Text(stringResource(R.string.tv_help_footer))
        }
    }
}

@Composable
private fun alertText(alert: ServiceAlert): String = when {
    alert.type == AlertType.RequestVPNPermission -> stringResource(R.string.request_vpn_permission)
    // A permission request gets its own text. Any other alert puts its message into the generic
    // error string, or uses the message-less string when the message is null or blank.
    !alert.message.isNullOrBlank() -> stringResource(R.string.error_generic, alert.message!!)
    else -> stringResource(R.string.error_regeneric)
}

/**
 * The TV's LAN import card: a session of the import server runs while the page is started; its
 * page address and code are shown, and the text a phone sends there goes to [onReceived] (text,
 * sender). A new [session] key starts a new session.
 */
@Composable
fun LanImportCard(session: Int, onReceived: Any) {
    // The state is remembered per session key, so a new key creates a new SessionState, and that
    // in turn restarts the effect below.
    val state = remember(session) { SessionState() }
    // The holder is rewritten on every recomposition, so the running session always reaches the
    // latest onReceived without being restarted.
    val received = remember { mutableStateOf<Any?>(onReceived) }
    received.value = onReceived
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the state object, the session lives until the key changes or the card leaves
    // composition, which cancels the effect.
    LaunchedEffect(state) { LifecycleSessionStart(false, state, lifecycle, context, received).run() }
    when (val value = state.state.value) {
        is ReadyState -> {
            Text(value.url)
            if (value.code != null) Text(value.code)
        }
        SessionExpired -> Text(stringResource(R.string.pair_page_gone))
        NoLanAddress -> Text(stringResource(R.string.pair_page_note))
        // Both a missing state and the ComposableFunctions state show the waiting text; any other
        // unlisted state draws nothing.
        ComposableFunctions, null -> Text(stringResource(R.string.tv_testing_wait))
        else -> {}
    }
}

/**
 * The TV import page: the LAN import card, the received text, and import, clear and back. Text
 * from the card goes to [onSubmit] (text, sender); the view model parses it and shows its import.
 */
@Composable
fun ImportPage(viewModel: MainViewModel, sender: String?, onSubmit: Any, onClear: () -> Any?, onClose: () -> Any?) {
    val composer = currentComposer as v0.o_2
    // While pending is null, neither its text nor the import button is drawn.
    val pending = viewModel.subscriptionFlow.collectAsState().value
    Page {
        Column {
            PageTitle(null, stringResource(R.string.tv_import))
            // The import page always uses key 0, so its session lasts as long as the page stays
            // composed.
            LanImportCard(0, onSubmit)
            if (sender != null) Text(sender)
            if (pending != null) {
                Text(pending.text)
                // The button adds the parsed subscription when there is one and otherwise confirms
                // the pending plan; it is enabled only when a plan or a subscription exists.
                TvComponentsKt.Button(
                    stringResource(R.string.import_action),
                    { if (pending.subscription != null) viewModel.addParsedSubscription() else viewModel.confirmPending() },
                    H0.n_2.a, null, pending.plan != null || pending.subscription != null, composer, 0, 12,
                )
            }
            TvComponentsKt.Button(stringResource(R.string.action_clear), onClear, H0.n_2.a, null, true, composer, 0, 12)
            TvComponentsKt.Button(stringResource(R.string.action_back), onClose, H0.n_2.a, null, true, composer, 0, 12)
        }
    }
}

/**
 * The TV settings page: PageContentLambda mode 1 (auto-connect, run mode, direction, appearance,
 * update and version rows) on the view model's states.
 */
@Composable
fun SettingsPage(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    val context = LocalContext.current
    // The State objects themselves are handed to the settings body, not their current values, so
    // the body reads each change as it arrives.
    val prefs = viewModel.uiFlow.collectAsState()
    val mode = viewModel.modeFlow.collectAsState()
    val update = viewModel.updateFlow.collectAsState()
    val checking = viewModel.checkingFlow.collectAsState()
    val focus = remember { M0.o_2() }
    // The ABI list is read once and reused for the life of this composition.
    val abis = remember { android.os.Build.SUPPORTED_ABIS.toList() }
    Page { scope ->
        app.ui.settings.PageContentLambda(
            focus, context, abis, prefs as runtime.ValueState, mode as runtime.ValueState,
            update as runtime.ValueState, checking as runtime.ValueState, viewModel,
        ).invoke(scope, composer, 0)
    }
}

/**
 * The TV per-app page: app.settings.ContentLambda kind 2 (mode options, the launcher apps with
 * their toggles) over the stored per-app settings; each change is saved (ScreenTask kind 8).
 */
@Composable
fun PerAppPage(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    val context = LocalContext.current
    val prefs = viewModel.uiFlow.collectAsState()
    // mode and selected take the stored preferences once and then hold the user's edits; remember
    // has no key, so later pref changes do not reset them.
    val mode = remember { mutableStateOf(initialMode(prefs.value)) }
    @Suppress("UNCHECKED_CAST")
    val selected = remember { mutableStateOf(prefs.value.perAppList as Set<String>) }
    val apps = remember { mutableStateOf<Any?>(null) }
    // One focus object per FilterMode, created once.
    val focus = remember { FilterMode.values().associateWith { M0.o_2() } }
    // apps starts as null and is filled once by LoadStateValue on first composition.
    LaunchedEffect(Unit) { LoadStateValue(context).run(apps) }
    LaunchedEffect(Unit, block = RunMapWorkerSuspend(focus, mode, null) as suspend CoroutineScope.() -> Unit)
    // The effect reruns after each edit of either key. The comparison skips the save on first
    // composition, and whenever the user picks back the stored values.
    LaunchedEffect(mode.value, selected.value) {
        if (mode.value != initialMode(prefs.value) || selected.value != prefs.value.perAppList) {
            app.ui.ScreenTask(viewModel, mode, prefs, selected, 8).invoke()
        }
    }
    Page { scope ->
        app.settings.ContentLambda(focus, mode as v0.U_2, selected as v0.U_2, apps as v0.U_2).h(scope, composer, 0)
    }
}

/**
 * With per-app turned off, the result is All whatever perAppMode holds; when it is on, 2 gives
 * Only and any other number gives AllBut.
 */
private fun initialMode(prefs: Prefs): FilterMode = when {
    !prefs.perAppEnabled -> FilterMode.All
    prefs.perAppMode == 2 -> FilterMode.Only
    else -> FilterMode.AllBut
}
