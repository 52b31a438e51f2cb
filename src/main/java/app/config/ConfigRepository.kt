package app.config

import androidx.room.withTransaction
import backup.BackupFile
import backup.BackupNode
import backup.CreateNew
import app.rules.Existing
import app.rules.GroupNode
import app.rules.ImportAdditions
import backup.Missing
import app.rules.Parts
import app.rules.PlainNode
import app.rules.Plan
import backup.ProxyGroup
import backup.Resolution
import backup.Rule
import app.rules.ServiceFactory
import backup.Subscription
import backup.Unsupported
import app.rules.Via
import backup.ViaDirect
import backup.ViaNone
import backup.ViaThrough
import backup.parseVia
import com.valrilin.android.data.ValrilinDatabase
import importer.ImportSelection
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import matching.NodeMatcher
import nodes.matchNodes
import org.json.JSONException
import org.json.JSONObject
import protocols.Protocols
import app.settings2.AppSettings
import app.support.AppHelpers

class ConfigRepository(private val database: ValrilinDatabase) {
    companion object {
        val sharedState = lazy(ServiceFactory(4))
    }

    private val clock: () -> Long = { System.currentTimeMillis() }
    private val ruleDao = database.ruleDao()
    private val subscriptionDao = database.subscriptionDao()
    private val nodeDao = database.nodeDao()
    private val proxyGroupDao = database.proxyGroupDao()
    private val ruleSetDao = database.ruleSetDao()
    private val trafficDao = database.trafficDao()

    /**
     * priority is the list index; attachMembers sorts by it to restore this order.
     */
    private fun toGroupMembers(
        groupId: String,
        nodeIds: List<String>,
    ): List<ProxyGroupMember> =
        nodeIds.mapIndexed { position, nodeId ->
            ProxyGroupMember(
                groupId = groupId,
                nodeId = nodeId,
                priority = position,
            )
        }

    private suspend fun groupRepositoryInsert(additions: ImportAdditions) {
        additions.subscriptions.forEach { (subscription, nodes) ->
            subscriptionDao.insert(subscription)
            database.withTransaction {
                nodeDao.replaceForSubscription(subscription.id, nodes)
            }
        }

        // Local nodes are appended after the last local node already stored.
        val lastPosition = nodeDao.maxLocalPosition() ?: -1
        if (additions.nodes.isNotEmpty()) {
            nodeDao.insertAll(
                additions.nodes.mapIndexed { index, node ->
                    node.copy(position = lastPosition + 1 + index)
                },
            )
        }

        additions.groups.forEach { entry ->
            database.withTransaction {
                proxyGroupDao.insert(entry.group)
                proxyGroupDao.replaceMembers(entry.group.id, toGroupMembers(entry.group.id, entry.nodeIds))
            }
        }

        additions.rules.forEach { rule ->
            insertRule(rule.type, rule.matcher, rule.target, rule.enabled)
        }
    }

    private fun attachMembers(
        groups: List<ProxyGroupRecord>,
        members: List<ProxyGroupMember>,
    ): List<GroupWithMembers> {
        val membersByGroup = members.groupBy(ProxyGroupMember::groupId)
        return groups.map { group ->
            GroupWithMembers(
                group = group,
                nodeIds = membersByGroup[group.id]
                    .orEmpty()
                    .sortedBy(ProxyGroupMember::priority)
                    .map(ProxyGroupMember::nodeId),
            )
        }
    }

    // Drops the "via" key from a node's JSON params; returns the same string when there is
    // nothing to drop or the params are not JSON.
    private fun stripVia(params: String): String {
        val json = try {
            JSONObject(params)
        } catch (e: JSONException) {
            return params
        }
        val via = json.opt("via")
        json.remove("via")
        // Comparing the value before and after removal yields the original string instance when
        // there was no "via" key, so callers can detect "nothing stripped" with an identity check.
        return if (json.opt("via") != via) json.toString() else params
    }

    suspend fun insertRule(
        type: String,
        matcher: String,
        target: String,
        enabled: Boolean,
    ): String {
        val id = AppHelpers.randomId()
        ruleDao.insert(
            RuleRecord(
                id = id,
                type = type,
                matcher = matcher,
                target = target,
                priority = ruleDao.nextPriority(),
                enabled = enabled,
            ),
        )
        return id
    }

    suspend fun exportState(parts: Parts, presets: List<String>, app: String): BackupFile {
        val subscriptions = subscriptionDao.observeAll().first()
        val nodes = nodeDao.observeAll().first()
        val groups = loadGroups()
        val rules = ruleDao.getAll()
        val now = clock()

        val exportedSubscriptions = if (parts.subscriptions) subscriptions else emptyList()
        val exportedNodes = ArrayList<BackupNode>()
        val nodeIndexById = HashMap<String, Int>()
        for (node in nodes) {
            val subscriptionId = node.subscriptionId
            val subscriptionIndex = if (subscriptionId != null) {
                // Nodes of a subscription that is not exported are dropped. When subscriptions are
                // excluded, the list is empty and every subscription node is skipped.
                exportedSubscriptions.indexOfFirst { it.id == subscriptionId }.takeIf { it >= 0 } ?: continue
            } else {
                if (!parts.localNodes) continue
                null
            }
            nodeIndexById[node.id] = exportedNodes.size
            exportedNodes.add(
                BackupNode(node.name, node.type, node.server, node.port, stripVia(node.params), subscriptionIndex, null),
            )
        }

        val includeGroups = parts.groups
        // Filters and keeps the same order as the loop above, so each via lands at the same index
        // as its node in exportedNodes. The write-back below depends on that alignment.
        val vias = nodes.filter { nodeIndexById.containsKey(it.id) }.map { node ->
            when (val spec = parseVia(node)) {
                ViaNone -> null
                ViaDirect -> Via.DIRECT
                is ViaThrough -> when (val target = spec.target) {
                    is PlainNode -> Via(nodeIndex = nodeIndexById[target.id])
                    is GroupNode -> Via(
                        groupIndex = if (includeGroups) {
                            groups.indexOfFirst { it.group.id == target.id }.takeIf { it >= 0 }
                        } else {
                            null
                        },
                    )
                }
            }
        }
        vias.forEachIndexed { index, via ->
            exportedNodes[index] = exportedNodes[index].copy(via = via)
        }

        val exportedGroups = if (includeGroups) {
            groups.map { entry ->
                val group = entry.group
                ProxyGroup(
                    group.name,
                    group.type,
                    group.testUrl,
                    group.interval,
                    group.tolerance,
                    entry.nodeIds.mapNotNull { nodeIndexById[it] },
                    entry.group.selectedNodeId?.let { nodeIndexById[it] },
                )
            }
        } else {
            emptyList()
        }

        // Millisecond part is dropped, so the ISO-8601 string has no fractional seconds.
        val exportedAt = Instant.ofEpochMilli(now).truncatedTo(ChronoUnit.SECONDS).toString()
        val subscriptionEntries = exportedSubscriptions.map { Subscription(it.name, it.url, false) }
        val includeRules = parts.rules
        val exportedRules = if (includeRules) {
            rules.map { Rule(it.type, it.matcher, it.target, it.enabled) }
        } else {
            emptyList()
        }
        // Presets travel with rules and are exported only when rules are.
        val exportedPresets = if (includeRules) presets else emptyList()
        // zip pairs by position. This holds because exportedSubscriptions is either all of
        // subscriptions or empty, and empty zips to nothing.
        val subscriptionsWithOrder = subscriptionEntries.zip(subscriptions) { entry, subscription ->
            entry.copy(manualOrder = AppSettings.store.get("node_order_manual:${subscription.id}") != null)
        }
        return BackupFile(app, exportedAt, subscriptionsWithOrder, exportedNodes, exportedGroups, exportedRules, exportedPresets)
    }

    suspend fun getSubscription(subscriptionId: String): SubscriptionRecord? =
        subscriptionDao.getById(subscriptionId)

    suspend fun loadGroups(): List<GroupWithMembers> {
        val groups = proxyGroupDao.getAll()
        return attachMembers(
            groups = groups,
            members = proxyGroupDao.getAllMembers(),
        )
    }

    fun observeNodes(subscriptionId: String): Flow<List<NodeRecord>> =
        nodeDao.observeBySubscription(subscriptionId)

    suspend fun saveNodeOrder(subscriptionId: String?, orderedNodeIds: ArrayList<String>) {
        val updated = database.withTransaction {
            // Position is the index in orderedNodeIds even when some ids match no row, so stored
            // positions can have gaps.
            orderedNodeIds.filterIndexed { position, nodeId ->
                nodeDao.updatePosition(subscriptionId, nodeId, position) > 0
            }
        }
        // The manual-order flag is set only when at least one row changed, and never for the local
        // list (null subscriptionId).
        if (updated.isNotEmpty() && subscriptionId != null) {
            AppSettings.store.put("node_order_manual:$subscriptionId", "1")
        }
    }

    suspend fun buildImportPlan(
        file: BackupFile,
        presets: List<String>,
        supported: (String, String) -> Boolean,
    ): Plan {
        val subscriptions = subscriptionDao.getAll()
        val saved = nodeDao.getAll()
        val groupNames = proxyGroupDao.getAll().map { it.name }
        val rules = ruleDao.getAll()

        val savedNodes = saved.map { node ->
            val params = stripVia(node.params)
            // Relies on stripVia returning the same instance when unchanged, so unchanged nodes
            // are not copied. Stripping here keeps saved params comparable to backup params, which
            // were stripped on export.
            if (params !== node.params) node.copy(params = params) else node
        }

        val subscriptionMatches: List<Resolution> = file.subscriptions.map { entry ->
            val existing = subscriptions.firstOrNull { it.url == entry.url }
            if (existing != null) Existing(existing.id) else CreateNew
        }

        val nodeMatches = file.nodes.map<BackupNode, Resolution> { node ->
            if (Protocols.supported.contains(node.type)) {
                // subscriptionIndex must be a valid index into file.subscriptions, or this throws.
                val subscriptionMatch = node.subscriptionIndex?.let { subscriptionMatches[it] }
                when {
                    subscriptionMatch == CreateNew -> CreateNew
                    // Also covers local nodes, whose match is null. They are matched by endpoint
                    // against every saved node, and the NodeRecord built below is only a
                    // comparison value.
                    subscriptionMatch !is Existing -> {
                        val local = savedNodes.firstOrNull {
                            NodeMatcher.sameEndpoint(
                                it,
                                NodeRecord(
                                    id = "",
                                    name = node.name,
                                    type = node.type,
                                    server = node.server,
                                    port = node.port,
                                    params = node.params,
                                    createdAt = 0L,
                                ),
                            )
                        }
                        if (local != null) Existing(local.id) else CreateNew
                    }
                    // Nodes of an already known subscription are matched below, per subscription.
                    else -> Missing
                }
            } else {
                Unsupported
            }
        }.toMutableList()

        subscriptionMatches.forEachIndexed { subscriptionIndex, match ->
            if (match is Existing) {
                val pending = file.nodes.indices.filter { index ->
                    file.nodes[index].subscriptionIndex == subscriptionIndex && nodeMatches[index] != Unsupported
                }
                val existingNodes = savedNodes.filter { it.subscriptionId == match.id }
                val incoming = pending.map { index ->
                    val node = file.nodes[index]
                    NodeRecord(
                        id = "",
                        name = node.name,
                        type = node.type,
                        server = node.server,
                        port = node.port,
                        params = node.params,
                        createdAt = 0L,
                    )
                }
                val matched = matchNodes(existingNodes, incoming)
                // Reads matched by position, so matchNodes' result lines up with incoming.
                // Unmatched nodes of a known subscription become Missing, never CreateNew.
                pending.forEachIndexed { position, index ->
                    val local = matched[position]
                    nodeMatches[index] = if (local != null) Existing(local.id) else Missing
                }
            }
        }

        // Groups are matched by name only; a backup group whose name already exists is not
        // imported.
        val groupIndices = file.groups.indices.filter { !groupNames.contains(file.groups[it].name) }

        var unsupportedRules = 0
        val ruleIndices = file.rules.indices.filter { index ->
            val rule = file.rules[index]
            if (supported(rule.type, rule.matcher)) {
                // Duplicates are skipped without being counted; enabled is not compared.
                rules.none { it.type == rule.type && it.matcher == rule.matcher && it.target == rule.target }
            } else {
                unsupportedRules++
                false
            }
        }

        val addedPresets = file.presets.filter { !presets.contains(it) }
        // Keeps the current presets in order and appends ones new from the file.
        return Plan(subscriptionMatches, nodeMatches, groupIndices, ruleIndices, unsupportedRules, presets + addedPresets)
    }

    suspend fun getRuleSet(ruleSetId: String) =
        ruleSetDao.getById(ruleSetId)

    suspend fun hasNode(node: NodeRecord): Boolean =
        nodeDao.update(node) > 0

    suspend fun importState(
        file: BackupFile,
        presets: List<String>,
        selection: ImportSelection,
        replacing: Boolean,
        now: Long,
        idFactory: () -> String,
    ): Pair<*, ImportAdditions> {
        val result = database.withTransaction {
            val imported = selection.resolve(file, presets, replacing, now, idFactory)
            groupRepositoryInsert(imported.second)
            imported
        }
        // Flags are written only after the transaction commits, so a rolled-back import leaves
        // none. The key format is shared with exportState and saveNodeOrder.
        result.second.manualOrderSubscriptionIds.forEach { subscriptionId ->
            AppSettings.store.put("node_order_manual:$subscriptionId", "1")
        }
        return result
    }

    suspend fun applySnapshot(latencies: ArrayList<Pair<String, Int>>) {
        // Returns early so an empty snapshot opens no transaction.
        if (latencies.isEmpty()) return
        val now = clock()
        // Every latency in one snapshot shares the same timestamp.
        database.withTransaction {
            latencies.forEach { (nodeId, latency) ->
                nodeDao.updateLatency(nodeId, latency, now)
            }
        }
    }
}
