@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.events.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream], chosen by [kind]: 0 strips the matches of
 * [DiagnosticsScreen.emptyRegex] from every string of a list, 1 unwraps a DataStore state,
 * and any other kind passes on only [Event]s.
 */
class FlowMapper(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With any other kind, values that are not Event are dropped, so downstream may see fewer
        // items.
        when (kind) {
            // Each string loses every emptyRegex match. The list keeps its size and order.
            0 -> downstream.emit((value as List<String>).map { DiagnosticsScreen.emptyRegex.replace(it, "") })
            1 -> {
                val state = value as State<*>
                // Every state but Data throws, so a failed or final store ends the flow with that
                // exception instead of a value.
                val data = when (state) {
                    is Final<*> -> throw state.finalException
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only a Data state gets here, and its value may be null.
                downstream.emit(data)
            }
            else -> if (value is Event) downstream.emit(value)
        }
    }
}
