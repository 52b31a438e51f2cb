/*
 * Finds subscriptions due for a refresh, syncs each one and records a summary of the round. The
 * refresh period comes from AppSettings hours, and a value of zero or less turns the feature off.
 * schedule then cancels the unique periodic work, and runUpdate finds nothing due. For each due
 * subscription, runUpdate syncs records and clears a selected plain node that the sync removed. If
 * any sync succeeded, it signals updateFlow with whether rules changed. Every non-empty round is
 * saved to AppSettings as JSON.
 */
package subscription

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.valrilin.android.Application
import com.valrilin.android.subscription.AutoUpdate
import app.config.ConfigRepository
import core.ConfigAssembler
import app.config.getAll
import app.rules.GroupNode
import app.rules.PlainNode
import app.settings2.AppSettings
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

object SubscriptionUpdater {

    /**
     * With no replay, late collectors miss past events; tryEmit returns false and drops the value
     * once the four buffer slots are full.
     */
    private val updates = MutableSharedFlow<Boolean>(extraBufferCapacity = 4)
    val updateFlow: SharedFlow<Boolean> = updates.asSharedFlow()

    @JvmStatic
    fun schedule(application: Application) {
        val wm = WorkManager.getInstance(application)
        val hours = AppSettings.getAutoUpdateHours()
        if (hours <= 0) {
            wm.cancelUniqueWork("subscription-auto-update")
            return
        }
        val request = PeriodicWorkRequest.Builder(AutoUpdate.Worker::class.java, hours.toLong(), TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .build()
        // UPDATE changes the spec of already-enqueued work under this name instead of adding a
        // second copy.
        wm.enqueueUniquePeriodicWork(
            "subscription-auto-update",
            ExistingPeriodicWorkPolicy.UPDATE,
            request,
        )
    }

    suspend fun runUpdate(subs: ConfigRepository, client: RecordSyncer, nowMillis: Long): SyncRound? {
        val all = subs.subscriptionDao.observeAll().first()
        val hours = AppSettings.getAutoUpdateHours()
        val due = if (hours <= 0) {
            emptyList()
        } else {
            val intervalMs = TimeUnit.HOURS.toMillis(hours.toLong())
            all.filter { record ->
                val last = record.lastUpdatedAt
                // With hours = 6, intervalMs is 21,600,000, so a record updated exactly that long
                // ago is due; a never-updated record is always due.
                last == null || nowMillis - last >= intervalMs
            }.map { it.subscriptionId }
        }
        if (due.isEmpty()) return null

        var okCount = 0
        val broken = mutableListOf<String>()
        var rulesChanged = false
        for (id in due) {
            // first cannot fail here because every id in due was taken from all.
            val name = all.first { it.subscriptionId == id }.name
            try {
                val ownership = subs.loadGroups()
                val types = client.syncRecords(id)
                val sel = AppSettings.getSelectedTarget()
                // the selected target is stored as "<kind>:<ref>"
                val colon = sel.indexOf(':')
                // Example: "node:abc" gives PlainNode("abc"), while "group:", "abc" or "other:x"
                // give null.
                val selected = if (colon < 0) {
                    null
                } else {
                    val kind = sel.substring(0, colon)
                    val ref = sel.substring(colon + 1)
                    if (ref.isEmpty()) null else when (kind) {
                        "node" -> PlainNode(ref)
                        "group" -> GroupNode(ref)
                        else -> null
                    }
                }
                val changed = types.nodes
                // The node table is read only when this sync removed or altered nodes.
                val cached = if ((changed.gone union changed.altered).isEmpty()) {
                    emptyList()
                } else {
                    subs.nodeDao.getAll()
                }
                val mutated = changed.gone union changed.altered
                if (ConfigAssembler.changes(selected, ownership, mutated, cached)) {
                    rulesChanged = true
                }
                if (selected is PlainNode && selected.id in changed.gone) {
                    // sel is passed so the selection is cleared only if it still holds the value
                    // read above.
                    AppSettings.INSTANCE.clearSelectedTargetIf(sel)
                }
                okCount++
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (failure: Exception) {
                android.util.Log.w("AutoUpdate", "automatic update failed: ${failure.javaClass.simpleName}")
                broken.add(name)
            }
        }
        // Nothing is emitted when every sync failed; true means at least one sync changed the
        // rules.
        if (okCount > 0) updates.tryEmit(rulesChanged)
        // The timestamp is the ISO-8601 text from Instant.toString, built from nowMillis rather
        // than the clock.
        val round = SyncRound(okCount, Instant.ofEpochMilli(nowMillis).toString(), broken)
        AppSettings.setAutoUpdateLast(JSONObject()
            .put("at", round.timestamp)
            .put("ok", okCount)
            .put("failed", JSONArray(round.failed))
            .toString())
        return round
    }
}
