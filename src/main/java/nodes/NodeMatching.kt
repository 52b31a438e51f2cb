/*
 * Runs two passes over incoming against a shrinking copy of existing. Name-and-endpoint matches
 * are made before endpoint-only ones, so an unnamed match cannot take a stored node that a later
 * incoming node matches by name.
 */
package nodes

import app.config.Node
import matching.NodeMatcher

/**
 * Pairs each incoming node with a stored one, by position of [incoming]: a stored node with the
 * same endpoint and name first, else one with the same endpoint. Each stored node is used once;
 * null where none is left.
 */
fun matchNodes(existing: List<Node>, incoming: List<Node>): List<Node?> {
    // This is a copy, so removing used nodes never touches the caller's list.
    val free = existing.toMutableList()
    val matched = arrayOfNulls<Node>(incoming.size)
    incoming.forEachIndexed { index, node ->
        free.firstOrNull { NodeMatcher.sameEndpoint(it, node) && it.name == node.name }?.let {
            matched[index] = it
            free.remove(it)
        }
    }
    // This pass fills only the slots the first pass left empty. For example, with stored A and
    // incoming A then A2 on one endpoint, A pairs with A and A2 gets null.
    incoming.forEachIndexed { index, node ->
        if (matched[index] == null) {
            free.firstOrNull { NodeMatcher.sameEndpoint(it, node) }?.let {
                matched[index] = it
                free.remove(it)
            }
        }
    }
    return matched.toList()
}
