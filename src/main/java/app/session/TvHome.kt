package app.session

import android.content.Context
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Effects of the TV home (app.rules.AppHelpers.MainScreen) whose R8 lambdas were lost; each is the
// block of a LaunchedEffect there.

/**
 * The view model's messages on the TV: a message with an answer (a confirm action) waits in a
 * dialog until it is answered, and the action runs on a confirm; a plain message shows in the
 * title line for a moment.
 */
class TvEventCollector(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val pendingDialog: v0.U_2,
    private val pendingTitle: v0.U_2,
    @Suppress("UNUSED_PARAMETER") refreshCount: v0.Y_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            val onConfirm = event.onConfirm
            if (onConfirm == null) {
                pendingTitle.value = event.title.format(context)
                @Suppress("UNCHECKED_CAST")
                ClearAfterDelay(pendingTitle as MutableState<String?>)()
            } else {
                val answer = M4.q_2(null)
                pendingDialog.value = n4.h_2(event, answer)
                val confirmed = answer.await() == true
                pendingDialog.value = null
                if (confirmed) onConfirm.invoke(kotlin.Unit)
            }
        }
    }
}

/** The switched-node line of the TV home clears itself after a moment. */
class TvTitleTimeout(private val title: v0.U_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = ClearAfterDelay(title as MutableState<String?>)()
}

/** The auto-connect tip of the TV home shows until it was noted once (AppSettings.tvAutoConnectNoted). */
class TvHintCheck(private val dismissed: v0.U_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dismissed.value = withContext(Dispatchers.IO) { ReadBooleanSettingSuspend(2, null).invokeSuspend(kotlin.Unit) }
    }
}
