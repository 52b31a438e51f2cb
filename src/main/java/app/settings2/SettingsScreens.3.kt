package app.settings2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.geo.places.DownloadState
import app.geo.places.Downloading
import app.geo.places.Failed
import app.geo.places.IntentTarget
import app.geo.places.Loading
import app.geo.places.MiuiPermissionIntents
import app.geo.places.NodeProbe
import app.geo.places.Ready
import app.geo.places.Release
import app.geo.places.UpdateManager
import app.main.Icons
import app.main.MainViewModel
import app.main.MainViewModelState
import app.main.ResMessage
import app.main.UpdateAvailable
import app.main.showToast
import app.vpn.VpnState
import com.valrilin.android.Application
import com.valrilin.android.R
import java.security.SecureRandom
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
object SettingsScreens {

    // Tracks whether a finished download should be handed to the installer.
    @Volatile
    var displayMode = ProxyEditEvent.None

    @Composable
    fun ReleaseContent(
        release: Release,
        selectedAsset: DownloadState,
        modifier: Modifier,
        enabled: Boolean,
        onInstall: () -> Unit,
    ) {
        val downloadable = release.isUrlUpdate
        // Only the download state that belongs to this release is shown.
        val selected = if (downloadable && releaseOf(selectedAsset) == release) selectedAsset else null
        Box(modifier) {
            SettingsCard(Icons.saveIcon, enabled, null) {
                if (selected is Failed) {
                    Text(statusText(selected))
                }
                TextButton(
                    onClick = onInstall,
                    enabled = !downloadable || selected !is Downloading,
                ) {
                    Text(
                        stringResource(
                            if (selected is Downloading) R.string.downloading_releases
                            else R.string.install_updates
                        )
                    )
                }
            }
        }
    }

    @Composable
    fun InstallScreen(
        viewModel: MainViewModel,
    ) {
        val status by viewModel.updateFlow.collectAsState()
        val config by viewModel.defaultSettings.collectAsState()
        val downloadState by viewModel.vpnStateFlow.collectAsState()
        val context = LocalContext.current
        // Time of the last confirm click. Nonzero hides the dialog. rememberSaveable keeps it
        // across configuration changes.
        val dismissedAt = rememberSaveable { mutableLongStateOf(0L) }
        // Keyed on the value, so each new click restarts the one-minute timer. After it the dialog
        // may show again.
        LaunchedEffect(dismissedAt.longValue) {
            if (dismissedAt.longValue != 0L) {
                delay(DateUtils.MINUTE_IN_MILLIS)
                dismissedAt.longValue = 0L
            }
        }
        val available = status as? UpdateAvailable
        val release = available?.release ?: return
        val selected = config.takeIf { releaseOf(it) == release }
        if (dismissedAt.longValue != 0L) return
        val vpnUp = downloadState == VpnState.Started
        val installed = selected is Downloading
        // The dialog shows only while the VPN state is Started, this release's state is not
        // Downloading, and the release is newer and supported.
        val showInstallAction = vpnUp && !installed &&
                NodeProbe.isNewer(release, true) &&
                NodeProbe.isSupported(release)
        if (!showInstallAction) return
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        dismissedAt.longValue = System.currentTimeMillis()
                        installRelease(context, viewModel, release)
                    },
                ) {
                    Text(stringResource(R.string.install_updates))
                }
            },
            title = { Text(release.version) },
            text = {
                if (selected is Failed) {
                    Text(statusText(selected))
                }
            },
            properties = DialogProperties(dismissOnClickOutside = false),
        )
    }

    @Composable
    fun VersionPreview(icon: ImageVector) {
        SettingsCard(icon, false, null) {
            Text(stringResource(2131755861))
            Text("0.2.6")
        }
    }

    @Composable
    fun SettingsSection(
        viewModel: MainViewModel,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
        var canInstall by remember {
            mutableStateOf(canInstallPackages(context))
        }

        // Re-check the install permission whenever the screen is resumed.
        LaunchedEffect(lifecycleOwner) {
            lifecycleOwner.currentStateFlow.collect { state ->
                if (state == Lifecycle.State.RESUMED) canInstall = canInstallPackages(context)
            }
        }

        SettingsRow(
            Icons.updateIcon,
            2131756050,
            stringResource(2131756051),
            false,
        ) {
            openUrl(context, "https://releases.example/#download", viewModel)
        }
        SettingsRow(
            Icons.saveIcon,
            2131756052,
            stringResource(2131756053),
            true,
            stringResource(
                if (canInstall) R.string.allow_unknown_apps else R.string.install_unknown_apps,
            ),
        ) {
            IntentSupport.startFirst(
                context,
                listOf(
                    IntentTarget(
                        "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        data = "package:" + context.packageName,
                    ),
                ),
            )
        }
    }

    /**
     * Needs both URLs and an https download URL that is not the generic download page. Anything
     * else is opened in a browser instead.
     */
    private inline val Release.isUrlUpdate: Boolean
        get() = downloadUrl != null && apkUrl != null &&
                downloadUrl != "https://releases.example/#download" &&
                downloadUrl.startsWith("https://")

    fun submitCode(
        scope: CoroutineScope,
        context: Context,
        service: NsdServiceInfo,
        listener: NsdServiceListener,
        viewModel: MainViewModel,
        onSuccess: () -> Unit,
        serviceRefs: MutableState<String>,
        isPaired: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
    ) {
        // Only a 4-character code is submitted.
        if (serviceRefs.value.length != 4) return
        // isPaired doubles as an in-flight flag, so a second tap while pairing is ignored.
        if (isPaired.value) return

        isPaired.value = true
        errorMessage.value = null

        scope.launch {
            val error = listener.pair(viewModel, context, service, serviceRefs.value)
            // Cleared before the result is handled, so a failed attempt can be retried at once.
            isPaired.value = false
            if (error == null) {
                onSuccess()
            } else {
                errorMessage.value = error
            }
        }
    }

    fun generateRandomKey(
        viewModel: MainViewModel,
        config: MutableState<MainViewModelState>,
        draftValue: MutableState<String>,
        usesLegacy: Boolean,
    ) {
        // Outside legacy mode the draft is reset to the stored host, but an empty host is what
        // gets saved.
        if (!usesLegacy) draftValue.value = config.value.host
        val fingerprint = if (usesLegacy) {
            val draft = draftValue.value
            if (draft.isEmpty()) {
                // Alphabet of 31 characters. 10 picks give about 49.5 bits (10 × log2 31).
                val chars = "abcdefghjkmnpqrstuvwxyz23456789"
                val rng: Random = SecureRandom()
                String(CharArray(10) { chars[rng.nextInt(chars.length)] })
            } else {
                draft
            }
        } else {
            ""
        }
        viewModel.saveCredentials(host = fingerprint)
    }

    @Composable
    fun statusText(failed: Failed): String =
        when (failed.reason.ordinal) {
            0 -> stringResource(2131756026)
            1 -> stringResource(2131756025, failed.code ?: 0)
            2 -> stringResource(2131756024)
            3 -> stringResource(2131756028, stringResource(R.string.api_base_url))
            else -> throw NoWhenBranchMatchedException()
        }

    fun canInstallPackages(context: Context): Boolean {
        // Before API 26 there is no per-app install permission to check, so installing counts as
        // allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                context.packageManager.canRequestPackageInstalls()
    }

    fun installRelease(
        context: Context,
        viewModel: MainViewModel,
        rendered: Release,
    ) {
        if (!rendered.isUrlUpdate) {
            openUrl(context, rendered.downloadUrl ?: "https://releases.example/#download", viewModel)
        } else {
            val state = UpdateManager.state.value
            // Clicks during a download are ignored. Otherwise the mode is set to Now so installApk
            // does not return early.
            if (state !is Downloading) {
                displayMode = ProxyEditEvent.Now
                // Reuses a finished download only if it is for this exact release. Otherwise it
                // downloads again.
                if (state is Ready && state.release == rendered) {
                    installApk(context, viewModel)
                } else {
                    UpdateManager.download(context, rendered)
                }
            }
        }
    }

    fun copyToClipboard(context: Context, text: String, viewModel: MainViewModel) {
        // Clipboard failures are swallowed. The "copied" toast is still shown.
        runCatching {
            val clipboard = Application.clipboard.value as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(context.getString(R.string.api_base_url), text)
            )
        }
        showToast(R.string.copied, viewModel)
    }

    fun releaseOf(state: DownloadState): Release? = when (state) {
        Loading -> null
        is Downloading -> state.release
        is Ready -> state.release
        is Failed -> state.release
    }

    fun levelToResId(level: String): Int {
        return when {
            level == "warn" -> R.string.log_level_warn
            level == "debug" -> R.string.log_level_debug
            else -> R.string.log_level_error
        }
    }

    fun fallbackToBrowser(
        context: Context,
        viewModel: MainViewModel,
        rendered: Release,
        cause: RuntimeException,
    ) {
        Log.w("UpdateInstall", "cannot open the installer: ${cause.javaClass.simpleName}")
        viewModel.logRaw(ResMessage(R.string.install_cannot_open))
        openUrl(context, rendered.downloadUrl ?: "https://releases.example/#download", viewModel)
    }

    fun openUrl(context: Context, url: String, viewModel: MainViewModel) {
        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // With no handler or a blocked launch, the URL is copied so the user can paste it.
        try {
            context.startActivity(openUrl)
        } catch (e: ActivityNotFoundException) {
            copyToClipboard(context, url, viewModel)
        } catch (e: SecurityException) {
            copyToClipboard(context, url, viewModel)
        }
    }

    fun splitParagraphs(
        body: String,
    ): ArrayList<String> {
        // Normalizes CRLF first so the blank-line pattern matches. For example, "a\r\n \r\nb"
        // gives ["a", "b"]. A blank body gives an empty list.
        val unified = body.replace("\r\n", "\n")
        return unified.split(Regex("\n[ \t]*\n"))
            .map { it.trim() }
            .filterNotTo(ArrayList()) { it.isBlank() }
    }

    fun installApk(
        context: Context,
        viewModel: MainViewModel,
    ) {
        val ready = UpdateManager.state.value as? Ready ?: return
        val mode = displayMode
        // With no pending request (None) nothing is installed, so a Ready file is never opened
        // without a user action having set the mode first.
        if (mode == ProxyEditEvent.None) return
        if (!ready.file.isFile) {
            // The downloaded file is gone: reset the state and fetch it again.
            UpdateManager.mutableState.compareAndSet(ready, Loading)
            UpdateManager.download(context, ready.release)
            return
        }
        if (!canInstallPackages(context)) {
            // Second pass without the permission: the user came back from settings without
            // granting it, so the request is dropped instead of reopening settings in a loop.
            if (mode == ProxyEditEvent.AfterPermission) {
                displayMode = ProxyEditEvent.None
                return
            }
            displayMode = ProxyEditEvent.AfterPermission
            val miui = IntentSupport.miuiSupported.value
            val pkg = context.packageName
            val candidates =
                if (miui) {
                    listOf(
                        IntentTarget(
                            "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            data = "package:$pkg",
                        ),
                        MiuiPermissionIntents.permissionEditor(pkg),
                        IntentTarget(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            data = "package:$pkg",
                        ),
                    )
                } else {
                    listOf(
                        IntentTarget(
                            "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            data = "package:$pkg",
                        ),
                    )
                }
            // If a settings screen opened, the install waits for a later call with
            // AfterPermission. If none could be started, execution falls through and tries the
            // installer anyway.
            if (IntentSupport.startFirst(context, candidates)) {
                Toast.makeText(
                    context,
                    context.getString(
                        if (miui) R.string.unknown_sources_miui_hint
                        else R.string.allow_unknown_apps_hint,
                        context.getString(R.string.api_base_url),
                    ),
                    Toast.LENGTH_LONG,
                ).show()
                return
            }
        }
        // The mode is cleared before launching so a repeated call cannot open the installer twice.
        displayMode = ProxyEditEvent.None
        try {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".cache",
                ready.file,
            )
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(
                        uri,
                        "application/vnd.android.package-archive",
                    )
                    .addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK,
                    ),
            )
        } catch (e: ActivityNotFoundException) {
            fallbackToBrowser(context, viewModel, ready.release, e)
        } catch (e: SecurityException) {
            fallbackToBrowser(context, viewModel, ready.release, e)
        } catch (e: IllegalArgumentException) {
            fallbackToBrowser(context, viewModel, ready.release, e)
        }
    }

    fun toRelativeTime(isoTime: String): String {
        return try {
            val timestamp = Instant.parse(isoTime)
            val now = System.currentTimeMillis()
            // Resolution is one minute, so anything under a minute reads as "0 minutes ago".
            DateUtils.getRelativeTimeSpanString(
                timestamp.toEpochMilli(),
                now,
                DateUtils.MINUTE_IN_MILLIS,
            ).toString()
        } catch (_: DateTimeParseException) {
            // Input that Instant.parse rejects, such as a time without a zone, is returned
            // unchanged.
            isoTime
        }
    }
}
