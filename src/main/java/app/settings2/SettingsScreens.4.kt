package app.settings2

import android.content.ClipData
import android.content.ClipboardManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import app.R
import app.apps.AppEntry
import app.changes.AppliedChange
import app.format.durationText
import app.theme.mD3
import app.ui.AppIcons
import app.ui.AppViewModel
import app.ui.GroupDivider
import app.ui.GroupPosition
import app.ui.groupItemModifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun AppIcon(
    packageName: String,
    size: Dp = 34.dp,
) {
    val context = LocalContext.current

    // Keyed on packageName so the state resets to null when the package changes; the previous
    // app's icon is never shown while the new one loads.
    var icon by remember(packageName) { mutableStateOf<ImageBitmap?>(null) }

    // Load the icon off the main thread whenever the package changes
    LaunchedEffect(packageName) {
        // A packageName change cancels this effect and starts a new one, so a slow earlier load
        // cannot overwrite the newer icon.
        icon = withContext(Dispatchers.IO) {
            // getApplicationIcon throws for a package that is not installed; any failure becomes
            // null and the placeholder stays.
            runCatching {
                context.packageManager.getApplicationIcon(packageName).toBitmap().asImageBitmap()
            }.getOrNull()
        }
    }

    // Copied to a local because a delegated state property cannot be smart-cast after the null
    // check.
    val bitmap = icon
    // Corner radius scales with the icon, for example 34.dp * 0.26 = 8.84.dp at the default size.
    val shape = RoundedCornerShape(size * 0.26f)

    if (bitmap != null) {
        // Display the actual App Icon
        Image(
            bitmap,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(shape),
        )
    } else {
        // Display a placeholder while the icon is loading, or if loading failed.
        Box(
            modifier = Modifier
                .size(size)
                .clip(shape)
                .background(mD3.colorScheme.surfaceVariant),
        )
    }
}


@Composable
fun ListItem(
    item: AppEntry,
    checked: Boolean,
    buttonShape: GroupPosition,
    onClick: () -> Unit,
) {
    Column(modifier = groupItemModifier(buttonShape, mD3.colorScheme)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 16.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            AppIcon(item.packageName)

            // weight(1f) gives the labels the remaining width, keeping the checkbox at the right
            // edge and ellipsizing long text.
            Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                Text(
                    item.label,
                    color = mD3.textColors.onSurface,
                    fontSize = 14.5.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    item.packageName,
                    color = mD3.textColors.onSurfaceVariant,
                    fontSize = 11.5.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Checkbox(
                checked = checked,
                onCheckedChange = { onClick() },
                colors = CheckboxDefaults.colors(
                    checkedColor = mD3.colorScheme.primary,
                    checkmarkColor = mD3.colorScheme.onPrimary,
                ),
            )
        }
        // Bottom and any other position draw no divider, so the last item in a group has no
        // trailing line.
        if (buttonShape == GroupPosition.Top || buttonShape == GroupPosition.Middle) {
            GroupDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}



@Composable
fun DetailsSection(
    count: Int,
    lastApplied: AppliedChange?,
    onRevert: (Int) -> Unit,
) {
    var showRevert by remember { mutableStateOf(false) }
    // A row appears only when there is at least one change and a last applied change; otherwise
    // the card has no rows.
    val subtitle = if (count != 0 && lastApplied != null) {
        // Without hints the change summary is shown; with hints, they are joined with the
        // separator string and replace the summary.
        if (lastApplied.hints.isEmpty()) {
            stringResource(
                R.string.hp_app_one_change_detail,
                appDisplayName(lastApplied.packageName),
                lastApplied.summary,
            )
        } else {
            stringResource(
                R.string.hp_app_one_change_detail_with_hint,
                appDisplayName(lastApplied.packageName),
                lastApplied.hints.joinToString(stringResource(2131755498)),
            )
        }
    } else {
        null
    }

    // Tapping the card only toggles the chevron; tapping the row itself reports the count to
    // onRevert.
    SettingCard(AppIcons.Details, true, { showRevert = !showRevert }) {
        if (subtitle != null) {
            TitleRow(
                title = subtitle,
                subtitle = null,
                showChevron = showRevert,
                isLast = true,
                enabled = count != 0,
                onClick = { onRevert(count) },
            )
        }
    }
}

@Composable
fun DurationText(durationMs: Long) {
    Text(
        durationText(durationMs),
        color = mD3.textColors.accent,
        fontSize = 13.sp,
        fontFamily = FontFamily.Monospace,
    )
}

@Composable
fun TitleRow(
    title: String,
    subtitle: String?,
    showChevron: Boolean,
    isLast: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Column(
        modifier = groupItemModifier(
            if (isLast) GroupPosition.Bottom else GroupPosition.Middle,
            mD3.colorScheme,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .heightIn(min = 52.dp)
                .padding(start = 16.dp, top = 6.dp, end = 14.dp, bottom = if (isLast) 14.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon appears only on rows without a subtitle.
            if (subtitle == null) {
                Icon(
                    AppIcons.Entry,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = mD3.textColors.accent,
                )
                Spacer(Modifier.size(12.dp))
            }
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    title,
                    color = if (enabled) mD3.textColors.onSurface else mD3.textColors.onSurfaceVariant,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (subtitle != null) {
                    Text(
                        subtitle,
                        color = mD3.textColors.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }
            }
            if (showChevron) {
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = mD3.colorScheme.primary,
                )
            }
        }
        if (!isLast) {
            GroupDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
fun NsdServiceDialog(
    viewModel: AppViewModel,
    serviceInfo: NsdServiceInfo,
    mdnsState: MdnsState,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var deviceName by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var resolvedServiceInfo by remember { mutableStateOf<NsdServiceInfo?>(null) }

    // Back presses and outside taps are ignored while busy, so the dialog stays open during a
    // copy.
    AlertDialog(
        onDismissRequest = {
            if (!busy) onDismiss()
        },
        confirmButton = {
            TextButton(
                enabled = !busy,
                onClick = {
                    scope.launch {
                        busy = true
                        // Prefers the resolved info and falls back to the info passed in.
                        val displayServiceInfo = resolvedServiceInfo ?: serviceInfo
                        // When no clipboard service is returned, the safe call skips the copy.
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(
                            ClipData.newPlainText(displayServiceInfo.serviceName, displayServiceInfo.toString())
                        )
                        busy = false
                    }
                },
            ) {
                Text(context.getString(android.R.string.copy))
            }
        },
        dismissButton = {
            TextButton(
                enabled = !busy,
                onClick = onDismiss,
            ) {
                Text(context.getString(android.R.string.ok))
            }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = mD3.colorScheme.primary,
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.hp_app_nsd_details_title))
            }
        },
        text = {
            val displayServiceInfo = resolvedServiceInfo ?: serviceInfo
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                Text(context.getString(R.string.hp_app_nsd_details_body))

                Spacer(modifier = Modifier.height(16.dp))

                // The state is shown through its toString().
                Text("${context.getString(R.string.hp_app_nsd_details_state)}: $mdnsState")
                Text(
                    "${context.getString(R.string.hp_app_nsd_details_service_name)}: " +
                        displayServiceInfo.serviceName.ifEmpty { context.getString(R.string.hp_app_nsd_details_not_provided) }
                )
                Text(
                    "${context.getString(R.string.hp_app_nsd_details_type)}: " +
                        displayServiceInfo.serviceType.ifEmpty { context.getString(R.string.hp_app_nsd_details_not_provided) }
                )
                OutlinedTextField(
                    value = deviceName,
                    onValueChange = { deviceName = it },
                    enabled = !busy,
                    label = { Text(context.getString(R.string.hp_app_nsd_details_device_name)) },
                )
            }
        },
    )
}
