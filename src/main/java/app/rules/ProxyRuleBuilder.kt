package app.rules

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Looks up the country and the node in parallel and derives the routing mode from both.
 */
class ProxyRuleBuilder(
    val setting: SubscriptionUpdate,
    val timeoutMillis: Long,
    val locator: NodeLocator,
    val primaryInputs: List<*>,
    val secondaryInputs: List<*>
) {
    suspend fun build(): ResultPair = coroutineScope {
        // Both lookups start before either is awaited, so they run concurrently, and a failure in
        // one cancels the other.
        val countryLookup = async { DelayCoroutine(timeoutMillis).run() }
        val nodeLookup = async {
            NodeLookupCoroutine(locator, primaryInputs, secondaryInputs, timeoutMillis).run()
        }
        val countryResult = countryLookup.await() as ResultPair
        val nodeResult = nodeLookup.await() as ResultPair
        val country = countryResult.value as String?
        val node = nodeResult.value as NodeInfo

        // An explicit routing mode wins. If the country or the node location is unknown,
        // everything goes via the node.
        val mode = setting.routingMode ?: when {
            country == null || node.isInChina == null -> LocationKey.AllViaNode
            country == "CN" && node.isInChina == false -> LocationKey.ChinaDirect
            country != "CN" && node.isInChina == true -> LocationKey.ChinaViaNode
            else -> LocationKey.AllViaNode
        }
        val decision = DirectionDecision(mode, setting, country, node)

        // A follow-up job runs only when one of the lookups left work pending.
        val pending = if (countryResult.pending != null || nodeResult.pending != null) {
            // Started in the resolver's scope, so build returns without waiting for it.
            WhereaboutsResolver.scope.async {
                PendingUpdateCoroutine(setting, countryResult, nodeResult).run()
            }
        } else {
            null
        }
        ResultPair(decision, pending)
    }
}
