/*
 * Runs one node, rule or subscription edit for the view model as a suspend function of a coroutine
 * scope. It picks the edit by the integer kind at the end of its argument array and casts the
 * earlier arguments to that edit's types. The helpers write through ConfigRepository's DAOs. New
 * rule sets and local nodes take the slot after the current maximum, and a node save builds its
 * params JSON from form fields before inserting or updating. The user hears of the outcome through
 * the view model's message and toast calls once the database work is done.
 */
package app.config

import android.content.ContentResolver
import android.net.Uri
import androidx.room.withTransaction
import app.main.MainViewModel
import app.main.NodeEditing
import app.main.UiText
import app.main.UriTextWriter
import app.main.showToast
import app.proxy.ProtocolForms
import app.proxy.ProxyUrlUtils
import app.proxy.WgConfigParser
import app.rules.BackupCodec
import app.rules.Parts
import com.valrilin.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The view model's node, rule and subscription edits. Built with the arguments of one edit and its
 * kind last (as the screens do), it runs that edit: 3 imports app categories, 6 writes the backup
 * to a document, 7 saves an edited node, 8 saves a renamed subscription.
 */
class NodeSyncWork(private vararg val args: Any?) : suspend (CoroutineScope) -> Unit {

    /**
     * Kinds other than 3, 6, 7 and 8 fall through the when and do nothing, and arguments in
     * another order fail with a ClassCastException at the cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (args.last() as Int) {
            3 -> importCandidates(args[0] as MainViewModel, args[1] as List<String>, args[2] as String)
            6 -> loadProxy(args[0] as MainViewModel, args[1] as Parts, args[2] as ContentResolver, args[3] as Uri)
            7 -> parseNode(args[0] as String, args[1] as LinkedHashMap<String, Any?>, args[2] as NodeEditing, args[3] as MainViewModel)
            8 -> refreshAfterSave(args[0] as MainViewModel, args[1] as Subscription, args[2] as String, args[3] as String)
        }
    }

    suspend fun addRuleSet(repository: ConfigRepository, ruleSet: RuleSetRequest) {
        val dao = repository.ruleSetDao
        // SELECT COALESCE(MAX(priority) + 1, 0) FROM rule_sets
        val support: Long = dao.nextPriority()
        val entity = ruleSet.copy(priority = support)
        dao.insert(entity)
    }

    suspend fun deleteNodes(repository: ConfigRepository, nodeIds: Collection<String>) {
        // Each id gets its own delete call, so an empty collection issues none.
        for (nodeId in nodeIds) {
            repository.nodeDao.delete(nodeId)
        }
    }

    suspend fun nextPosition(repository: ConfigRepository, node: Node) {
        // parseNode calls this inside a transaction, so the maximum read here and the insert below
        // commit together.
        val dao = repository.nodeDao
        // SELECT MAX(position) FROM nodes WHERE subscription_id IS NULL
        val maxPos: Int? = dao.maxLocalPosition()
        // With no local nodes the query gives null, which is treated as -1, so the first node
        // lands at position 0. If the local maximum is 3, the new node gets 4.
        val max = maxPos ?: -1
        dao.insert(Node.copy(node, null, null, null, 0, null, null, null, null, 0L, max + 1, 0x3FF))
    }

    suspend fun importCandidates(viewModel: MainViewModel, categories: List<String>, action: String) {
        val existing = viewModel.repository.ruleDao.getAll()
        // Only APP rules count as existing and they are matched by pattern, so a category stored
        // under another rule type is still imported.
        val existingNames = existing.filter { it.ruleType == "APP" }.map { it.pattern }.toSet()
        // For example, stored APP patterns {games} and categories [games, social] leave [social],
        // provided BackupCodec accepts it.
        val newCategories = categories
            .filter { !existingNames.contains(it) }
            .filter { BackupCodec.isSupportedRule("APP", it) }
        // When nothing is new, no rule is inserted and no message is shown.
        if (newCategories.isEmpty()) return
        for (category in newCategories) {
            viewModel.repository.insertRule("APP", category, action, true)
        }
        viewModel.handleStartError(R.string.importSuccess)
    }

    suspend fun replaceRule(viewModel: MainViewModel, type: String, value: String, action: String) {
        viewModel.repository.insertRule(type, value, action, true)
        viewModel.handleStartError(R.string.importSuccess)
    }

    suspend fun deleteItem(viewModel: MainViewModel, id: String, name: String) {
        val profile = viewModel.coreClient.insertRecord(id, name)
        viewModel.deleteItem(profile)
    }

    suspend fun loadProxy(
        viewModel: MainViewModel,
        look: Parts,
        resolver: ContentResolver,
        uri: Uri
    ) {
        // The backup takes the blocked rule set list from the view model's state at the moment of
        // export.
        val backup = viewModel.repository.exportState(
            look,
            viewModel.blockedRuleSetsState.value as List<String>,
            "android 0.2.9"
        )
        val writer = UriTextWriter(resolver, uri, backup, null) as suspend CoroutineScope.() -> Boolean
        // The writer runs on the IO dispatcher because it writes through the content resolver, and
        // its Boolean result picks which of the two message strings is shown.
        val result = withContext(Dispatchers.IO, writer)
        viewModel.showMessage(
            UiText(
                if (result) R.string.NTP_CONNECTED else R.string.NTP_DISCONNECTED
            )
        )
    }

    suspend fun parseNode(
        protocol: String,
        fields: LinkedHashMap<String, Any?>,
        editing: NodeEditing,
        viewModel: MainViewModel
    ) {
        // base is null for a new node and holds the edited node otherwise, and that choice decides
        // between insert and update below.
        val existing = editing.base

        // Structured values of the edited node are carried over as they are
        val seed = JSONObject()
        val iter = existing?.let { node ->
            ProxyUrlUtils.parseNodeConfig(node)
        }
        if (iter != null) {
            for (key in iter.keys()) {
                val value = iter.opt(key)
                // Only arrays and objects are seeded, so scalar params must come back through
                // fields, and a cleared text field drops that value.
                if (value is JSONArray || value is JSONObject) {
                    seed.put(key, value)
                }
            }
        }

        // Fields listed for the protocol are edited as comma-separated text and stored as JSON
        // arrays, and a protocol with no entry has none.
        val defaults = ProtocolForms.listFields[protocol] as List<*>? ?: emptyList<String>()

        for ((key, value) in fields) {
            // Stored as node columns, not in the params
            if (key == "name") continue
            if (key == "server") continue
            if (key == "port") continue

            if (defaults.contains(key)) {
                val csv = value as? String ?: ""
                var array = ProtocolForms.splitCsv(csv)

                if (key == "local_address") {
                    array = WgConfigParser.normalizeAddresses(array)
                }

                seed.put(key, ProxyUrlUtils.toJsonArray(array as List<String>))
            } else if (ProtocolForms.numericKeys.contains(key) && value is String) {
                // Numeric keys store a Long, so " 443 " becomes 443, while text that does not
                // parse, such as "" or "12a", leaves the key out instead of storing the string.
                val number = value.trim().toLongOrNull()
                if (number != null) {
                    seed.put(key, number)
                }
            } else if (value is String) {
                if (value.length > 0) {
                    seed.put(key, value)
                }
            } else {
                // Non-string values such as booleans are stored as given.
                seed.put(key, value)
            }
        }

        val name = ProtocolForms.getString(fields, "name")
        val server = ProxyUrlUtils.stripIpv6Brackets(ProtocolForms.getString(fields, "server"))
        // parseInt throws NumberFormatException on a blank or non-numeric port, which ends the
        // save before anything is written.
        val port = Integer.parseInt(ProtocolForms.getString(fields, "port"))

        val next = if (existing != null) {
            Node.copy(existing, null, name, server, port, seed.toString(), null, null, null, 0L, 0, 0x7C1)
        } else {
            ProxyUrlUtils.createNode(name, protocol, server, port, seed)
        }

        val repository = viewModel.repository
        if (existing == null) {
            repository.database.withTransaction {
                nextPosition(repository, next)
            }
        } else {
            // For an edit, a false result from hasNode stops the save with a failure message and
            // skips the success path.
            val saved = repository.hasNode(next)
            if (!saved) {
                viewModel.clearPendingPrompt()
                viewModel.showMessage(UiText(R.string.NTP_FAILED))
                return
            }
        }

        // The pending prompt is cleared on the success paths as well as on the failure path above.
        viewModel.clearPendingPrompt()
        if (existing == null) {
            showToast(2131755922, viewModel)
        } else {
            viewModel.showMessage(UiText(R.string.successful_operation))
            viewModel.handleStartError(null)
        }
    }

    suspend fun refreshAfterSave(viewModel: MainViewModel, subscription: Subscription, name: String, url: String) {
        val id = subscription.subscriptionId
        viewModel.repository.subscriptionDao.update(name, url, id)
        showToast(R.string.running, viewModel)
        // Only a changed URL leads to deleteItem with the subscription id; a rename alone updates
        // the row and shows the toast.
        if (url != subscription.url) {
            viewModel.deleteItem(id)
        }
    }
}
