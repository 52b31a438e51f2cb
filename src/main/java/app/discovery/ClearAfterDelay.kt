/*
 * Clears a non-null status message after waiting 2.5 seconds; a null message returns immediately.
 */
package app.discovery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ClearAfterDelay(
    statusMessage: MutableState<String?>,
) {
    val value = statusMessage.value
    if (value != null) {
        delay(2500L)
        statusMessage.value = null
    }
}
