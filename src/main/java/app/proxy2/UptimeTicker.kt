/*
 * Loops without end: it hands the current elapsed-realtime reading to now, then suspends for 1000
 * ms. It stops only when its coroutine is cancelled, which delay responds to.
 */
package app.proxy2

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The status line's running clock: while composed it moves now to the elapsed-realtime clock
 * once a second, so the uptime (now - startedAt) counts up.
 */
class UptimeTicker(
    @Suppress("unused") private val startedAt: Long,
    private val now: v0.Z_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            now.h(SystemClock.elapsedRealtime())
            delay(1000)
        }
    }
}
