/*
 * Runs a pair request off the main thread and shows its outcome in Compose state. The sending flag
 * is always cleared first. On success it shows a confirmation naming the TV and calls onSent; any
 * other status blanks the entered code and stores a string resource id for the error.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.main.UiText
import app.rules.CodeStatus
import com.valrilin.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handlePairResult(
    uiHost: MainViewModel,
    info: NsdServiceInfo,
    onSent: () -> Unit,
    context: Context,
    payload: LabeledPayload,
    code: MutableState<String>,
    sending: MutableState<Boolean>,
    errorMessage: MutableState<Int?>
) {
    val status = withContext(Dispatchers.IO) {
        sendPairRequest(context, info, payload, code)
    }
    sending.value = false
    if (status == CodeStatus.Sent) {
        uiHost.showMessage(UiText(R.string.code_sent, listOf(info.serviceName)))
        onSent()
    } else {
        code.value = ""
        // Failed, and any status not listed here, gets the generic message.
        errorMessage.value = when (status) {
            CodeStatus.WrongCode -> R.string.code_mismatch
            CodeStatus.Gone      -> R.string.code_gone
            CodeStatus.TooBig    -> R.string.code_message_too_big
            CodeStatus.CodeChanged -> R.string.code_changed
            CodeStatus.Locked    -> R.string.code_locked_out
            else                 -> R.string.code_skipped
        }
    }
}
