package app.settings2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.AppInfo
import apps.InstalledApps
import components.ScreenTopBar
import data.Node
import app.settings.AppSettings
import qr.QrEncoder
import app.util.AppUtils
import theme.AppTheme
import ui.CardPosition
import app.main.MainViewModel
import ui.groupedCard

object SettingsScreens {

    @Volatile var proxyEditEvent: ProxyEditEvent = ProxyEditEvent.None

    // ── 设置小部件 ──
    @Composable fun SettingsItem(title: String, subtitle: String, actionLabel: String? = null, onAction: () -> Unit = {}) {
        Column(
            groupedCard(CardPosition.Single, AppTheme.colors).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(title, color = AppTheme.textColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppTheme.textColors.textSecondary, fontSize = 13.5.sp, lineHeight = 19.sp)
            if (actionLabel != null) {
                Button(
                    onAction,
                    modifier = Modifier.padding(top = 6.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.accent, contentColor = Color(0xFF06201A)),
                ) { Text(actionLabel) }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PerAppProxyScreen(viewModel: MainViewModel, onBack: () -> Unit) {
        val state by viewModel.perAppState.collectAsState()
        val vpnStatus by viewModel.vpnStatus.collectAsState()
        val context = LocalContext.current
        // rememberSaveable keeps the query and the chip state across configuration changes.
        var searchQuery by rememberSaveable { mutableStateOf("") }
        var showSystemApps by rememberSaveable { mutableStateOf(false) }
        // The list starts as null and is loaded once in this composition's coroutine. Null means
        // loading and shows the spinner below.
        val installedApps by produceState<List<AppInfo>?>(initialValue = null) {
            value = InstalledApps.load(context)
        }

        BackHandler(onBack = onBack)

        Column {
            ScreenTopBar(stringResource(2131755745), onBack) {
                Switch(checked = state.enabled, onCheckedChange = { viewModel.setPerAppEnabled(it) })
            }
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each pair maps a mode value to its label resource. The list index also picks the
                // segment shape, so order matters.
                val modes = listOf(1 to 2131755739, 2 to 2131755740)
                SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth(), space = 0.dp) {
                    modes.forEachIndexed { index, (mode, labelRes) ->
                        SegmentedButton(
                            selected = state.mode == mode,
                            onClick = { viewModel.setPerAppMode(mode) },
                            shape = SegmentedButtonDefaults.itemShape(index, modes.size),
                        ) { Text(stringResource(labelRes)) }
                    }
                }
                Text(
                    stringResource(if (state.mode == 2) 2131755736 else 2131755735),
                    color = AppTheme.textColors.textTertiary, fontSize = 12.sp,
                )
                if (state.enabled) {
                    // Copied to a local so the null check can smart-cast; a delegated property
                    // cannot be smart-cast.
                    val status = vpnStatus
                    // The running hint needs both conditions: per-app enabled and a non-null
                    // status that reports running.
                    if (status != null && status.isRunning) {
                        Text(
                            stringResource(if (state.mode == 2) 2131755738 else 2131755737),
                            color = AppTheme.textColors.textPrimary, fontSize = 12.sp,
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = searchQuery,
                        onValueChange = { searchQuery = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(stringResource(2131755744)) },
                        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                        singleLine = true,
                    )
                    FilterChip(
                        selected = showSystemApps,
                        onClick = { showSystemApps = !showSystemApps },
                        label = { Text(stringResource(2131755742)) },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppTheme.colors.accent.copy(alpha = 0.18f),
                            selectedLabelColor = AppTheme.colors.slateText,
                        ),
                    )
                }
                // The count covers all selected packages, including those hidden by the search or
                // the system-app filter.
                Text(
                    stringResource(2131755743, state.selectedPackages.size),
                    color = AppTheme.textColors.textSecondary, fontSize = 12.5.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            // Local copy for the same smart-cast reason as vpnStatus.
            val apps = installedApps
            if (apps == null) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = AppTheme.colors.accent, strokeWidth = 2.dp)
                }
            } else {
                // A blank or whitespace-only query becomes empty and matches every app that passes
                // the system filter.
                val query = searchQuery.trim().lowercase()
                // System apps are hidden unless shown explicitly or already selected; the query matches label or package name
                val filteredApps = apps.filter { app ->
                    if (!showSystemApps && app.isSystem && app.packageName !in state.selectedPackages) return@filter false
                    query.isEmpty() ||
                        app.label.lowercase().contains(query) ||
                        app.packageName.lowercase().contains(query)
                }
                LazyColumn(Modifier.fillMaxSize().padding(bottom = 8.dp)) {
                    items(filteredApps) { app ->
                        AppRow(
                            app = app,
                            checked = app.packageName in state.selectedPackages,
                            onCheckedChange = { viewModel.togglePerAppPackage(app.packageName) },
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun qrConfigCard(viewModel: MainViewModel, selectedNodeName: String, selectedNodeReady: Boolean, selectedPort: Int) {
        // Read here because stringResource cannot run inside the remember block. It is not a
        // remember key, so the link keeps the old label until the port or name changes.
        val selectedNodeLabel = stringResource(2131755060)
        val clipboard = LocalClipboardManager.current

        // 从本地 Key 构造分享链接
        val shareLink = remember(selectedPort, selectedNodeName) {
            val config = org.json.JSONObject()
                .put("method", "aes-128-gcm")
                .put("password", AppSettings.getOrCreateLanShareKey())
            // The shared port is the neighbouring one, kept within 65535
            val rawPort = if (selectedPort >= 65535) selectedPort - 1 else selectedPort + 1
            // The node carries the adjacent port computed above: 1080 shares 1081, and 65535
            // shares 65534. The server field holds selectedNodeName.
            val shareNode = Node(
                id = "lan",
                name = selectedNodeLabel,
                protocol = "shadowsocks",
                server = selectedNodeName,
                port = rawPort,
                config = config.toString(),
            )
            // The link may be null; the QR image and the copy button are then both left out.
            AppUtils.buildShareLink(shareNode)
        }

        // Keyed on the link, so encoding and bitmap creation run only when the link changes. A
        // null matrix also gives no image.
        val qrBitmap = remember(shareLink) {
            if (shareLink != null) {
                val matrix = QrEncoder.encode(shareLink)
                // Each QR module becomes 4 pixels. The image is then drawn at a fixed 232dp
                // whatever the bitmap size.
                if (matrix != null) QrEncoder.toBitmap(matrix, cellSize = 4).asImageBitmap() else null
            } else null
        }

        Column(
            modifier = groupedCard(CardPosition.Single, AppTheme.colors).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (selectedNodeReady) {
                Text(stringResource(2131755476), color = AppTheme.colors.slateText, fontSize = 13.sp)
            }
            Text(stringResource(2131755473), color = AppTheme.textColors.colorRunning, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (qrBitmap != null) {
                Image(
                    bitmap = qrBitmap,
                    contentDescription = stringResource(2131755473),
                    modifier = Modifier.padding(vertical = 10.dp).size(232.dp).clip(RoundedCornerShape(16.dp)),
                )
            }
            Text(
                text = stringResource(2131755472, selectedNodeLabel),
                color = AppTheme.textColors.textSecondary, fontSize = 13.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
            // Copying puts the full link on the clipboard before the view model is told, so
            // onShareLinkCopied runs after the text is set.
            if (shareLink != null) {
                TextButton(
                    onClick = {
                        clipboard.setText(AnnotatedString(shareLink))
                        viewModel.onShareLinkCopied()
                    },
                ) { }
            }
        }
    }
}
