package app.main

import android.util.Log
import app.util.ErrorMapper
import java.util.concurrent.CancellationException

/**
 * Runs a suspending [action] and turns any failure other than cancellation
 * into a [UiMessage] emitted by the view model.
 */
internal class ActionRunner(
    private val action: suspend () -> Unit,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        try {
            action()
        } catch (e: CancellationException) {
            // Cancellation is passed on, never reported as a failure.
            throw e
        } catch (e: Throwable) { // catch-all: every other failure is logged and reported
            // Only the exception's class name is logged; ErrorMapper turns the exception into the
            // message that is shown.
            Log.w("MainViewModel", "action failed: ${e.javaClass.simpleName}")
            viewModel.emit(ErrorMapper.map(e))
        }
    }
}
