/*
 * Switches the running libbox service's group to another outbound, with a full service reload as
 * the fallback. When a target is given and applyWhereabouts returns false, it reloads and stops.
 * Otherwise it selects the outbound, closes the group's open connections, and re-runs the latency
 * test. A failed reload is shown to the user, not thrown.
 */
package app.main

import android.util.Log
import app.lan.BoxLocalDnsTransport
import app.rules.LocationKey
import io.nekohasekai.libbox.Libbox

suspend fun OutboundSwitch(
    target: LocationKey?,
    viewModel: MainViewModel,
    group: String,
    next: String
) {
    // a target that routes the other way needs a config reload instead
    if (target != null && !viewModel.applyWhereabouts(target)) {
        Log.i("MainViewModel", "the new target routes the other way, reloading")
        try {
            Libbox.newStandaloneCommandClient().serviceReload()
        } catch (error: Exception) {
            Log.w("MainViewModel", "reload failed: ${error.message}")
            viewModel.showMessage(viewModel.reloadErrorText(error))
        }
        return
    }
    try {
        Libbox.newStandaloneCommandClient().selectOutbound(group, next)
        // close the connections still held through the group after the switch
        try {
            // A failure here is only logged, so the latency test below still runs.
            val closed = BoxLocalDnsTransport.instance.closeConnectionsBySelector(group)
            Log.i(
                "MainViewModel",
                "closed $closed connection(s) through $group after the switch"
            )
        } catch (error: Exception) {
            Log.w(
                "MainViewModel",
                "closing connections through $group after the switch failed: ${error.message}"
            )
        }
        viewModel.testLatency()
    } catch (error: Exception) {
        // This also catches exceptions thrown by testLatency, so those trigger a reload too.
        Log.i("MainViewModel", "selectOutbound failed (${error.message}), reloading")
        try {
            Libbox.newStandaloneCommandClient().serviceReload()
        } catch (error: Exception) {
            Log.w("MainViewModel", "reload failed: ${error.message}")
            viewModel.showMessage(viewModel.reloadErrorText(error))
        }
    }
}
