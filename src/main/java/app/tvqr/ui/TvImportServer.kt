/*
 * Runs the TV side of a LAN text import as a loop of sessions. Each session resolves a local host,
 * starts a TextShareServer bound to it and announces it over NSD. It then hands everything to
 * PollingSessionLoop, which reports states through the callback and ends with a message or null.
 * The server and the NSD announcement are torn down after every session, whatever the outcome.
 * registerImportService is the NSD step; the handle it returns withdraws the announcement when
 * closed.
 */
package app.tvqr.ui

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.rules.ReceivedMessage
import app.rules.TextShareServer
import app.session.HostResolver
import app.session.LanImportServer
import app.session.LoadListSuspend
import app.session.NoLanAddress
import app.session.NsdRegistration
import app.session.PollingSessionLoop
import app.session.RegistrationLogger
import app.session.SessionHolder
import app.session.SwitchLambda
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the TV's LAN import: serves the one-time page on the first local IPv4 address, announces it
 * by NSD as `_valrilin-tv._tcp` (TXT "ip"), and reports each state to [callback]. Returns the first
 * text received; a changed local address starts a new session, and an expired one never returns.
 */
suspend fun startImportServer(context: Context, callback: (Any?) -> Any?): ReceivedMessage = coroutineScope {
    // Each pass is one complete session, and only a non-null message leaves the loop.
    while (true) {
        @Suppress("UNCHECKED_CAST")
        val host = withContext(Dispatchers.IO, LoadListSuspend(2, null) as suspend CoroutineScope.() -> String?)
        // With no address, the callback gets NoLanAddress and the coroutine suspends until it is
        // cancelled, so the function never returns in this case.
        if (host == null) {
            callback(NoLanAddress)
            awaitCancellation()
        }
        // Turning the host string into an InetAddress runs on the IO dispatcher, like the host and
        // URL lookups around it.
        val bindAddress = withContext(Dispatchers.IO) { HostResolver(host, null).invokeSuspend(Unit) as InetAddress }
        val received = M4.q_2(null)
        // The pairing code as the server rotates it; SwitchLambda 4 writes each new one here.
        val codes = P4.O_2.b(null)
                val server = TextShareServer(
            bindAddress,
            SwitchLambda(context, 2),
            SwitchLambda(received, 3),
            SwitchLambda(codes, 4),
        ) { line -> Log.i("TvQr", line as String) }
        // The first code is read right after construction and put into codes before the loop
        // starts, so codes already holds a value before any rotation writes to it.
        val firstCode = server.pairingCode
        codes.value = firstCode
        val url = withContext(Dispatchers.IO) { LanImportServer(server, null).invokeSuspend(Unit) as String }
        val name = Build.MODEL.orEmpty().ifEmpty { "TV" }
        // The advertised port is the one the server's socket actually bound, and the !! requires
        // that socket to exist by now. SessionHolder accepts a null registration, which the
        // finally block closes with ?.
        val session = SessionHolder(registerImportService(context, name, server.serverSocket!!.localPort, host))
        // Ten minutes on the same monotonic clock the loop reads.
        val deadline = System.nanoTime() / 1_000_000 + 600_000L
        val message = try {
            // The loop gets the deadline in milliseconds of System.nanoTime: a start at 5,000
            // gives 605,000.
            PollingSessionLoop(this, deadline, session, server, callback, host, codes, url, firstCode, name, received).run()
        } finally {
            // Runs even when the loop throws or the coroutine is cancelled, so the next pass never
            // starts while the old server or announcement is still up.
            server.stop()
            session.closeable?.close()
        }
        // A null message starts a new pass, with a freshly resolved address, a new server and a
        // new pairing code.
        if (message != null) return@coroutineScope message
    }
    // The while(true) loop is left only through return@coroutineScope, so this throw only gives
    // the block its result type.
    @Suppress("UNREACHABLE_CODE")
    throw IllegalStateException()
}

/** Announces the import page on the local network; closing the result withdraws it. */
internal fun registerImportService(context: Context, name: String, port: Int, host: String): AutoCloseable? {
    // Without an NsdManager there is nothing to announce; the null result is accepted by
    // SessionHolder and by the caller's closeable?.close.
    val nsd = ContextCompat.getSystemService(context, NsdManager::class.java) ?: return null
    val info = NsdServiceInfo().apply {
        serviceName = name
        serviceType = "_valrilin-tv._tcp"
        this.port = port
        setAttribute("ip", host)
    }
    val logger = RegistrationLogger()
    return try {
        // The same logger goes to registerService and to the handle, because NsdManager
        // unregisters a service by the listener that registered it.
        nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, logger)
        NsdRegistration(AtomicBoolean(false), nsd, logger)
    } catch (e: RuntimeException) {
        Log.w("TvQr", "couldn't go on the network: ${e.message}")
        null
    }
}
