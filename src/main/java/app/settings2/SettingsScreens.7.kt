package app.settings2

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.AppIcons
import app.main.DefaultAbi
import app.main.ItemPosition
import app.main.MainViewModel
import app.main.SectionTitle
import app.main.itemBackground
import app.service.ServiceState
import app.theme.AppTheme
import app.ui.BackTopBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Composable
fun ShowTopBar(onBack: () -> Unit) {
    // Routes system back to onBack for as long as this screen is composed.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    // With no keys, loadEntries runs once for this composable's lifetime. Until it returns, the
    // list renders empty.
    val entries by produceState(initialValue = emptyList<Any>()) {
        value = loadEntries(context)
    }

    Column {
        BackTopBar(stringResource(2131755840), onBack) {}
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
        ) {
            items(entries) { entry ->
                EntryItem(entry)
            }
        }
    }
}

@Composable
fun ShowPrompt(
    text: String,
    onClick: (String) -> Unit,
) {

    var showBottomSheet by remember {
        mutableStateOf(false)
    }

    // Tapping the item again closes the dialog as well as opening it.
    val action: () -> Unit = {
        showBottomSheet = !showBottomSheet
    }

    SettingsItem(null, true, action) {
        Text(
            text = text,
        )
        if (showBottomSheet) {
            TextInputDialog(
                initialText = text,
                onDismiss = { showBottomSheet = false },
                onConfirm = {
                    onClick(it)
                    showBottomSheet = false
                },
            )
        }
    }

}

@Composable
fun ShowMainContent(viewModel: MainViewModel, onAction: (String) -> Unit) {

    val settings by viewModel.uiSettings.collectAsState()
    val serviceState by viewModel.serviceState.collectAsState()
    // Ticks only while the service runs; otherwise a single null value
    val tickFlow = remember(serviceState) {
        if (serviceState == ServiceState.Started) {
            flow {
                // The loop ends only by cancellation. delay is cancellable, so a state change or
                // leaving composition stops it.
                while (true) {
                    // Emits before waiting, so the first tick arrives without a one-second gap.
                    emit(System.currentTimeMillis())
                    delay(1000)
                }
            }
        } else {
            flowOf(null)
        }
    }
    // Remembered state keeps the last tick when the flow is swapped. After a stop, flowOf(null)
    // resets tick to null at once.
    val tick by tickFlow.collectAsState(initial = null)
    val abiSelection by viewModel.abiSelection.collectAsState()
    val abiStatus by viewModel.abiStatus.collectAsState()
    val extras by viewModel.extras.collectAsState()
    val options by viewModel.options.collectAsState()
    val context = LocalContext.current
    var showMoreSheet by remember { mutableStateOf(false) }
    // Read once per composition lifetime. The device's ABI list does not change while the app
    // runs.
    val supportedAbis = remember { Build.SUPPORTED_ABIS.toList() }
    val scrollState = rememberScrollState()
    val highlightAbi by viewModel.highlightAbi.collectAsState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Re-runs when the highlight flag changes and when the selection switches to or from
    // DefaultAbi, so a highlight that is still set is scrolled to again after that switch.
    LaunchedEffect(highlightAbi, abiSelection is DefaultAbi) {
        if (highlightAbi) {
            // bringIntoView suspends until the scroll is done, and only then is clearAbiHighlight
            // called. The highlight is therefore consumed only after the item has been brought on
            // screen.
            bringIntoViewRequester.bringIntoView()
            viewModel.clearAbiHighlight()
        }
    }

    Column {
        SectionTitle(stringResource(2131755674))
        // Only the sections scroll. The title above stays fixed.
        Column(Modifier.verticalScroll(scrollState)) {
            SettingsSection(2131755857) {
                AbiSettings(viewModel, supportedAbis, abiSelection, bringIntoViewRequester, context, abiStatus, settings)
            }
            SettingsSection(2131755850) {
                ServiceSettings(viewModel, onAction, context, settings, options, extras)
            }
            if (showExtraSection.value) {
                SettingsSection(2131755858) {
                    ExtraSettings(viewModel)
                }
            }
            SettingsSection(2131755855) {
                DisplaySettings(settings, viewModel)
            }
            SettingsSection(2131755849) {
                BehaviorSettings(settings, viewModel)
            }
            SettingsSection(2131755853) {
                NotificationSettings(settings, viewModel)
            }
            SettingsSection(2131755856) {
                StorageSettings(settings, viewModel)
            }
            SettingsSection(2131755854) {
                PrivacySettings(settings, viewModel)
            }
            SettingsSection(2131755852) {
                StatusSettings(onAction, viewModel, tick, settings)
            }
            SettingsSection(2131755851) {
                LinksSection(onAction)
            }
            SettingsSection(2131755848) {
                AboutSection(context, viewModel, onAction)
            }
            Row(
                modifier = itemBackground(ItemPosition.Single, AppTheme.itemStyle)
                    .clickable { showMoreSheet = true }
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(2131755846),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.title,
                    fontSize = 15.sp,
                )
            }
            // Leaves room below the last row at the end of the scroll.
            Spacer(Modifier.height(24.dp))
        }
    }

    // Built outside the scrolling Column, so scroll position has no effect on it.
    if (showMoreSheet) {
        AlertDialog(
            onDismissRequest = { showMoreSheet = false },
            confirmButton = {
                TextButton(onClick = {
                    showMoreSheet = false
                    viewModel.onDialogConfirmed()
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showMoreSheet = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            text = { DialogMessage() },
        )
    }
}

/**
 * Items are disabled unless the caller passes enabled = true.
 */
@Composable
fun ShowTitledItem(
    icon: ImageVector?,
    titleRes: Int,
    title: String,
    enabled: Boolean = false,
    subtitle: String? = null,
    onClick: () -> Unit,
) {

    SettingsItem(icon, enabled, onClick) {
        Column {
            Text(
                text = stringResource(titleRes),
            )
            Text(
                text = title,
            )
            // The third line is shown only when a subtitle is given.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                )
            }
        }
    }

}

@Composable
fun ShowHelpRow(onClick: () -> Unit) {
    Row(
        modifier = itemBackground(ItemPosition.Single, AppTheme.itemStyle)
            .clickable(onClick = onClick)
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131755441, stringResource(2131755060)),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = stringResource(2131755442),
            color = AppTheme.colors.subtitle,
            fontSize = 13.sp,
        )
        // Decorative only. The whole row is the click target and the text carries the meaning.
        Icon(
            imageVector = AppIcons.OpenInNew,
            contentDescription = null,
            modifier = Modifier.padding(start = 6.dp).size(18.dp),
            tint = AppTheme.colors.iconTint,
        )
    }
}

@Composable fun ShowCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        color = AppTheme.colors.subtitle,
        fontSize = 14.sp,
    )
}

@Composable fun ShowSubtitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        color = AppTheme.colors.subtitle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
}
