/*
 * Collects the view model's event flow for as long as the calling coroutine runs. Every event goes
 * to one MultiStepTask that shares the given states and counter.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class StartLoadJob(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val resultState: MutableState<Pair<*, *>?>,
    private val loadingState: MutableState<String?>,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // Flow collection awaits each emit, so a pending confirmation holds back later events
        // until it is answered.
        viewModel.eventFlow.collect(
            MultiStepTask(
                context = context,
                resultState = resultState,
                loadingState = loadingState,
                counter = counter
            )
        )
    }
}
