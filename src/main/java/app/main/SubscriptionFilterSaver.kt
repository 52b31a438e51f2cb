package app.main

import app.settings.AppSettings
import app.sync.NodeBase
import app.ui.UserMessages
import com.valrilin.android.R
import kotlinx.coroutines.flow.first

/**
 * Variant holder for two MainViewModel suspend lambdas:
 *  - variant 0 deletes a subscription together with its stored filter and
 *    manual node order, re-syncing when its nodes were relevant
 *  - variant 1 updates a filter and always re-syncs
 */
internal class SubscriptionFilterSaver(
    private val variant: Int,
    private val viewModel: MainViewModel,
    private val subscriptionId: String,
    private val enabled: Boolean,
    private val input: NodeBase?,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // Node ids are collected before deleteSubscription, while the subscription's nodes
                // can still be read; first() takes a single snapshot.
                val ids = viewModel.repository.nodesFor(subscriptionId).first().map { it.id }.toHashSet()
                val relevant = viewModel.hasRelevantChanges(ids)
                // Both per-subscription keys are removed so no stored filter or node order
                // outlives the subscription.
                AppSettings.prefs.remove("subscription_filter:$subscriptionId")
                AppSettings.prefs.remove("node_order_manual:$subscriptionId")
                viewModel.repository.deleteSubscription(subscriptionId)
                UserMessages.show(R.string.subscriptions_route_filter_saved, viewModel)
                if (relevant) viewModel.onVpnStateChanged(null)
            }
            else -> {
                // input must be non-null in this variant; the cast throws otherwise.
                val choice = input as NodeBase
                viewModel.repository.updateFilter(subscriptionId, enabled, choice.label, choice.value)
                viewModel.onVpnStateChanged(null)
            }
        }
    }
}
