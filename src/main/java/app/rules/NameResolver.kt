/*
 * Awaits the location answer and yields its country, falling back when the answer or its country
 * is null.
 */
package app.rules

import kotlinx.coroutines.Deferred

/**
 * 取得位置信息中的国家名，取不到时使用默认名称。
 */
internal class NameResolver(
    private val location: Deferred<GeoAnswer?>,
    private val fallback: String?
) {
    suspend fun run(): String? {
        val name = location.await()?.country ?: fallback

        return name
    }
}
