/*
 * Calls resetFlagJob on the main dispatcher only when both start-gate settings are true, and
 * otherwise does nothing.
 */
package app.boxservice

import app.settings2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FlagGatedStarter.run() {
    if (AppSettings.startGateEnabled &&
        AppSettings.startGateAllowed
    ) {
        withContext(Dispatchers.Main) { resetFlagJob() }
    }
}
