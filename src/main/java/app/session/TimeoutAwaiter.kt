/*
 * Suspends until the deferred completes, then returns its value.
 */
package app.session

import kotlinx.coroutines.CompletableDeferred

internal class TimeoutAwaiter(private val deferred: CompletableDeferred<Any?>) {
    suspend fun run(): Any? = deferred.await()
}
