/*
 * Downloads an update APK into the cache's updates directory and publishes progress and outcome
 * through one shared state flow. startDownload marks the state as running, then on the shared
 * scope runs fetchUpdate under the mutex that CacheCleaner also takes, so a clean-up cannot delete
 * files mid-download. fetchUpdate reuses an earlier file named after the release hash if it still
 * checks out; otherwise it wipes the directory and streams into a .part file through download and
 * streamDownload. It then verifies hash and size, renames the file, and checks the APK with
 * isValidApk. Each failure becomes a FailedResult carrying a FailureReason.
 */
package app.rules

import app.support.AppHelpers
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.rules.FailureReason.Checksum
import app.rules.FailureReason.Http
import app.rules.FailureReason.Network
import app.rules.FailureReason.NotNewer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

object UpdateDownloader {
    /**
     * Starts as NoUpdateResult, holds RunningState while bytes arrive, and ends as whatever
     * fetchUpdate returned.
     */
    @JvmField val state = MutableStateFlow<UpdateState>(NoUpdateResult)
    val stateFlowView = state.asStateFlow()
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope or its other
     * children.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Shared with CacheCleaner.clean, so download, reuse and clean-up of the updates directory
     * never overlap.
     */
    val mutex = Mutex()

    suspend fun fetchUpdate(context: Context, release: Release): UpdateState {
        val sha256 = release.sha256
        val apkUrl = release.apkUrl
        // A missing hash or URL, or a non-https URL, fails before anything on disk is touched.
        if (sha256 == null || apkUrl == null || !apkUrl.startsWith("https://")) {
            return FailedResult(release, Network, null)
        }
        val updatesDirectory = File(context.cacheDir, "updates")
        val partialFile = File(updatesDirectory, "update-${sha256.take(16)}.apk")

        // A finished file from an earlier run is reused only if its length matches the release
        // size (when given) and it passes the APK check for this release's code.
        if (partialFile.isFile &&
            (release.size == null || partialFile.length() == release.size) &&
            isValidApk(context, partialFile, release.code)
        ) {
            return ReadyState(release, partialFile)
        }

        // Wiping first removes leftovers of other releases, so the directory holds at most this
        // download.
        updatesDirectory.deleteRecursively()
        if (!updatesDirectory.mkdirs()) {
            return FailedResult(release, Network, null)
        }

        // Bytes go to a .part name, so the final .apk name exists only after the checks pass; a
        // leftover .part is wiped on the next run or by CacheCleaner.
        val downloadingFile = File(updatesDirectory, partialFile.name + ".part")

        val digestSha256: FileDigest
        try {
            digestSha256 = download(apkUrl, downloadingFile, release)
        } catch (e: CancellationException) {
            downloadingFile.delete()
            throw e
        } catch (e: HttpStatusException) {
            downloadingFile.delete()
            Log.i("UpdateDownload", "download failed: HTTP ${e.statusCode}")
            return FailedResult(release, Http, e.statusCode)
        } catch (e: ExcessBytesException) {
            downloadingFile.delete()
            Log.i("UpdateDownload", "download failed: more bytes than the manifest says")
            return FailedResult(release, Checksum, null)
        } catch (e: IOException) {
            downloadingFile.delete()
            Log.i("UpdateDownload", "download failed: ${e.javaClass.simpleName}")
            return FailedResult(release, Network, null)
        }

        // The size is compared only when the release states one; the hash is always compared.
        if (digestSha256.sha256 != sha256 ||
            (release.size != null && digestSha256.bytes != release.size)
        ) {
            downloadingFile.delete()
            Log.w("UpdateDownload", "download failed: the checksum does not match")
            return FailedResult(release, Checksum, null)
        }
        if (!downloadingFile.renameTo(partialFile)) {
            downloadingFile.delete()
            return FailedResult(release, Network, null)
        }
        // The hash can match while the APK is still not acceptable here, so the file is checked
        // again after the rename.
        if (!isValidApk(context, partialFile, release.code)) {
            partialFile.delete()
            Log.w("UpdateDownload", "download refused: not a newer version of this app")
            return FailedResult(release, NotNewer, null)
        }
        return ReadyState(release, partialFile)
    }

    private suspend fun streamDownload(urlString: String, file: File,
                                       release: Release,
                                       connect: (URL) -> HttpURLConnection): FileDigest {
        val url = URL(urlString)
        // Rejects a non-https URL here too, whoever calls this method.
        if (url.protocol != "https") throw java.io.IOException("not https")

        // Captured so the non-suspending progress callback can still stop on cancellation through
        // ensureActive.
        val job = coroutineContext[Job]
        val connection = connect(url)
        try {
            // With redirects off, any 3xx response fails the 200 check below and is reported as an
            // HTTP failure.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.useCaches = false

            val status = connection.responseCode
            if (status != HttpURLConnection.HTTP_OK) {
                throw HttpStatusException(status)
            }

            // Without a size in the release, downloads are capped at 300 MiB.
            val sizeLimit = release.size ?: 314_572_800L
            val contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connection.contentLengthLong
            } else {
                // A missing, unparsable or negative header becomes -1, which passes the limit
                // check below.
                connection.getHeaderField("Content-Length")?.trim()?.toLongOrNull()
                    ?.takeIf { it >= 0 } ?: -1L
            }
            // Rejects early when the server announces more bytes than allowed.
            if (contentLength > sizeLimit) throw ExcessBytesException()
            // Prefers the release size, then a positive Content-Length; with neither, total is
            // null and no percentage is computed.
            val total = release.size ?: contentLength.takeIf { it > 0 }
            // Starts at 0 when the size is known, matching the initial RunningState from
            // startDownload, so 0% is not published twice.
            var reportedPercent = if (release.size != null) 0 else -1

            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    return ProxyChecks.downloadVerified(input, output, sizeLimit) { bytes ->
                        job?.ensureActive()
                        // For example, 5,000,000 bytes of a 20,000,000-byte total gives 25; the
                        // result is capped at 100.
                        val percent = total?.let { (bytes * 100 / it).toInt().coerceAtMost(100) }
                        if (percent != reportedPercent) {
                            // A null percent keeps the previous value, while the state is still
                            // set with a null percent.
                            reportedPercent = percent ?: reportedPercent
                            state.value = RunningState(release, percent)
                        }
                    }
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike.
            connection.disconnect()
        }
    }

    private suspend fun download(urlString: String, file: File,
                                 release: Release): FileDigest {
        // The route depends only on whether AppHelpers.proxyConfig is set.
        val nodeBase = AppHelpers.proxyConfig
        val route = if (nodeBase != null) Route.ViaNode else Route.Direct
        return when (route) {
            Route.ViaNode -> {
                val result = streamDownload(urlString, file, release) { url ->
                    AppHelpers.openViaProxy(url, nodeBase!!.nodePort, nodeBase.password)
                }
                Log.i("UpdateDownload", "downloaded through the node")
                result
            }
            Route.Direct -> {
                val result = streamDownload(urlString, file, release) { url ->
                    url.openConnection() as HttpURLConnection
                }
                Log.i("UpdateDownload", "downloaded directly (not connected)")
                result
            }
        }
    }

    /**
     * Any RuntimeException from the package manager, or an unreadable archive, makes the check
     * return false.
     */
    fun isValidApk(context: Context, file: File, code: Int? = null): Boolean {
        val pm = context.packageManager
        val info = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageArchiveInfo(
                    file.path, PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageArchiveInfo(file.path, 0)
            }
        } catch (e: RuntimeException) {
            Log.w("UpdateDownload", "cannot read the APK: ${e.javaClass.simpleName}")
            null
        } ?: return false
        // From Android P the long version code is read; older releases widen the int code.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
        // Only a build newer than this one (version code 87) is accepted.
        return info.packageName == context.packageName &&
                versionCode > 87L &&
                (code == null || versionCode == code.toLong())
    }

    fun startDownload(context: Context, release: Release) {
        // The check and the update happen together under the lock, so two callers cannot both
        // start a download.
        synchronized(this) {
            if (state.value is RunningState) return
            state.value = RunningState(release, if (release.size != null) 0 else null)
        }
        // The launched coroutine keeps only the application context, not the caller's.
        val applicationContext = context.applicationContext
        scope.launch {
            // Other exceptions become a Network failure, while cancellation is rethrown and leaves
            // the state unchanged.
            val result = try {
                mutex.withLock {
                    fetchUpdate(applicationContext, release)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("UpdateDownload",
                    "download failed: ${e.javaClass.simpleName}"
                )
                FailedResult(release, Network, null)
            }
            // Replaces the running state with the final ready or failed result.
            state.value = result
        }
    }
}
