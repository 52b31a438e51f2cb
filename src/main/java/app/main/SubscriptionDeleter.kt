package app.main

import kotlinx.coroutines.flow.update

/**
 * Suspend actions of MainViewModel that work on a single id:
 *  - variant 0 deletes a rule,
 *  - variant 1 resets the entry in the rule set loader,
 *  - variant 2 deletes it from the rule set loader and always drops it from the selected ids.
 */
internal class SubscriptionDeleter(
    private val variant: Int,
    private val id: String,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                viewModel.repository.repo.deleteRule(id)
                // Variants 0 and 1 pass a message id to the re-sync; variant 2 passes null.
                viewModel.onVpnStateChanged(2131755934)
            }
            1 -> {
                viewModel.ruleSetLoader.reset(id)
                viewModel.onVpnStateChanged(2131755934)
            }
            else -> {
                try {
                    viewModel.ruleSetLoader.delete(id)
                    viewModel.onVpnStateChanged(null)
                } finally {
                    // The id is dropped even when delete or the re-sync throws.
                    viewModel.selectedIds.update { it - id }
                }
            }
        }
    }
}
