package app.main

import app.settings2.AppSettings
import com.valrilin.android.R
import kotlinx.coroutines.flow.first

/**
 * MainViewModel's suspend lambda that deletes a subscription together with its stored filter and
 * manual node order, re-syncing when its nodes were relevant. (A filter is saved by the
 * subscription page itself, which then refreshes the subscription.)
 */
internal class SubscriptionFilterSaver(
    private val viewModel: MainViewModel,
    private val subscriptionId: String,
) {
    suspend fun run() {
        // Node ids are collected before deleteSubscription, while the subscription's nodes
        // can still be read; first() takes a single snapshot.
        val ids = viewModel.repository.observeNodes(subscriptionId).first().map { it.id }.toHashSet()
        val relevant = viewModel.refreshLiveGroups(ids)
        // Both per-subscription keys are removed so no stored filter or node order
        // outlives the subscription.
        AppSettings.store.remove("subscription_filter:$subscriptionId")
        AppSettings.store.remove("node_order_manual:$subscriptionId")
        viewModel.repository.deleteSubscription(subscriptionId)
        showToast(R.string.toast_subscription_deleted, viewModel)
        if (relevant) viewModel.handleStartError(null)
    }
}
