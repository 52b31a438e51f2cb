/*
 * Writes every value the flow emits into the state until the flow completes or collection is
 * cancelled.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

// Collects flow emissions into state
internal class FlowEmitJob(
    private val flow: Flow<Any?>,
    private val state: MutableState<Any?>,
) {
    suspend fun run() {
        flow.collect { state.value = it }
    }
}
