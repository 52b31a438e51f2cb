package app.settings2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.boxservice.SystemVpnState
import app.camera.lifecycle.SizeFactory
import app.config.Node
import app.config.Subscription
import app.lan.pollConnections
import app.main.CloseConnection
import app.main.Icons
import app.main.ItemPosition
import app.main.MainViewModel
import app.main.Prefs
import app.main.RegionLabels
import app.main.UiText
import app.main.Available
import app.main.ServiceController
import app.main.showToast
import app.model.ProxyLinks
import app.rules.AppInfo
import app.rules.Direction
import app.rules.DirectionDecision
import app.rules.FailedResult
import app.rules.LiveConnection
import app.rules.LocalAddresses
import app.rules.MiuiPermissions
import app.rules.Period
import app.rules.ReadyState
import app.rules.Release
import app.rules.RunningState
import app.rules.SettingsPage
import app.rules.TrafficSummary
import app.rules.UpdateDownloader
import app.rules.UpdateState
import app.rules.WhereaboutsResolver
import app.service.ServiceStatus
import app.session.SwitchLambda
import app.settings.BackupScreens
import app.settings.ConnectionFactory
import app.settings.Destination
import app.settings.DeviceType
import app.settings.DrawingContent
import app.settings.DiagnosticsScreen
import app.settings.ExpiryWatcher
import app.settings.LabeledPayload
import app.settings.LambdaKeysH
import app.settings.LanTabResetEffect
import app.settings.LoadAndSetValue
import app.settings.MainTabResetEffect
import app.settings.PageLauncher
import app.settings.PasswordSwitchAction
import app.settings.CollectWhileResumed
import app.settings.CollectWhileStarted
import app.settings.PermissionStage
import app.settings.RefreshStateAction
import app.settings.ResetFlagAction
import app.settings.ServiceDialogContent
import app.settings.SettingsContent
import app.settings.SettingsDefaults
import app.settings.SettingsNavigationAction
import app.settings.StateSetter
import app.settings.ShareLinkProvider
import app.settings.TextFieldAction
import app.settings.VersionLabel
import app.settings.handlePairResult
import app.settings.loadPairingTv
import app.settings.startDiscovery
import app.soldaren.client.ClientHolder
import app.soldaren.client.ClientKind
import app.ui.ContentLambda2
import app.ui.SettingsScreenLambda2
import app.ui.ListSectionLambda
import app.ui.StateSetterLambda
import app.ui.compose.UiUtils
import com.valrilin.android.Application
import com.valrilin.android.R
import com.valrilin.android.bg.VPNService
import java.security.SecureRandom
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import subscription.SyncRound

/**
 * A stateless holder of pages and helpers: displayMode is its only mutable field, and every other
 * piece of state lives in Compose state objects or in the view model that the pages receive.
 */
object SettingsScreens {
    @Volatile
    @JvmField
    var displayMode: PermissionStage = PermissionStage.None

    /**
     * Example with currentPort 1080: the typed text "8080" saves port 8080; "1080" saves nothing,
     * because it equals the current port; "80", "70000", "" and "abc" all put "1080" back into the
     * field and show a message.
     */
    @JvmStatic
    fun resetInvalidPort(currentPort: Int, inputValue: MutableState<String>, viewModel: MainViewModel) {
        // toIntOrNull returns null for empty text, for non-digits and for numbers beyond Int
        // range, so every one of those inputs falls through to the reset branch.
        val parsed = inputValue.value.toIntOrNull()
        // Accept only ports from 1024 to 65535
        if (parsed != null && parsed in 1024..65535) {
            // Only a changed port is sent, so confirming the unchanged value does not trigger
            // another settings update.
            if (parsed != currentPort) {
                viewModel.updateLanShare(port = parsed)
            }
        } else {
            // Puts the saved port back into the field, so the field does not keep showing a
            // rejected value after the check.
            inputValue.value = currentPort.toString()
            viewModel.showMessage(UiText(2131755471))
        }
    }

    /** Sends the pairing request for a 4-character code, unless one is already on its way. */
    @JvmStatic
    fun submitPairingCode(
        scope: CoroutineScope,
        context: Context,
        service: NsdServiceInfo,
        payload: LabeledPayload,
        viewModel: MainViewModel,
        onSuccess: () -> Any?,
        code: MutableState<String>,
        sending: MutableState<Boolean>,
        errorMessage: MutableState<Int?>,
    ) {
        // A code of any other length returns silently. No error message is set and no request is
        // sent, so the caller's send control has to handle incomplete codes on its own.
        if (code.value.length != 4) return
        // sending doubles as an in-flight flag, so a second tap while pairing is ignored.
        if (sending.value) return

        // The flag is set before the coroutine is launched, so it is already true if another tap
        // arrives before the coroutine starts. Clearing errorMessage removes the message left by
        // the previous attempt.
        sending.value = true
        errorMessage.value = null

        // The request runs in the caller's scope. handlePairResult receives the same code, sending
        // and errorMessage states, together with the success callback wrapped as a lambda.
        scope.launch {
            handlePairResult(viewModel, service, { onSuccess() }, context, payload, code, sending, errorMessage)
        }
    }

    @JvmStatic
    fun canInstallPackages(context: Context): Boolean {
        // Before Android O there is no per-app permission to install unknown apps, so the check
        // passes. From O on, the package manager reports whether this app may request package
        // installs.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                context.packageManager.canRequestPackageInstalls()
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String, viewModel: MainViewModel) {
        // runCatching keeps a failed clipboard lookup or write from throwing out of the caller,
        // for example a click handler. The toast after it runs in either case.
        runCatching {
            // The clipboard service comes from a lazily provided value on Application, not from
            // the context argument. The cast throws if that value is not a ClipboardManager, and
            // runCatching absorbs the throw.
            val clipboard = Application.deferredProvider26.value as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(context.getString(R.string.api_base_url), text)
            )
        }
        showToast(R.string.copied, viewModel)
    }

    @JvmStatic
    fun levelToStringRes(level: String): Int {
        // Every level other than "warn" and "debug" falls to the error label. That includes
        // "error" itself and any unknown or misspelt string.
        return when {
            level == "warn" -> R.string.log_level_warn
            level == "debug" -> R.string.log_level_debug
            else -> R.string.log_level_error
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String, viewModel: MainViewModel) {
        // If no app handles the VIEW intent, or the launch is refused with a SecurityException,
        // the URL is copied to the clipboard instead, so the user still gets the link along with
        // the copied toast.
        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(openUrl)
        } catch (e: ActivityNotFoundException) {
            copyToClipboard(context, url, viewModel)
        } catch (e: SecurityException) {
            copyToClipboard(context, url, viewModel)
        }
    }

    @JvmStatic
    fun splitParagraphs(
        body: String,
    ): ArrayList<String> {
        // Windows line endings are unified first, so the blank-line pattern below only has to look
        // for \n.
        val unified = body.replace("\r\n", "\n")
        // A blank line is a newline, optional spaces or tabs, and a second newline. Example:
        // "one\n \ntwo" gives ["one", "two"]. With "a\n\n\n\nb" the splits leave "a", "" and "b",
        // and filterNot drops the empty piece. Leading and trailing whitespace of each paragraph
        // is trimmed.
        return unified.split(Regex("\n[ \t]*\n"))
            .map { it.trim() }
            .filterNotTo(ArrayList()) { it.isBlank() }
    }

    @JvmStatic
    fun toRelativeTime(isoTime: String): String {
        return try {
            val timestamp = Instant.parse(isoTime)
            val now = System.currentTimeMillis()
            // The span is measured against the current wall-clock time. The minimum resolution of
            // one minute means spans are never reported in seconds.
            DateUtils.getRelativeTimeSpanString(
                timestamp.toEpochMilli(),
                now,
                DateUtils.MINUTE_IN_MILLIS,
            ).toString()
        } catch (_: DateTimeParseException) {
            isoTime
        }
    }
    // ─── rows and cards shared by the pages ───────────────────────────────────

    /** A card row with an optional leading icon; every row but the last is followed by a divider. */
    @Composable
    @JvmStatic
    fun ServiceInfoCard(
        icon: U0.f_2?,
        isLast: Boolean,
        onClick: (() -> Any?)?,
        content: @Composable RowScope.() -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The click modifier is added only when onClick is given, so rows without an action
            // get no click handling or ripple. A last row gets a 14dp bottom padding instead of
            // 6dp to close off the card.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (onClick != null) Modifier.clickable(onClick = { onClick() }) else Modifier)
                    .heightIn(min = 52.dp)
                    .padding(start = 16.dp, top = 6.dp, end = 12.dp, bottom = if (isLast) 14.dp else 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(icon, null, Modifier.size(20.dp))
                    Spacer(Modifier.size(12.dp))
                }
                content()
            }
            if (!isLast) {
                // The separator is a 1dp-high Spacer inset 16dp on each side, and it is placed
                // only after rows that are not last.
                Spacer(Modifier.padding(horizontal = 16.dp).height(1.dp))
            }
        }
    }

    @Composable
    @JvmStatic
    fun SelectableRow(
        icon: U0.f_2,
        title: Int,
        subtitle: Int?,
        selected: Boolean,
        onCheckedChange: (Boolean) -> Any?,
        enabled: Boolean = false,
    ) {
        // Clicking anywhere on the row sends !selected, the same value the switch itself would
        // report. The third argument, enabled, fills ServiceInfoCard's isLast slot.
        ServiceInfoCard(icon, enabled, { onCheckedChange(!selected) }) {
            Text(stringResource(title))
            if (subtitle != null) {
                HeadlineText(stringResource(subtitle))
            }
            Switch(checked = selected, onCheckedChange = { onCheckedChange(it) })
        }
    }

    @Composable
    @JvmStatic
    fun SettingItem(
        icon: U0.f_2?,
        titleRes: Int,
        title: String?,
        enabled: Boolean = false,
        subtitle: String? = null,
        onClick: () -> Any?,
    ) {
        // enabled fills ServiceInfoCard's isLast, so it sets the bottom padding and whether a
        // separator follows. The about section passes true only for its final row, the licences
        // entry. The title resource always shows, and title and subtitle each add a line only when
        // not null.
        ServiceInfoCard(icon, enabled, onClick) {
            Column {
                Text(
                    text = stringResource(titleRes),
                )
                if (title != null) {
                    Text(
                        text = title,
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                    )
                }
            }
        }
    }

    /** A settings row with an icon, a title, an optional summary and a switch. */
    @Composable
    @JvmStatic
    fun SwitchRow(
        icon: U0.f_2?,
        titleRes: Int,
        summaryRes: Int?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Any?,
        enabled: Boolean = true,
    ) {
        // When the row is disabled it gets no click handler and the switch is disabled too, so
        // neither path can call onCheckedChange. isLast is always false, so a separator follows
        // every SwitchRow.
        ServiceInfoCard(icon, false, if (enabled) { { onCheckedChange(!checked) } } else null) {
            Column {
                Text(text = stringResource(titleRes))
                if (summaryRes != null) {
                    Text(text = stringResource(summaryRes))
                }
            }
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) }, enabled = enabled)
        }
    }

    @Composable
    @JvmStatic
    fun infoRow(
        titleRes: Int,
        subtitle: String?,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(titleRes),
                fontSize = 15.sp,
            )
            // isNullOrEmpty hides the second line for both null and empty subtitles.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    fontSize = 12.sp,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun CaptionText(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            fontSize = 14.sp,
        )
    }

    @Composable
    @JvmStatic
    fun HeadlineText(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
    }

    /** A byte count, as the traffic rows show it. */
    @Composable
    @JvmStatic
    fun SizeText(bytes: Long) {
        // SizeFactory.formatBytes formats the byte count. The monospace font gives every digit the
        // same width, so sizes in successive rows line up.
        Text(
            SizeFactory.formatBytes(bytes),
            fontSize = 13.sp,
            fontFamily = FontFamily.Monospace,
        )
    }

    @Composable
    @JvmStatic
    fun sectionHeader(
        textRes: Int,
        content: @Composable () -> Unit,
    ) {
        // Emits the header text, the section's content and a 14dp gap into the caller's layout
        // without a wrapping container, so they stack in whatever Column calls this.
        Text(stringResource(textRes), Modifier.padding(start = 20.dp, top = 14.dp, bottom = 6.dp))
        content()
        Spacer(modifier = Modifier.height(14.dp))
    }

    @Composable
    @JvmStatic
    fun OptionRow(
        title: String,
        subtitle: String?,
        showChevron: Boolean,
        isLast: Boolean,
        enabled: Boolean = true,
        onClick: () -> Any?,
    ) {
        // Unlike ServiceInfoCard, this row draws no separator. isLast only enlarges the bottom
        // padding.
        Column(Modifier.fillMaxWidth()) {
            // enabled switches off only the click handler. The row's look does not change.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = { onClick() })
                    .heightIn(min = 52.dp)
                    .padding(start = 16.dp, top = 6.dp, end = 14.dp, bottom = if (isLast) 14.dp else 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading TV icon appears only when there is no subtitle. Both callers in this
                // file pass null, so every row shows it.
                if (subtitle == null) {
                    Icon(Icons.tvIcon, contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.size(12.dp))
                }
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(title, fontSize = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    if (subtitle != null) {
                        Text(subtitle, fontSize = 12.sp)
                    }
                }
                // NsdDiscoveryScreen uses the chevron as a selection mark: it passes true only for
                // the TV whose name matches the selected one.
                if (showChevron) {
                    Icon(Icons.chevronRightIcon, contentDescription = null)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun DescriptionRow(title: String, subtitle: String, actionLabel: String? = null, onAction: () -> Any? = {}) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, fontSize = 13.5.sp, lineHeight = 19.sp)
            // The button appears only when actionLabel is given. onAction defaults to a no-op.
            if (actionLabel != null) {
                Button({ onAction() }, modifier = Modifier.padding(top = 6.dp)) { Text(actionLabel) }
            }
        }
    }

    @Composable
    @JvmStatic
    fun ThemePicker(
        currentMode: String?,
        onSelect: (String) -> Any?,
    ) {
        val showDialog = remember { mutableStateOf(false) }
        // Each pair is a stored mode string and the label resource for it. "auto" comes first.
        val themeOptions = listOf(
            "auto" to 2131755912,
            "light" to 2131755915,
            "dark" to 2131755914,
        )
        // A null or unknown mode shows the "auto" label, but no radio button in the dialog is
        // marked selected, because none of them equals the stored value.
        val label = themeOptions.firstOrNull { it.first == currentMode }?.second ?: 2131755912

        ServiceInfoCard(Icons.moonIcon, true, { showDialog.value = true }) {
            Text(stringResource(label))
            if (showDialog.value) {
                // The confirm slot is empty. Choosing a radio option both reports the mode and
                // closes the dialog, and dismissing it changes nothing.
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = {},
                    text = {
                        Column {
                            themeOptions.forEach { option ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    RadioButton(
                                        selected = option.first == currentMode,
                                        onClick = {
                                            onSelect(option.first)
                                            showDialog.value = false
                                        },
                                    )
                                    Text(stringResource(option.second))
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    /** The log level row: the current level, and a menu of the three levels. */
    @Composable
    @JvmStatic
    fun logLevelSelector(level: String, onSelect: (String) -> Any?) {
        var expanded by remember { mutableStateOf(false) }
        // The menu is declared inside the row's content, so it anchors to the row. Choosing an
        // entry reports the raw level string ("error", "warn" or "debug") and closes the menu.
        // Dismissing only closes it.
        ServiceInfoCard(Icons.terminalIcon, false, { expanded = true }) {
            Text(stringResource(levelToStringRes(level)))
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                listOf("error", "warn", "debug").forEach { option ->
                    DropdownMenuItem(
                        text = { Text(stringResource(levelToStringRes(option))) },
                        onClick = {
                            onSelect(option)
                            expanded = false
                        },
                    )
                }
            }
        }
    }

    /** The route direction row: every setting in a menu, the current one with its decision. */
    @Composable
    @JvmStatic
    fun connectionListHost(
        direction: Direction,
        decision: DirectionDecision?,
        onChange: (Direction) -> Any?,
    ) {
        var showSortPopup by remember { mutableStateOf(false) }
        ServiceInfoCard(Icons.swapIcon, false, { showSortPopup = true }) {
            // The row title is RegionLabels' label for the current direction, and each menu entry
            // below uses the same label function.
            Text(stringResource(RegionLabels.settingTitleRes(direction)))
            DropdownMenu(
                expanded = showSortPopup,
                onDismissRequest = { showSortPopup = false },
            ) {
                // Every setting is listed. Only the current one carries the decision as its
                // trailing text.
                Direction.entries.forEach { kind ->
                    DropdownMenuItem(
                        text = { Text(stringResource(RegionLabels.settingTitleRes(kind))) },
                        onClick = {
                            onChange(kind)
                            showSortPopup = false
                        },
                        trailingIcon = if (kind == direction && decision != null) {
                            { Text(decision.direction.name) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    /** The auto-update row: the interval (off, 6, 12 or 24 hours) and when the last round ran. */
    @Composable
    @JvmStatic
    fun Summary(hours: Int, last: SyncRound?, onChange: (Int) -> Any?) {
        var expanded by remember { mutableStateOf(false) }
        // Each option pairs an interval in hours with its label. 0 means off, and these four
        // values are the only ones the menu can report.
        val options = listOf(0 to R.string.auto_update_off, 6 to R.string.auto_update_6h, 12 to R.string.auto_update_12h, 24 to R.string.auto_update_24h)
        ServiceInfoCard(Icons.refreshIcon, false, { expanded = true }) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.auto_update_title))
                // An interval outside the list, for example 3, shows the off label, and no menu
                // entry corresponds to it.
                Text(stringResource(options.firstOrNull { it.first == hours }?.second ?: R.string.auto_update_off), fontSize = 12.sp)
                if (last != null) {
                    // The last round's timestamp goes through toRelativeTime, so a stamp that
                    // cannot be parsed is shown as stored.
                    Text(toRelativeTime(last.timestamp), fontSize = 12.sp)
                }
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { (option, label) ->
                    DropdownMenuItem(
                        text = { Text(stringResource(label)) },
                        onClick = {
                            onChange(option)
                            expanded = false
                        },
                    )
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun showMessage(message: String, onAction: (String) -> Any?) {
        var showDialog by remember { mutableStateOf(false) }
        // This card always passes isLast as true. A click toggles the dialog, so a second click
        // while it is open closes it.
        ServiceInfoCard(null, true, { showDialog = !showDialog }) {
            Text(text = message)
            if (showDialog) {
                // The editable copy lives only while the dialog is in composition. Each opening
                // starts from the current message, and a dismiss throws the edit away. Only OK
                // passes the edited text to onAction.
                var text by remember { mutableStateOf(message) }
                AlertDialog(
                    onDismissRequest = { showDialog = false },
                    confirmButton = {
                        TextButton(onClick = {
                            onAction(text)
                            showDialog = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun InfoCard(onClick: () -> Any?) {
        // The whole row is a single click target that shows a formatted title, a trailing caption
        // and a link icon. Its content does not change with any state.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = { onClick() })
                .heightIn(min = 56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title resource takes the text of the second resource as its format argument.
            Text(
                text = stringResource(2131755441, stringResource(2131755060)),
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = stringResource(2131755442),
                fontSize = 13.sp,
            )
            Icon(
                imageVector = Icons.linkIcon,
                contentDescription = null,
                modifier = Modifier.padding(start = 6.dp).size(18.dp),
            )
        }
    }

    // ─── app update ──────────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun ReleaseContent(
        release: Release,
        selectedAsset: UpdateState?,
        modifier: Modifier,
        enabled: Boolean,
        onInstall: () -> Any?,
    ) {
        // Only the download state that belongs to this release is shown.
        val selected = if (releaseOf(selectedAsset) == release) selectedAsset else null
        // selected is null for any other release or when there is no state, so the failure text
        // and the downloading label show only for this release.
        Box(modifier) {
            ServiceInfoCard(Icons.saveIcon, enabled, null) {
                // A failure shows its reason beside the button. The button stays enabled after a
                // failure, because only RunningState disables it.
                if (selected is FailedResult) {
                    Text(statusText(selected))
                }
                // While this release is downloading, the button is disabled and relabelled, so it
                // cannot start a second download from this card.
                TextButton(
                    onClick = { onInstall() },
                    enabled = selected !is RunningState,
                ) {
                    Text(
                        stringResource(
                            if (selected is RunningState) R.string.downloading_releases
                            else R.string.install_updates
                        )
                    )
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun UpdateScreen(
        viewModel: MainViewModel,
    ) {
        // status is the view model's update-check result, config is UpdateDownloader's download
        // state, and downloadState is the VPN service status from vpnStatusFlow.
        val status by viewModel.updateFlow.collectAsState()
        val config by UpdateDownloader.stateFlowView.collectAsState()
        val downloadState by viewModel.vpnStatusFlow.collectAsState()
        val context = LocalContext.current
        // Time of the last install press. rememberSaveable keeps it across configuration changes.
        // 0 means no press is pending.
        val dismissedAt = rememberSaveable { mutableLongStateOf(0L) }
        // After a press, the dialog stays hidden for one minute, then the value resets to 0 so the
        // dialog can show again if its conditions still hold. Another press sets a new value and
        // restarts the minute.
        LaunchedEffect(dismissedAt.longValue) {
            if (dismissedAt.longValue != 0L) {
                delay(DateUtils.MINUTE_IN_MILLIS)
                dismissedAt.longValue = 0L
            }
        }
        val available = status as? Available
        // Nothing is drawn unless the check result is Available with a release.
        val release = available?.release ?: return
        // Downloader state that belongs to a different release is ignored, the same rule
        // ReleaseContent applies.
        val selected = config.takeIf { releaseOf(it) == release }
        // While the one-minute hold is active nothing is drawn, even if every other condition
        // holds.
        if (dismissedAt.longValue != 0L) return
        val vpnUp = downloadState == ServiceStatus.Started
        val installed = selected is RunningState
        // The dialog shows only while the service is Started, this release's state is not
        // Downloading, and the release is newer.
        val showInstallAction = vpnUp && !installed && release.isUpdateAvailable
        if (!showInstallAction) return
        // The dismiss request is empty and clicks outside are switched off, so the dialog leaves
        // the screen only through the install button, which starts the hold, or when the
        // conditions above stop holding.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        dismissedAt.longValue = System.currentTimeMillis()
                        startInstall(context, viewModel, release)
                    },
                ) {
                    Text(stringResource(R.string.install_updates))
                }
            },
            title = { Text(release.version) },
            text = {
                if (selected is FailedResult) {
                    Text(statusText(selected))
                }
            },
            properties = DialogProperties(dismissOnClickOutside = false),
        )
    }

    @Composable
    @JvmStatic
    fun InstallSettingsPrompt(
        viewModel: MainViewModel,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // The initial value is read once when this composable first runs. The effect below keeps
        // it current afterwards.
        val canInstallState = remember {
            mutableStateOf(canInstallPackages(context))
        }
        val canInstall by canInstallState

        // Re-check the install permission whenever the screen is resumed.
        LaunchedEffect(lifecycleOwner) { CollectWhileResumed(lifecycleOwner, context, canInstallState).collect() }

        // The first row opens the download page through openUrl, which copies the link instead if
        // no app can open it.
        SettingItem(
            Icons.refreshIcon,
            2131756050,
            stringResource(2131756051),
            false,
        ) {
            openUrl(context, "https://releases.example/#download", viewModel)
        }
        // The second row is the last of its group. Its subtitle depends on whether installs are
        // already allowed. Tapping it runs SettingsNavigationAction kind 1.
        SettingItem(
            Icons.saveIcon,
            2131756052,
            stringResource(2131756053),
            true,
            stringResource(
                if (canInstall) R.string.allow_unknown_apps else R.string.install_unknown_apps,
            ),
        ) {
            SettingsNavigationAction(1, context, viewModel).invoke()
        }
    }

    /**
     * The message is picked by the reason's enum ordinal, so reordering that enum changes which
     * text appears. Ordinal 1 formats the HTTP code, using 0 when httpCode is null. Ordinal 3
     * formats the api_base_url string. Any ordinal from 4 up throws.
     */
    @Composable
    @JvmStatic
    fun statusText(failed: FailedResult): String =
        when (failed.reason.ordinal) {
            0 -> stringResource(2131756026)
            1 -> stringResource(2131756025, failed.httpCode ?: 0)
            2 -> stringResource(2131756024)
            3 -> stringResource(2131756028, stringResource(R.string.api_base_url))
            else -> throw NoWhenBranchMatchedException()
        }

    @JvmStatic
    fun startInstall(
        context: Context,
        viewModel: MainViewModel,
        rendered: Release,
    ) {
        // Nothing happens while a download is running, so repeated presses cannot start parallel
        // downloads.
        val state = UpdateDownloader.stateFlowView.value
        if (state !is RunningState) {
            // Marks the install request. installApk returns at once while the mode is None, so
            // without this line a finished download would never open the installer.
            displayMode = PermissionStage.Now
            // The downloaded file is reused only when the ready state is for this very release. In
            // every other case, including a failure or a ready file for another release, a fresh
            // download starts.
            if (state is ReadyState && state.release == rendered) {
                installApk(context, viewModel)
            } else {
                UpdateDownloader.startDownload(context, rendered)
            }
        }
    }

    /**
     * Every other state, including null, yields null. Null never equals a Release, so callers
     * comparing the result with == treat those states as belonging to no release.
     */
    @JvmStatic
    fun releaseOf(state: UpdateState?): Release? = when (state) {
        is RunningState -> state.release
        is ReadyState -> state.release
        is FailedResult -> state.release
        else -> null
    }

    @JvmStatic
    fun fallbackToBrowser(
        context: Context,
        viewModel: MainViewModel,
        cause: RuntimeException,
    ) {
        // Only the exception's class name is logged, not its message.
        Log.w("UpdateInstall", "cannot open the installer: ${cause.javaClass.simpleName}")
        viewModel.showMessage(UiText(R.string.install_cannot_open))
        openUrl(context, "https://releases.example/#download", viewModel)
    }

    @JvmStatic
    fun installApk(
        context: Context,
        viewModel: MainViewModel,
    ) {
        // The function acts only on a ReadyState from the downloader. Any other state returns
        // without changing displayMode.
        val ready = UpdateDownloader.stateFlowView.value as? ReadyState ?: return
        val mode = displayMode
        // None means no install was requested, so a call without a prior startInstall does
        // nothing.
        if (mode == PermissionStage.None) return
        // If the downloaded file no longer exists as a regular file, the same release is
        // downloaded again and displayMode stays as it was.
        if (!ready.file.isFile) {
            // The downloaded file is gone: fetch it again.
            UpdateDownloader.startDownload(context, ready.release)
            return
        }
        // Trace without the permission: the first call, in mode Now, sets AfterPermission and
        // opens a settings page. The next call, still without the permission, finds
        // AfterPermission, resets to None and stops, so the user is not sent to the settings page
        // again and again.
        if (!canInstallPackages(context)) {
            // Giving up leaves the ready file in place, and a later startInstall sets Now again.
            if (mode == PermissionStage.AfterPermission) {
                displayMode = PermissionStage.None
                return
            }
            displayMode = PermissionStage.AfterPermission
            // When pagesLazy holds true, the list grows to three candidates, with a
            // MiuiPermissions page between the two standard pages. All candidates go to
            // PageLauncher.openPages in the listed order.
            val miui = PageLauncher.pagesLazy.value as Boolean
            val pkg = context.packageName
            val candidates =
                if (miui) {
                    listOf(
                        SettingsPage("android.settings.MANAGE_UNKNOWN_APP_SOURCES", null, null, "package:$pkg", null, 22),
                        MiuiPermissions.permissionSettings(pkg),
                        SettingsPage("android.settings.APPLICATION_DETAILS_SETTINGS", null, null, "package:$pkg", null, 22),
                    )
                } else {
                    listOf(
                        SettingsPage("android.settings.MANAGE_UNKNOWN_APP_SOURCES", null, null, "package:$pkg", null, 22),
                    )
                }
            // If a page opened, a long toast names the setting to allow and the function returns,
            // leaving AfterPermission for the next call. If none opened, control falls through and
            // the installer is tried anyway.
            if (PageLauncher.openPages(context, candidates)) {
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
        // Reset before the launch, so neither a failed launch nor a later call repeats this
        // install.
        displayMode = PermissionStage.None
        try {
            // The authority is the package name plus ".cache". It has to match a FileProvider
            // declared in the manifest, and the file has to lie in a path that provider exposes,
            // or getUriForFile throws IllegalArgumentException, which is caught below.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".cache",
                ready.file,
            )
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
            // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an activity.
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
            fallbackToBrowser(context, viewModel, e)
        } catch (e: SecurityException) {
            fallbackToBrowser(context, viewModel, e)
        } catch (e: IllegalArgumentException) {
            fallbackToBrowser(context, viewModel, e)
        }
    }

    // ─── per-app proxy ───────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun AppIcon(
        packageName: String,
        size: Int = 34,
    ) {
        val context = LocalContext.current

        // Keyed on packageName, so a new package clears the old bitmap at once and the placeholder
        // shows while the new icon loads.
        var icon by remember(packageName) { mutableStateOf<ImageBitmap?>(null) }

        // Load the icon off the main thread whenever the package changes
        LaunchedEffect(packageName) {
            icon = withContext(Dispatchers.IO) {
                runCatching {
                    // A missing package, or a drawable that cannot be turned into a bitmap,
                    // becomes null through getOrNull, which leaves the empty box.
                    context.packageManager.getApplicationIcon(packageName).toBitmap().asImageBitmap()
                }.getOrNull()
            }
        }

        val bitmap = icon
        if (bitmap != null) {
            // Display the actual App Icon
            Image(bitmap, contentDescription = null, modifier = Modifier.size(size.dp))
        } else {
            // Display a placeholder while the icon is loading, or if loading failed.
            Box(modifier = Modifier.size(size.dp))
        }
    }

    @Composable
    @JvmStatic
    fun ToggleItem(
        item: AppInfo,
        checked: Boolean,
        buttonShape: ItemPosition,
        onClick: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onClick() })
                    .padding(start = 16.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                AppIcon(item.packageName)

                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    Text(item.label, fontSize = 14.5.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Text(item.packageName, fontSize = 11.5.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                // The checkbox ignores the value it reports and calls onClick, the same as tapping
                // the row, so the caller works out the new state from its own selection.
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onClick() },
                )
            }
            // A separator follows only Top and Middle items. Every other position ends without
            // one.
            if (buttonShape == ItemPosition.Top || buttonShape == ItemPosition.Middle) {
                Spacer(Modifier.padding(horizontal = 16.dp).height(1.dp))
            }
        }
    }

    @Composable
    @JvmStatic
    fun PerAppProxyScreen(viewModel: MainViewModel, onBack: () -> Any?) {
        // The State object itself is kept as stateHolder because the helper lambdas below receive
        // it, and the delegated state is read directly in this function.
        val stateHolder = viewModel.uiFlow.collectAsState()
        val state by stateHolder
        val composer = currentComposer as v0.o_2
        val vpnStatus by viewModel.vpnStatusFlow.collectAsState()
        val context = LocalContext.current
        var searchQuery by rememberSaveable { mutableStateOf("") }
        var showSystemApps by rememberSaveable { mutableStateOf(false) }
        // The launcher app list loads once on the IO dispatcher. It stays null until then, which
        // shows the spinner.
        val installedApps by produceState<List<AppInfo>?>(initialValue = null) {
            @Suppress("UNCHECKED_CAST")
            value = withContext(Dispatchers.IO) {
                UiUtils.launcherApps(context.packageManager, context.packageName) as List<AppInfo>
            }
        }
        @Suppress("UNCHECKED_CAST")
        val selectedPackages = state.perAppList as Set<String>

        BackHandler(onBack = { onBack() })

        Column {
            // The top bar's actions come from app.ui.SettingsContent kind 3, which gets the same
            // state holder.
            TopBar(stringResource(2131755745), onBack) {
                app.ui.SettingsContent(3, stateHolder as v0.U_2, viewModel).invoke(composer, 0)
            }
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two per-app modes, values 1 and 2, each paired with a label, are handed to
                // ContentLambda2 for the mode selector.
                val modes = listOf(Pair(1, 2131755739), Pair(2, 2131755740))
                s0.k2_2.b(Modifier.fillMaxWidth(), 0f, ContentLambda2(modes, viewModel, stateHolder, 6), composer, 0)
                // Mode 2 picks one description, and every other mode value picks the other.
                Text(stringResource(if (state.perAppMode == 2) 2131755736 else 2131755735), fontSize = 12.sp)
                // The running hint needs both conditions: per-app enabled and a running service.
                if (state.perAppEnabled && vpnStatus == ServiceStatus.Started) {
                    Text(stringResource(if (state.perAppMode == 2) 2131755738 else 2131755737), fontSize = 12.sp)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = searchQuery,
                        onValueChange = { searchQuery = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(stringResource(2131755744)) },
                        leadingIcon = { Icon(Icons.searchIcon, contentDescription = null) },
                        singleLine = true,
                    )
                    FilterChip(
                        selected = showSystemApps,
                        onClick = { showSystemApps = !showSystemApps },
                        label = { Text(stringResource(2131755742)) },
                    )
                }
                Text(stringResource(2131755743, selectedPackages.size), fontSize = 12.5.sp)
            }
            Spacer(Modifier.height(6.dp))
            val apps = installedApps
            if (apps == null) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
            } else {
                // The query and the compared names are all lowercased, so matching ignores case.
                // An all-blank query trims to empty and matches every app that passes the
                // system-app rule.
                val query = searchQuery.trim().lowercase()
                // System apps are hidden unless shown explicitly or already selected; the query matches label or package name
                val filteredApps = apps.filter { app ->
                    if (!showSystemApps && app.system && app.packageName !in selectedPackages) return@filter false
                    query.isEmpty() ||
                        app.label.lowercase().contains(query) ||
                        app.packageName.lowercase().contains(query)
                }
                // DrawingContent fills the list from a copy of the filtered apps and gets the
                // state holder for the selection.
                LazyColumn(Modifier.fillMaxSize().padding(bottom = 8.dp)) {
                    DrawingContent(ArrayList(filteredApps), viewModel, stateHolder as v0.MutableState).invoke(this)
                }
            }
        }
    }

    // ─── connections ─────────────────────────────────────────────────────────

    @Composable
    @JvmStatic
    fun connectionDetails(
        connection: LiveConnection,
        onClick: () -> Any?,
    ) {
        // The total shown is uplinkTotal plus downlinkTotal. The second size shown below it is
        // uplink plus downlink.
        val total = connection.uplinkTotal + connection.downlinkTotal
        // Protocol wins; the network is used only when protocol is empty.
        val typeLabel = connection.protocol.orEmpty().ifEmpty { connection.network.orEmpty() }.uppercase()
        // The last hop of the rule's chain
        val chain = connection.outbound.orEmpty().substringAfterLast(" => ").trim().let {
            // A last hop named "final" is dropped. Example: outbound "sel => node1" with an empty
            // protocol and network "tcp" gives the subtitle "TCP · node1". Outbound "final" gives
            // just "TCP".
            if (it == "final") null else it
        }
        // Empty parts are dropped so no stray separator appears.
        val subtitle = listOf(typeLabel, chain ?: "").filter { it.isNotEmpty() }.joinToString(" · ")

        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = connection.destination.orEmpty(), fontSize = 14.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    if (subtitle.isNotEmpty()) {
                        Text(text = subtitle, fontSize = 11.5.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    }
                }
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // A zero total shows a dash instead of a zero byte count.
                    Text(text = if (total > 0) stringResource(2131755126, SizeFactory.formatBytes(total)) else "—", fontSize = 11.5.sp)
                    Text(text = SizeFactory.formatBytes(connection.uplink + connection.downlink), fontSize = 11.sp)
                }
                // The close button only reports the tap. Closing the connection is up to the
                // caller's onClick.
                IconButton(
                    onClick = { onClick() },
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(Icons.closeIcon, contentDescription = null)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun ConnectionListScreen(
        viewModel: MainViewModel,
        onBack: () -> Any?,
    ) {
        BackHandler(onBack = { onBack() })
        val status by viewModel.vpnStatusFlow.collectAsState()

        // Keyed on status. While the service is Started, a channelFlow connects a ClientHolder for
        // connections and forwards each list it delivers. Any other status swaps in a one-item
        // empty flow, and cancelling the old collection runs awaitClose, which disconnects the
        // client.
        val connectionsFlow = remember(status) {
            if (status == ServiceStatus.Started) {
                channelFlow<List<LiveConnection>> {
                    // trySend never suspends. If the channel's buffer is full, that update is
                    // dropped instead of blocking the client callback.
                    val client = ClientHolder<List<LiveConnection>>(this, ClientKind.Connections) { trySend(it) }
                    client.connect()
                    // awaitClose keeps the producer alive until the collector goes away, and then
                    // disconnects the client.
                    awaitClose { client.disconnect() }
                }
            } else {
                flowOf(emptyList())
            }
        }
        // The list starts empty, so the empty caption shows until the first list arrives.
        val connections = connectionsFlow.collectAsState(initial = emptyList())

        var query by rememberSaveable { mutableStateOf("") }
        // Keys are outbound names as grouped (empty mapped to "direct"), saved across configuration
        // changes. Names that disappear are left in the set.
        var collapsedGroups by rememberSaveable { mutableStateOf(emptySet<String>()) }

        // The direct label is read here because the grouping lambda and the search filter below
        // both use it, outside any composable scope.
        val directLabel = stringResource(2131755122)
        // Empty and "direct" tags share one label, the same merge the grouping below makes with
        // ifEmpty.
        val nameOf: (String) -> String = { tag ->
            if (tag.isEmpty() || tag == "direct") directLabel else tag
        }

        // Search matches the destination, the displayed group name and the rule.
        val trimmedQuery = query.trim()
        // Example: the query "node" matches a connection whose outbound is "node1" even if its
        // destination does not contain it. Typing the direct label's text matches connections with
        // an empty outbound or the outbound "direct".
        val filtered = if (trimmedQuery.isEmpty()) {
            connections.value
        } else {
            connections.value.filter { c ->
                c.destination.orEmpty().contains(trimmedQuery, ignoreCase = true) ||
                    nameOf(c.outbound.orEmpty()).contains(trimmedQuery, ignoreCase = true) ||
                    c.rule.orEmpty().contains(trimmedQuery, ignoreCase = true)
            }
        }
        // Grouped by outbound
        val grouped = filtered.groupBy { it.outbound.orEmpty().ifEmpty { "direct" } }.toSortedMap()

        Column {
            TopBar(stringResource(2131755826), onBack) {
                // The count and the close-all button, from the unfiltered list, so the button stays
                // active even when the search hides every row.
                app.ui.SettingsContent(1, connections as v0.U_2, viewModel).invoke(currentComposer as v0.o_2, 0)
            }
            if (status != ServiceStatus.Started) {
                CaptionText(stringResource(2131755125))
            } else {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = { Text(stringResource(2131755127)) },
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(8.dp))
                if (filtered.isEmpty()) {
                    // Two different captions: one when there are no connections at all, one when
                    // connections exist but the search hides all of them.
                    CaptionText(stringResource(if (connections.value.isEmpty()) 2131755123 else 2131755124))
                } else {
                    LazyColumn(modifier = Modifier.navigationBarsPadding()) {
                        // Groups come in toSortedMap's natural string order, so uppercase names
                        // sort before lowercase ones. Each group emits one header item and, unless
                        // it is collapsed, one item per connection.
                        grouped.forEach { (name, list) ->
                            val collapsed = name in collapsedGroups
                            item {
                                Text(
                                    text = "${nameOf(name)} (${list.size})",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Toggles the group's name in the saved set, using the
                                            // collapsed value read in this composition.
                                            collapsedGroups = if (collapsed) collapsedGroups - name else collapsedGroups + name
                                        }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                )
                            }
                            if (!collapsed) {
                                items(list) { connection ->
                                    connectionDetails(connection) {
                                        // The close runs through the view model's launchCatching
                                        // with this connection's id. The row stays listed until a
                                        // later list from the client leaves it out.
                                        viewModel.launchCatching { CloseConnection(connection.id, null).invokeSuspend(Unit) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ─── LAN sharing ─────────────────────────────────────────────────────────

    /**
     * Shows the port field, the text labels, the switch and, while password is non-empty, the two
     * text fields. Each field's state is tied to its own argument, so a new port, username or
     * password rebuilds that field's state.
     */
    @Composable
    @JvmStatic
    fun drawInputFields(
        viewModel: MainViewModel,
        port: Int,
        username: String,
        password: String,
        onToggle: (Boolean) -> Any?,
    ) {
        // The three states are built by VersionLabel and ConnectionFactory and cast to
        // MutableState<String>. The casts throw if those builders return any other type.
        val portText = rememberSaveable(port) { VersionLabel(port).invoke() as MutableState<String> }
        val usernameState = rememberSaveable(username) { ConnectionFactory(0, username).invoke() as MutableState<String> }
        val passwordState = rememberSaveable(password) { ConnectionFactory(1, password).invoke() as MutableState<String> }
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The field shows what was typed, not the port argument, until resetInvalidPort resets
            // it. Done and losing focus both check it.
            OutlinedTextField(
                value = portText.value,
                onValueChange = { portText.value = it },
                modifier = Modifier.fillMaxWidth().onFocusChanged { TextFieldAction(port, portText as v0.b0_2, viewModel).invoke(it) },
                label = { Text(stringResource(R.string.field_port)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { resetInvalidPort(port, portText, viewModel) }),
                singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(2131755466), fontSize = 15.sp)
                    // Hint shown only while the password is empty
                    if (password.isEmpty()) {
                        Text(stringResource(2131755468), fontSize = 12.sp)
                    }
                }
                // The switch shows the password argument, not local state, so it moves only after
                // onToggle has changed the saved password and the new value comes back in.
                Switch(checked = password.isNotEmpty(), onCheckedChange = { onToggle(it) })
            }
            // The fields are shown only when the password is non-empty, the same test that drives
            // the switch above. An empty password shows the hint instead.
            if (password.isNotEmpty()) {
                OutlinedTextField(
                    value = usernameState.value,
                    onValueChange = { usernameState.value = it },
                    modifier = Modifier.fillMaxWidth().onFocusChanged {
                        // Saved on focus loss, and only if the text differs from the saved
                        // username. An empty username is saved as typed.
                        if (!it.isFocused && usernameState.value != username) viewModel.updateLanShare(username = usernameState.value)
                    },
                    label = { Text(stringResource(R.string.field_username)) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = passwordState.value,
                    onValueChange = { passwordState.value = it },
                    modifier = Modifier.fillMaxWidth().onFocusChanged {
                        // An emptied password field is never saved from here, so clearing the text
                        // cannot switch the login off. Only the switch does that.
                        if (!it.isFocused && passwordState.value != password && passwordState.value.isNotEmpty()) {
                            viewModel.updateLanShare(password = passwordState.value)
                        }
                    },
                    textStyle = TextStyle(fontFamily = FontFamily.Monospace),
                    label = { Text(stringResource(R.string.field_password)) },
                    singleLine = true,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun ShareConfigCard(viewModel: MainViewModel, host: String, running: Boolean, port: Int) {
        // Read here because stringResource cannot run inside the remember block. It is not a
        // remember key, so the link keeps the old label until the port or host changes.
        val selectedNodeLabel = stringResource(2131755060)
        val clipboard = LocalClipboardManager.current

        // The share link is built from the local key
        val shareLink = remember(port, host) {
            // The link's cipher is fixed to aes-128-gcm, and its password is the value
            // AppSettings.getOrCreateLanShareKey returns.
            val config = org.json.JSONObject()
                .put("method", "aes-128-gcm")
                .put("password", AppSettings.getOrCreateLanShareKey())
            // The shared port is the neighbouring one, kept within 65535
            val rawPort = if (port >= 65535) port - 1 else port + 1
            // The node carries the adjacent port computed above: 1080 shares 1081, and 65535
            // shares 65534. The server field holds the host.
            val shareNode = Node("lan", selectedNodeLabel, "shadowsocks", host, rawPort, config.toString(), null, 0L, 64)
            // buildShareLink can give null. In that case both the QR code and the copy button stay
            // hidden.
            ProxyLinks.buildShareLink(shareNode)
        }

        // Keyed on the link, so encoding runs only when the link changes. A null matrix also gives
        // no image.
        val qrMatrix = remember(shareLink) { if (shareLink != null) a.a_2.G(shareLink) else null }

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While the service runs, a status line appears above the title.
            if (running) {
                Text(stringResource(2131755476), fontSize = 13.sp)
            }
            Text(stringResource(2131755473), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (qrMatrix != null) {
                // Each QR module is drawn as a square cell, the same way as on the TV.
                Canvas(Modifier.padding(vertical = 10.dp).size(232.dp)) { SwitchLambda(qrMatrix, 5).j(this) }
            }
            Text(
                text = stringResource(2131755472, selectedNodeLabel),
                fontSize = 13.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
            // Copying puts the full link on the clipboard before the message is shown.
            if (shareLink != null) {
                TextButton(
                    onClick = {
                        clipboard.setText(AnnotatedString(shareLink))
                        showToast(R.string.copied, viewModel)
                    },
                ) { Text(stringResource(android.R.string.copy)) }
            }
        }
    }

    /** The LAN sharing page: enable, local address, clients, QR of the share link, port and login. */
    @Composable
    @JvmStatic
    fun ConnectionsScreen(viewModel: MainViewModel, onBack: () -> Any?, onGoHome: () -> Any?) {
        val uiStateHolder = viewModel.uiFlow.collectAsState()
        val uiState by uiStateHolder
        val status by viewModel.vpnStatusFlow.collectAsState()
        val running = status == ServiceStatus.Started
        val context = LocalContext.current
        // Read once on first composition; the refresh below keeps it current afterwards.
        @Suppress("UNCHECKED_CAST")
        val addressState = remember { mutableStateOf(LocalAddresses.localIpv4Addresses() as List<String>) }
        val addresses = addressState.value
        // The password typed before the login was switched off, offered again when it is back on.
        val draftPassword = rememberSaveable { mutableStateOf("") }
        var showShare by rememberSaveable { mutableStateOf(false) }
        // Remembering the lambda keeps one instance across recompositions, so the button gets the
        // same onClick each time.
        val openShare = remember { { showShare = true } }
        var showAuth by rememberSaveable { mutableStateOf(false) }

        // Back first closes the share page if it is open, and only otherwise leaves the LAN page.
        BackHandler {
            if (showShare) showShare = false else onBack()
        }

        // Refresh the local addresses every five seconds while the page is started
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(lifecycleOwner) { CollectWhileStarted(lifecycleOwner, addressState).collect() }

        // The share page replaces the whole screen, in its own group so that neither it nor the
        // page after it reads the other's remembered values.
        if (showShare) {
            key(showShare) { Column {
                TopBar(stringResource(2131755473), { showShare = false }) {}
                // The share host is the first local address. With no address it is an empty
                // string.
                ShareConfigCard(viewModel, addresses.firstOrNull().orEmpty(), running, uiState.lanPort)
            } }
            return
        }

        // Connections are only watched while the service runs and the server is enabled
        val connectionsFlow = remember(status, uiState.lanEnabled) {
            if (running && uiState.lanEnabled) {
                // The flow's body is pollConnections. In the other case a single empty list is
                // emitted and the flow ends.
                flow { pollConnections() }
            } else {
                flowOf(emptyList())
            }
        }
        // Example: open connections on lan-in from "hostA:5000" and "hostA:5001" and on lan-enc-in
        // from "hostB:6000" give [("hostA", 2), ("hostB", 1)]. Closed connections and other
        // inbounds are not counted.
        val connections by connectionsFlow.collectAsState(emptyList())
        // Open incoming LAN connections counted per client host
        val clients = connections
            .filter { it.open && (it.inbound == "lan-in" || it.inbound == "lan-enc-in") }
            .groupingBy { hostOf(it.source) }
            .eachCount()
            .toList()
            .sortedWith { a, b -> b.second.compareTo(a.second) }

        Column {
            TopBar(stringResource(R.string.servers), onBack) {
                app.ui.SettingsContent(2, uiStateHolder as v0.U_2, viewModel).invoke(currentComposer as v0.o_2, 0)
            }
            Column(Modifier.verticalScroll(rememberScrollState())) {
                if (!uiState.lanEnabled) {
                    CaptionText(stringResource(R.string.lan_disabled))
                } else {
                    // While the service is not running, a notice appears with a button that calls
                    // onGoHome, and the rest of the page still shows below it.
                    if (!running) {
                        DescriptionRow(
                            stringResource(R.string.lan_not_running_title),
                            stringResource(R.string.lan_not_running_text),
                            stringResource(R.string.lan_go_home),
                            onGoHome,
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    val address = addresses.firstOrNull()
                    if (address == null) {
                        DescriptionRow(stringResource(R.string.lan_no_address_title), stringResource(R.string.lan_no_address_text))
                    } else {
                        // Tapping the address row copies "address:port" through copyToClipboard,
                        // which also shows the copied toast.
                        SettingItem(Icons.lanIcon, R.string.lan_address, "$address:${uiState.lanPort}", running) {
                            copyToClipboard(context, "$address:${uiState.lanPort}", viewModel)
                        }
                        Spacer(Modifier.height(12.dp))
                        // Opens the share page, which then replaces this whole screen on the next
                        // composition.
                        Button(openShare, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(2131755473)) }
                    }
                    // The warning appears whenever the saved password is empty, whether or not the
                    // login section is expanded.
                    if (uiState.lanPassword.isEmpty()) {
                        Row(Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp)) {
                            Icon(Icons.warningIcon, null, Modifier.size(16.dp))
                            Text(stringResource(R.string.lan_no_password), Modifier.padding(start = 6.dp), fontSize = 12.5.sp)
                        }
                    }
                    Spacer(Modifier.height(14.dp))

                    Text(stringResource(R.string.exits), Modifier.padding(start = 20.dp, bottom = 6.dp))
                    if (clients.isEmpty()) {
                        Text(
                            text = stringResource(if (running) R.string.exits_empty_running else R.string.exits_empty_idle),
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 14.dp),
                            fontSize = 13.sp,
                        )
                    } else {
                        // Clients are grouped by host and sorted by count, highest first; ties keep
                        // first-seen order.
                        clients.forEach { (host, count) ->
                            Row(
                                Modifier.fillMaxWidth().heightIn(min = 46.dp).padding(horizontal = 16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(host, Modifier.weight(1f), fontSize = 14.sp, fontFamily = FontFamily.Monospace)
                                // The plural form is chosen by the count, and the count is also
                                // passed as the format argument.
                                Text(pluralStringResource(R.plurals.devices, count, count), fontSize = 13.sp)
                            }
                        }
                    }
                    Spacer(Modifier.height(14.dp))

                    // The login header toggles the fields below. showAuth is saveable, so the
                    // section stays open across configuration changes.
                    Text(stringResource(R.string.lan_auth), Modifier.fillMaxWidth().clickable { showAuth = !showAuth }.padding(start = 20.dp, bottom = 6.dp))
                    if (showAuth) {
                        // The switch callback is PasswordSwitchAction kind 0, built with the UI
                        // state holder and the draft.
                        drawInputFields(viewModel, uiState.lanPort, uiState.lanUsername, uiState.lanPassword, PasswordSwitchAction(viewModel, uiStateHolder as v0.b0_2, draftPassword as v0.b0_2, 0))
                    }
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }

    /**
     * Switching the login off saves an empty password and keeps the current one as the draft;
     * switching it on saves the draft, or a new random one when there is none.
     */
    @JvmStatic
    fun switchPassword(
        viewModel: MainViewModel,
        config: State<Prefs>,
        draftValue: MutableState<String>,
        usesLegacy: Boolean,
    ) {
        // Outside legacy mode the draft is reset to the stored password, but an empty password is
        // what gets saved.
        if (!usesLegacy) draftValue.value = config.value.lanPassword
        // With usesLegacy true, a non-empty draft is saved back as the password. With usesLegacy
        // false, the saved password is the empty string, whatever the draft holds.
        val fingerprint = if (usesLegacy) {
            val draft = draftValue.value
            if (draft.isEmpty()) {
                // The alphabet has 31 characters: the lowercase letters without i, l and o, and
                // the digits 2 to 9. Ten draws from SecureRandom give 31^10 possible passwords.
                val chars = "abcdefghjkmnpqrstuvwxyz23456789"
                val rng: Random = SecureRandom()
                String(CharArray(10) { chars[rng.nextInt(chars.length)] })
            } else {
                draft
            }
        } else {
            ""
        }
        // Every branch ends in this single updateLanShare call. The UI then sees the change
        // through the state flow.
        viewModel.updateLanShare(password = fingerprint)
    }

    /** "[::1]:443" gives "::1", and "192.168.1.5:50000" gives "192.168.1.5". */
    private fun hostOf(address: String) =
        if (address.startsWith("[")) address.substringAfter('[').substringBefore(']') else address.substringBefore(':')

    // ─── the pages ───────────────────────────────────────────────────────────

    /** The main page's sub-page callback as the main version's one-argument callback. */
    private fun navigator(onAction: (Destination) -> Any?): B4.c_2 = object : B4.c_2 {
        // The cast throws ClassCastException if anything other than a Destination is passed.
        override fun j(p1: Any?): Any? = onAction(p1 as Destination)
    }

    /** The back arrow, the title and the actions of a page. */
    @Composable
    private fun TopBar(title: String, onBack: () -> Any?, actions: @Composable RowScope.() -> Unit) {
        // The title takes the remaining width, so the actions are pushed to the end of the row.
        Row(Modifier.fillMaxWidth().heightIn(min = 56.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.chevronIcon, contentDescription = null) }
            Text(title, Modifier.weight(1f), fontSize = 20.sp)
            actions()
        }
    }

    /** The version card at the top of the main page. */
    @Composable
    @JvmStatic
    fun Header(icon: U0.f_2) {
        ServiceInfoCard(icon, false, null) {
            val context = LocalContext.current
            Text(stringResource(2131755861))
            // The version is read from the package manager on every composition. A null
            // versionName shows as an empty line.
            Text(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        }
    }

    /**
     * The main settings page: the update section, the connection section, display, notification,
     * storage and privacy rows, the status rows, the links and the about rows. [onAction] opens a
     * sub-page.
     */
    @Composable
    @JvmStatic
    fun SettingsScreen(viewModel: MainViewModel, onAction: (Destination) -> Any?) {
        val settings = viewModel.uiFlow.collectAsState()
        val update = viewModel.updateFlow.collectAsState()
        val checking = viewModel.checkingFlow.collectAsState()
        val download = UpdateDownloader.stateFlowView.collectAsState()
        val direction = WhereaboutsResolver.stateFlow.collectAsState()
        val status = viewModel.vpnStatusFlow.collectAsState()
        // The system's always-on and lockdown flags of the running VPN (null while it is stopped).
        val systemVpn = remember(status.value) {
            // Recomputed whenever the service status changes. The value is null below API 29,
            // where these flags do not exist, and whenever VPNService.instance is null.
            mutableStateOf(VPNService.instance?.takeIf { Build.VERSION.SDK_INT >= 29 }?.let { SystemVpnState(it.isAlwaysOn, it.isLockdownEnabled) })
        }
        val connections = viewModel.listFlow.collectAsState()
        val context = LocalContext.current
        // The reset row's confirmation; its confirm button (app.ui.SettingsContent's default
        // variant) closes it and resets the data.
        val showReset = remember { mutableStateOf(false) }
        val openReset = remember { { showReset.value = true } }
        var showAbout by rememberSaveable { mutableStateOf(false) }
        // The app's own package info, for the app info page.
        val packageInfo = remember { mutableStateOf<PackageInfo?>(null) }
        LaunchedEffect(Unit) { loadPairingTv(packageInfo, context) }
        // Read once. The first ABI becomes the first detail row on the about page, and the rest
        // become extra lines there.
        val supportedAbis = remember { Build.SUPPORTED_ABIS.toList() }
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // An OPEN_UPDATE request (the checking flag) scrolls to the update row once an update is
        // available, then clears the flag.
        LaunchedEffect(checking.value, update.value is Available) {
            @Suppress("UNCHECKED_CAST")
            ResetFlagAction(bringIntoViewRequester, viewModel, checking as MutableState<Boolean>, update as MutableState<ServiceController>).run()
        }
        // The current composer is passed by hand to the section lambdas invoked below.
        val composer = currentComposer as v0.o_2

        // Until loadPairingTv fills packageInfo, setting showAbout has no visible effect, because
        // the about page also needs the info.
        val info = packageInfo.value
        // The app info page replaces the whole page while it is open, in its own group so that it
        // and the main page each keep their own remembered values.
        if (showAbout && info != null) {
            // PackageInfo.versionCode is deprecated from API 28 in favour of longVersionCode. The
            // Int value is passed on as it is.
            @Suppress("DEPRECATION")
            key(showAbout) { AboutContent(viewModel, supportedAbis, info.versionCode, info.packageName, info.versionName.orEmpty(),
                { copyToClipboard(context, it, viewModel) }, { showAbout = false }) }
            return
        }
        Column {
            Text(stringResource(2131755674), Modifier.padding(20.dp), fontSize = 22.sp)
            Column(Modifier.verticalScroll(rememberScrollState())) {
                sectionHeader(2131755857) {
                    // The update section gets the update, download and settings states, plus the
                    // BringIntoViewRequester that the reset-flag effect above scrolls with.
                    SettingsContent(viewModel, supportedAbis, update as v0.b0_2, bringIntoViewRequester, context, download as v0.b0_2, settings as v0.b0_2).invoke(composer, 0)
                }
                sectionHeader(2131755850) {
                    app.ui.ScreenContent(viewModel, navigator(onAction), context, settings as v0.U_2, direction as v0.U_2, systemVpn as v0.U_2).i(composer, 0)
                }
                sectionHeader(2131755855) {
                    app.ui.SettingsContent(5, settings as v0.U_2, viewModel).invoke(composer, 0)
                }
                sectionHeader(2131755853) {
                    app.ui.SettingsContent(8, settings as v0.U_2, viewModel).invoke(composer, 0)
                }
                sectionHeader(2131755856) {
                    app.ui.SettingsContent(7, settings as v0.U_2, viewModel).invoke(composer, 0)
                }
                sectionHeader(2131755854) {
                    app.ui.SettingsContent(4, settings as v0.U_2, viewModel).invoke(composer, 0)
                    app.ui.SettingsContent(6, settings as v0.U_2, viewModel).invoke(composer, 0)
                }
                sectionHeader(2131755852) {
                    SettingsScreenLambda2(navigator(onAction), viewModel, connections as v0.U_2, settings as v0.U_2, 3).invoke(composer, 0)
                }
                sectionHeader(2131755851) {
                    app.settings.ScreenContent(navigator(onAction), 3).invoke(composer, 0)
                }
                sectionHeader(2131755848) {
                    // The link rows run SettingsNavigationAction kinds 2 and 3. The about row
                    // opens the about page within this page rather than through onAction.
                    InfoCard(SettingsNavigationAction(2, context, viewModel))
                    SettingItem(Icons.shieldIcon, 2131755845, null, false, null, SettingsNavigationAction(3, context, viewModel))
                    SettingItem(Icons.infoIcon, 2131755488, null, false, null) { showAbout = true }
                    // The licences row is the section's last row and opens Destination.Licenses
                    // through onAction.
                    SettingItem(Icons.fileIcon, 2131755840, null, true, null) { onAction(Destination.Licenses) }
                }
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = openReset)
                        .heightIn(min = 48.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(2131755846), modifier = Modifier.weight(1f), fontSize = 15.sp)
                }
                Spacer(Modifier.height(24.dp))
            }
        }

        // The reset dialog's buttons and text all come from helper lambdas. The confirm and
        // dismiss lambdas both receive the showReset state.
        if (showReset.value) {
            AlertDialog(
                onDismissRequest = { showReset.value = false },
                confirmButton = { app.ui.SettingsContent(9, showReset as v0.U_2, viewModel).invoke(composer, 0) },
                dismissButton = { app.ui.ComposeSection(showReset as v0.MutableState, 5).invoke(composer, 0) },
                text = { LambdaKeysH.LAMBDA_C.invoke(composer, 0) },
            )
        }
    }

    /** The traffic page: the totals of a period and its subscriptions and nodes. */
    @Composable
    @JvmStatic
    fun TrafficScreen(viewModel: MainViewModel, onBack: () -> Any?) {
        BackHandler(onBack = { onBack() })
        // The period's default comes from SettingsDefaults kind 6 and survives configuration
        // changes.
        @Suppress("UNCHECKED_CAST")
        val period = rememberSaveable { SettingsDefaults(6).invoke() as MutableState<Period> }
        // summary uses plain remember, so it is lost on recreation and loaded again by the effect
        // below, which also runs on first composition.
        val summary = remember { mutableStateOf<TrafficSummary?>(null) }
        val subscriptions = viewModel.connectionFlow.collectAsState(emptyList())
        // Keyed on the period, so a new choice loads again.
        LaunchedEffect(period.value) { RefreshStateAction(viewModel, period, summary).run() }
        val colors = app.ticker.SwitchKt.getColorScheme(currentComposer as v0.o_2)

        Column {
            TopBar(stringResource(2131755953), onBack) {}
            // The page's list (ListSectionLambda kind 7): the period choice, the totals, the
            // subscriptions and the nodes of the period, and its notes.
            LazyColumn(Modifier.fillMaxSize()) {
                // The whole list, including the period choice, comes from one ListSectionLambda
                // call that receives the period state, so a choice there restarts the effect
                // above.
                ListSectionLambda(period, summary, colors, subscriptions, 7).invoke(this)
            }
        }
    }

    /** The licences page: the paragraphs of assets/third-party-notices.txt. */
    @Composable
    @JvmStatic
    fun BackScreen(onBack: () -> Any?) {
        BackHandler(onBack = { onBack() })

        val context = LocalContext.current
        // With no keys, the notices load once for this composable's lifetime. Until then, the
        // list renders empty.
        val entries by produceState(initialValue = emptyList<String>()) { LoadAndSetValue(context).load(this) }

        Column {
            TopBar(stringResource(2131755840), onBack) {}
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            ) {
                // Each paragraph from splitParagraphs-style loading is one list item. An empty
                // list renders nothing.
                items(entries) { entry ->
                    Text(entry, Modifier.padding(vertical = 8.dp), fontSize = 13.sp)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun AboutContent(
        viewModel: MainViewModel,
        items: List<String>,
        versionCode: Int,
        packageName: String,
        versionName: String,
        onCopy: (String) -> Any?,
        onBack: () -> Any?,
    ) {
        // The Android tab is selected by default, and the choice survives configuration changes.
        val platform = rememberSaveable { mutableStateOf(DeviceType.Android) }
        val clipboard = LocalClipboardManager.current
        val details = buildList {
            // The first detail row is the first entry of items, which SettingsScreen fills with
            // the supported ABIs. An empty list shows an empty value.
            add(stringResource(2131755439) to (items.firstOrNull().orEmpty()))
            add(stringResource(2131755470) to versionCode.toString())
            // The package and version rows appear only for the other platform and only when
            // versionName is not empty; an empty packageName falls back to "examplecloud".
            if (platform.value != DeviceType.Android && versionName.isNotEmpty()) {
                add(stringResource(2131755495) to packageName.ifEmpty { "examplecloud" })
                add(stringResource(2131755469) to versionName)
            }
        }
        Column(modifier = Modifier) {
            TopBar(stringResource(2131755488), onBack) {}
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                SingleChoiceSegmentedButtonRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    space = 0.dp,
                ) {
                    DeviceType.entries.forEachIndexed { index, entry ->
                        SegmentedButton(
                            selected = platform.value == entry,
                            onClick = { platform.value = entry },
                            shape = SegmentedButtonDefaults.itemShape(index, DeviceType.entries.size),
                        ) {
                            Text(entry.name)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                details.forEach { row ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 52.dp)
                            .padding(start = 16.dp, end = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = row.first, modifier = Modifier.width(64.dp), fontSize = 13.sp)
                        Text(text = row.second, modifier = Modifier.weight(1f), fontSize = 15.sp, fontFamily = FontFamily.Monospace)
                        // Each row's copy button writes to the Compose clipboard directly. The
                        // button further down goes through onCopy instead.
                        TextButton(
                            onClick = {
                                clipboard.setText(AnnotatedString(row.second))
                                showToast(R.string.copied, viewModel)
                            },
                        ) {
                            Text(stringResource(android.R.string.copy))
                        }
                    }
                }
                // Example: items ["x", "y"] with versionCode 7 gives one line, formatted from
                // "y:7". The first item is skipped because it already appears as a detail row.
                items.drop(1).forEach { item ->
                    Text(
                        text = stringResource(2131755432, "$item:$versionCode"),
                        modifier = Modifier.padding(start = 20.dp, top = 8.dp),
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }

                // Android tab only: a button that hands versionName to onCopy, with text above it
                // that depends on whether versionName is empty.
                if (platform.value == DeviceType.Android) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text(
                            text = stringResource(if (versionName.isNotEmpty()) 2131755433 else 2131755434),
                            fontSize = 13.5.sp,
                            lineHeight = 20.sp,
                        )
                        Button(onClick = { onCopy(versionName) }) {
                            Text(versionName)
                        }
                    }
                }
                HeadlineText(stringResource(2131755486))
                HeadlineText(stringResource(2131755487))
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    // ─── send to TV ──────────────────────────────────────────────────────────

    /**
     * The pairing dialog for one TV and one payload: the 4-character code, the send button and the
     * TV's answer. Dismissing is refused while a request is on its way.
     */
    @Composable
    @JvmStatic
    @JvmOverloads
    fun ServiceItem(
        viewModel: MainViewModel,
        serviceInfo: NsdServiceInfo,
        payload: LabeledPayload,
        onDismiss: () -> Any?,
        onSent: () -> Any? = onDismiss,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val code = remember { mutableStateOf("") }
        val sending = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<Int?>(null) }
        val onDone: () -> Any? = { onSent() }

        // While sending, both an outside tap or back press and the cancel button are blocked.
        // ServiceDialogContent builds the confirm slot and the text slot with the same states, so
        // both see the same code and sending flag.
        AlertDialog(
            onDismissRequest = {
                if (!sending.value) onDismiss()
            },
            confirmButton = {
                ServiceDialogContent(scope, context, serviceInfo, payload, viewModel, onDone, code as v0.b0_2, sending as v0.b0_2, message as v0.b0_2).invoke(currentComposer, 0)
            },
            dismissButton = {
                TextButton(
                    enabled = !sending.value,
                    onClick = { onDismiss() },
                ) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(2131755815)) },
            text = {
                ServiceDialogContent(serviceInfo, payload, scope, context, viewModel, onDone, code as v0.b0_2, sending as v0.b0_2, message as v0.b0_2).invoke(currentComposer, 0)
            },
        )
    }

    /**
     * The send-to-TV page: the TVs found by NSD while the page is started, what to send (each
     * subscription), and the pairing dialog for the chosen pair.
     */
    @Composable
    @JvmStatic
    fun NsdDiscoveryScreen(viewModel: MainViewModel, onBack: () -> Any?) {
        BackHandler(onBack = { onBack() })
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        // startDiscovery fills and clears this map. The page only reads its values.
        val services = remember { mutableStateMapOf<String, NsdServiceInfo>() }
        LaunchedEffect(Unit) {
            // Looks for TVs each time the screen reaches STARTED; the list is cleared when it
            // stops.
            startDiscovery(lifecycleOwner, context, services)
        }
        val selectedName = rememberSaveable { mutableStateOf<String?>(null) }
        val subscriptions by viewModel.connectionFlow.collectAsState(emptyList())
        val pending = remember { mutableStateOf<LabeledPayload?>(null) }
        // The time of the last send; for ten minutes after it the entries stay disabled.
        val sentAt = rememberSaveable { mutableLongStateOf(0L) }
        // ExpiryWatcher runs again whenever sentAt changes, including when it is reset to 0.
        LaunchedEffect(sentAt.longValue) { ExpiryWatcher(sentAt).run() }
        val list = services.values.toList()
        // Resolved by name on every recomposition.
        val selectedService = list.firstOrNull { it.serviceName == selectedName.value }
        // Keeps the selection pointing at a listed service; an empty list resets it to null. It
        // runs only when the list size changes.
        LaunchedEffect(list.size) {
            // Example: the selected "TV A" disappears while "TV B" remains; the size changes, so
            // the selection moves to "TV B". If one TV is replaced by another and the size stays
            // the same, the effect does not run, and selectedService resolves to null.
            if (list.none { it.serviceName == selectedName.value }) {
                selectedName.value = list.firstOrNull()?.serviceName
            }
        }
        Column {
            TopBar(stringResource(2131755815), onBack) {}
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text(stringResource(2131755807), Modifier.padding(start = 20.dp, bottom = 6.dp))
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, service ->
                        OptionRow(
                            service.serviceName,
                            null,
                            service.serviceName == selectedName.value,
                            index == list.lastIndex,
                            onClick = { selectedName.value = service.serviceName },
                        )
                    }
                } else {
                    // Nothing found yet: show a searching card
                    Column(Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(Modifier.size(16.dp))
                            Text(stringResource(2131755810), Modifier.padding(start = 10.dp), fontSize = 15.sp)
                        }
                        Text(stringResource(2131755811), Modifier.padding(top = 8.dp), fontSize = 12.5.sp, lineHeight = 18.sp)
                    }
                }
                Spacer(Modifier.height(14.dp))
                // The heading text depends on whether a TV is selected.
                Text(stringResource(if (selectedService == null) 2131755808 else 2131755817), Modifier.padding(start = 20.dp, bottom = 6.dp))
                if (subscriptions.isNotEmpty()) {
                    // ShareLinkProvider kind 0 turns each subscription into a labelled payload,
                    // and it runs again on every recomposition.
                    subscriptions.forEachIndexed { index, subscription ->
                        val payload = ShareLinkProvider(subscription as Subscription, 0).invoke() as LabeledPayload
                        // An entry is enabled only when a TV is selected and sentAt is 0. Tapping
                        // it stores the payload, which opens the dialog below.
                        OptionRow(
                            payload.label,
                            null,
                            false,
                            index == subscriptions.lastIndex,
                            selectedService != null && sentAt.longValue == 0L,
                            { pending.value = payload },
                        )
                    }
                } else {
                    Text(stringResource(2131755806), Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp), fontSize = 13.sp)
                }
                Text(
                    stringResource(2131755805),
                    Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
                    fontSize = 12.5.sp,
                    lineHeight = 18.sp,
                )
            }
        }
        val payload = pending.value
        // The dialog needs both a tapped entry and a selected service; dismissing it clears the
        // pending entry, and a send starts the cooldown.
        if (payload != null && selectedService != null) {
            ServiceItem(viewModel, selectedService, payload, { pending.value = null }) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or
                // extend the cooldown.
                sentAt.longValue = SystemClock.elapsedRealtime()
                pending.value = null
            }
        }
    }

    // ─── navigation ──────────────────────────────────────────────────────────

    /**
     * Picks the page for the current screen value and passes each page a callback that writes back
     * to the screen state. An OPEN_UPDATE or OPEN_LAN request of the view model opens the main page
     * or the LAN page.
     */
    @Composable
    @JvmStatic
    fun drawCurrentStep(viewModel: MainViewModel, onGoHome: () -> Any?) {
        // The start page comes from SettingsDefaults kind 5, and the current page survives
        // configuration changes and process recreation through rememberSaveable.
        @Suppress("UNCHECKED_CAST")
        val screen = rememberSaveable { SettingsDefaults(5).invoke() as MutableState<Destination> }
        val primaryFlagState = viewModel.checkingFlow.collectAsState()
        // The effect captures the flag state and screen, keyed on the flag's value.
        LaunchedEffect(primaryFlagState.value) { MainTabResetEffect(primaryFlagState as v0.b0_2, screen as v0.b0_2, null).invokeSuspend(Unit) }
        // A second effect, keyed on the proxy-testing flag, runs LanTabResetEffect, which gets the
        // view model as well as the flag and screen states.
        val secondaryFlagState = viewModel.proxyTestingFlow.collectAsState()
        LaunchedEffect(secondaryFlagState.value) { LanTabResetEffect(viewModel, secondaryFlagState as v0.b0_2, screen as v0.b0_2, null).invokeSuspend(Unit) }
        // Each page's back (StateSetter kinds 2 to 5 and 12 to 15) returns to the main page; the
        // main page's choice (StateSetterLambda kind 18) opens a page.
        val state = screen as v0.MutableState
        // Each back callback is remembered against the screen state, so a page keeps the same
        // callback instance across recompositions.
        @Composable
        fun back(kind: Int) = remember(screen) { StateSetter(state, kind) }
        // Show the page matching the current screen, each in its own group so that a switch starts
        // the new page's state afresh.
        key(screen.value) { when (screen.value) {
            // The main page's callback is StateSetterLambda kind 18, cast to a Destination
            // callback. All other pages get the back callback for their own kind.
            Destination.Main -> SettingsScreen(viewModel, remember(screen) { StateSetterLambda(screen as v0.U_2, 18) } as (Destination) -> Any?)
            Destination.PerApp -> PerAppProxyScreen(viewModel, back(2))
            Destination.Logs -> DiagnosticsScreen.showDiagnostics(viewModel, back(3), onGoHome, currentComposer as app.runtime.Composer, 0)
            Destination.Connections -> ConnectionListScreen(viewModel, back(4))
            Destination.Backup -> BackupScreens.RestoreScreen(viewModel, back(5), currentComposer as v0.o_2, 0)
            Destination.Lan -> ConnectionsScreen(viewModel, back(12), onGoHome)
            Destination.Traffic -> TrafficScreen(viewModel, back(13))
            Destination.Licenses -> BackScreen(back(14))
            Destination.SendTv -> NsdDiscoveryScreen(viewModel, back(15))
        } }
    }
}
