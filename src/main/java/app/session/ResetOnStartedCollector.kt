/*
 * Resets the ready state to null. When repeatOnStarted is set, it then reruns repositoryInitJob
 * each time the owner reaches STARTED, and cancels that run when the owner falls below STARTED.
 */
package app.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.main.MainViewModel
import androidx.compose.runtime.MutableState

internal class ResetOnStartedCollector(
    private val repeatOnStarted: Boolean,
    private val owner: LifecycleOwner,
    private val state: MutableState<ReadyState?>,
    private val viewModel: MainViewModel
)
{
    suspend operator fun invoke()
    {
        state.value = null
        if (!repeatOnStarted) return

        // Suspends until the owner's lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            repositoryInitJob(viewModel = viewModel, state = state)
        }
    }
}
