/*
 * Resets the app to its initial state. It stops the VPN service if it is started or starting,
 * resets repository data and clears the cache on the IO dispatcher. It then reloads the blocked
 * rule sets, the connection mode, the UI state and the update info. It finishes by scheduling an
 * update check and posting a cleared message.
 */
package app.main

import app.boxservice.ConnectionModeHolder
import app.boxservice.RalsaVoManager
import app.camera2.PrefsRepository
import app.rules.Presets
import app.rules.ProxyChecks
import app.service.ServiceStatus
import app.settings2.AppSettings
import com.valrilin.android.Application
import com.valrilin.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitJob(
    private val viewModel: MainViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val repository = viewModel.repository

        val status = viewModel.vpnStatusState.value
        if (status == ServiceStatus.Started || status == ServiceStatus.Starting) {
            // The service is stopped before the repository reset, so none of this runs while the
            // service is active.
            RalsaVoManager.stop()
        }
        repository.resetData()
        withContext(Dispatchers.IO, ClearCacheAction(2, null) as suspend CoroutineScope.() -> Unit)

        // The update state is cleared before loadUpdateInfo runs further down, so stale update
        // data never lingers.
        viewModel.updateState.value = NoUpdate

        // These values are re-read from the freshly reset settings, so they must come after
        // the settings are cleared.
        @Suppress("UNCHECKED_CAST")
        viewModel.blockedRuleSetsState.value = Presets.splitIds(AppSettings.getRulePresets()) as List<String>

        ConnectionModeHolder.setMode(ProxyChecks.parseRouteMode(AppSettings.getProxyMode()))

        viewModel.uiState.value = PrefsRepository.load()

        viewModel.loadUpdateInfo()

        ProxyChecks.scheduleUpdateCheck(Application.instance)

        viewModel.showMessage(UiText(R.string.message_target_cleared))
    }
}
