package app.main

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import s0.G2_2

// The home screen's message effect (WidgetUi): each message the view model posts is shown in the
// snackbar; an action label runs the message's callback when the snackbar reports it was pressed.
class FlowCollectJob(
    private val viewModel: MainViewModel,
    private val host: G2_2,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the event flow completes or this coroutine is cancelled.
        viewModel.eventFlow.collect { event ->
            val message = event.title.format(context)
            val label = event.message?.format(context)
            val result = host.a(message, label, false, null)
            if (result == "ActionPerformed") event.onConfirm?.invoke(true)
        }
    }
}
