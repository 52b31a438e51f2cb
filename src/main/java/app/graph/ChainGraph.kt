/*
 * Indexes proxy nodes and groups by list position and walks the chain links between them. The
 * constructor resolves each node's chain target to a NodeIndex or GroupDelay hop, and each group's
 * member ids to node indices, dropping unknown ids. reach then runs a breadth-first search over
 * both kinds of link. All indices refer to the lists passed to the constructor.
 */
package app.graph

import app.config.GroupWithMembers
import app.config.Node
import app.rules.FrontChain
import app.rules.GroupNode
import app.rules.PlainNode
import app.rules.ProxyChecks
import app.rules.GroupDelay
import app.rules.NodeIndex
import app.rules.RemoteNodeSource
import app.rules.ThroughTarget

/**
 * The "via" links between the given nodes and groups: for each node its parsed chain and, when
 * the front is present, the hop to it; for each group the indices of its members present.
 */
class ChainGraph(nodes: List<Node>, groups: List<GroupWithMembers>) {
    val fronts: List<FrontChain> = nodes.map { ProxyChecks.chainOfNode(it) }
    val members: List<List<Int>>
    val hops: List<RemoteNodeSource?>

    init {
        val nodeIndex = HashMap<String, Int>()
        // putIfAbsent keeps the first position when ids repeat, so later duplicates are never
        // reached by id.
        nodes.forEachIndexed { index, node -> nodeIndex.putIfAbsent(node.id, index) }
        val groupIndex = HashMap<String, Int>()
        groups.forEachIndexed { index, group -> groupIndex.putIfAbsent(group.group.id, index) }
        members = groups.map { group -> group.memberIds.mapNotNull { nodeIndex[it as String] } }
        hops = fronts.map { front ->
            when (val target = (front as? ThroughTarget)?.target) {
                is PlainNode -> nodeIndex[target.id]?.let { NodeIndex(it) }
                is GroupNode -> groupIndex[target.id]?.let { GroupDelay(it) }
                else -> null
            }
        }
    }

    /** The nodes and groups reached from the given hops, following every "via" on the way. */
    fun reach(starts: List<RemoteNodeSource>): Pair<Set<Int>, Set<Int>> {
        val reachedNodes = HashSet<Int>()
        val reachedGroups = HashSet<Int>()
        val pending = ArrayDeque(starts)
        while (pending.isNotEmpty()) {
            // Each add succeeds only once per index, so cycles end. Take node 0 via group 1, group
            // 1 holding nodes 2 and 3, node 2 with no via, and node 3 via node 0. Starting at node
            // 0 yields nodes {0, 2, 3} and group {1}.
            when (val hop = pending.removeFirst()) {
                is NodeIndex -> if (reachedNodes.add(hop.index)) hops[hop.index]?.let { pending.add(it) }
                is GroupDelay -> if (reachedGroups.add(hop.g)) {
                    for (member in members[hop.g]) pending.add(NodeIndex(member))
                }
            }
        }
        return Pair(reachedNodes, reachedGroups)
    }
}
