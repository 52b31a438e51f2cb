/*
 * Refreshes the proxy for one package and posts the saved-routing message only when that refresh
 * returns true.
 */
package app.main

import app.util.HashUtil
import com.valrilin.android.R

internal class ToggleNotifyJob(
    private val packageName: String,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        if (viewModel.refreshProxy(packageName)) {
            HashUtil.postMessage(R.string.message_routing_saved, viewModel)
        }
    }
}
