package app.settings

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.mutableStateOf
import app.rules.CodeStatus
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendToTvTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val nsd = shadowOf(context.getSystemService(NsdManager::class.java))

    private suspend fun <T : Any> await(get: () -> T?): T {
        repeat(200) { get()?.let { return it }; delay(10) }
        throw AssertionError("timed out")
    }

    @Test
    fun tvFoundByNsdGetsThePayloadWithTheCodeAndEachReplyIsMapped() = runBlocking {
        val found = LinkedHashMap<String, NsdServiceInfo>()
        val discovery = launch(Dispatchers.Default) { runDiscovery(context, found) }
        val listener = await { nsd.getDiscoveryListeners("_valrilin-tv._tcp")?.firstOrNull() }
        val tv = NsdServiceInfo().apply { serviceName = "Living room"; serviceType = "_valrilin-tv._tcp" }
        listener.onServiceFound(tv)
        assertEquals(tv, await { synchronized(found) { found["Living room"] } })
        discovery.cancel()

        val replies = ArrayDeque(listOf(200, 403, 404, 410, 413, 423, 429, 500))
        val requests = ArrayList<Pair<String?, String>>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/pair") { exchange ->
            requests += exchange.requestHeaders.getFirst("x-valrilin-code") to exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(replies.removeFirst(), -1)
            exchange.close()
        }
        server.start()
        val payload = LabeledPayload(0, "Home", "sub://aHR0cHM6Ly9leGFtcGxlLm9yZy9z#Home")
        val statuses = ArrayList<CodeStatus>()
        try {
            repeat(replies.size) { attempt ->
                val sent = async(Dispatchers.IO) { sendPairRequest(context, tv, payload, mutableStateOf("7Q2K")) }
                val resolve = await { nsd.getResolveListeners(tv)?.getOrNull(attempt) }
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
        assertEquals("7Q2K" to payload.text, requests.first())
        assertEquals(
            listOf(CodeStatus.Sent, CodeStatus.WrongCode, CodeStatus.Gone, CodeStatus.Gone, CodeStatus.TooBig,
                CodeStatus.Locked, CodeStatus.CodeChanged, CodeStatus.Failed),
            statuses,
        )
    }
}
