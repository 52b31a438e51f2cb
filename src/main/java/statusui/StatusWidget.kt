/*
 * A Glance widget showing the service state and the selected node or group. onUpdate loads a
 * ShownStatus snapshot through loadNode and hands it to Content. Content derives colours and ping
 * flags, then draws a rounded, clickable column that passes the rest to ColumnContent.
 */
package statusui

import M4.E_2
import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import app.boxservice.BoxService
import app.service.ServiceStatus
import app.rules.GroupNode
import app.rules.LocationKey
import app.rules.PlainNode
import app.settings2.AppSettings
import app.config.ConfigRepository
import app.config.getAll
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.h_2

class StatusWidget : WidgetBase() {

    companion object {
        private val scope: CoroutineScope = CoroutineScope(E_2.e() + Dispatchers.Default)
        @JvmField
        internal val updateChannel = MutableStateFlow(0)
    }

    override suspend fun onUpdate(context: Context) {
        // Loading finishes before provideGlanceContent, so the composition only reads a ready
        // snapshot.
        val entry = loadNode()
        provideGlanceContent {
            Content(context, entry, currentComposer as v0.o_2, 0)
        }
    }

    @Composable
    fun Content(
        context: Context,
        entry: ShownStatus,
        composer: v0.o_2,
        changed: Int,
    ) {
        val background = DayNightColorProvider(
            day = Color(0xEB14122B),
            night = Color(0xF2FFFFFF)
        )
        val primary = DayNightColorProvider(
            day = Color(0xFF5F5B7B),
            night = Color(0x8CFFFFFF)
        )
        val onSurface = DayNightColorProvider(
            day = Color(0xFF0B9C7D),
            night = Color(0xFF7FF5D9)
        )
        val surfaceVariant = DayNightColorProvider(
            day = Color(0xFFD13A3A),
            night = Color(0xFFFF7A7A)
        )
        // pingOk holds only for Started, and pingUnknown covers the Starting and Stopping
        // transitions. Every other status leaves both flags false.
        val pingOk = entry.status == ServiceStatus.Started
        val pingUnknown = entry.status == ServiceStatus.Starting || entry.status == ServiceStatus.Stopping
        val untestedColor = DayNightColorProvider(
            day = Color(0xFFF6F4FF),
            night = Color(0xFF12123A)
        )
        // The column is painted with untestedColor, and the background provider is only passed
        // down to ColumnContent.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(22.dp)
                .background(untestedColor)
                .padding(14.dp)
                .clickable(h_2(actionParametersOf()))
        ) {
            // The column's content runs in the column's scope (A2.i).
            ColumnContent(
                context,
                primary,
                entry,
                background,
                pingUnknown,
                pingOk,
                onSurface,
                surfaceVariant
            ).h(A2.i(0, 0), currentComposer, 0)
        }
    }

    suspend fun loadNode(): ShownStatus {
        val repository = ConfigRepository.getInstance()
        val state = BoxService.state
        val selected = AppSettings.getSelectedTarget()
        // Splits the setting at its first colon. For example, "group:abc" gives GroupNode("abc")
        // and "node:a:b" gives PlainNode("a:b"). "node:", a value with no colon, and an unknown
        // kind all give null.
        val parsed: LocationKey? = run {
            val sep = selected.indexOf(':')
            if (sep < 0) null
            else {
                val kind = selected.substring(0, sep)
                val id = selected.substring(sep + 1)
                if (id.isEmpty()) null
                else when (kind) {
                    "node" -> PlainNode(id)
                    "group" -> GroupNode(id)
                    else -> null
                }
            }
        }
        return when (parsed) {
            is PlainNode -> {
                val node = repository.nodeDao.getAll().firstOrNull { it.id == parsed.id }
                when {
                    // An unknown id yields no name. A latency of 0 or below is shown as null, and
                    // the last flag is true only when the node was tested but has no latency.
                    node == null -> ShownStatus(null, state, null, false)
                    else -> ShownStatus(
                        node.name,
                        state,
                        node.latencyMs?.takeIf { it > 0 },
                        node.latencyMs == null && node.lastTestedAt != null
                    )
                }
            }
            is GroupNode -> {
                // Groups only contribute a name, null when no group matches, and never a latency.
                val name = repository.loadGroups().firstOrNull { it.group.id == parsed.id }?.group?.name
                ShownStatus(name, state, null, false)
            }
            else -> ShownStatus(null, state, null, false)
        }
    }
}
