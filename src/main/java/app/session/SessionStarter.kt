/*
 * Sets the state, starts the import server, passes the received message's text and sender to the
 * callback stored in urlHolder, increments the counter, then suspends until cancelled.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.MutableState
import app.rules.ReceivedMessage
import app.tvqr.ui.ComposableFunctions
import app.tvqr.ui.startImportServer
import kotlinx.coroutines.awaitCancellation

internal class SessionStarter(
    private val owner: SessionState,
    private val context: Context,
    private val urlHolder: MutableState<Any?>,
) {
    suspend fun run() {
        owner.state.value = ComposableFunctions
        val message = startImportServer(context, SwitchLambda(owner, 6)) as ReceivedMessage
        @Suppress("UNCHECKED_CAST")
        (urlHolder.value as (String, String) -> Unit)(message.text, message.from)
        owner.counter.set(owner.counter.get() + 1)
        awaitCancellation()
    }
}
