package app.config

import app.rules.NoChain
import app.rules.PlainNode
import app.rules.ProxyChecks
import app.rules.ThroughTarget
import app.settings2.AppSettings
import nodes.matchNodes
import subscription.SubscriptionParser
import org.json.JSONException
import org.json.JSONObject

internal suspend fun ConfigRepository.SubscriptionNodeSync2(
    subscriptionId: String,
    newNodes: List<Node>,
    userInfo: String?,
): NodeChanges {
    val oldNodes = nodeDao.nodesForSubscription(subscriptionId)
    val oldById = oldNodes.associateBy { it.id }
    // Match each new node to an old node (null when there is none).
    val referencePairs = matchNodes(ProxyChecks.withViaFields(oldNodes), ProxyChecks.withViaFields(newNodes))
        .map { oldNode -> oldNode?.let { oldById[it.id] } }
    // Maps each new id to the id of its matched old node.
    val newIdOf
    = newNodes
        .zip(referencePairs)
        .associate { (node, match) -> node.id to (match?.id ?: node.id) }
    val realignedNodes
    = newNodes.zip(referencePairs).map { (node, match) ->
        val realignedParams = when (val chain = ProxyChecks.parseChainParams(node.params)) {
            is ThroughTarget -> when (val target = chain.target) {
                is PlainNode ->
                    newIdOf[target.id]
                        ?.let { ProxyChecks.replaceViaField(node.params, PlainNode(it).describe()) }
                 ?: node.params
                else -> node.params
            }
            NoChain -> node.params
            // Copies the matched old node's via string; a missing, malformed or non-string via
            // keeps the fetched params.
            else ->
                match?.params?.takeIf { it.contains("\"via\"") }
                    ?.let {
                        try {
                            JSONObject(it).opt("via") as? String
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    ?.let { ProxyChecks.replaceViaField(node.params, it) }
                 ?: node.params
        }
        val copy = if (match == null) {
                // -> New nodes: as fetched (subscription_id set later).
                Node(node.id, node.name, node.protocol, node.server, node.port, realignedParams, node.subscriptionId,
                    node.latencyMs, node.lastTestedAt, node.createdAt, node.position)
            } else {
                // -> Existing ones: keep the old id and its metadata, params realigned.
                Node(match.id, node.name, node.protocol, node.server, node.port, realignedParams, node.subscriptionId,
                    match.latencyMs, match.lastTestedAt, match.createdAt, node.position)
            }
        copy
    }
    val realignedNewIds
    = realignedNodes.map { it.id }.toHashSet()
    val removedNodeIds
    = oldNodes.map { it.id }.filterNot { it in realignedNewIds }.toHashSet()
    // -> Groups that point at a removed node get updated.
    proxyGroupDao.getAll()
        .filter { it.selectedNodeId in removedNodeIds }
        .forEach { proxyGroupDao.resetSelectedNode(it.selectedNodeId!!, clock()) }
    removedNodeIds.forEach { nodeDao.delete(it) }
    // Display order: with a manual order for this subscription (node_order_manual:<id>), a new node
    // takes the place of an old one with the same name (in order of appearance) and the rest go
    // to the end; otherwise the subscription's list order is used.
    val oldNames = oldNodes.map { it.name }
    val newNames = newNodes.map { it.name }
    // Only the setting's presence matters; its value is never read.
    val positions: List<Int> = when (AppSettings.store.getString("node_order_manual:" + subscriptionId)) {
            null -> newNames.indices.toList()
            else -> {
                // Old indices are queued per name, so repeated names match in order of appearance.
                val pools = HashMap<String, ArrayDeque<Int>>()
                oldNames.forEachIndexed { index, name -> pools.getOrPut(name) { ArrayDeque() }.addLast(index) }
                // Example: old [A,B,A] and new [A,C,A,B] give keys [0,4,2,1] and positions
                // [0,3,2,1]; unmatched names sort after every old slot.
                val keys
                = newNames.mapIndexed { index, name
                    -> pools[name]?.removeFirstOrNull() ?: (oldNames.size + index)
                }
                // Keys are distinct, so ranks are a permutation of 0 until newNames.size.
                val ranks = IntArray(newNames.size)
                newNames.indices.sortedBy { keys[it] }.forEachIndexed { rank, index -> ranks[index] = rank }
                ranks.toList()
            }
        }
    val changedIds
    = HashSet<String>()
    realignedNodes.forEachIndexed { index, node ->
        val copy = Node(node.id, node.name, node.protocol, node.server, node.port, node.params, subscriptionId,
            node.latencyMs, node.lastTestedAt, node.createdAt, positions[index])
        // Matched nodes now carry an old id and are updated in place; the rest are upserted.
        oldById[node.id]?.let {
            nodeDao.update(copy)
            // -> Counts as changed when the name or the node itself differs.
            if (it.name != copy.name || !SubscriptionParser.isSameNode(it, copy)) {
                changedIds.add(copy.id)
            }
        } ?: nodeDao.insert(copy)
    }
    // Throws after the nodes are already written when the affected row count is not 1.
    require(subscriptionDao.recordFetch(subscriptionId, clock(), newNodes.size, userInfo) == 1) {
        "subscription $subscriptionId not found"
    }
    return NodeChanges(removedNodeIds, changedIds)
}
