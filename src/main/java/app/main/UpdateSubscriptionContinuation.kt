package app.main

import app.data.ListEntry
import app.settings2.AppSettings
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.removeSubscription(subscriptionId: String) {
    val nodeIds = repository.nodesOfSubscription(subscriptionId).first().mapTo(HashSet()) { it.id }
    // Checked before the subscription is deleted; changes are applied only if one of its nodes was
    // in use.
    val wasUsed = releaseNodes(nodeIds)
    AppSettings.clearSubscriptionPrefs(subscriptionId)
    repository.deleteSubscription(subscriptionId)
    showMessage(2131755935)
    if (wasUsed) {
        applyChanges(null)
    }
}

suspend fun MainViewModel.saveEntry(entry: ListEntry, label: String, enabled: Boolean) {
    repository.updateEntry(entry, label, enabled)
    applyChanges(null)
}
