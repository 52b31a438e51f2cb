package app.rules

/** Selects the nodes for the given lists and resolves them with the given delay. */
internal class RuleBatchWriter(
  private val owner: LocationKey,
  private val items: List<Layer>,
  private val entries: List<Short>,
  private val delayMillis: Long,
) {
  suspend fun write(): Any? {
    val selected =
      WhereaboutsResolver.selectNodes(owner, items, entries)

    // Resolution sees only the nodes selected above, never the full item list.
    return WhereaboutsResolver.resolveNodes(selected, delayMillis)
  }
}
