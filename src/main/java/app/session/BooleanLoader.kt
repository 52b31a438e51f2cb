package app.session

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BooleanLoader(
    private val result: MutableState<Boolean?>
)
{
    suspend operator fun invoke()
    {
        // Reads on the IO dispatcher, then assigns on the caller's context.
        result.value = withContext(Dispatchers.IO) { readBooleanSettingSuspend() }
    }
}
