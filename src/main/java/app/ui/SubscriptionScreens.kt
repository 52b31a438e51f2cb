/*
 * Composes the Subscriptions tab from two view-model flows and three local states. editing,
 * deleting and adding decide whether the edit sheet, the delete prompt and the add dialog show.
 * The sheet's delete button clears editing and sets deleting in one click, so the sheet closes as
 * the prompt opens. The add dialog closes only when the view model accepts the link.
 */
@file:JvmName("SubscriptionScreens")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.Subscription
import app.main.ItemPosition
import app.main.MainViewModel
import app.main.WidgetSection
import app.model.ProxyLinks
import app.settings.ShareLinkProvider
import com.valrilin.android.R
import subscription.SubscriptionUsage

// The phone's Subscriptions tab (app/settings ContentLambda, tab 2) and its rows, written from the
// pieces that survived: the top bar's actions (SettingsScreenLambda2 kind 7: refresh all, add), the
// list (ListSectionLambda kind 8 with its rows, TabItemLambda), the add dialog's fields
// (DetailContentLambda kind 2) and the edit sheet (PageContentLambda mode 0).

/** The Subscriptions tab: the list of subscriptions, the add dialog and the edit sheet. */
@Composable
fun SubscriptionsTab(viewModel: MainViewModel) {
    val composer = currentComposer as v0.o_2
    // Until the flow emits, the list starts empty rather than absent.
    val subscriptions = viewModel.connectionFlow.collectAsState(emptyList<Subscription>())
    // No initial value is given, which Compose allows only for a StateFlow.
    val refreshing = viewModel.busyIdsFlow.collectAsState()
    // These use plain remember, so an open sheet, prompt or dialog does not survive a
    // configuration change.
    val editing = remember { mutableStateOf<Subscription?>(null) }
    val deleting = remember { mutableStateOf<Subscription?>(null) }
    val adding = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.tab_subscriptions))
            // The states themselves are passed, not their values, so the actions read the current
            // list and busy ids when they run.
            SettingsScreenLambda2(adding as v0.U_2, subscriptions as v0.U_2, refreshing as v0.U_2, viewModel).invoke(composer, 0)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // editing is handed to the rows, so setting it from a row opens the sheet below.
            ListSectionLambda(subscriptions as v0.MutableState, refreshing as v0.MutableState, editing as v0.MutableState, viewModel).invoke(this)
        }
    }
    // onDismiss clears adding, which removes the dialog and drops its typed fields.
    if (adding.value) AddSubscriptionDialog(viewModel) { adding.value = false }
    // key(1) and key(2) keep the sheet and the prompt in separate groups, so one appearing or
    // leaving does not reset the other's state.
    key(1) { editing.value?.let { SubscriptionSheet(it, viewModel, { editing.value = null }) { editing.value = null; deleting.value = it } } }
    // The delete prompt; its delete button (RuleListContent kind 3) removes the subscription and closes it.
    key(2) { deleting.value?.let {
        // Dismissing the prompt or pressing Cancel only clears deleting, and the subscription
        // stays.
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = { RuleListContent(viewModel, it, deleting, 3).invoke(composer, 0) },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            text = { Text(it.name) },
        )
    } }
}

/**
 * One subscription in the list: its name, node count and usage; a tap opens the edit sheet, the
 * trailing button refreshes it. While it refreshes, the refresh label shows.
 */
@Composable
fun SubscriptionRow(subscription: Subscription, position: ItemPosition, refreshing: Boolean, onRefresh: Any, onEdit: Any) {
    val composer = currentComposer as v0.o_2
    // The count is both the plural selector and the format argument, so 3 selects the plural form
    // and prints 3.
    val summary = pluralStringResource(R.plurals.group_node_count, subscription.nodeCount, subscription.nodeCount)
    // A null result shows no usage text, while the refresh button still appears.
    val usage = ProxyLinks.parseUsage(subscription.userInfo)
    val edit = onEdit as kotlin.jvm.functions.Function0<*>
    val refresh = onRefresh as kotlin.jvm.functions.Function0<*>
    // The trailing slot holds the usage text when known, then the refresh button. The button is
    // disabled while refreshing, so this row cannot start a second fetch.
    val trailing = D0.c_2(-1450318036, { _: Any?, _: Any?, _: Any? ->
        if (usage != null) SubscriptionUsageView(usage)
        TextButton(onClick = { refresh.invoke() }, enabled = !refreshing) { Text(stringResource(R.string.fetch_now)) }
        Unit
    }, true)
    // The fetch_now text and the refreshing flag reach the item only while refreshing. Tapping the
    // item runs edit.
    WidgetSection.showListItem(
        subscription.name, summary, position, false,
        if (refreshing) stringResource(R.string.fetch_now) else null, refreshing,
        { edit.invoke() }, false, null, false, trailing,
        composer as ui.runtime.Composer, 0, 6, 0,
    )
}

/** The traffic used of a subscription, and its total when known. */
@Composable
fun SubscriptionUsageView(usage: SubscriptionUsage) {
    // Without a used value nothing is drawn, even when a total is known.
    val used = usage.usedBytes ?: return
    val total = usage.totalBytes
    Text(
        if (total != null) {
            // Both numbers go through formatBytes, so their units are chosen there.
            stringResource(R.string.traffic_used_of_total, app.rules.AppHelpers.formatBytes(used), app.rules.AppHelpers.formatBytes(total))
        } else {
            stringResource(R.string.traffic_used, app.rules.AppHelpers.formatBytes(used))
        },
    )
}

/** The add dialog: name and URL fields; adding closes it once the view model takes the link. */
@Composable
fun AddSubscriptionDialog(viewModel: MainViewModel, onDismiss: () -> Unit) {
    val composer = currentComposer as v0.o_2
    // These states are remembered only while the dialog is composed. Since closing removes it,
    // each opening starts with empty fields.
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // The view model's addSubscription (ActionHandler kind 1) takes the name and the link.
            val add = remember(viewModel) { app.routing.ui.ActionHandler(1, viewModel) }
            TextButton(onClick = { if (add.invoke(name.value, url.value) == true) onDismiss() }) {
                Text(stringResource(R.string.action_add))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        text = { DetailContentLambda(name, 2, url).invoke(composer, 0) },
    )
}

/** The edit sheet of one subscription (name, URL, copy, refresh, share, its nodes, save) and its delete button. */
@Composable
fun SubscriptionSheet(subscription: Subscription, viewModel: MainViewModel, onDismiss: () -> Any?, onDelete: () -> Unit) {
    val composer = currentComposer as v0.o_2
    // The fields start from the subscription's name and URL (ShareLinkProvider kinds 1 and 2).
    val name = rememberSaveable(subscription.subscriptionId, init = ShareLinkProvider(subscription, 1)) as v0.b0_2
    val url = rememberSaveable(subscription.subscriptionId, init = ShareLinkProvider(subscription, 2)) as v0.b0_2
    // Deferred, so the fetch runs only when the page calls it, always for this sheet's id.
    val refresh = { refreshSubscription(viewModel, subscription.subscriptionId) }
    // onDismiss fills both of the last two slots, so either of those page actions closes the
    // sheet.
    val page = app.ui.settings.PageContentLambda(subscription, name as runtime.ValueState, url as runtime.ValueState, LocalClipboardManager.current as platform.TextStore, viewModel, refresh, onDismiss, onDismiss)
    // The delete button is placed after the page content, inside the same sheet.
    val content = D0.d_2.d(-1796143925, { scope: Any?, c: Any?, changed: Any? ->
        page.invoke(scope, c, changed)
        TextButton(onClick = onDelete) { Text(stringResource(R.string.action_delete)) }
    }, composer)
    // The sheet's background is the theme's surface colour.
    s0.r1_2.a(onDismiss, null, s0.r1_2.f(6, 2, composer, true), 0f, null, app.ticker.SwitchKt.getColorScheme(composer).surface, 0L, 0f,
        0L, null, null, null, content, composer, 0, 384)
}

/** An action of the edit sheet's icon row: the icon over its label; a tap runs the action. */
@Composable
fun IconAction(icon: Any, labelRes: Int, modifier: Any, onClick: Any) {
    val action = onClick as kotlin.jvm.functions.Function0<*>
    // modifier is cast to Modifier, so callers must pass one. The icon has no description, so the
    // label below names it.
    TextButton(onClick = { action.invoke() }, modifier = modifier as Modifier) {
        Column {
            androidx.compose.material3.Icon(icon, null)
            Text(stringResource(labelRes))
        }
    }
}
