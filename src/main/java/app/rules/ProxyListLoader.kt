/*
 * Suspends until every held Deferred completes and returns their results in list order.
 */
package app.rules

import java.util.ArrayList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

class ProxyListLoader(
    val deferreds: ArrayList<Deferred<Any?>>
) {
    suspend fun load(): List<Any?> = deferreds.awaitAll()
}
