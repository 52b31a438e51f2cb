package app.main

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckForUpdateJob(
    private val viewModel: MainViewModel,
    private val sources: List<String>
) {
    suspend operator fun invoke() {
        val job = LoadProfiles(sources)
        // The load runs on the IO dispatcher, and runCatching turns its exceptions into a Result
        // instead of throwing here.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                job.invoke()
            }
        }
        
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
