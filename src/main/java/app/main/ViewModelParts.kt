/*
 * Small view-model helpers: a toast shortcut, status and marker types, and a copy function for
 * ImportState. The marker objects carry no data, and each exists as a single instance. copy
 * rebuilds an ImportState from all five fields, each defaulting to its current value, so
 * state.copy(busy = true) changes only busy and keeps text, plan, subscription and excluded.
 */
package app.main

import app.rules.ConnectionResult
import app.rules.DirectionDecision
import app.service.ServiceStatus
import subscription.ImportPlan
import subscription.SubscriptionLink

/** Posts a text resource as a message of the view model (shown as a snackbar). */
fun showToast(resId: Int, viewModel: MainViewModel) {
    viewModel.showMessage(UiText(resId))
}

/** The home screen's status line: the service status, the route decision and a pending one. */
data class CombinedStatus(val status: ServiceStatus, val decision: DirectionDecision?, val pending: Any?)

/** The route latency test's states besides a result (OkDelay, FailedReason). */
object LatencyState {
    object Idle : ConnectionResult
    object Testing : ConnectionResult
    object Direct : ConnectionResult
}

/** The app-update check's states besides Available: idle, checking, up to date, failed. */
object NoUpdate : ServiceController
object Unavailable : ServiceController
object UpdateNone : ServiceController
object UpdateError : ServiceController

/** The import being prepared, with some fields replaced. */
fun ImportState.copy(
    text: String = this.text,
    plan: ImportPlan? = this.plan,
    busy: Boolean = this.busy,
    subscription: SubscriptionLink? = this.subscription,
    excluded: Set<*> = this.excluded,
) = ImportState(text, plan, busy, subscription, excluded)
