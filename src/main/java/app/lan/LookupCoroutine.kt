/*
 * Resolves a host name for the core, choosing between a blocking lookup and DnsResolver.query by
 * API level. Results reach ctx either directly or through DnsExchangeCallback, which resumes the
 * suspended coroutine.
 */
package app.lan

import android.net.DnsResolver
import android.os.Build
import android.os.CancellationSignal
import app.boxservice.DnsExchangeCallback
import io.nekohasekai.libbox.ExchangeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a name over the default network and hands the addresses to the core; [network] is the
 * core's "ip4", "ip6" or "ip" (both).
 */
internal class LookupCoroutine(private val domain: String, private val ctx: ExchangeContext, private val network: String) {
    suspend fun run() {
        val default = NetworkMonitor.getDefaultNetwork()
        // DnsResolver exists only from API 29, so older devices use Network.getAllByName, which
        // blocks and returns addresses of both families whatever network says.
        if (Build.VERSION.SDK_INT < 29) {
            // Entries with a null hostAddress are dropped, and two addresses give one string with
            // a newline between them.
            ctx.success(default.getAllByName(domain).mapNotNull { it.hostAddress }.joinToString("\n"))
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = DnsExchangeCallback(ctx, s4.j_2(continuation), 1)
            val resolver = DnsResolver.getInstance()
            val executor = Dispatchers.IO.asExecutor()
            when (network) {
                "ip4" -> resolver.query(default, domain, DnsResolver.TYPE_A, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)
                "ip6" -> resolver.query(default, domain, DnsResolver.TYPE_AAAA, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)
                else -> resolver.query(default, domain, DnsResolver.FLAG_NO_RETRY, executor, signal, callback)
            }
        }
    }
}
