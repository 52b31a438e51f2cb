package app.graph

import app.config.GroupWithMembers
import app.config.Node
import app.rules.FrontChain
import app.rules.GroupNode
import app.rules.PlainNode
import app.rules.ProxyChecks
import app.rules.ThroughTarget

/** Where a node's "via" leads: another node or a group, by index. */
sealed class Hop
data class HopToNode(val nodeIndex: Int) : Hop()
data class HopToGroup(val groupIndex: Int) : Hop()

/**
 * The "via" links between the given nodes and groups: for each node its parsed chain and, when
 * the front is present, the hop to it; for each group the indices of its members present.
 */
class ChainGraph(nodes: List<Node>, groups: List<GroupWithMembers>) {
    val fronts: List<FrontChain> = nodes.map { ProxyChecks.chainOfNode(it) }
    val members: List<List<Int>>
    val hops: List<Hop?>

    init {
        val nodeIndex = HashMap<String, Int>()
        nodes.forEachIndexed { index, node -> nodeIndex.putIfAbsent(node.id, index) }
        val groupIndex = HashMap<String, Int>()
        groups.forEachIndexed { index, group -> groupIndex.putIfAbsent(group.group.id, index) }
        members = groups.map { group -> group.memberIds.mapNotNull { nodeIndex[it as String] } }
        hops = fronts.map { front ->
            when (val target = (front as? ThroughTarget)?.target) {
                is PlainNode -> nodeIndex[target.id]?.let { HopToNode(it) }
                is GroupNode -> groupIndex[target.id]?.let { HopToGroup(it) }
                else -> null
            }
        }
    }

    /** The nodes and groups reached from the given hops, following every "via" on the way. */
    fun reach(starts: List<Hop>): Pair<Set<Int>, Set<Int>> {
        val reachedNodes = HashSet<Int>()
        val reachedGroups = HashSet<Int>()
        val pending = ArrayDeque(starts)
        while (pending.isNotEmpty()) {
            when (val hop = pending.removeFirst()) {
                is HopToNode -> if (reachedNodes.add(hop.nodeIndex)) hops[hop.nodeIndex]?.let { pending.add(it) }
                is HopToGroup -> if (reachedGroups.add(hop.groupIndex)) {
                    for (member in members[hop.groupIndex]) pending.add(HopToNode(member))
                }
            }
        }
        return Pair(reachedNodes, reachedGroups)
    }
}
