/*
 * Clears the holder, then reloads it through ApiStateLoader every time the lifecycle reaches
 * STARTED, but only when active.
 */
package app.session

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.config.Node
import app.main.MainViewModel

internal class LifecycleStateReset(
    private val active: Boolean,
    private val lifecycle: LifecycleOwner,
    private val holder: MutableState<Any?>,
    private val repository: MainViewModel,
    private val api: Node,
) {
    suspend fun run() {
        // Cleared before the active check, so an inactive call still leaves the holder null.
        holder.value = null
        if (!active) return
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ApiStateLoader(repository, api, holder).run()
        }
    }
}
