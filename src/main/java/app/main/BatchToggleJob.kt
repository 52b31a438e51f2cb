/*
 * Refreshes each subscription in the current connection list. It shows one saved-routing toast
 * only if at least one refresh returned true.
 */
package app.main

import com.valrilin.android.R

internal class BatchToggleJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        var changedCount = 0

        // Iterates one snapshot of the subscription list.
        for (subscription in viewModel.connectionFlow.value) {
            if (viewModel.refreshSubscription(subscription.subscriptionId)) changedCount++
        }

        if (changedCount > 0) {
            showToast(R.string.message_routing_saved, viewModel)
        }
    }
}
