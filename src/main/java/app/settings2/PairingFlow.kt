/*
 * Runs one pairing attempt and turns its outcome into UI state: the blocking request runs on the
 * IO dispatcher, the busy flag is then cleared, and only after that does the success or refusal
 * path run.
 */
package app.settings2

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.MutableState
import app.geo.places.PairOutcome
import app.main.MainViewModel
import app.main.ResMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the pairing request off the main thread, then either reports success and finishes
 * or clears the entered code and shows why the TV refused. */
internal suspend fun pairingFlow(
    controller: MainViewModel, serviceInfo: NsdServiceInfo,
    onDone: () -> Unit, context: Context, request: NsdServiceListener,
    codeFlow: MutableState<String>, busyFlow: MutableState<Boolean>,
    messageFlow: MutableState<Int?>,
) {
    val result = withContext(Dispatchers.IO) {
        sendPairingRequest(context, serviceInfo, request, codeFlow)
    }
    // Cleared whichever outcome comes back, before either branch reads it.
    busyFlow.value = false
    when (result) {
        PairOutcome.Sent -> {
            val name = listOf(serviceInfo.serviceName)
            controller.showError(ResMessage(R.string.pair_tv_sent, name))
            onDone()
        }
        else -> {
            // Every refusal empties the entered code.
            codeFlow.value = ""
            messageFlow.value = when (result) {
                PairOutcome.TooBig -> R.string.pair_tv_rejected_too_big
                PairOutcome.WrongCode -> R.string.pair_tv_rejected_wrong_code
                PairOutcome.Gone -> R.string.pair_tv_rejected_gone
                PairOutcome.Locked -> R.string.pair_tv_rejected_locked
                PairOutcome.CodeChanged -> R.string.pair_tv_rejected_code_changed
                // Sent cannot reach this branch; it is listed only so the when covers every
                // outcome without an else.
                PairOutcome.Sent, PairOutcome.Failed -> R.string.pair_tv_failed
            }
        }
    }
}
