/*
 * Every minute, passes the current wall-clock time to the ticker until cancelled.
 */
package app.ticker

import app.state.ElapsedTimer
import kotlinx.coroutines.delay

// Periodic one-minute ticker
internal class TickerLoop(private val ticker: ElapsedTimer) {

    suspend fun run() {
        while (true) { delay(60_000L); ticker.update(System.currentTimeMillis()) }
    }
}
