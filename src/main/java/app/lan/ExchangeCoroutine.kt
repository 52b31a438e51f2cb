/*
 * Turns the callback-based DnsResolver.rawQuery into a suspend call: the coroutine stays suspended
 * until the DnsExchangeCallback built around its continuation resumes it.
 */
package app.lan

import android.net.DnsResolver
import android.os.CancellationSignal
import app.boxservice.DnsExchangeCallback
import io.nekohasekai.libbox.ExchangeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

/** Sends a raw DNS message over the default network and hands the answer to the core. */
internal class ExchangeCoroutine(private val ctx: ExchangeContext, private val message: ByteArray) {
    suspend fun run() {
        // The network is read before suspending, so the query goes to whichever network is the
        // default at call time.
        val network = NetworkMonitor.getDefaultNetwork()
        suspendCancellableCoroutine<Unit> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the pending query through the signal.
            continuation.invokeOnCancellation { signal.cancel() }
            DnsResolver.getInstance().rawQuery(
                network, message, DnsResolver.FLAG_NO_RETRY, Dispatchers.IO.asExecutor(), signal,
                DnsExchangeCallback(ctx, s4.j_2(continuation), 0),
            )
        }
    }
}
