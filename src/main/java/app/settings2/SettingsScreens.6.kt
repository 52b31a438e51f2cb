package app.settings2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment as ComposeAlignment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.geo.places.BackHandler
import app.geo.places.Connection
import app.geo.places.ConnectionStats
import app.geo.places.localAddresses
import app.lan.ConnectionsSyncCoroutine
import app.main.Alignment
import app.main.Icons
import app.main.ListDivider
import app.main.ListHeader
import app.main.MainViewModel
import app.main.listItem
import app.service.ServiceStatus
import app.ui.TitledPage
import app.ui.theme.appColors
import app.ui.theme.cardBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Marked volatile so a write from one thread is visible to reads on other threads without locking.
 */
@Volatile
var pendingEvent: SettingsEvent = SettingsEvent.None

@Composable
fun SettingsRoot(viewModel: MainViewModel, onBack: () -> Unit, onGoHome: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val status by viewModel.serviceStatus.collectAsState()
    val running = status == ServiceStatus.Started
    // Read once on first composition; the resume loop below keeps it current afterwards.
    var addresses by remember { mutableStateOf(localAddresses()) }
    var showShare by rememberSaveable { mutableStateOf(false) }
    var showAuth by rememberSaveable { mutableStateOf(false) }
    var settingsSaved by rememberSaveable { mutableStateOf(false) }

    // Back closes the share page first and only leaves the screen when it is not open.
    BackHandler {
        if (showShare) showShare = false else onBack()
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit so the loop starts once; repeatOnLifecycle cancels the block below RESUMED and
    // runs it again on each resume.
    LaunchedEffect(Unit) {
        // Refresh the local addresses each time the screen is resumed
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            addresses = localAddresses()
        }
    }

    // The share page replaces the whole screen. The early return skips every remember below, so
    // the connections flow is dropped while sharing and rebuilt on return.
    if (showShare) {
        SharePage(
            viewModel,
            addresses,
            uiState.port,
            uiState.username,
            uiState.password,
            { settings ->
                viewModel.saveLanSettings(uiState, settings)
                settingsSaved = true
            },
            { showShare = false }
        )
        return
    }

    // Connections are only watched while the service runs and the server is enabled
    val connectionsFlow: Flow<List<Connection>> = remember(status, uiState.enabled) {
        // Keyed on status and enabled, so toggling either builds a new flow instance and
        // collectAsState restarts collection.
        if (running && uiState.enabled) {
            flow { emitAll(ConnectionsSyncCoroutine.connections) }
        } else {
            // Swapping to a single empty emission clears the client list as soon as the server
            // stops or is disabled.
            flowOf(emptyList())
        }
    }
    // Starts empty until the first emission.
    val connections by connectionsFlow.collectAsState(emptyList())
    // Incoming LAN connections counted per client host
    val clients = connections
        .filter { it.type == "lan-in" || it.type == "lan-enc-in" }
        .groupingBy { ConnectionStats.hostOf(it.host) }
        .eachCount()
        .toList()
        .sortedWith { a, b -> b.second.compareTo(a.second) }

    Column {
        TitledPage(stringResource(R.string.servers), onBack) {
            // The switch shows the stored state, so it only flips once the view model updates
            // uiState.
            Switch(checked = uiState.enabled, onCheckedChange = { viewModel.setEnabled(it) })
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // When disabled, no address, warnings or lists are shown.
            if (!uiState.enabled) {
                DisabledNotice(stringResource(R.string.lan_disabled))
            } else {
                // The address is still shown while stopped so it can be shared before starting.
                if (!running) {
                    Notice(
                        stringResource(R.string.lan_not_running_title),
                        stringResource(R.string.lan_not_running_text),
                        stringResource(R.string.lan_go_home),
                        onGoHome
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // Only the first local address is offered; with none, the share button is hidden
                // too.
                val address = addresses.firstOrNull()
                if (address == null) {
                    Notice(
                        stringResource(R.string.lan_no_address_title),
                        stringResource(R.string.lan_no_address_text)
                    )
                } else {
                    ServerAddress(viewModel, address, running, uiState.port)
                    Spacer(Modifier.height(12.dp))
                    ShareButton({ showShare = true })
                }
                if (uiState.password.isEmpty()) {
                    Row(Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp)) {
                        Icon(Icons.Warning, null, Modifier.size(16.dp), tint = appColors().warning)
                        Text(
                            stringResource(R.string.lan_no_password),
                            Modifier.padding(start = 6.dp),
                            color = appColors().warning,
                            fontSize = 12.5.sp
                        )
                    }
                }
                Spacer(Modifier.height(14.dp))

                ListHeader(stringResource(R.string.exits), Alignment.Top)
                if (clients.isEmpty()) {
                    Column(listItem(Alignment.Bottom, cardBackground())) {
                        Text(
                            text = stringResource(if (running) R.string.exits_empty_running else R.string.exits_empty_idle),
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 14.dp),
                            color = appColors().hint,
                            fontSize = 13.sp
                        )
                    }
                } else {
                    // Clients are grouped by host and sorted by count, highest first; ties keep
                    // first-seen order. For example, two connections from host A and one from B
                    // give [(A, 2), (B, 1)].
                    clients.forEachIndexed { index, (host, count) ->
                        val last = index == clients.lastIndex
                        // The last row takes the bottom card shape and extra bottom padding;
                        // dividers appear only between rows.
                        Column(listItem(if (last) Alignment.Bottom else Alignment.Middle, cardBackground())) {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 46.dp)
                                    .padding(start = 16.dp, end = 16.dp, bottom = if (last) 8.dp else 0.dp),
                                verticalAlignment = ComposeAlignment.CenterVertically
                            ) {
                                Text(
                                    host,
                                    Modifier.weight(1f),
                                    color = appColors().textPrimary,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily.Monospace
                                )
                                // The count is passed twice: once to pick the plural form, once to
                                // fill the placeholder.
                                Text(
                                    pluralStringResource(R.plurals.devices, count, count),
                                    color = appColors().textSecondary,
                                    fontSize = 13.sp
                                )
                            }
                            if (!last) {
                                ListDivider(Modifier.padding(horizontal = 16.dp))
                            }
                        }
                    }
                }
                Spacer(Modifier.height(14.dp))

                // Collapsed, the header stands alone, so it takes the single-item shape instead of
                // the top one.
                ListHeader(
                    stringResource(R.string.lan_auth),
                    if (showAuth) Alignment.Top else Alignment.Single,
                    showAuth,
                    { showAuth = !showAuth }
                )
                if (showAuth) {
                    AuthSettings(
                        viewModel,
                        uiState.port,
                        uiState.username,
                        uiState.password,
                        { settings ->
                            viewModel.saveLanSettings(uiState, settings)
                            settingsSaved = true
                        }
                    )
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
