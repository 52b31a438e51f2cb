package app.main

import android.util.Log
import app.geo.places.RouteTarget
import io.nekohasekai.libbox.Libbox
import app.lan.BoxLocalDnsTransport

suspend fun OutboundSwitch(
    target: RouteTarget?,
    viewModel: MainViewModel,
    group: String,
    next: String
) {
    // a target that routes the other way needs a config reload instead
    if (target != null && !viewModel.resolveNextNode(target)) {
        Log.i("MainViewModel", "the new target routes the other way, reloading")
        try {
            Libbox.newStandaloneCommandClient().serviceReload()
        } catch (error: Exception) {
            Log.w("MainViewModel", "reload failed: ${error.message}")
            viewModel.showError(viewModel.toErrorMessage(error))
        }
        // Returning here skips selectOutbound entirely.
        return
    }
    try {
        Libbox.newStandaloneCommandClient().selectOutbound(group, next)
        // close the connections still held through the group after the switch
        try {
            // A failure to close connections is only logged; the switch stays in effect and
            // switchMode still runs.
            val closed = BoxLocalDnsTransport.closeHeldLanConnections(group)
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
        viewModel.switchMode()
    } catch (error: Exception) {
        // A failure in selectOutbound or switchMode falls back to a full reload; the user sees an
        // error only if the reload also fails.
        Log.i("MainViewModel", "selectOutbound failed (${error.message}), reloading")
        try {
            Libbox.newStandaloneCommandClient().serviceReload()
        } catch (error: Exception) {
            Log.w("MainViewModel", "reload failed: ${error.message}")
            viewModel.showError(viewModel.toErrorMessage(error))
        }
    }
}
