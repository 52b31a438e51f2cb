/*
 * Runs the country and node lookups concurrently and merges their ResultPair values into a
 * DirectionDecision. An explicit setting.route takes precedence over the derived mode. If either
 * lookup leaves a pending flow, an OptionResolver job starts on WhereaboutsResolver.scope and is
 * returned with the decision.
 */
package app.rules

import app.config.GroupWithMembers
import app.config.Node

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Looks up the country and the node in parallel and derives the routing mode from both.
 */
class ProxyRuleBuilder(
    val setting: Direction,
    val timeoutMillis: Long,
    val locator: LocationKey?,
    val primaryInputs: List<Node>,
    val secondaryInputs: List<GroupWithMembers>
) {
    suspend fun build(): ResultPair = coroutineScope {
        val countryLookup = async { DelayCoroutine(timeoutMillis).run() }
        val nodeLookup = async {
            RuleBatchWriter(locator, primaryInputs, secondaryInputs, timeoutMillis).write()
        }
        // Both awaits come after both async calls, so the lookups overlap; if one throws,
        // coroutineScope cancels the other.
        val countryResult = countryLookup.await() as ResultPair
        val nodeResult = nodeLookup.await() as ResultPair
        val country = countryResult.value as String?
        val node = nodeResult.value as NodeWhere

        val mode = setting.route ?: when {
            // For example, country "CN" with inChina false gives ChinaDirect, and "US" with
            // inChina true gives ChinaViaNode. If either side is unknown, the mode is AllViaNode.
            country == null || node.inChina == null -> RouteMode.AllViaNode
            country == "CN" && node.inChina == false -> RouteMode.ChinaDirect
            country != "CN" && node.inChina == true -> RouteMode.ChinaViaNode
            else -> RouteMode.AllViaNode
        }
        val decision = DirectionDecision(mode, setting, country, node)

        // A follow-up job runs only when one of the lookups left work pending.
        val pending = if (countryResult.flow != null || nodeResult.flow != null) {
            WhereaboutsResolver.scope.async {
                OptionResolver(setting, countryResult, nodeResult).resolve()
            }
        } else {
            null
        }
        ResultPair(decision, pending)
    }
}
