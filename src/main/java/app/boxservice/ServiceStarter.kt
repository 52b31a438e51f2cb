/*
 * Switches to the main dispatcher to call the service's runOnMain and returns its result.
 */
package app.boxservice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VpnServiceJob.run() = withContext(Dispatchers.Main) { service.runOnMain() }
