package app.rules

/** Resolves a server string and a location, each from its pending result when
 *  one is set and not null, else from its stored value. */
internal class OptionResolver(
  private val owner: Direction,
  private val primary: ResultPair,
  private val fallback: ResultPair,
) {
  suspend fun resolve(): DirectionDecision {
    // A pending result that yields null falls back to the stored value, as does no pending result.
    val server = (primary.flow?.await() ?: primary.value) as String?
    val location = (fallback.flow?.await() ?: fallback.value) as NodeWhere
    return ProxyChecks.resolveDecision(owner, server, location)
  }
}
