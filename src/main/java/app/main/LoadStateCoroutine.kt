package app.main

import kotlinx.coroutines.flow.first
import subscription.ImportPlan
import subscription.SubscriptionParser

/**
 * Parses the import text held in [holder] against the nodes currently stored.
 */
class LoadStateCoroutine(
    private val holder: ImportState,
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(): ImportPlan? {
        // Only the first emission of the stored options is taken, so the parse uses a snapshot
        // rather than tracking later changes.
        return SubscriptionParser.mergeNodes(
            body = holder.subscription,
            sources = viewModel.repository.nodeDao.subscriptionOptions().first(),
        )
    }
}
