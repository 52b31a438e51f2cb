package app.rules

/** Resolves a server string and a location, each from its pending result when
 *  one is set and not null, else from its stored value. */
internal class OptionResolver(
  private val owner: Direction,
  private val primary: ResultPair<String>,
  private val fallback: ResultPair<Location>,
) {
  suspend fun resolve(): ProxyResult {
    // A pending result that yields null falls back to the stored value, as does no pending result.
    val server = primary.flow?.await() ?: primary.value
    val location = fallback.flow?.await() ?: fallback.value
    return ProxyResult.create(owner, server, location)
  }
}
