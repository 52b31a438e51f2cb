package app.rules

import android.util.Log
import app.config.ConfigRepository
import app.config.RuleSetRequest
import app.ui.ActionDispatcher
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds, refreshes and deletes custom rule sets and runs the automatic update check.
 */
class RuleSetManager(
    internal val repository: ConfigRepository,
    internal val cacheDir: File,
    internal val checker: (String) -> String?,
    // The fetch with its limits (32 MiB, no https-to-http redirect): ActionDispatcher kind 17.
    @Suppress("UNCHECKED_CAST")
    internal val fetcher: (String) -> ByteArray =
        ActionDispatcher(1, Companion, Companion::class.java, "get", "get(Ljava/lang/String;)[B", 0, 17) as (String) -> ByteArray,
) {
    suspend fun addRuleSet(url: String, name: String?, action: String): RuleSetRequest {
        val trimmed = url.trim()
        if (!(trimmed.startsWith("https://") || trimmed.startsWith("http://")) || trimmed.length < 10) {
            throw ProblemException("RULE_SET_URL")
        }
        if (action !in ALLOWED_ACTIONS) throw IllegalArgumentException("invalid action: $action")
        val id = UUID.randomUUID().toString()
        // A null or blank name falls back to a file name derived from the URL.
        val displayName = name?.trim()?.takeIf { it.isNotEmpty() } ?: RuleSetParser.filenameFromUrl(trimmed)
        val now = System.currentTimeMillis()
        val entity = RuleSetRequest(id, displayName, trimmed, action, true, null, null, "none", null, null, 0L, now)
        repository.insertRuleSet(entity)
        // A failed first download removes the new row and its files again.
        try {
            download(entity)
        } catch (e: ProblemException) {
            repository.deleteRuleSet(id)
            deleteCachedFiles(id)
            throw e
        }
        // Falls back to the inserted entity if the row can no longer be read.
        return repository.getRuleSet(id) ?: entity
    }

    suspend fun deleteRuleSet(id: String) {
        repository.deleteRuleSet(id)
        deleteCachedFiles(id)
    }

    /** Downloads one rule set again; a failure is recorded on the row and rethrown. */
    suspend fun refreshRuleSet(id: String) {
        // An unknown id is ignored without error.
        val existing = repository.getRuleSet(id) ?: return
        try {
            download(existing)
        } catch (e: ProblemException) {
            repository.markRuleSetFailed(e.code, id)
            throw e
        }
    }

    /** Downloads [ruleSet], checks it with the core and stores it (RuleSetDownloader). */
    private suspend fun download(ruleSet: RuleSetRequest) = withContext(Dispatchers.IO) {
        RuleSetDownloader(this@RuleSetManager, ruleSet).download()
    }

    /** Refreshes enabled rule sets that were not downloaded within the last day. */
    suspend fun updateStaleRuleSets(nowMillis: Long) {
        val enabled = repository.getRuleSetsOrdered().filter { it.enabled }
        for (row in enabled) {
            val lastDownloaded = row.lastDownloadedAt
            // 86_400_000 ms is 24 hours, and a rule set that was never downloaded always counts as
            // stale.
            val stale = lastDownloaded == null ||
                (nowMillis - lastDownloaded) >= 86_400_000L
            if (!stale) continue
            // At most one automatic attempt per rule set and hour within this process.
            val throttled = synchronized(lastUpdateTimes) {
                val lastAttempt = lastUpdateTimes[row.id]
                if (lastAttempt != null && nowMillis - lastAttempt < 3_600_000L) {
                    true
                } else {
                    lastUpdateTimes[row.id] = nowMillis
                    false
                }
            }
            if (throttled) continue
            // A failing rule set is logged and the loop moves on to the rest.
            try {
                refreshRuleSet(row.id)
                Log.i("RuleSets", "rule set updated automatically")
            } catch (e: ProblemException) {
                Log.w("RuleSets", "automatic rule set update failed: ${e.code}")
            }
        }
    }

    private fun deleteCachedFiles(id: String) {
        for (file in listOf(
            RuleSetParser.ruleSetFileName(id, "source"),
            RuleSetParser.ruleSetFileName(id, "binary"),
            "$id-dns.json",
        )) {
            // A missing file just makes delete return false, which is ignored. The DNS file is
            // removed as well.
            java.io.File(cacheDir, file).delete()
        }
    }

    companion object {
        private val ALLOWED_ACTIONS = listOf("PROXY", "DIRECT", "BLOCK")
        private val lastUpdateTimes = HashMap<String, Long>()

        /** Default fetcher: downloads the rule set source from its URL. */
        fun get(url: String): ByteArray {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                val code = connection.responseCode
                // Any non-2xx status becomes an IOException, and the connection is always
                // disconnected.
                if (code !in 200..299) throw IOException("HTTP $code")
                return connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
