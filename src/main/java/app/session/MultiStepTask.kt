/*
 * Handles each dialog event from a flow in one of two ways. A dialog without a confirm callback is
 * shown as a three-second message. A dialog with a callback is published together with a value to
 * await until the user answers. Either way, finish clears both states and reports the outcome to
 * the callback, even when the wait is cancelled.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.ConfirmDialogState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MultiStepTask(
    private val context: Context,
    private val resultState: MutableState<Pair<*, *>?>,
    private val loadingState: MutableState<String?>,
    private val counter: MutableIntState
) : FlowCollector<ConfirmDialogState>
{
    override suspend fun emit(dialog: ConfirmDialogState)
    {
        // Stays false when no confirmation is asked for or when waiting fails
        var confirmed = false
        try
        {
            if (dialog.onConfirm == null)
            {
                // No confirmation needed: show the title as a transient message
                loadingState.value = dialog.title.format(context)
                delay(3000)
            }
            else
            {
                val deferred = M4.q_2(null)
                resultState.value = Pair(dialog, deferred)
                // Only an exact true confirms; false or null leaves confirmed false.
                confirmed = deferred.await() == true
            }
        }
        finally
        {
            finish(dialog = dialog, result = confirmed)
        }
    }

    private fun finish(dialog: ConfirmDialogState, result: Boolean)
    {
        // Only the confirmation path sets resultState, so message-only dialogs never increase the
        // counter.
        if (resultState.value != null)
        {
            counter.intValue++
        }

        resultState.value = null
        loadingState.value = null
        dialog.onConfirm?.invoke(result)
    }
}
