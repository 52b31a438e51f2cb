/*
 * Collects a flow into a Compose state, assigning each emitted value; collection moves into
 * another context only when one is supplied.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextGuardedCollect(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val state: MutableState<Any?>,
) {
    suspend fun run() {
        // An empty context means collecting directly, without switching.
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else withContext(context) { FlowEmitJob(flow, state).run() }
    }
}
