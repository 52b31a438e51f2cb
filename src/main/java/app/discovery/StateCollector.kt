/*
 * Packs several flow consumers into one FlowCollector: the integer kind picks the behaviour and
 * fixes how the four untyped constructor arguments are cast. Kind 0 turns each LoadRequest into a
 * timed status message or a confirmation dialog held in shared Compose state. Kind 1 wraps each
 * state string in a ConnectionsTaskFactory for a callback, kind 2 keeps one child coroutine per
 * latest value, kind 3 tallies interactions into three flags, and any other kind handles a
 * Boolean.
 */
package app.discovery

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.LoadRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** One collector class whose behaviour and argument meaning depend on [kind]. */
class StateCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collectState(value as LoadRequest)
            1 -> {
                val state = value as String
                // A null baseline makes every incoming state count as changed; baseline "idle"
                // with incoming "idle" gives false.
                val stateChanged = state != (third as String?)
                val k = ConnectionsTaskFactory(
                    second as String,
                    state,
                    fourth as String,
                    stateChanged,
                )
                (first as (Any?) -> Unit).invoke(k)
            }
            2 -> {
                // Cancel the previous child before launching one for the new value
                val jobHolder = first as Ref.ObjectRef<Job?>
                // Joining after cancel waits for the old child to finish, so children started here
                // never overlap.
                val previous = jobHolder.element
                if (previous != null) {
                    previous.cancel(N4.o_2("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the new child on the current thread up to its first suspension
                // before emit returns.
                jobHolder.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = (N4.k_2(third as N4.n_2, fourth as FlowCollector<Any?>, value, null)
                        as suspend CoroutineScope.() -> Unit),
                )
            }
            3 -> {
                val interaction = value as a0.i
                val thirdCount = third as Ref.IntRef
                val secondCount = second as Ref.IntRef
                val firstCount = first as Ref.IntRef
                // Interaction types not listed leave every counter unchanged; for example two m_2
                // then one n_2 leave the first count at 1, so c0 stays true.
                when (interaction) {
                    is a0.m_2 -> firstCount.element++
                    is a0.n_2 -> firstCount.element--
                    is a0.l_2 -> firstCount.element--
                    is a0.g_2 -> secondCount.element++
                    is a0.h_2 -> secondCount.element--
                    is a0.d_2 -> thirdCount.element++
                    is a0.e_2 -> thirdCount.element--
                }
                val firstActive = firstCount.element > 0
                val secondActive = secondCount.element > 0
                val thirdActive = thirdCount.element > 0
                val node = fourth as X.G_2
                // changed is set only when a flag flips, so d1.f_2.n is not called when nothing
                // changed.
                var changed = false
                if (node.c0 != firstActive) {
                    node.c0 = firstActive
                    changed = true
                }
                if (node.d0 != secondActive) {
                    node.d0 = secondActive
                    changed = true
                }
                if (node.e0 != thirdActive) {
                    node.e0 = thirdActive
                    changed = true
                }
                if (changed) {
                    d1.f_2.n(node)
                }
            }
            else -> {
                val booleanValue = value as Boolean
                val state = first as h0.Y_2
                // With a false value the short-circuit skips state.b() and goes straight to
                // h0.U_2.i.
                if (booleanValue && state.b()) {
                    val manager = third as l0.K_2
                    val snapshot = manager.j()
                    val mapping = manager.b
                    h0.U_2.m(second as s1.A_2, state, snapshot, fourth as s1.m_2, mapping)
                } else {
                    h0.U_2.i(state)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectState(item: LoadRequest) {
        val pendingDialog = second as MutableState<Pair<LoadRequest, CompletableDeferred<Boolean>>?>
        val message = third as MutableState<String?>
        // confirmed stays false unless an answer arrives, so a plain message or a cancellation
        // reports false to onResult.
        var confirmed = false
        try {
            if (item.action == null) {
                message.value = item.text.resolve(first as Context)
                // The next flow value waits until this three-second display ends.
                delay(3000L)
            } else {
                // Show the request and wait for the user's answer
                val answer = CompletableDeferred<Boolean>()
                pendingDialog.value = Pair(item, answer)
                confirmed = answer.await()
            }
        } finally {
            // pendingDialog is set here only after a dialog request, so dismissCount counts closed
            // dialogs, whether answered or cancelled.
            if (pendingDialog.value != null) {
                val dismissCount = fourth as MutableIntState
                dismissCount.intValue = dismissCount.intValue + 1
            }
            pendingDialog.value = null
            message.value = null
            item.onResult?.invoke(confirmed)
        }
    }
}
