/*
 * Builds a lazy-list item with one clickable row: an expand indicator, then a localized label
 * built from the outbound and the size of its connection list. It keeps no state of its own.
 * expanded comes from the caller on each build, and a click only reports the outbound to onToggle,
 * which decides what changes.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.rules.OutboundConnections
import com.valrilin.android.R

/**
 * The header row of one outbound's connections in the connection list (ListSectionLambda kind 6,
 * a lazy item): the outbound and its connection count, with an arrow showing whether its
 * connections are listed below; a click hands the outbound to onToggle (which collapses or
 * expands it).
 */
class ConnectionGroupHeader(
    private val onToggle: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val connections: OutboundConnections,
    private val index: Int,
    private val expanded: Boolean,
    private val collapsed: v0.U_2,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The whole row is the click target, not just the arrow or the label.
        Row(Modifier.clickable(onClick = { onToggle.invoke(connections.outbound) })) {
            // A small down-pointing triangle when expanded, a right-pointing one otherwise.
            Text(if (expanded) "\u25BE" else "\u25B8")
            // The count is the size of this outbound's list at build time; for example, 3
            // connections fill the resource's second argument with 3.
            Text(stringResource(R.string.ui_connection_group, connections.outbound, connections.connections.size))
        }
        return Unit
    }
}
