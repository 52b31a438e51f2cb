/*
 * Adds subscriptions and refreshes their nodes. syncRecords loads the subscription, fetches its
 * URL and parses the response on the Default dispatcher. It then compares server:port identities
 * with the stored nodes and writes the parsed nodes through the repository. Storage failures pass
 * through resolveError first.
 */
package subscription

import android.database.SQLException
import app.config.ConfigRepository
import app.config.Node
import app.config.SubscriptionNodeSync2
import app.config.Subscription
import app.tvqr.ui.randomId
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RecordSyncer(private val repository: ConfigRepository) {
    private val fetcher = UrlFetcher()

    /** The node filter of a subscription id, read from its setting "subscription_filter:<id>". */
    @JvmField
    val context: Function1<Any?, Any?> = FilterKeyMapper(0)

    suspend fun insertRecord(name: String, url: String): String {
        // The generated id is returned so the caller can sync the new record later.
        val id = randomId()
        repository.subscriptionDao.insert(
            Subscription(id, name, url, null, 0, null, System.currentTimeMillis())
        )
        return id
    }

    @Throws(SubscriptionNotFoundException::class)
    suspend fun syncRecords(subscriptionId: String): RefreshResult {
        // An unknown id fails before any network request is made.
        val subscription = repository.getSubscription(subscriptionId) ?: run {
            throw SubscriptionNotFoundException(subscriptionId)
        }
        val response = fetcher.fetch(subscription.url) as NamedNode
        val parsedSubscription = withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            SubscriptionFetcher2(response, this@RecordSyncer, subscriptionId, null).invokeSuspend(Unit) as List<Node>
        }
        // first() reads a single snapshot of the stored nodes.
        val currentAuthorities = repository.observeNodes(subscriptionId).first()
        // Nodes match by server:port only, and repeated entries collapse in the sets; for stored
        // {a:1, b:2} and parsed {b:2, c:3}, added is 1 and removed is 1.
        val previousIdentities = currentAuthorities.map { node ->
            "${node.server}:${node.port}"
        }.toSet()
        val nextIdentities = parsedSubscription.map { node ->
            "${node.server}:${node.port}"
        }.toSet()
        val addedCount = (nextIdentities - previousIdentities).size
        val removedCount = (previousIdentities - nextIdentities).size
        val diff = try {
            repository.SubscriptionNodeSync2(subscriptionId, parsedSubscription, response.node?.toHeaderValue())
        } catch (e: SQLException) {
            throw resolveError(subscriptionId, e) as Throwable
        } catch (e: IllegalArgumentException) {
            throw resolveError(subscriptionId, e) as Throwable
        }
        // The total is the parsed list size, so it can exceed the identity counts when entries
        // repeat.
        return RefreshResult(
            parsedSubscription.size,
            addedCount,
            removedCount,
            diff
        )
    }

    // A subscription deleted while syncing is reported as not found instead of the storage error.
    suspend fun resolveError(
        subscriptionId: String,
        original: RuntimeException
    ): Serializable {
        // The subscription is read again after the failure, and the original error is returned
        // only if the subscription still exists.
        repository.getSubscription(subscriptionId) ?: return SubscriptionNotFoundException(subscriptionId)
        return original
    }
}
