/*
 * Removes a subscription. It gathers its node ids from the first emission of observeNodes, checks
 * live groups, drops its stored filter, deletes it and reports the removal.
 */
package app.main

import app.settings2.AppSettings
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.removeSubscription(subscriptionId: String) {
    val nodeIds = repository.observeNodes(subscriptionId).first().mapTo(HashSet()) { it.id }
    val wasUsed = refreshLiveGroups(nodeIds)
    AppSettings.store.remove("subscription_filter:$subscriptionId")
    repository.deleteSubscription(subscriptionId)
    showMessage(UiText(2131755935))
    if (wasUsed) {
        handleStartError(null)
    }
}
