/*
 * Runs a suspending action. Cancellation is rethrown, and any other throwable is logged by class
 * name and shown as an error message.
 */
package app.main

import android.util.Log
import app.camera2.UiHelpers
import java.util.concurrent.CancellationException

suspend fun MainViewModel.runActionCatching(action: suspend () -> Unit) {
    try {
        action()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("MainViewModel", "action failed: ${e.javaClass.simpleName}")
        showMessage(UiHelpers.errorText(e))
    }
}
