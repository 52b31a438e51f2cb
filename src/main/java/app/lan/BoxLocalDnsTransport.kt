/*
 * Implements libbox's LocalDNSTransport by running each DNS exchange and name lookup to completion
 * on a blocking coroutine, so the calling thread waits for the answer. raw() reports raw-message
 * support only on Android Q and later. The class also closes open connections whose tags contain a
 * selector, and the companion object holds two shared instances.
 */
package app.lan

import android.os.Build
import android.util.Log
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.LocalDNSTransport
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

class BoxLocalDnsTransport : LocalDNSTransport {

    override fun raw(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun exchange(ctx: ExchangeContext, message: ByteArray) {
        runBlocking {
            ExchangeCoroutine(ctx, message).run()
        }
    }

    override fun lookup(ctx: ExchangeContext, network: String, domain: String) {
        runBlocking {
            LookupCoroutine(domain, ctx, network).run()
        }
    }

    suspend fun closeConnectionsBySelector(selector: String): Int {
        // coroutineScope returns only after the fetch and any children it starts have finished, so
        // filtering sees the full list.
        val open: List<ConnectionInfo> = coroutineScope {
            ConnectionsFetchCoroutine(2000L).collect(this)
        }
        var count = 0
        // Each matching id gets its own standalone command client; a failed close is logged and
        // left out of the returned count.
        for (id in open.filter { selector in it.tags }.map { it.id }) {
            try {
                Libbox.newStandaloneCommandClient().closeConnection(id)
                count++
            } catch (e: Exception) {
                Log.w("BoxConnections", "closing connection $id through $selector failed: ${e.message}")
            }
        }
        return count
    }

    companion object {
        @JvmField
        val instance = BoxLocalDnsTransport()

        @JvmField
        val secondaryInstance = BoxLocalDnsTransport()
    }
}
