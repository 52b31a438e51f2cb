package app.lan

import app.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Refreshes the routing of the service while it is still in the same generation and clears the
 * flag, then finishes the work on the main thread.
 */
private class RoutingFlagResetJob(
    private val service: BoxService,
    private val generation: Int,
) {
    suspend fun run() {
      service.lock.withLock {
        // The generation is checked under the lock, so a service restarted since this job was
        // created is left alone.
        if (service.generation != generation) return
        service.refreshRouting()
        AppSettings.startedByUser = false
      }
      withContext(Dispatchers.Main) {
          // The generation is checked again because the service may have restarted after the lock
          // was released.
          if (service.generation == generation) RoutingOracle.instance.tick()
      }
    }
}
