/*
 * Collects a flow into a state only while the lifecycle is at least minState, restarting
 * collection each time it re-enters that state.
 */
package app.flow

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class LifecycleCollect(
    private val lifecycle: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
) {
    suspend fun run(value: MutableState<Any?>) {
        // Cancels the block when the lifecycle drops below minState.
        lifecycle.repeatOnLifecycle(minState) {
            ContextGuardedCollect(context, flow, value).run()
        }
    }
}
