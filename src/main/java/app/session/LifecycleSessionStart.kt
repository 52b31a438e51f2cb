/*
 * When already active, sets the state to ComposableFunctions at once; otherwise runs a
 * SessionStarter each time the lifecycle reaches STARTED, cancelling it whenever the lifecycle
 * falls below.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.tvqr.ui.ComposableFunctions

internal class LifecycleSessionStart(
    private val active: Boolean,
    private val owner: SessionState,
    private val lifecycle: LifecycleOwner,
    private val context: Context,
    private val urlHolder: MutableState<Any?>,
) {
    suspend fun run() {
        if (active) owner.state.value = ComposableFunctions
        else lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SessionStarter(owner, context, urlHolder).run()
        }
    }
}
