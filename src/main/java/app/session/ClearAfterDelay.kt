/*
 * Clears a message state after 2.5 seconds if one was set at start; a message that replaces it
 * during the wait is cleared too.
 */
package app.session

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClearAfterDelay(private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (state.value != null)
        {
            delay(2500)
            state.value = null
        }
    }
}
