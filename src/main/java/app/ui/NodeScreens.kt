/*
 * Composes the phone's Nodes tab and its overlays from the view model's flows. NodesTab collects
 * every flow once and rebuilds the filtered, sorted and sectioned list on each recomposition. It
 * passes state holders down to the list, the picking bar and the prompts, which write back through
 * them. The health report, reorder and add sheets each check their own open condition under their
 * own key. The actual deleting, picking and saving happen in the action objects through view-model
 * calls. healthSections is the one plain function: it splits a report's results into down, ok and
 * untested.
 */
@file:JvmName("NodeScreens")

package app.ui

import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.GroupWithMembers
import app.group.GroupDraft
import app.group.ProxyGroupScreens
import app.config.Node
import app.config.Subscription
import app.main.MainViewModel
import app.rules.AppHelpers
import app.rules.PlainNode
import app.rules.ProbeReport
import app.rules.ProbeResult
import com.valrilin.android.R
import kotlinx.coroutines.CoroutineScope

// The phone's Nodes tab (app/settings ContentLambda, tab 1), written from the pieces that
// survived: the top bar's actions (ImportScreenBody: select, test all, add), the list body
// (SearchResultsList: groups, one section per subscription, node rows with their actions) and
// the view model's node states.

/** The Nodes tab: search, the groups and the nodes per subscription, and the delete prompts. */
@Composable
fun NodesTab(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    // The add sheet's new group (refreshingFlow, which also brings this tab up) opens the group
    // editor on a new draft; a group being edited replaces the tab.
    val newGroup = viewModel.refreshingFlow.collectAsState()
    // The effect restarts whenever newGroup's value changes, and UrlTestCoroutine receives the
    // state holder itself rather than the value.
    LaunchedEffect(newGroup.value, block = UrlTestCoroutine(viewModel, newGroup as v0.U_2, null) as suspend CoroutineScope.() -> Unit)
    (viewModel.editingGroup.value as? GroupDraft)?.let {
        // While a GroupDraft is being edited, the editor replaces the tab and the function returns
        // before anything below is remembered. So query, picking, sort menu and prompt states
        // start over when the tab comes back.
        ProxyGroupScreens.GroupEditorScreen(viewModel, it, composer as v0.UiComposer, 0)
        return
    }
    val nodes = viewModel.nodesFlow.collectAsState()
    val groups = viewModel.groupsFlow.collectAsState()
    // connectionFlow is collected with an empty list as its initial value and serves as the
    // subscriptions; the other flows start from their own current values.
    val subscriptions = viewModel.connectionFlow.collectAsState(emptyList<Subscription>())
    val liveGroups = viewModel.mainListFlow.collectAsState()
    val target = viewModel.selectedItemFlow.collectAsState()
    val selectedIds = viewModel.selectedIdsFlow.collectAsState()
    val report = viewModel.reportState.collectAsState()
    // Picking (multi-select): the select button (ImportScreenBody kind 1) or a row's long press
    // (SelectionCallbacks kind 1) turns it on; leaving it (back, NavigationCallback 0, or the bar's
    // close button) or deleting the picked nodes turns it off, and then the picked ids are cleared.
    val selecting = remember { mutableStateOf(false) }
    // PendingActionCoroutine reruns each time picking turns on or off, and it gets the state, not
    // a copy of its value.
    LaunchedEffect(selecting.value, block = PendingActionCoroutine(viewModel, selecting as v0.U_2, null) as suspend CoroutineScope.() -> Unit)
    // Back is taken over only while picking; otherwise it passes to the next handler. The callback
    // is remembered per selecting and viewModel instead of being rebuilt on each recomposition.
    BackHandler(selecting.value == true, remember(selecting, viewModel) { NavigationCallback(0, selecting as v0.U_2, viewModel) } as () -> Unit)
    // The picked nodes' delete prompt, and its button (ViewActions kind 4: leaves picking).
    val deletingPicked = remember { mutableStateOf(false) }
    // Remembered per viewModel only. It holds the selectedIds and selecting states, not their
    // values, so it reads the current picks when it runs.
    val deletePicked = remember(viewModel) { ViewActions(viewModel, selectedIds, selecting, 4) }
    val collapsed = remember { mutableStateOf<List<String>>(emptyList()) }
    val expanded = remember { mutableStateOf<List<String>>(emptyList()) }
    val query = remember { mutableStateOf("") }
    // A non-null value opens that node's delete prompt below, and dismissing sets it back to null;
    // deletingGroup works the same way for groups.
    val deletingNode = remember { mutableStateOf<Node?>(null) }
    val deletingGroup = remember { mutableStateOf<GroupWithMembers?>(null) }
    val sorting = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val sort = rememberSaveable(init = RuleDefaultValues(6)) as MutableState<SortMode>
    // null keeps the reorder sheet closed; a list of sections opens it.
    val ordering = remember { mutableStateOf<List<OrderSection>?>(null) }
    val clipboard = LocalClipboardManager.current as h1.g0_2
    // The query is trimmed, so spaces alone count as no search and every node is shown.
    val text = query.value.trim()
    val searching = text.isNotEmpty()
    // A case-insensitive substring test on name or server: "jp" matches a node named "JP-1" or a
    // server containing "Jp".
    val found = if (searching) {
        nodes.value.filter { it.name.contains(text, ignoreCase = true) || it.server.contains(text, ignoreCase = true) }
    } else {
        nodes.value
    }
    // The sort menu's mode orders the nodes, and so each section: Name by HealthComparator kind 1,
    // Latency by SwitchComparator kind 0 (a node without a latency last), Original as stored.
    val matches = when (sort.value) {
        SortMode.Name -> found.sortedWith(HealthComparator(1))
        SortMode.Latency -> found.sortedWith(SwitchComparator(app.util.IntComparator(), 0))
        else -> found
    }
    val sections = AppHelpers.groupNodesBySubscription(matches, subscriptions.value)
    // Without a report, results is empty and no node has a fail reason or a delay.
    val results = report.value?.results.orEmpty()
    // associate keeps the last result when a node id appears twice.
    val failReasons = results.associate { it.nodeId to it.reason }
    val delays = results.associate { it.nodeId to it.bestDelay() }
    // The selected plain node's name, looked up in the current nodes. It is empty when the
    // selection is not a PlainNode or that node no longer exists.
    val current = (target.value as? PlainNode)?.let { sel -> nodes.value.firstOrNull { it.id == sel.id }?.name } ?: ""
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.tab_nodes))
            ImportScreenBody(selecting as v0.U_2, viewModel, nodes as v0.U_2).invoke(composer, 0)
            // The sort menu (ContentLambda2 kind 0): the sort modes, then the reorder item
            // (SearchRefreshAction), which fills ordering and so opens the reorder sheet.
            IconButton({ sorting.value = true }) { PlaceholderContent.SortLabel.invoke(composer, 0) }
            // query is passed in two argument positions. The nodes_other string is resolved here
            // because stringResource can only be called during composition.
            val reorder = SearchRefreshAction(query as v0.U_2, query as v0.U_2, sort as v0.U_2, viewModel, selecting as v0.U_2,
                nodes as v0.U_2, subscriptions as v0.U_2, stringResource(R.string.nodes_other), ordering as v0.U_2)
            // The pick callback writes the chosen item into sort, and the cast requires it to be a
            // SortMode.
            val menu = ContentLambda2(reorder, sorting as v0.U_2, B4.c_2 { sort.value = it as SortMode; Unit }, 0)
            // The menu shows while sorting is true and sets it to false when dismissed.
            s0.m_2.a(sorting.value == true, { sorting.value = false; Unit }, null, 0L, null, null, null, 0L, 0f, 0f, null,
                D0.d_2.d(633326167, menu, composer), composer, 0, 0)
        }
        // The bar gets matches, so all, none and invert act on the nodes left after search and
        // sort.
        key(6) { if (selecting.value == true) PickingBar(viewModel, selecting, matches, selectedIds.value, deletingPicked) }
        // Each keystroke stores the raw text; trimming only happens when filtering.
        OutlinedTextField(query.value, { query.value = it }, placeholder = { Text(stringResource(R.string.nodes_search)) }, singleLine = true)
        LazyColumn(Modifier.fillMaxSize()) {
            // The list's callbacks write through the state holders passed here, which is how a row
            // opens the delete prompts, picks nodes and expands or collapses sections.
            SearchResultsList(
                searching, matches, sections, selecting as v0.U_2, collapsed as v0.U_2, groups as v0.U_2, true, viewModel,
                liveGroups as v0.U_2, nodes as v0.U_2, target as v0.U_2, deletingGroup as v0.U_2, current, failReasons, delays,
                emptyMap<String, String>(), clipboard, expanded as v0.U_2, selectedIds as v0.U_2, deletingNode as v0.U_2,
            ).invoke(this)
        }
    }
    // The prompts' delete buttons: NodeSelectAction kind 0 and ActionTask kind 2.
    deletingNode.value?.let { node ->
        val delete = remember(node) { NodeSelectAction(viewModel, node, 0) }
        // Confirming runs delete and then dismiss, so the prompt closes once the deletion has been
        // started; the action is remembered per node.
        ConfirmDelete(node.name, { delete.invoke() }) { deletingNode.value = null }
    }
    deletingGroup.value?.let { group ->
        val delete = remember(group) { ActionTask(viewModel, 2, group) }
        ConfirmDelete(group.group.name, { delete.invoke() }) { deletingGroup.value = null }
    }
    key(7) {
        if (deletingPicked.value) {
            // The count is read while composing, so the plural follows the picks as they change; 3
            // picked gives the 3 form of delete_selected_nodes_confirm.
            val count = selectedIds.value.size
            ConfirmDelete(pluralStringResource(R.plurals.delete_selected_nodes_confirm, count, count), { deletePicked.invoke() }) { deletingPicked.value = false }
        }
    }
    // Both sheets are composed on every pass and check their own open condition inside.
    key(4) { HealthReportSheet(viewModel) }
    key(5) { ReorderSheet(viewModel, ordering, nodes as v0.U_2, subscriptions as v0.U_2) }
}

/**
 * The top bar while picking: leave (SettingsContent kind 0, NavigationCallback kind 1), the count,
 * all or none of the shown nodes (SolarThemeProvider kind 0), invert them (ViewActions kind 5), and
 * for the picked nodes: test (ListSelectAction kind 0), a new group (ListSelectAction kind 1), copy
 * their links (ViewActions kind 3) and delete after a prompt (ViewActions kind 4).
 */
@Composable
fun PickingBar(viewModel: MainViewModel, selecting: MutableState<Boolean>, shown: List<Node>, picked: Set<String>, deleting: MutableState<Boolean>) {
    val composer = currentComposer as v0.o_2
    val clipboard = LocalClipboardManager.current as platform.TextStore
    val shownIds = ArrayList(shown.map { it.id })
    // True only when something is shown and every shown id is picked, whatever other picks exist.
    // With nothing shown it stays false, so the first button offers select all. With 3 shown and
    // all 3 picked it offers deselect all.
    val all = shownIds.isNotEmpty() && picked.containsAll(shownIds)
    // Taken from the full node list, not from shown, so picks hidden by the current search are
    // still tested, grouped and copied.
    val pickedNodes = viewModel.nodesFlow.value.filter { it.id in picked }
    Row(Modifier.padding(horizontal = 16.dp)) {
        SettingsContent(0, selecting as v0.U_2, viewModel).invoke(composer, 0)
        Text(stringResource(R.string.nodes_selected_count, picked.size))
    }
    // Each action is remembered against the values it reads, so it is rebuilt when the picks or
    // shown ids change. Delete only opens the prompt.
    val actions = listOf(
        (if (all) R.string.nodes_deselect_all else R.string.nodes_select_all) to remember(picked, shownIds) { SolarThemeProvider(viewModel, all, picked, shownIds, 0) },
        R.string.nodes_invert_selection to remember(picked, shownIds) { ViewActions(picked, shownIds, viewModel, 5) },
        R.string.home_test_latency to remember(pickedNodes) { ListSelectAction(viewModel, pickedNodes, 0) },
        R.string.group_new_title to remember(pickedNodes) { ListSelectAction(viewModel, pickedNodes, 1) },
        R.string.share_copy_link to remember(pickedNodes) { ViewActions(pickedNodes, clipboard, viewModel) },
        R.string.action_delete to { deleting.value = true },
    )
    // With no picks, only the first two buttons are enabled.
    Row(Modifier.padding(horizontal = 16.dp)) {
        // All, none and invert act on the shown nodes; the others need a picked one.
        actions.forEachIndexed { index, (label, action) ->
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = action as () -> Unit, enabled = index < 2 || picked.isNotEmpty()) { Text(stringResource(label)) }
        }
    }
}

/**
 * The reorder sheet, open while ordering holds the sections: the nodes of each subscription
 * (HealthSheetContent) with their drag grips, which move a node within its section (the onMove
 * callback, ItemTitleUpdater), and Save (RuleScreenContent kind 0), which stores the changed orders.
 */
@Composable
fun ReorderSheet(viewModel: MainViewModel, ordering: MutableState<List<OrderSection>?>, nodes: v0.U_2, subscriptions: v0.U_2) {
    val composer = currentComposer as v0.o_2
    // Keyed so the sheet's remembered values stay in a group of their own.
    key(1) {
        val shown = ordering.value
        if (shown != null) {
            // A working copy of the sections, remembered per shown, so a new list in ordering
            // resets it.
            val sections = remember(shown) { mutableStateOf(shown) }
            // Rebuilt whenever the sections change, so onMove always works on the current list.
            val onMove = remember(sections.value) { mutableStateOf(ItemTitleUpdater(sections.value, sections as v0.U_2)) }
            val listState = rememberLazyListState()
            // The drag offset and the dragged item persist across the recompositions a drag
            // causes.
            val dragOffset = remember { mutableFloatStateOf(0f) }
            val dragged = remember { mutableStateOf<Any?>(null) }
            val scope = remember { v0.d_2.B(composer) }
            // 48 density-independent units converted to pixels: a density of 2.75 gives 132.
            val edge = 48 * LocalContext.current.resources.displayMetrics.density
            val content = B4.f_2 { _, _, _ ->
                RuleScreenContent(sections.value, nodes, subscriptions, ordering as v0.U_2, viewModel).invoke(composer, 0)
                // The list state is remembered outside the content, so the scroll position
                // survives recomposition of the sheet.
                LazyColumn(state = listState) {
                    HealthSheetContent(sections.value, sections as v0.U_2, dragOffset as v0.X_2, onMove as v0.U_2, listState,
                        dragged as v0.U_2, edge, scope).invoke(this)
                }
                Unit
            }
            // Dismissing only sets ordering to null, which closes the sheet; nothing here stores
            // the moves.
            s0.r1_2.a({ ordering.value = null; Unit }, null, s0.r1_2.f(6, 2, composer, true), 0f, null,
                app.ticker.SwitchKt.getColorScheme(composer).surface, 0L, 0f, 0L, null, null, null, D0.d_2.d(-1751393513, content, composer), composer, 0, 384)
        }
    }
}

/**
 * The health report sheet (SettingsListContent kind 0): it opens when a test all lands a new
 * report (a single node's test merges into it under the same time) and closes when dismissed.
 */
@Composable
fun HealthReportSheet(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    val report = viewModel.reportState.collectAsState()
    val progress = viewModel.progressFlow.collectAsState()
    val nodes = viewModel.nodesFlow.collectAsState()
    val target = viewModel.selectedItemFlow.collectAsState()
    val logs = remember { mutableStateOf(emptyList<String>()) }
    // The timestamp of the last dismissed report; a report with a different timestamp opens the
    // sheet again.
    val closedAt = remember { mutableStateOf<Long?>(null) }
    val shown = report.value
    key(1) {
        // For example, dismissing a report from time 100 sets closedAt to 100 and hides it. A
        // merge that keeps time 100 stays hidden, and a new report at 200 shows.
        if (shown != null && shown.timestamp != closedAt.value) {
            // Recomputed only when the report or the node list changes.
            val sections = remember(shown, nodes.value) { healthSections(shown, nodes.value) }
            // The titles follow the order of the sections: down, ok, untested.
            val titles = listOf(stringResource(R.string.latency_failed), stringResource(R.string.quality_good), stringResource(R.string.home_tap_to_test))
            val colors = app.ticker.SwitchKt.getColorScheme(composer)
            val body = SettingsListContent(shown, sections, titles, progress as state.MutableState, report as state.MutableState,
                logs as state.MutableState, colors, target as state.MutableState)
            val content = B4.f_2 { _, _, _ -> LazyColumn { body.invoke(this) }; Unit }
            s0.r1_2.a({ closedAt.value = shown.timestamp; Unit }, null, s0.r1_2.f(6, 2, composer, true), 0f, null,
                colors.surface, 0L, 0f, 0L, null, null, null, D0.d_2.d(-1402536916, content, composer), composer, 0, 384)
        }
    }
}

/** A report over the nodes: down (no delay), ok (fastest first) and untested (no result). */
fun healthSections(report: ProbeReport, nodes: List<Node>): HealthSections {
    // associateBy keeps the last result for a duplicated node id.
    val results = report.results.associateBy { it.nodeId }
    val down = ArrayList<HealthEntry>()
    val ok = ArrayList<HealthEntry>()
    val untested = ArrayList<HealthEntry>()
    // Walks the nodes, not the results, so results for deleted nodes are dropped and each node
    // lands in exactly one list.
    for (node in nodes) {
        val result = results[node.id]
        when {
            // An untested node gets a placeholder result with every field null.
            result == null -> untested += HealthEntry(node, ProbeResult(node.id, null, null, null))
            result.bestDelay() == null -> down += HealthEntry(node, result)
            else -> ok += HealthEntry(node, result)
        }
    }
    // down and untested keep node order; only ok is sorted, with HealthComparator kind 0.
    return HealthSections(down, ok.sortedWith(HealthComparator(0)), untested)
}

/**
 * A two-button prompt naming what will be deleted. Confirm runs onDelete and then onDismiss;
 * cancel or a dismiss request only calls onDismiss.
 */
@Composable
private fun ConfirmDelete(name: String, onDelete: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDelete(); onDismiss() }) { Text(stringResource(R.string.action_delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        text = { Text(name) },
    )
}

/** The node list's "test all" button (ImportScreenBody kind 0), between select and add. */
@Composable
fun NodeListContent(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    val progress = viewModel.progressFlow.collectAsState()
    val nodes = viewModel.nodesFlow.collectAsState()
    ImportScreenBody(viewModel, progress as v0.U_2, nodes as v0.U_2).invoke(composer, 0)
}

/**
 * The add sheet (open while the view model's menuVisible holds): paste, scan a QR code, a QR image,
 * a file, a new node, a subscription (GroupSheetContent kind 0); the QR scanner and the add
 * dialog it opens.
 */
@Composable
fun AddSheet(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    val context = LocalContext.current
    val visible = viewModel.menuVisible.collectAsState()
    val scanning = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    // Both pickers come from the same call with different contracts and handler kinds: 1 with the
    // visual media picker, 0 with OpenDocument.
    val pickImage = Z2.I_2.U(ActivityResultContracts.PickVisualMedia(), UriSelectionHandler(1, context, viewModel), composer, 0)
    val pickFile = Z2.I_2.U(ActivityResultContracts.OpenDocument(), UriSelectionHandler(0, context, viewModel), composer, 0)
    // Each part shown on a condition is a group of its own, so the values it keeps stay its own.
    key(1) {
        if (visible.value) {
            val sheet = GroupSheetContent(app.ticker.SwitchKt.getSwitchColors(composer), viewModel, LocalClipboardManager.current as h1.g0_2,
                scanning as v0.U_2, pickImage, pickFile, adding as v0.U_2)
            // Dismissing the sheet calls hideLoading on the view model.
            s0.r1_2.a({ viewModel.hideLoading(); Unit }, null, s0.r1_2.f(6, 2, composer, true), 0f, null,
                app.ticker.SwitchKt.getColorScheme(composer).surface, 0L, 0f, 0L, null, null, null, D0.d_2.d(-1325830106, sheet, composer), composer, 0, 384)
        }
    }
    key(2) {
        if (scanning.value) {
            // Dismissing the dialog only turns scanning off.
            Dialog(onDismissRequest = { scanning.value = false }) {
                // A scanned text closes the scanner and becomes the import text (ActionFunction kind 0).
                val onResult = remember(viewModel) { ActionFunction(viewModel, 0, scanning) }
                ScannerScreen.QrScannerView(onResult, composer, 0)
            }
        }
    }
    // The dialog's close callback sets adding back to false.
    key(3) { if (adding.value) AddSubscriptionDialog(viewModel) { adding.value = false } }
}
