@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream]: kind 0 strips the matches of [DiagnosticsScreen.emptyRegex]
 * from every string of a list. (R8 merged DataStore's state unwrapping and an event filter into
 * this class as kinds 1 and 2; DataStore's state classes are private to that library and the
 * event class is not in the sources, so those two branches are left out: nothing here builds them.)
 */
class FlowMapper(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Each string loses every emptyRegex match. The list keeps its size and order.
            0 -> downstream.emit((value as List<String>).map { DiagnosticsScreen.emptyRegex.replace(it, "") })
        }
    }
}
