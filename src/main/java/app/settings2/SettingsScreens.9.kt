package app.settings2

import android.net.nsd.NsdServiceInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import components.TopBar
import theme.contentColors
import theme.surfaceColors
import app.main.Alignment
import ui.ListDivider
import ui.ListHeader
import app.main.MainViewModel
import ui.listCard

/** Discovery and connection screens. */
object SettingsScreens {

    /**
     * Volatile makes a write from one thread visible to reads on other threads.
     */
    @Volatile
    var displayNavDrawer: ProxyEditEvent = ProxyEditEvent.None

    /** A card row with an optional leading icon; every row but the last is followed by a divider. */
    @Composable
    private fun SettingsItem(
        icon: ImageVector?,
        isLast: Boolean,
        onClick: (() -> Unit)?,
        content: @Composable RowScope.() -> Unit,
    ) {
        // The last row takes the bottom card shape, extra bottom padding and no divider.
        val position = if (isLast) Alignment.Bottom else Alignment.Middle
        Column(listCard(position, surfaceColors())) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .heightIn(min = 52.dp)
                    .padding(start = 16.dp, top = 6.dp, end = 12.dp, bottom = if (isLast) 14.dp else 6.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    // A null content description leaves the icon out of accessibility output.
                    Icon(icon, null, Modifier.size(20.dp), tint = contentColors().icon)
                    Spacer(Modifier.size(12.dp))
                }
                content()
            }
            if (!isLast) {
                ListDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }

    @Composable
    fun NsdDiscoveryScreen(viewModel: MainViewModel, onBack: () -> Unit) {
        // Routes system back to the same callback as the top bar.
        BackHandler(onBack = onBack)
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val services = remember { mutableStateListOf<NsdServiceInfo>() }
        LaunchedEffect(Unit) {
            // Clears the list each time the screen reaches STARTED, so returning from the
            // background starts from an empty list. The block is cancelled whenever the lifecycle
            // drops below STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                services.clear()
            }
        }
        // Saved across configuration changes, unlike the service list, so after a restore it can
        // name a service that is not listed. The size-keyed effect below then replaces it.
        val selectedName = rememberSaveable { mutableStateOf<String?>(null) }
        val groups by viewModel.groupEntries.collectAsState()
        // Recomputed on every recomposition from the latest member list.
        val ungrouped = viewModel.groupMembers.collectAsState().value.filter { it.groupId == null }
        val pendingListener = remember { mutableStateOf<NsdServiceListener?>(null) }
        // Resolved by name on every recomposition; if two services share a name, the first match
        // wins.
        val selectedService = services.firstOrNull { it.serviceName == selectedName.value }
        // Keeps the selection pointing at a listed service. With services [A, B] and B selected,
        // losing B re-runs this and selects A; an empty list resets it to null. It runs only when
        // the list size changes, so replacing one entry with another of the same size does not
        // re-run it.
        LaunchedEffect(services.size) {
            if (services.none { it.serviceName == selectedName.value }) {
                selectedName.value = services.firstOrNull()?.serviceName
            }
        }
        Column {
            TopBar(stringResource(2131755815), onBack) {}
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ListHeader(stringResource(2131755807), Alignment.Top)
                if (services.isNotEmpty()) {
                    services.forEachIndexed { index, service ->
                        TitleRow(
                            service.serviceName,
                            null,
                            service.serviceName == selectedName.value,
                            index == services.lastIndex,
                            action = { selectedName.value = service.serviceName },
                        )
                    }
                } else {
                    // Nothing found yet: show a searching card
                    Column(
                        listCard(Alignment.Bottom, surfaceColors())
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
                    ) {
                        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                            CircularProgressIndicator(
                                Modifier.size(16.dp),
                                color = surfaceColors().accent,
                                strokeWidth = 2.dp,
                                trackColor = Color.Transparent,
                                strokeCap = StrokeCap.Butt,
                            )
                            Text(
                                stringResource(2131755810),
                                Modifier.padding(start = 10.dp),
                                color = contentColors().title,
                                fontSize = 15.sp,
                            )
                        }
                        Text(
                            stringResource(2131755811),
                            Modifier.padding(top = 8.dp),
                            color = contentColors().subtitle,
                            fontSize = 12.5.sp,
                            lineHeight = 18.sp,
                        )
                    }
                }
                Spacer(Modifier.height(14.dp))
                // The header wording depends on whether a service is currently selected.
                ListHeader(stringResource(if (selectedService == null) 2131755808 else 2131755817), Alignment.Top)
                val ungroupedLabel = stringResource(2131755803)
                // Every group, plus one entry for members that belong to no group
                val entries = buildList<Triple<String, Int, () -> NsdServiceListener>> {
                    for (group in groups) {
                        add(Triple(group.name, group.count, { NsdServiceListener(group) }))
                    }
                    // The ungrouped entry always comes after the groups, and only when at least
                    // one member has no group.
                    if (ungrouped.isNotEmpty()) {
                        add(Triple(ungroupedLabel, ungrouped.size, { NsdServiceListener(ungroupedLabel, ungrouped) }))
                    }
                }
                if (entries.isNotEmpty()) {
                    entries.forEachIndexed { index, (name, count, createListener) ->
                        TitleRow(
                            name,
                            pluralStringResource(2131623951, count, count),
                            false,
                            index == entries.lastIndex,
                            selectedService != null,
                            { pendingListener.value = createListener() },
                        )
                    }
                } else {
                    Text(
                        stringResource(2131755806),
                        listCard(Alignment.Bottom, surfaceColors())
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                        color = contentColors().subtitle,
                        fontSize = 13.sp,
                    )
                }
                Text(
                    stringResource(2131755805),
                    Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
                    color = contentColors().subtitle,
                    fontSize = 12.5.sp,
                    lineHeight = 18.sp,
                )
            }
        }
        val listener = pendingListener.value
        // The dialog needs both a tapped entry and a resolved service; dismissing it clears the
        // pending listener.
        if (listener != null && selectedService != null) {
            NsdServiceDialog(viewModel, selectedService, listener) { pendingListener.value = null }
        }
    }
}
