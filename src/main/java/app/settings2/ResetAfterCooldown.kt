package app.settings2

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Waits until ten minutes after the recorded start and then clears it; does nothing
 * when no start is recorded. */
internal suspend fun resetAfterCooldown(cooldown: MutableLongState) {
    // Zero means no start is recorded.
    if (cooldown.longValue != 0L) {
        val deadline = cooldown.longValue + 600_000L
        // Start 1,000,000 ms and now 1,300,000 ms means waiting 300,000 ms. A past deadline gives
        // a non-positive delay, which returns at once.
        delay(deadline - SystemClock.elapsedRealtime())
        cooldown.longValue = 0L
    }
}
