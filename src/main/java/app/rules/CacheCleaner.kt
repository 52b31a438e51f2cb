package app.rules

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Clears a broken update download from the cache at the app's start (Application.onCreate
 * launches it on UpdateDownloader.scope): the updates directory must hold one APK that
 * isValidApk accepts, or it is wiped.
 */
class CacheCleaner(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clean()

    suspend fun clean() {
        // Holds the downloader's lock so a file is never deleted while a download is writing it.
        UpdateDownloader.mutex.withLock {
            val updatesDirectory = File(context.cacheDir, "updates")
            val files = updatesDirectory.listFiles()
            if (files.isNullOrEmpty()) return
            // Anything but one APK accepted by isValidApk, such as a leftover part file, gets
            // wiped.
            val isValid = files.size == 1 && files[0].name.endsWith(".apk") &&
                    UpdateDownloader.isValidApk(context, files[0])
            if (!isValid) {
                updatesDirectory.deleteRecursively()
            }
        }
    }

    companion object {
        /** Starts a clean-up on the downloader's scope. */
        @JvmStatic
        fun launch(context: Context): Job = UpdateDownloader.scope.launch { CacheCleaner(context).clean() }
    }
}
