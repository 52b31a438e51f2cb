package app.settings

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * While [startedAt] holds a time, waits until ten minutes after it and then resets it to zero.
 */
class ExpiryWatcher(private val startedAt: MutableLongState) {
    suspend fun run() {
        // Zero means no timer is running.
        if (startedAt.longValue != 0L) {
            // Started 240 000 ms ago leaves a 360 000 ms wait. An already passed deadline gives a
            // non-positive delay, which returns at once.
            delay(startedAt.longValue + 600_000L - SystemClock.elapsedRealtime())
            startedAt.longValue = 0L
        }
    }
}
