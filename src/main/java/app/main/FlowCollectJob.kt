package app.main

import android.content.Context
import app.host.EventHost

internal class FlowCollectJob(
    private val viewModel: MainViewModel,
    private val host: EventHost,
    private val context: Context,
) {
    suspend fun run() {
        // Suspends until the event flow completes or this coroutine is cancelled.
        viewModel.eventFlow.collect(P4.p_2(host, 13, context))
    }
}
