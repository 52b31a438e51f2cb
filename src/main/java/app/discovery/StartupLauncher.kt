/*
 * Feeds each event from the view model's event flow into a kind-0 StateCollector that turns
 * LoadRequests into messages or dialogs. Collection suspends inside each emit, so requests are
 * handled one at a time.
 */
package app.discovery

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.LoadRequest
import app.main.MainViewModel
import kotlinx.coroutines.CompletableDeferred

private suspend fun StartupLauncher(
    nearbyViewModel: MainViewModel,
    context: Context,
    pendingDialog: MutableState<Pair<LoadRequest, CompletableDeferred<Boolean>>?>,
    statusMessage: MutableState<String?>,
    dismissCount: MutableIntState,
) {
    val collector = StateCollector(
        context,
        pendingDialog,
        statusMessage,
        dismissCount,
        0,
    )
    nearbyViewModel.eventFlow.collect(collector)
}
