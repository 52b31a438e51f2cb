package app.rules

import kotlinx.coroutines.Deferred

/**
 * Waits for the node lookup and resolves the direction decision without a country.
 */
class ProxyNodeSelector(
    private val setting: Direction,
    private val nodeLookup: Deferred<NodeWhere>
) {
    suspend fun select(): DirectionDecision {
        // Suspends until the node lookup finishes, and rethrows its failure or cancellation.
        val node = nodeLookup.await()
        return ProxyChecks.resolveDecision(
            setting = setting,
            ownCountry = null,
            self = node,
        )
    }
}
