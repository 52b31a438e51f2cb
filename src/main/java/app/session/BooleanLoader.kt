/*
 * Reads a Boolean setting on Dispatchers.IO and writes the result into a Compose state once the
 * read returns.
 */
package app.session

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BooleanLoader(
    private val result: MutableState<Boolean?>
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        result.value = withContext(Dispatchers.IO) { ReadBooleanSettingSuspend(2, null).invokeSuspend(Unit) as Boolean }
    }
}
