package app.boxservice

import app.rules.ProxyChecks
import app.rules.ServiceEvent
import app.settings2.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The run mode: stored in the settings, and a flow for the screens. */
object ConnectionModeHolder {
    private val state = MutableStateFlow(ProxyChecks.parseRouteMode(AppSettings.getProxyMode()))
    val modeFlow: StateFlow<ServiceEvent> = state.asStateFlow()

    fun setMode(mode: ServiceEvent) {
        AppSettings.setProxyMode(mode.mode)
        state.value = mode
    }
}
