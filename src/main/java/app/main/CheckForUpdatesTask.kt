/*
 * Runs UpdateFetchTask on the IO dispatcher and turns its Result into one of three
 * UpdateCheckResult states. That state is written to the view model's updateState back on the
 * caller's context.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckForUpdatesTask(
    private val mViewModel: MainViewModel,
    private val rules: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val check = withContext(Dispatchers.IO, UpdateFetchTask(rules))

        val _updateState = this.mViewModel.updateState
        val error = check.exceptionOrNull()
        // If the fetch succeeded and isAvailable is true, the result is Available with the fetched
        // value. Any other success gives UpToDate, and any failure gives CheckFailed.
        val up2date: UpdateCheckResult = if (error == null) {
            val r = check.getOrThrow()
            if (r.isAvailable()) {
                UpdateCheckResult.Available(r)
            } else {
                UpdateCheckResult.UpToDate
            }
        } else {
            // Only the exception's class name is logged.
            Log.i("MainViewModel", "update check failed: ${error::class.java.simpleName}")
            UpdateCheckResult.CheckFailed
        }

        _updateState.value = up2date
    }
}
