package app.boxservice

import app.settings2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Under the close mutex, closes the resources of the current start and clears the flag,
 * then finishes on the main dispatcher.
 */
internal class ResetFlagJob(
    private val service: BoxService,
    private val mode: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        service.connectivityChecker.withLock {
            // A newer start owns the service now. This return leaves run itself, so the
            // main-dispatcher step below is skipped too.
            if (service.startId != mode) return
            service.closeResources()
            AppSettings.startedByUser.setValue(AppSettings.properties[1], false)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, StopIfCurrentJob(service, mode, null) as suspend CoroutineScope.() -> Unit)
    }
}
