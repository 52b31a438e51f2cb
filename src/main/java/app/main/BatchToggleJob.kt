package app.main

import app.util.HashUtil
import com.valrilin.android.R

internal class BatchToggleJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        var changedCount = 0

        // Iterates one snapshot of the connection list.
        for (proxy in viewModel.proxyStore.connectionFlow.value) {
            if (viewModel.refreshProxy(proxy.id)) changedCount++
        }

        // One message per batch, none if nothing changed.
        if (changedCount > 0) {
            HashUtil.postMessage(R.string.message_routing_saved, viewModel)
        }
    }
}
