/*
 * Keeps the app's proxy configuration (subscriptions, their nodes, local nodes, proxy groups with
 * ordered members, routing rules, rule sets, traffic and latency data) in the Room database and
 * turns it to and from a BackupFile. Export reads one snapshot of every table and rewrites
 * database ids as positions in the backup lists. Import first builds a Plan that resolves each
 * backup entry against stored rows. It then applies the plan inside one transaction and writes the
 * manual-order flags to AppSettings after that transaction. The settings key
 * "node_order_manual:<subscriptionId>" is shared by export, saveNodeOrder and importState.
 */
package app.config

import androidx.room.withTransaction
import app.rules.BackupFile
import app.rules.Node as BackupNode
import app.rules.CreateNew
import app.rules.Existing
import app.rules.GroupNode
import app.rules.ImportAdditions
import app.rules.DirectOutbound as Missing
import app.rules.Parts
import app.rules.PlainNode
import app.rules.Plan
import app.rules.ProxyGroup
import app.rules.ErrorKind as Resolution
import app.rules.Rule
import app.rules.ServiceFactory
import app.rules.Subscription
import app.rules.BlockOutbound as Unsupported
import app.rules.Via
import app.rules.ViaChain
import app.rules.NoChain
import app.rules.ThroughTarget
import app.rules.ProxyChecks
import app.config.Node as NodeRecord
import app.config.ProxyGroup as ProxyGroupRecord
import app.config.Rule as RuleRecord
import app.config.Subscription as SubscriptionRecord
import app.proxy.ProtocolForms
import com.valrilin.android.data.ValrilinDatabase
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import matching.NodeMatcher
import nodes.matchNodes
import org.json.JSONException
import org.json.JSONObject
import app.settings2.AppSettings
import app.support.AppHelpers
import app.tvqr.ui.randomId

class ConfigRepository(val database: ValrilinDatabase) {
    /**
     * getInstance casts the lazily created shared value to ConfigRepository, so every caller gets
     * the same instance.
     */
    companion object {
        @JvmField
        val sharedState = AppHelpers.createLazyValue(ServiceFactory(4))

        fun getInstance(): ConfigRepository = sharedState.value as ConfigRepository
    }

    /**
     * Every timestamp this class stores or exports comes from this one clock, in epoch
     * milliseconds.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val ruleDao = database.ruleDao()
    val subscriptionDao = database.subscriptionDao()
    val nodeDao = database.nodeDao()
    val proxyGroupDao = database.proxyGroupDao()
    val ruleSetDao = database.ruleSetDao()
    val trafficDao = database.trafficDao()

    /**
     * A member's priority is its index in nodeIds, so ["a","b"] gives priorities 0 and 1.
     * attachMembers sorts by that priority, which gives the list back in the same order.
     */
    internal fun toGroupMembers(
        groupId: String,
        nodeIds: List<String>,
    ): List<ProxyGroupMember> =
        nodeIds.mapIndexed { position, nodeId ->
            ProxyGroupMember(groupId, nodeId, position.toLong())
        }

    /**
     * Writes in dependency order: subscriptions and their nodes first, then local nodes, then
     * groups whose members point at node ids, then rules.
     */
    internal suspend fun groupRepositoryInsert(additions: ImportAdditions) {
        additions.subscriptions.forEach { (subscription, nodes) ->
            subscriptionDao.insert(subscription)
            // Each subscription's node list is swapped in its own transaction, so a reader never
            // sees that subscription half replaced.
            database.withTransaction {
                nodeDao.replaceForSubscription(subscription.subscriptionId, nodes)
            }
        }

        // Local nodes are appended after the last local node already stored.
        val lastPosition = nodeDao.maxLocalPosition() ?: -1
        // With no local nodes stored, lastPosition is -1 and the first added node gets position 0.
        // With a maximum of 4, two added nodes get positions 5 and 6.
        if (additions.localNodes.isNotEmpty()) {
            nodeDao.insertAll(
                additions.localNodes.mapIndexed { index, node ->
                    NodeRecord.copy(node, null, null, null, 0, null, null, null, null, 0L, lastPosition + 1 + index, 0x3FF)
                },
            )
        }

        // The group row and its member list go in one transaction, so a group is never stored
        // without its members.
        additions.groups.forEach { entry ->
            database.withTransaction {
                proxyGroupDao.insert(entry.group)
                proxyGroupDao.replaceMembers(entry.group.id, toGroupMembers(entry.group.id, entry.memberIds))
            }
        }

        // Each rule takes ruleDao.nextPriority() when it is inserted, one after another in file
        // order.
        additions.rules.forEach { rule ->
            insertRule(rule.type, rule.pattern, rule.action, rule.enabled)
        }
    }

    /**
     * Groups with no member rows get an empty list. Member rows whose group is not in groups are
     * dropped.
     */
    private fun attachMembers(
        groups: List<ProxyGroupRecord>,
        members: List<ProxyGroupMember>,
    ): List<GroupWithMembers> {
        val membersByGroup = members.groupBy(ProxyGroupMember::groupId)
        return groups.map { group ->
            GroupWithMembers(
                group,
                membersByGroup[group.id]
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
        // After remove, opt returns null. The two values differ only when "via" was present, so
        // only then is the JSON rewritten.
        val via = json.opt("via")
        json.remove("via")
        return if (json.opt("via") != via) json.toString() else params
    }

    suspend fun insertRule(
        type: String,
        matcher: String,
        target: String,
        enabled: Boolean,
    ): String {
        // The generated id is both the rule's key and the return value, so callers can update or
        // delete the rule later.
        val id = randomId()
        ruleDao.insert(RuleRecord(id, type, matcher, target, ruleDao.nextPriority(), enabled))
        return id
    }

    /**
     * parts chooses which sections are written. Every cross-reference in the backup is an index
     * into the lists written here, never a database id.
     */
    suspend fun exportState(parts: Parts, presets: List<String>, app: String): BackupFile {
        // first() takes one snapshot of each flow instead of following later changes.
        val subscriptions = subscriptionDao.observeAll().first()
        val nodes = nodeDao.observeNodes().first()
        val groups = loadGroups()
        val rules = ruleDao.getAll()
        val now = clock()

        val exportedSubscriptions = if (parts.subscriptions) subscriptions else emptyList()
        val exportedNodes = ArrayList<BackupNode>()
        val nodeIndexById = HashMap<String, Int>()
        for (node in nodes) {
            val subscriptionId = node.subscriptionId
            val subscriptionIndex = if (subscriptionId != null) {
                // When subscriptions are not exported, indexOfFirst returns -1 and the node is
                // skipped, so no node points at a subscription missing from the file.
                exportedSubscriptions.indexOfFirst { it.subscriptionId == subscriptionId }.takeIf { it >= 0 } ?: continue
            } else {
                if (!parts.localNodes) continue
                null
            }
            // Records the node's index in the backup list, for later use by vias and by group
            // members.
            nodeIndexById[node.id] = exportedNodes.size
            exportedNodes.add(
                BackupNode(node.name, node.protocol, node.server, node.port, stripVia(node.params), subscriptionIndex, null),
            )
        }

        val includeGroups = parts.groups
        // This walks nodes in the same order and with the same filter as the loop above, so
        // vias[i] belongs to exportedNodes[i].
        val vias = nodes.filter { nodeIndexById.containsKey(it.id) }.map { node ->
            when (val spec = ProxyChecks.chainOfNode(node)) {
                NoChain -> null
                ViaChain -> Via.DEFAULT
                is ThroughTarget -> when (val target = spec.target) {
                    is PlainNode -> Via(nodeIndexById[target.id], null, 2)
                    is GroupNode -> Via(
                        null,
                        if (includeGroups) {
                            // This index matches exportedGroups because both follow the order of
                            // groups. Without the groups part, the reference becomes null.
                            groups.indexOfFirst { it.group.id == target.id }.takeIf { it >= 0 }
                        } else {
                            null
                        },
                        1,
                    )
                    else -> null
                }
                else -> null
            }
        }
        // Attaches each chain to the node entry at the same index.
        vias.forEachIndexed { index, via ->
            exportedNodes[index] = BackupNode.withVia(exportedNodes[index], via)
        }

        val exportedGroups = if (includeGroups) {
            groups.map { entry ->
                val group = entry.group
                ProxyGroup(
                    group.name,
                    group.groupType,
                    group.testUrl,
                    group.testInterval,
                    group.tolerance,
                    entry.memberIds.mapNotNull { nodeIndexById[it] },
                    entry.group.selectedNodeId?.let { nodeIndexById[it] },
                )
            }
        } else {
            emptyList()
        }

        // Dropping sub-second precision keeps the timestamp string free of fractional seconds.
        val exportedAt = Instant.ofEpochMilli(now).truncatedTo(ChronoUnit.SECONDS).toString()
        val subscriptionEntries = exportedSubscriptions.map { Subscription(it.name, it.url, false) }
        val includeRules = parts.rules
        val exportedRules = if (includeRules) {
            rules.map { Rule(it.ruleType, it.pattern, it.action, it.enabled) }
        } else {
            emptyList()
        }
        // Presets are exported only together with rules.
        val exportedPresets = if (includeRules) presets else emptyList()
        // exportedSubscriptions is either subscriptions or empty, so zip pairs each entry with its
        // own record or yields nothing. The flag is true when that subscription's manual-order key
        // exists.
        val subscriptionsWithOrder = subscriptionEntries.zip(subscriptions) { entry, subscription ->
            Subscription(entry.name, entry.url, AppSettings.store.getString("node_order_manual:${subscription.subscriptionId}") != null)
        }
        return BackupFile(app, exportedAt, subscriptionsWithOrder, exportedNodes, exportedGroups, exportedRules, exportedPresets)
    }

    /** Empties every table of valrilin.db. */
    suspend fun resetData() = withContext(Dispatchers.IO) { database.clearAllTables() }

    suspend fun getSubscription(subscriptionId: String): SubscriptionRecord? =
        subscriptionDao.getById(subscriptionId)

    /**
     * One-shot read. observeGroups gives the same shape as a flow.
     */
    suspend fun loadGroups(): List<GroupWithMembers> {
        val groups = proxyGroupDao.getAll()
        return attachMembers(
            groups = groups,
            members = proxyGroupDao.getAllMembers(),
        )
    }

    /** The groups with their member ids, again whenever groups or members change. */
    fun observeGroups(): Flow<List<GroupWithMembers>> =
        proxyGroupDao.observeAll().combine(proxyGroupDao.observeMembers()) { groups, members -> attachMembers(groups, members) }

    suspend fun updateRule(id: String, ruleType: String, pattern: String, action: String, enabled: Boolean) {
        ruleDao.update(id, ruleType, pattern, action, enabled)
    }

    suspend fun deleteRule(id: String) {
        ruleDao.delete(id)
    }

    /** Deletes the subscription; its nodes and their group memberships go with it. */
    suspend fun deleteSubscription(subscriptionId: String) {
        subscriptionDao.delete(subscriptionId)
    }

    fun observeNodes(subscriptionId: String): Flow<List<NodeRecord>> =
        nodeDao.observeBySubscription(subscriptionId)

    suspend fun saveNodeOrder(subscriptionId: String?, orderedNodeIds: ArrayList<String>) {
        // filterIndexed keeps only the ids whose position update changed a row. The position is
        // the id's index in orderedNodeIds.
        val updated = database.withTransaction {
            orderedNodeIds.filterIndexed { position, nodeId ->
                nodeDao.updatePosition(position, nodeId) > 0
            }
        }
        // Only subscription lists get the manual-order flag. With subscriptionId null, positions
        // are saved but no flag is written.
        if (updated.isNotEmpty() && subscriptionId != null) {
            AppSettings.store.putString("node_order_manual:$subscriptionId", "1")
        }
    }

    /**
     * Reads only and writes nothing. For each backup subscription, node, group and rule it decides
     * whether to reuse, create or skip it.
     */
    suspend fun buildImportPlan(
        file: BackupFile,
        presets: List<String>,
        supported: (String, String) -> Boolean,
    ): Plan {
        val subscriptions = subscriptionDao.getAll()
        val saved = nodeDao.getAll()
        val groupNames = proxyGroupDao.getAll().map { it.name }
        val rules = ruleDao.getAll()

        // Stored params lose "via" so they compare equal to exported params. The identity check
        // works because stripVia returns the same instance when nothing changed.
        val savedNodes = saved.map { node ->
            val params = stripVia(node.params)
            if (params !== node.params) NodeRecord.copy(node, null, null, null, 0, params, null, null, null, 0L, 0, 0x7DF) else node
        }

        // A backup subscription is matched to the first stored subscription with the same URL.
        val subscriptionMatches: List<Resolution> = file.subscriptions.map { entry ->
            val existing = subscriptions.firstOrNull { it.url == entry.url }
            if (existing != null) Existing(existing.subscriptionId) else CreateNew
        }

        // Nodes whose protocol is not in ProtocolForms.protocols become Unsupported and are left
        // out of all matching below.
        val nodeMatches = file.nodes.map<BackupNode, Resolution> { node ->
            if (ProtocolForms.protocols.contains(node.protocol)) {
                val subscriptionMatch = node.subscription?.let { subscriptionMatches[it] }
                when {
                    subscriptionMatch == CreateNew -> CreateNew
                    // Covers nodes with no subscription. The first saved node with the same
                    // endpoint is reused.
                    subscriptionMatch !is Existing -> {
                        val local = savedNodes.firstOrNull {
                            NodeMatcher.sameEndpoint(
                                it,
                                NodeRecord("", node.name, node.protocol, node.server, node.port, node.params, null, 0L, 0),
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
                // Collects the backup indices of this subscription's nodes, skipping unsupported
                // ones.
                val pending = file.nodes.indices.filter { index ->
                    (file.nodes[index] as BackupNode).subscription == subscriptionIndex && nodeMatches[index] != Unsupported
                }
                val existingNodes = savedNodes.filter { it.subscriptionId == match.id }
                val incoming = pending.map { index ->
                    val node = file.nodes[index] as BackupNode
                    NodeRecord("", node.name, node.protocol, node.server, node.port, node.params, null, 0L, 0)
                }
                // matched[position] lines up with pending[position]. A null result means no stored
                // node was found, so the entry becomes Missing.
                val matched = matchNodes(existingNodes, incoming)
                pending.forEachIndexed { position, index ->
                    val local = matched[position]
                    nodeMatches[index] = if (local != null) Existing(local.id) else Missing
                }
            }
        }

        // A backup group is skipped when a stored group already has its name.
        val groupIndices = file.groups.indices.filter { !groupNames.contains((file.groups[it] as ProxyGroup).name) }

        var unsupportedRules = 0
        // A rule is kept when it is supported and no stored rule has the same type, pattern and
        // action. For example, of three rules with one unsupported and one duplicate, only the
        // third index is kept and unsupportedRules is 1.
        val ruleIndices = file.rules.indices.filter { index ->
            val rule = file.rules[index] as Rule
            if (supported(rule.type, rule.pattern)) {
                rules.none { it.ruleType == rule.type && it.pattern == rule.pattern && it.action == rule.action }
            } else {
                unsupportedRules++
                false
            }
        }

        // Current presets keep their order, and presets that only the file has are appended.
        val addedPresets = (file.presets as List<String>).filter { !presets.contains(it) }
        return Plan(
            ArrayList(subscriptionMatches), ArrayList(nodeMatches), ArrayList(groupIndices), ArrayList(ruleIndices),
            unsupportedRules, ArrayList(presets + addedPresets),
        )
    }

    suspend fun getRuleSet(ruleSetId: String) =
        ruleSetDao.getById(ruleSetId)

    suspend fun getRuleSetsOrdered(): List<RuleSetRequest> = ruleSetDao.getAll()

    suspend fun insertRuleSet(ruleSet: RuleSetRequest) = ruleSetDao.insert(ruleSet)

    suspend fun deleteRuleSet(id: String) {
        ruleSetDao.delete(id)
    }

    suspend fun markRuleSetFailed(code: String, id: String) {
        ruleSetDao.markFailed(code, id)
    }

    /**
     * The download time comes from clock(), not from the caller.
     */
    suspend fun recordRuleSetDownload(id: String, format: String, ruleCount: Long?, dns: String) {
        ruleSetDao.recordRuleTiming(format, ruleCount, dns, clock(), id)
    }

    suspend fun saveTraffic(traffic: TrafficDay) = trafficDao.add(traffic)

    /**
     * This writes the node and reports whether any row was updated, so false means no stored row
     * matched.
     */
    suspend fun hasNode(node: NodeRecord): Boolean =
        nodeDao.update(node) > 0

    suspend fun importState(
        file: BackupFile,
        presets: List<String>,
        supported: (String, String) -> Boolean,
        replacing: Boolean,
        now: Long,
        idFactory: () -> String,
    ): Pair<Plan, ImportAdditions> {
        // Planning and applying run in one transaction, so a failure leaves the database
        // unchanged.
        val result = database.withTransaction {
            ImportPlan(replacing, this, file, presets, supported, idFactory, now).run()
        }
        // The settings store is separate from the database, so these flags are written only after
        // the transaction has returned.
        result.second.manualOrder.forEach { subscriptionId ->
            AppSettings.store.putString("node_order_manual:$subscriptionId", "1")
        }
        return result
    }

    suspend fun applySnapshot(latencies: ArrayList<Pair<String, Int>>) {
        // An empty list opens no transaction.
        if (latencies.isEmpty()) return
        // All latencies in one snapshot share this timestamp.
        val now = clock()
        database.withTransaction {
            latencies.forEach { (nodeId, latency) ->
                nodeDao.updateLatency(nodeId, latency, now)
            }
        }
    }
}
