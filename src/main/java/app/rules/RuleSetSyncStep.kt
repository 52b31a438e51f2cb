/*
 * Passes the key and the remote and local lists straight to RuleSetSync.sync, returning its
 * result.
 */
package app.rules

/**
 * 以默认参数调用规则集同步。
 */
private class RuleSetSyncStep(
    private val key: LocationKey,
    private val remote: List<Any?>,
    private val local: List<Any?>
) {
    suspend fun ruleSetCheck(): Any? {
        return RuleSetSync.sync(key, remote, local)
    }
}
