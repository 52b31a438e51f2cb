package app.settings

import androidx.compose.runtime.MutableState

/**
 * Passes the entry count plus one to [pacer] when there are entries.
 */
class PacedCounter(private val pacer: Pacer, private val entries: MutableState<List<AttributionEntry>>) {
    suspend fun run() {
        @Suppress("UNUSED_EXPRESSION")
        DiagnosticsScreen.emptyRegex
        // An empty list never reaches pacer. Three entries, for example, pass 4.
        if (entries.value.isNotEmpty()) pacer.pace(entries.value.size + 1)
    }
}
