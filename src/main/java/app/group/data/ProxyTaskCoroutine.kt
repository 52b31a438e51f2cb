/*
 * Runs suspend operations on the node, rule set, group-member and profile tables for the main view
 * model, and reports each outcome through view model messages. Edited server fields flow through
 * buildOutbound into a node record. saveOutbound then either appends that record after the last
 * node that has no subscription or saves it through the repository.
 */
package app.group.data

import B4.a_2
import K2.H_2
import W2.I_2
import android.content.ContentResolver
import android.net.Uri
import android.os.CancellationSignal
import app.R
import app.daocalls.DaoWriteCallable
import app.geo.places.ProxyConfigSource
import app.geo.places.RuleTagMatcher
import app.main.MainViewModel
import app.main.ResMessage
import app.main.ServerEditState
import app.main.ToastHelper
import app.main.UriTextWriter
import app.proxy.ProxyJsonUtil
import app.proxy.ProxyProtocols
import app.proxy.WireGuardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Suspend tasks run against the proxy repository and the main view model.
 */
class ProxyTaskCoroutine(
    private val repository: ProxyRepository
) {

    /**
     * The query yields one past the highest priority, or 0 when the table is empty (COALESCE), so
     * priorities 0 to 4 give the copy priority 5.
     */
    suspend fun rebuildRuleSetPriority(oldValue: RuleSet) {
        val dao = repository.ruleSetDao
        val query = H_2.e(0, "SELECT COALESCE(MAX(priority) + 1, 0) FROM rule_sets")
        val signal = CancellationSignal()
        val newPriority: Long = a_2.u(dao.db, signal, RuleSetQueryCallable(dao, query, 3))
        val newValue = oldValue.copy(priority = newPriority)
        a_2.v(dao.db, DaoWriteCallable(dao, 8, newValue))
    }

    /**
     * Each name gets its own write, in iteration order, so an empty collection writes nothing.
     */
    suspend fun removeRuleSetNames(names: Collection<String>) {
        val nodeDao = repository.nodeDao
        for (name in names) {
            a_2.v(nodeDao.db, DaoWriteCallable(nodeDao, 1, name))
        }
    }

    suspend fun appendNodeAtEnd(entity: NodeRecord) {
        val nodeDao = repository.nodeDao
        val query = H_2.e(0, "SELECT MAX(position) FROM nodes WHERE subscription_id IS NULL")
        val signal = CancellationSignal()
        val maxPosition: Int? = a_2.u(nodeDao.db, signal, NodeQueryCallable(nodeDao, query, 5))
        // Only nodes with no subscription count here; a null maximum (no such nodes) gives
        // position 0, and a maximum of 7 gives 8.
        val nextPosition = ((maxPosition ?: -1) + 1)
        val newNode = entity.copy(position = nextPosition)
        a_2.v(nodeDao.db, NodeWriteCallable(nodeDao, newNode, 0))
    }

    suspend fun refreshAppGroup(vm: MainViewModel, input: List<String>, group: String) {
        val existing = vm.repository.groupMemberDao.getAll()
        val existingApps = existing
            .filter { it.type == "APP" }
            .map { it.name }
            .toSet()

        // Names already stored as APP members and names the matcher rejects are skipped; with
        // input [a, b, c], a stored and c rejected, only b is added.
        val newApps = input.filter { it !in existingApps && RuleTagMatcher.isValid("APP", it) }
        // Returning here means no message is shown when nothing new was added.
        if (newApps.isEmpty()) return

        newApps.forEach { app ->
            vm.repository.addMember("APP", app, group, true)
        }
        // The message is sent once, after all additions.
        vm.onVpnError(R.string.profile_added)
    }

    suspend fun addAppMember(vm: MainViewModel, url: String, json: String, p: String) {
        vm.repository.addMember(url, json, p, true)
        vm.onVpnError(R.string.profile_added)
    }

    suspend fun fetchSubscription(vm: MainViewModel, input: String, name: String) {
        val one = vm.subscriptionFetcher.fetch(input, name)
        vm.updateInputText(one)
    }

    suspend fun importFile(
        vm: MainViewModel,
        source: ProxyConfigSource,
        resolver: ContentResolver,
        uri: Uri
    ) {
        // The export covers the currently selected items. The write runs on the IO dispatcher, and
        // its boolean picks the success or failure message.
        val mode = vm.repository.buildExport(source, vm.selectedItems.value, "android 0.2.6")
        val ok = withContext(Dispatchers.IO) {
            UriTextWriter(resolver, uri, mode).write()
        }
        vm.showMessage(ResMessage(if (ok) R.string.config_imported else R.string.import_failed))
    }

    /**
     * Name, server and port are skipped in the loop because they become record fields.
     * Protocol-specific keys become JSON arrays of non-blank items, with local_address normalized
     * first. Numeric keys are parsed as Long, so " 51820 " is stored as 51820, and text that does
     * not parse is dropped. Empty strings are dropped, and other values are copied unchanged.
     */
    suspend fun buildOutbound(
        outbound: NodeRecord?,
        protocol: String,
        out: LinkedHashMap<String, Any>
    ): NodeRecord {
        val root = JSONObject()
        outbound?.let { old ->
            // Only nested structures are carried over from the stored config
            val oldObj = ProxyJsonUtil.toJson(old)
            // Scalar values from the stored config are not copied, so a scalar field missing from
            // out is absent from the result.
            for (key in oldObj.keys()) {
                val value = oldObj.opt(key)
                if (value is JSONArray || value is JSONObject) {
                    root.put(key, value)
                }
            }
        }

        val specific = ProxyProtocols.protocolSpecificKeys[protocol] ?: emptyList()

        for ((key, raw) in out) {
            when {
                key == "name" || key == "server" || key == "port" -> Unit

                key in specific -> {
                    val text = (raw as? String).orEmpty()
                    val items = ProxyProtocols.splitNonBlank(text).let {
                        if (key == "local_address") WireGuardUtil.normalizeAddresses(it) else it
                    }
                    root.put(key, ProxyJsonUtil.toJsonArray(items))
                }

                key in ProxyProtocols.numericKeys && raw is String -> {
                    raw.trim().toLongOrNull()?.let { root.put(key, it) }
                }

                raw is String -> {
                    if (raw.isNotEmpty()) root.put(key, raw)
                }

                else -> root.put(key, raw)
            }
        }

        val name = ProxyProtocols.getStringField(out, "name")
        val server = ProxyJsonUtil.normalizeHost(
            ProxyProtocols.getStringField(out, "server")
        )
        // Port must be a decimal integer string, because toInt throws on anything else.
        val port = ProxyProtocols.getStringField(out, "port").toInt()

        // An existing record keeps its other fields and gets new name, server, port and extra,
        // while a null outbound produces a fresh node.
        return outbound?.copy(
            name = name,
            server = server,
            port = port,
            extra = root.toString()
        ) ?: ProxyJsonUtil.createNode(name, protocol, server, port, root)
    }

    suspend fun saveOutbound(
        vm: MainViewModel,
        state: ServerEditState,
        protocol: String,
        out: LinkedHashMap<String, Any>
    ) {
        val outbound = state.node
        val result = buildOutbound(outbound, protocol, out)
        val repo = vm.repository

        // A null node means a new server, which is appended at the end. A failed save of an
        // existing one stops loading, shows the failure and returns before any success message.
        if (outbound == null) {
            I_2.X(repo.db) { ProxyTaskCoroutine(repo).appendNodeAtEnd(result) }
        } else {
            val ok = repo.saveConfig(result)
            if (!ok) {
                vm.stopLoading()
                vm.showMessage(ResMessage(R.string.failed_to_save_server))
                return
            }
        }

        vm.stopLoading()
        // New servers get a toast; saved edits get a message and a null error.
        if (outbound == null) {
            ToastHelper.did(R.string.server_added, vm)
        } else {
            vm.showMessage(ResMessage(R.string.config_saved))
            vm.onVpnError(null)
        }
    }

    suspend fun renameNode(
        vm: MainViewModel,
        navArgs: ConnectionsContinuation,
        finalName: String,
        changeName: String
    ) {
        val profileDao = vm.repository.profileDao
        val newName = changeName

        // The update is keyed by the profile id from navArgs.
        a_2.v(profileDao.db, ProxyNameUpdate(profileDao, finalName, changeName, navArgs.id))
        ToastHelper.did(R.string.renamed, vm)

        // The input text is refreshed only when the name actually changed from the one passed in
        // navArgs.
        if (newName != navArgs.name) {
            vm.updateInputText(navArgs.id)
        }
    }
}
