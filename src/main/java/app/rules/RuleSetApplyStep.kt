/*
 * Forwards the key and both lists to the repository's updater function and returns whatever it
 * produces.
 */
package app.rules

/**
 * 调用仓库中的更新函数处理远程与本地列表。
 */
private class RuleSetApplyStep(
    private val repository: RuleRepository,
    private val key: LocationKey,
    private val remoteModules: List<Any?>,
    private val newElements: List<Any?>
) {
    suspend fun updateDB(): Any? {
        val updater = repository.updater
        val result = updater(key, remoteModules, newElements)
        return result
    }
}
