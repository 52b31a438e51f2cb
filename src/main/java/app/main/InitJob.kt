package app.main

import app.rules.Presets
import app.rules.ProxyChecks
import app.service.ProxyService
import app.service.ServiceState
import app.settings.SettingsProvider
import app.settings2.AppSettings
import app.status.ServiceStatus
import com.valrilin.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val repository = viewModel.repository

        // A started or starting service is stopped before its data is reset.
        if (viewModel.serviceStatus.value == ServiceStatus.Started || viewModel.serviceStatus.value == ServiceStatus.Starting) {
            ProxyService.stop()
        }
        repository.resetData()
        withContext(Dispatchers.IO) { AppSettings.reset() }

        viewModel.updateState.value = null

        // These values are re-read from the freshly reset settings, so they must come after
        // AppSettings.reset().
        viewModel.blockedRuleSetsState.value = Presets.splitIds(AppSettings.selectedTarget())

        ServiceState.routeMode.value = ProxyChecks.parseRouteMode(AppSettings.routeDirection())

        viewModel.settingsSource.value = SettingsProvider.currentSettings()

        viewModel.loadUpdateInfo()

        // Update checks are rescheduled only after settings and state are rebuilt.
        ProxyChecks.scheduleUpdateCheck(Y0.d_2.I())

        viewModel.showMessage(UiText(R.string.message_target_cleared))
    }
}
