package app.rules

import app.config.GroupWithMembers
import app.config.Node

/** Selects the nodes for the given lists and resolves them with the given delay. */
internal class RuleBatchWriter(
  private val owner: LocationKey?,
  private val items: List<Node>,
  private val entries: List<GroupWithMembers>,
  private val delayMillis: Long,
) {
  suspend fun write(): Any? {
    val selected =
      WhereaboutsResolver.selectNodes(owner, items, entries)

    // Resolution sees only the nodes selected above, never the full item list.
    return WhereaboutsResolver.resolveNodes(selected, delayMillis)
  }
}
