package app.rules

import android.util.Log
import app.config.ConfigRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import subscription.RecordSyncer
import kotlin.coroutines.Continuation

/**
 * The pull-to-refresh work of the node list (AppHelpers.startRefresh; R8's lambda G3.A_2 kind 2,
 * lost): fetches every subscription again, one after the other. A subscription that fails is
 * logged and the others still run.
 */
class RefreshJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = ConfigRepository.getInstance()
        val syncer = RecordSyncer(repository)
        for (subscription in repository.subscriptionDao.getAll()) {
            try {
                syncer.syncRecords(subscription.subscriptionId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("RefreshJob", "refreshing ${subscription.name} failed: ${e.message}")
            }
        }
    }
}
