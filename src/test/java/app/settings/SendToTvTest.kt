/*
 * Tests the phone side of sending to a TV: discovery of the TV service type through NsdManager,
 * the pairing POST with its code header, how each HTTP status maps to a CodeStatus, the cooldown
 * on the send page, and a discovery the system ends. The shadow NsdManager finds and resolves
 * nothing by itself. Each test therefore waits for the code under test to register a listener and
 * then calls that listener by hand with a service on loopback whose port belongs to a local
 * HttpServer. The code under test runs on other dispatchers, so runBlocking's thread stays free to
 * poll with await.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.config.ConfigRepository
import app.config.Subscription
import app.rules.CodeStatus
import app.rules.idleUntil
import app.settings2.SettingsScreens
import app.settings2.compose
import app.settings2.remembered
import com.valrilin.android.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SendToTvTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val nsd = shadowOf(context.getSystemService(NsdManager::class.java))

    /**
     * Up to 200 tries 10 ms apart, about two seconds; returns the first non-null value and
     * otherwise throws AssertionError.
     */
    private suspend fun <T : Any> await(get: () -> T?): T {
        repeat(200) { get()?.let { return it }; delay(10) }
        throw AssertionError("timed out")
    }

    @Test
    fun tvFoundByNsdGetsThePayloadWithTheCodeAndEachReplyIsMapped() = runBlocking {
        val found = LinkedHashMap<String, NsdServiceInfo>()
        // Runs on Default so that discovery does not hold runBlocking's thread while await polls
        // for the listener.
        val discovery = launch(Dispatchers.Default) { runDiscovery(context, found) }
        val listener = await { nsd.getDiscoveryListeners("_valrilin-tv._tcp")?.firstOrNull() }
        val tv = NsdServiceInfo().apply { serviceName = "Living room"; serviceType = "_valrilin-tv._tcp" }
        listener.onServiceFound(tv)
        // Read under the map's lock, because discovery fills it from another coroutine.
        assertEquals(tv, await { synchronized(found) { found["Living room"] } })
        // Discovery is cancelled before the sends, which then use the found service directly.
        discovery.cancel()

        // Each request takes the next reply in order, and the loop runs once per reply, so there
        // are eight sends.
        val replies = ArrayDeque(listOf(200, 403, 404, 410, 413, 423, 429, 500))
        val requests = ArrayList<Pair<String?, String>>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/pair") { exchange ->
            requests += exchange.requestHeaders.getFirst("x-valrilin-code") to exchange.requestBody.readBytes().decodeToString()
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(replies.removeFirst(), -1)
            exchange.close()
        }
        server.start()
        val payload = LabeledPayload(0, "Home", "sub://aHR0cHM6Ly9leGFtcGxlLm9yZy9z#Home")
        val statuses = ArrayList<CodeStatus>()
        try {
            repeat(replies.size) { attempt ->
                val sent = async(Dispatchers.IO) { sendPairRequest(context, tv, payload, mutableStateOf("7Q2K")) }
                // Each send registers a new resolve listener for the same service, so the attempt
                // index picks the listener belonging to this send.
                val resolve = await { nsd.getResolveListeners(tv)?.getOrNull(attempt) }
                // The resolved info points at the local server, which the discovered entry lacked.
                resolve.onServiceResolved(NsdServiceInfo().apply {
                    serviceName = tv.serviceName
                    host = InetAddress.getLoopbackAddress()
                    port = server.address.port
                })
                statuses += sent.await()
            }
        } finally {
            server.stop(0)
        }
        // The first request carries the code in the header and the payload text as the body.
        assertEquals("7Q2K" to payload.text, requests.first())
        // Traced in order: 200 Sent, 403 WrongCode, 404 and 410 both Gone, 413 TooBig, 423 Locked,
        // 429 CodeChanged, and 500 Failed.
        assertEquals(
            listOf(CodeStatus.Sent, CodeStatus.WrongCode, CodeStatus.Gone, CodeStatus.Gone, CodeStatus.TooBig,
                CodeStatus.Locked, CodeStatus.CodeChanged, CodeStatus.Failed),
            statuses,
        )
    }

    // The send-to-TV page: after a send the entries stay disabled for ten minutes (sentAt is what
    // their enabled flag reads), and the keyed effect that waits for the deadline ends it.
    @Test
    fun aSendDisablesTheEntriesUntilTheCooldownEnds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val repo = ConfigRepository.getInstance()
        // The subscription gives the page an entry to send and is deleted in finally.
        runBlocking { repo.subscriptionDao.insert(Subscription("tv-sub", "Home", "http://127.0.0.1/s", null, 0, null, 0L)) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/pair") { exchange -> exchange.sendResponseHeaders(200, -1); exchange.close() }
        server.start()
        try {
            val page = controller.get().compose { SettingsScreens.NsdDiscoveryScreen(controller.get().viewModel) {} }
            // Composing the page starts discovery, and the test waits for its listener.
            idleUntil { nsd.getDiscoveryListeners("_valrilin-tv._tcp")?.isNotEmpty() == true }
            val tv = NsdServiceInfo().apply { serviceName = "Living room"; serviceType = "_valrilin-tv._tcp" }
            nsd.getDiscoveryListeners("_valrilin-tv._tcp")!!.first().onServiceFound(tv)
            // sentAt is the page's only MutableLongState; a value of 0 means no cooldown is
            // running.
            val sentAt = remembered(page).filterIsInstance<MutableLongState>().single()
            // The entry's click: the subscription's payload becomes the pending one, which opens the dialog.
            idleUntil { remembered(page).any { (it as? MutableState<*>)?.value == "Living room" } }
            @Suppress("UNCHECKED_CAST")
            val pending = remembered(page).filterIsInstance<MutableState<Any?>>().single { it.value == null }
            pending.value = ShareLinkProvider(runBlocking { repo.subscriptionDao.getById("tv-sub") }!!, 0).invoke()
            ShadowLooper.idleMainLooper()
            val send = remembered(page).filterIsInstance<SendActionFunction>().single()
            // The code typed in the dialog is set through the action's captured state before the
            // action is invoked.
            send.`$nameState`.value = "7Q2K"
            send.invoke()
            idleUntil { nsd.getResolveListeners(tv)?.isNotEmpty() == true }
            nsd.getResolveListeners(tv)!!.first().onServiceResolved(NsdServiceInfo().apply {
                serviceName = tv.serviceName
                host = InetAddress.getLoopbackAddress()
                port = server.address.port
            })
            // sentAt becomes non-zero only after the server has answered 200.
            idleUntil { sentAt.longValue != 0L }
            // After nine simulated minutes the cooldown is still running; one more minute reaches
            // the ten-minute deadline and the effect resets it to 0.
            ShadowLooper.idleMainLooper(9, TimeUnit.MINUTES)
            assertTrue(sentAt.longValue != 0L)
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            assertEquals(0L, sentAt.longValue)
        } finally {
            server.stop(0)
            runBlocking { repo.subscriptionDao.delete("tv-sub") }
            controller.pause().stop().destroy()
        }
    }

    // Discovery that the system stops on its own (listener already unregistered, then
    // onDiscoveryStopped) ends the scan quietly: closing must not stop the listener again.
    @Test
    fun discoveryStoppedBySystemEndsWithoutError() = runBlocking {
        val found = LinkedHashMap<String, NsdServiceInfo>()
        val discovery = async(Dispatchers.Default) { runDiscovery(context, found) }
        val listener = await { nsd.getDiscoveryListeners("_valrilin-tv._tcp")?.firstOrNull() }
        // Stopped through the system service rather than by runDiscovery, as happens when the
        // system ends discovery by itself.
        context.getSystemService(NsdManager::class.java)!!.stopServiceDiscovery(listener)
        // Returns only once runDiscovery has ended; an exception thrown from it would fail the
        // test here.
        discovery.await()
        assertTrue(found.isEmpty())
    }
}
