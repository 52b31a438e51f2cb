/*
 * Awaits every node lookup, merges them into one result and stamps the flag onto it.
 */
package app.rules

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * 等待所有结果完成后解析出节点信息，并附上开关状态。
 */
internal class ResolvedRuleSets(
    val results: List<Deferred<NodeWhere>>,
    public val value: Boolean
) {
    suspend fun resolve(): NodeWhere {
        // awaitAll fails as soon as any deferred fails, so no partial merge happens.
        val list = results.awaitAll()
        val parsed = ProxyChecks.mergeNodeNames(list)
        return NodeWhere(parsed.inChina, parsed.country, value)
    }
}
