package app.main

import android.util.Log
import app.rules.Release
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckForUpdateJob(
    private val viewModel: MainViewModel,
    private val sources: List<String>
) {
    suspend operator fun invoke() {
        // The load runs on the IO dispatcher and gives the wrapped result: the release, or the
        // failure it was made from.
        val raw = (withContext(Dispatchers.IO, LoadProfiles(sources, null) as suspend CoroutineScope.() -> Any?) as stdlib.Result).value
        val result = runCatching { E4.a_2.R(raw); raw as Release }
        
        val nextState = when {
            result.isSuccess -> {
                val release = result.getOrThrow()
                if (release.isUpdateAvailable()) {
                    Available(release)
                } else {
                    UpdateNone
                }
            }
            else -> {
                // Only the exception's class name is logged, not its message.
                Log.i("MainViewModel", "update check failed: ${result.exceptionOrNull()?.javaClass?.simpleName}")
                UpdateError
            }
        }
        viewModel.updateState.value = nextState
    }
}
