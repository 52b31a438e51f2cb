/*
 * Top-level helpers that share the ComposeHelpersKt facade class with GroupRows.kt: a random UUID
 * string for new ids, and the string resource for each probe failure reason.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package app.tvqr.ui

import app.rules.FailReason
import com.valrilin.android.R
import java.util.UUID

/** A new random id for a node, subscription or group. */
fun randomId(): String = UUID.randomUUID().toString()

/** The short label of why a probe failed. */
fun getStatusLabelRes(reason: FailReason): Int = when (reason) {
    // The when has no else branch, so a new FailReason value will not compile until it gets a
    // resource here.
    FailReason.Unreachable -> R.string.probe_reason_unreachable
    FailReason.Handshake -> R.string.probe_reason_handshake
    FailReason.Timeout -> R.string.probe_reason_timeout
    FailReason.Rejected -> R.string.probe_reason_rejected
    FailReason.Missing -> R.string.probe_reason_missing
    FailReason.Chain -> R.string.probe_reason_chain
    FailReason.Failed -> R.string.probe_reason_failed
}
