/*
 * Merges the query into an import plan against one snapshot of the current node list, taken as the
 * first value the node flow emits.
 */
package app.main

import kotlinx.coroutines.flow.first
import subscription.ImportPlan
import subscription.SubscriptionParser

internal class AppListFetchJob(
    private val query: String,
    private val viewModel: MainViewModel,
) {
    suspend fun run(): ImportPlan? = SubscriptionParser.mergeNodes(query, viewModel.repository.nodeDao.observeNodes().first())
}
