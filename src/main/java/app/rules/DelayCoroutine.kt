/*
 * Suspends on WhereaboutsResolver.getCountry with timeoutMillis and returns its untyped result.
 */
package app.rules

class DelayCoroutine(
    val timeoutMillis: Long
) {
    suspend fun run(): Any? = WhereaboutsResolver.getCountry(timeoutMillis)
}
