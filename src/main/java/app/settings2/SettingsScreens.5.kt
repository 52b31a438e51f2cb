package app.settings2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appbar.TopBar
import core.ServiceStatus
import app.geo.places.Connection
import data.ConnectionGroup
import data.SortKind
import data.SortOrder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import monitor.pollConnections
import theme.AppTheme
import ui.AppIcons
import ui.CardPosition
import app.main.MainViewModel
import ui.SearchField
import ui.SettingsDivider
import ui.SettingsListItem
import ui.listItemBackground
import util.formatBytes

object SettingsScreens {
    /**
     * Volatile makes a write from one thread visible to readers on others without locking.
     */
    @Volatile
    var screenAction: ScreenAction = ScreenAction.None

    // ─── 連結列表頁 ──────────────────────────────────────────────

    @Composable
    fun ConnectionRow(
        connection: Connection,
        onClick: () -> Unit,
    ) {
        val total = connection.upload + connection.download
        // Protocol wins; typeName is used only when protocol is empty.
        val typeLabel = connection.protocol.ifEmpty { connection.typeName }.uppercase()
        // 規則鏈的最後一段
        val chain = connection.chain.substringAfterLast(" => ").trim().let {
            // A chain with no " => " is kept whole. "a => b => final" gives null, so nothing is
            // shown, while "a => b" gives "b".
            if (it == "final") null else it
        }
        // Empty parts are dropped so no stray separator appears. "TCP" with no chain gives "TCP";
        // if both are empty the result is "" and the subtitle line is skipped.
        val subtitle = listOf(typeLabel, chain ?: "").filter { it.isNotEmpty() }.joinToString(" · ")

        Column(modifier = listItemBackground(CardPosition.Middle, AppTheme.listColors)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = connection.name,
                        color = AppTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            color = AppTheme.colors.onSurfaceVariant,
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // A zero total shows a dash in the muted colour instead of a zero byte count.
                    Text(
                        text = if (total > 0) stringResource(2131755126, formatBytes(total)) else "—",
                        color = if (total > 0) AppTheme.colors.primary else AppTheme.colors.onSurfaceVariant,
                        fontSize = 11.5.sp,
                    )
                    // Upload and download speeds are summed into one figure.
                    Text(
                        text = formatBytes(connection.speedUp + connection.speedDown),
                        color = AppTheme.colors.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            SettingsDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }

    @Composable
    fun ConnectionsScreen(
        viewModel: MainViewModel,
        onBack: () -> Unit,
    ) {
        BackHandler(onBack = onBack)
        val status by viewModel.uiState.collectAsState()
        val outbounds by viewModel.statusState.collectAsState()
        val groups by viewModel.inputState.collectAsState()

        // Keyed on status so recomposition reuses the same flow and does not restart polling.
        // Polling starts again each time status becomes Started; any other status yields one empty
        // list, which clears the rows.
        val connectionsFlow = remember(status) {
            if (status == ServiceStatus.Started) {
                flow<List<Connection>> { pollConnections() }
            } else {
                flowOf(emptyList())
            }
        }
        // Starts empty, so the first frame shows the empty-list message until polling emits.
        val connections = connectionsFlow.collectAsState(initial = emptyList())

        var query by rememberSaveable { mutableStateOf("") }
        // Keys are group names as grouped (empty mapped to "direct"), saved across configuration
        // changes. Names that disappear are left in the set.
        var collapsedGroups by rememberSaveable { mutableStateOf(emptySet<String>()) }

        val directLabel = stringResource(2131755122)
        val unnamedLabel = stringResource(2131755118)
        // Empty and "direct" tags share one label, the same merge the grouping below makes with
        // ifEmpty. Tags found in neither outbounds nor groups all show the same unnamed label.
        val nameOf: (String) -> String = { tag ->
            when {
                tag.isEmpty() || tag == "direct" -> directLabel
                tag in outbounds || tag in groups -> tag
                else -> unnamedLabel
            }
        }

        // 過濾連結（本地搜尋）
        val trimmedQuery = query.trim()
        // Search matches the displayed group name from nameOf, not the raw tag. A query for the
        // direct label therefore finds connections whose group is empty.
        val filtered = if (trimmedQuery.isEmpty()) {
            connections.value
        } else {
            connections.value.filter { c ->
                c.name.contains(trimmedQuery, ignoreCase = true) ||
                    nameOf(c.group).contains(trimmedQuery, ignoreCase = true) ||
                    c.chain.contains(trimmedQuery, ignoreCase = true)
            }
        }
        // 按代理分組
        val grouped = filtered.groupBy { it.group.ifEmpty { "direct" } }.map { (name, list) ->
            ConnectionGroup(name, list)
        }.sortedWith(compareBy { it.name })

        Column {
            TopBar(stringResource(2131755826), onBack) {
                // Enabled from the unfiltered list, so it stays active even when the search hides
                // every row.
                IconButton(
                    onClick = { viewModel.closeAllConnections() },
                    enabled = connections.value.isNotEmpty(),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            // The search field and list appear only while the service is Started.
            if (status != ServiceStatus.Started) {
                EmptyMessage(stringResource(2131755125))
            } else {
                SearchField(
                    query,
                    { query = it },
                    stringResource(2131755127),
                    pluralStringResource(2131623936, filtered.size, filtered.size),
                    null,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // There are two messages: one for no connections at all, one for connections that
                // the search filters out completely.
                if (filtered.isEmpty()) {
                    EmptyMessage(
                        stringResource(if (connections.value.isEmpty()) 2131755123 else 2131755124)
                    )
                } else {
                    LazyColumn(modifier = Modifier.navigationBarsPadding()) {
                        grouped.forEach { group ->
                            val collapsed = group.name in collapsedGroups
                            item {
                                Text(
                                    text = "${nameOf(group.name)} (${group.connections.size})",
                                    color = AppTheme.colors.onSurfaceVariant,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Toggles this group's name, so the header tap alone
                                            // decides whether its rows are emitted.
                                            collapsedGroups = if (collapsed) {
                                                collapsedGroups - group.name
                                            } else {
                                                collapsedGroups + group.name
                                            }
                                        }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                )
                            }
                            if (!collapsed) {
                                items(group.connections) { connection ->
                                    ConnectionRow(connection) { viewModel.closeConnection(connection) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun QueryPanel(
        queryWeight: SortOrder,
        sortKind: SortKind,
        onQueryChange: (SortKind) -> Unit,
    ) {
        var showSortPopup by remember { mutableStateOf(false) }
        MenuIconButton(AppIcons.Sort, false, { showSortPopup = true }) {
            DropdownMenu(
                expanded = showSortPopup,
                onDismissRequest = { showSortPopup = false },
            ) {
                // Every SortKind is listed. Only the current one carries the order name as its
                // trailing text.
                SortKind.entries.forEach { kind ->
                    DropdownMenuItem(
                        text = { Text(kind.name) },
                        onClick = {
                            onQueryChange(kind)
                            showSortPopup = false
                        },
                        trailingIcon = if (kind == sortKind) {
                            { Text(queryWeight.name) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun SectionTitle(
        textRes: Int,
        content: @Composable () -> Unit,
    ) {
        // The title takes the Top card position; content follows and a 14dp gap closes the
        // section.
        SettingsListItem(stringResource(textRes), CardPosition.Top)
        content()
        Spacer(modifier = Modifier.height(14.dp))
    }

    @Composable
    fun ProgressLabel(
        label: String,
        percent: Int,
        color: Color,
        position: CardPosition,
        done: Boolean,
        onClick: () -> Unit,
    ) {
        val listColors = AppTheme.listColors
        SettingsListItem(
            label,
            position,
            done,
            onClick,
            trailing = {
                Text(
                    text = "${percent}%",
                    color = color,
                    modifier = Modifier
                        .background(listColors.container, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                )
            },
        )
    }

    @Composable
    fun TitleWithSubtitle(
        titleRes: Int,
        subtitle: String?,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(titleRes),
                color = AppTheme.colors.onSurface,
                fontSize = 15.sp,
            )
            // A null or empty subtitle leaves only the title.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    color = AppTheme.colors.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }
    }

}
