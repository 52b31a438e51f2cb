/*
 * Holds extension functions that insert, order and save rule sets, nodes, entries, profiles and
 * subscriptions, then report the result to the UI. Appends that need an order read the current
 * maximum priority or position and store the new row one past it. saveEditedNode merges form
 * values with nested JSON kept from the edited node. It then appends a new node or updates the
 * existing one and shows a message that depends on which path ran and whether it succeeded.
 */
package app.sync

import android.content.ContentResolver
import android.net.Uri
import android.os.CancellationSignal
import com.valrilin.android.R
import org.json.JSONArray
import org.json.JSONObject
import app.routing.EntryValidator
import app.routing.Profile
import app.main.MainViewModel
import app.main.NodeEditing
import app.main.UiMessage
import app.notice.showNotice
import app.protocol.Addresses
import app.protocol.NodeJson
import app.protocol.ProtocolSpec
import app.store.StoreWrite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import N2.H_2
import app.routing.c2_2

/**
 * Priority is one more than the highest priority over all rule sets, or 0 when the table is empty.
 * For example, priorities 0, 1 and 4 give 5. Every other field is copied unchanged from the
 * argument.
 */
internal suspend fun app.sync.Repository.insertRuleSetWithPriority(ruleSet: RuleSet) {
    val dao = ruleSetDao
    val query = H_2.d(0, "SELECT COALESCE(MAX(priority) + 1, 0) FROM rule_sets")
    val priority: Long = c2_2.u(dao.database, CancellationSignal(), RuleSetQuery(dao, query, 3))
    val inserted = RuleSet(
        id = ruleSet.id,
        name = ruleSet.name,
        url = ruleSet.url,
        action = ruleSet.action,
        country = ruleSet.country,
        description = ruleSet.description,
        auto = ruleSet.auto,
        dns = ruleSet.dns,
        enabled = ruleSet.enabled,
        syncPolicy = ruleSet.syncPolicy,
        priority = priority,
        runtimeVersion = ruleSet.runtimeVersion,
    )
    c2_2.v(dao.database, StoreWrite(dao, 8, inserted))
}

/**
 * Issues one write per id in iteration order, and an empty collection writes nothing.
 */
internal suspend fun app.sync.Repository.writeNodeEntries(ids: Collection<String>) {
    for (id in ids) {
        val dao = nodeDao
        c2_2.v(dao.database, StoreWrite(dao, 1, id))
    }
}

/**
 * MAX yields null when no node lacks a subscription, so the position becomes (-1) + 1 = 0. A
 * maximum of 7 gives 8. Only nodes without a subscription are considered, whatever the node's own
 * subscription is.
 */
internal suspend fun app.sync.Repository.insertNodeAtEnd(node: Node) {
    val dao = nodeDao
    val query = H_2.d(0, "SELECT MAX(position) FROM nodes WHERE subscription_id IS NULL")
    val maxPosition: Int? = c2_2.u(dao.database, CancellationSignal(), NodeQuery(dao, query, 5))
    c2_2.v(
        dao.database,
        NodeWrite(dao, node.copy(position = (maxPosition ?: -1) + 1), 0),
    )
}

/**
 * Adds only APP names that are absent and pass validation. When nothing is added, it returns
 * without showing a status.
 */
internal suspend fun MainViewModel.addMissingAppEntries(wantedNames: List<String>, extra: String) {
    val entries = repository.fetcher.fetch()
    val existing = entries
        .filter { it.type == "APP" }
        .map { it.name }
        .toSet()
    val missing = wantedNames.filter { it !in existing && EntryValidator.isValid("APP", it) }
    if (missing.isEmpty()) return
    for (name in missing) repository.addEntry("APP", name, extra, true)
    showStatus(R.string.status_done)
}

internal suspend fun MainViewModel.addEntryWithStatus(
    type: String,
    name: String,
    extra: String,
) {
    repository.addEntry(type, name, extra, true)
    showStatus(R.string.status_done)
}

internal suspend fun MainViewModel.resolveAndRefresh(name: String, url: String) {
    refreshGroup(checker.resolve(name, url))
}

/**
 * saved is true only if the stream opens as non-null and the write finishes. Any exception, or a
 * null stream, reports failure.
 */
internal suspend fun MainViewModel.applyProfile(resolver: ContentResolver, target: Uri, profile: Profile) {
    val next = repository.importProfile(profile, tags.value, "android 0.2.7")
    val saved = withContext(Dispatchers.IO) {
        runCatching {
            resolver.openOutputStream(target)?.use { it.write(next.toString().toByteArray()) } != null
        }.getOrDefault(false)
    }
    showResult(UiMessage(if (saved) R.string.profile_saved else R.string.profile_save_failed))
}

internal suspend fun MainViewModel.saveEditedNode(
    protocol: String,
    values: LinkedHashMap<String, Any?>,
    editing: NodeEditing,
) {
    val editingNode = editing.node
    val extra = JSONObject()
    if (editingNode != null) {
        // Nested values of the edited node are not part of the form and are carried over.
        val old = NodeJson.toJson(editingNode)
        val keys = old.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = old.opt(key)
            if (value is JSONArray || value is JSONObject) extra.put(key, value)
        }
    }
    // A protocol with no entry in fields has no list-valued keys.
    val fields = ProtocolSpec.fields[protocol] ?: emptyList()
    values.forEach { (key, value) ->
        when {
            // These three become node columns below, so they are kept out of extra.
            key == "name" || key == "server" || key == "port" -> Unit
            // List fields are split from their text and stored as a JSON array. A non-string value
            // is treated as empty text, and local_address is normalized first.
            key in fields -> {
                val text = value as? String ?: ""
                val list = ProtocolSpec.split(text)
                extra.put(key, NodeJson.toJsonArray(if (key == "local_address") Addresses.normalize(list) else list))
            }
            // Text that does not parse as a number after trimming is left out. Because put
            // replaces values, form values override nested values carried over under the same key.
            key in ProtocolSpec.numeric && value is String -> value.trim().toLongOrNull()?.let { extra.put(key, it) }
            // Empty strings are omitted.
            value is String -> if (value.isNotEmpty()) extra.put(key, value)
            else -> extra.put(key, value)
        }
    }
    val name = ProtocolSpec.field(values, "name")
    val server = NodeJson.normalizeHost(ProtocolSpec.field(values, "server"))
    val port = ProtocolSpec.field(values, "port").toInt()
    // When editing, copy keeps the existing node's other columns, including id. Otherwise a fresh
    // node is created.
    val node = editingNode?.copy(name = name, server = server, port = port, extra = extra.toString())
        ?: NodeJson.createNode(name, protocol, server, port, extra)
    // A new node is appended through insertNodeAtEnd. If an update returns false, saving ends, a
    // failure message is shown, and the success messages are skipped.
    if (editingNode == null) {
        F.i.c0(repository.database) { repository.insertNodeAtEnd(node) }
    } else if (!repository.updateNode(node)) {
        endSaving()
        showResult(UiMessage(R.string.node_save_failed))
        return
    }
    endSaving()
    if (editingNode == null) {
        showNotice(R.string.node_added, this)
    } else {
        showResult(UiMessage(R.string.node_updated))
        showStatus(null)
    }
}

/**
 * The subscription row is always rewritten with the new name and URL. The group is refreshed only
 * when the URL changed, so a change of name alone triggers no refresh.
 */
internal suspend fun MainViewModel.updateSubscription(
    subscription: Subscription,
    name: String,
    url: String,
) {
    val id = subscription.id
    val dao = repository.subscriptionDao
    c2_2.v(dao.database, SubscriptionUpdate(dao, name, url, id))
    showNotice(R.string.subscription_saved, this)
    if (url != subscription.url) {
        refreshGroup(id)
    }
}
