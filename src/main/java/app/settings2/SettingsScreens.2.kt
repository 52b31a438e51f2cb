package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.SettingsTopBar
import app.main.AppIcons
import app.main.CardDivider
import app.main.ListCard
import app.main.MainViewModel
import app.main.cardBackground
import app.navigation.BackHandler
import app.navigation.NavEvent
import app.theme.appColors
import app.theme.listCardStyle

@Volatile
var displayMode: ProxyEditEvent = ProxyEditEvent.None

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutContent(
    viewModel: MainViewModel,
    items: List<String>,
    versionCode: Int,
    packageName: String,
    versionName: String,
    onCopy: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Saved with rememberSaveable so the chosen platform survives configuration changes and state
    // restoration.
    val platform = rememberSaveable { mutableStateOf(ProxyPlatform.Android) }
    val clipboard = LocalClipboardManager.current
    val details = buildList {
        // firstOrNull().orEmpty() shows a blank value instead of throwing when items is empty.
        add(stringResource(2131755439) to (items.firstOrNull().orEmpty()))
        add(stringResource(2131755470) to versionCode.toString())
        // The package and version rows appear only for non-Android platforms and only when
        // versionName is not empty; an empty packageName falls back to "examplecloud".
        if (platform.value != ProxyPlatform.Android && versionName.isNotEmpty()) {
            add(stringResource(2131755495) to packageName.ifEmpty { "examplecloud" })
            add(stringResource(2131755469) to versionName)
        }
    }
    Column(modifier = Modifier) {
        SettingsTopBar(stringResource(2131755488), onBack, {})
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                space = 0.dp,
            ) {
                // itemShape(index, size) rounds only the outer corners, so the first and last
                // buttons close the row.
                ProxyPlatform.entries.forEachIndexed { index, entry ->
                    SegmentedButton(
                        selected = platform.value == entry,
                        onClick = { platform.value = entry },
                        shape = SegmentedButtonDefaults.itemShape(index, ProxyPlatform.entries.size),
                    ) {
                        Text(entry.name)
                    }
                }
            }
            Column(
                modifier = cardBackground(ListCard.Single, listCardStyle()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Steps are numbered from 1, so a three-step list reads "1.", "2.", "3.".
                platform.value.steps.forEachIndexed { index, step ->
                    Text(
                        text = "${index + 1}. ${stringResource(step)}",
                        color = appColors().textPrimary,
                        fontSize = 14.5.sp,
                        lineHeight = 21.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            details
                .forEachIndexed { index, row ->
                    val position = when {
                        details.size == 1 -> ListCard.Single
                        index == 0 -> ListCard.Top
                        index == details.lastIndex -> ListCard.Bottom
                        else -> ListCard.Middle
                    }
                    Column(modifier = cardBackground(position, listCardStyle())) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 52.dp)
                                .padding(start = 16.dp, end = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The fixed 64dp label width keeps all values starting at the same x,
                            // and the weighted value takes the rest of the row.
                            Text(
                                text = row.first,
                                modifier = Modifier.width(64.dp),
                                color = appColors().textSecondary,
                                fontSize = 13.sp,
                            )
                            Text(
                                text = row.second,
                                modifier = Modifier.weight(1f),
                                color = appColors().textPrimary,
                                fontSize = 15.sp,
                                fontFamily = FontFamily.Monospace,
                            )
                            TextButton(
                                onClick = {
                                    clipboard.setText(AnnotatedString(row.second))
                                    viewModel.notifyCopied()
                                },
                            ) {
                                Text(stringResource(android.R.string.copy))
                            }
                        }
                        // No divider after the last row, so the card edge is not doubled.
                        if (index != details.lastIndex) {
                            CardDivider(Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            // The first item is already shown in the first detail row, so only the remaining items
            // become footnotes; zero or one item shows none.
            items.drop(1).forEach { item ->
                Text(
                    text = stringResource(2131755432, "$item:$versionCode"),
                    modifier = Modifier.padding(start = 20.dp, top = 8.dp),
                    color = appColors().textTertiary,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }

            if (platform.value == ProxyPlatform.Android) {
                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    modifier = cardBackground(ListCard.Single, listCardStyle()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The message depends on whether versionName is empty, but the button still
                    // copies versionName even when it is empty.
                    Text(
                        text = stringResource(if (versionName.isNotEmpty()) 2131755433 else 2131755434),
                        color = appColors().textAccent,
                        fontSize = 13.5.sp,
                        lineHeight = 20.sp,
                    )
                    Button(onClick = { onCopy(versionName) }) {
                        Text(versionName)
                    }
                }
            }
            ShowSubtitle(stringResource(2131755486))
            ShowSubtitle(stringResource(2131755487))
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun ChoiceItem(
    icon: ImageVector,
    title: Int,
    subtitle: Int?,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = false,
) {
    // A click on the row passes the inverse of selected, matching what the Switch itself reports.
    ServiceListItem(icon, enabled, { onCheckedChange(!selected) }) {
        Text(stringResource(title))
        if (subtitle != null) {
            ShowSubtitle(stringResource(subtitle))
        }
        Switch(checked = selected, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun ThemePicker(
    currentMode: String?,
    onSelect: (String) -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    val themeOptions = listOf(
        "auto" to 2131755912,
        "light" to 2131755915,
        "dark" to 2131755914,
    )
    // A null or unknown currentMode shows the same label as the "auto" option, but then no radio
    // button is selected.
    val label = themeOptions.firstOrNull { it.first == currentMode }?.second ?: 2131755912

    ServiceListItem(AppIcons.Theme, true, { showDialog.value = true }) {
        Text(stringResource(label))
        if (showDialog.value) {
            // There is no confirm button; picking an option applies it and closes the dialog in
            // one step.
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

@Composable
fun SettingsScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    // navEvent is saveable but proxyEdit is not, so after recreation the effect runs again and
    // rebuilds proxyEdit from the restored event.
    val navEvent = rememberSaveable { mutableStateOf<NavEvent?>(null) }
    val settings = viewModel.settingsState.collectAsState()
    val proxyEdit = remember { mutableStateOf<String?>(null) }

    // Keyed on navEvent.value, so the effect reruns whenever the event changes; a null event
    // leaves proxyEdit unchanged.
    LaunchedEffect(navEvent.value) {
        val event = navEvent.value ?: return@LaunchedEffect
        proxyEdit.value = viewModel.describe(event)
    }
    val colors = appColors()

    Column(modifier = Modifier) {
        SettingsTopBar(stringResource(2131755953), onBack, {})
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            settingsItems(navEvent, proxyEdit, colors, settings)
        }
    }
}
