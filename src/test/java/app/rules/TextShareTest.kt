/*
 * Runs a TextShareServer on the loopback address through its real HTTP handling, with callbacks
 * that collect each delivered message in received and each newly issued pairing code in codes.
 * Each request gets a fresh listener and client pair. The accepted socket goes to a BackgroundTask
 * that runs on the test thread, so the reply is complete before its status line is read. The
 * single test follows one share from start to expiry in a fixed order, because the wrong-code
 * count and the one-time delivery carry over from one request to the next.
 */
package app.rules

import app.session.LanImportServer
import app.session.SwitchLambda
import app.ui.BackgroundTask
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextShareTest {
    private val loopback = InetAddress.getLoopbackAddress()
    private val received = ArrayList<ReceivedMessage>()
    private val codes = ArrayList<String?>()
    /**
     * JUnit builds a new instance for each test, so the token and pairing code stay the same for
     * the whole test except where the lockout replaces the code; the third callback ignores its
     * argument.
     */
    private val server = TextShareServer(
        loopback, SwitchLambda(RuntimeEnvironment.getApplication(), 2), B4.c_2 { received += it as ReceivedMessage },
        B4.c_2 { codes += it as String? }, B4.c_2 { },
    )

    // One connection through the handler that the accept loop runs for each peer on the local
    // network; gives the status line.
    private fun exchange(request: String): String = ServerSocket(0, 1, loopback).use { listener ->
        Socket(loopback, listener.localPort).use { client ->
            client.getOutputStream().write(request.toByteArray())
            // run() is called directly rather than started on a thread, so the handler has
            // finished writing before the client reads.
            BackgroundTask(server, 25, listener.accept()).run()
            // Only the status line is read; the headers and body are left unread.
            client.getInputStream().bufferedReader().readLine()
        }
    }

    // As the TV's import screen starts it (LanImportServer): the page, one text, the pairing code
    // with its lockout, and the end of the share.
    @Test
    fun pageTextPairingAndExpiry() {
        // Calling the block directly starts the server and returns the share URL, so serverSocket
        // is listening for the lines below.
        val url = LanImportServer(server, null).invokeSuspend(Unit) as String
        try {
            assertTrue(url.endsWith("/t/${server.token}"))
            // The accept loop closes a connection from outside the local network (here this machine).
            Socket(loopback, server.serverSocket!!.localPort).use { assertEquals(-1, it.getInputStream().read()) }
            assertEquals("HTTP/1.1 200 OK", exchange("GET /t/${server.token} HTTP/1.1\r\nHost: x\r\n\r\n"))
            assertEquals("HTTP/1.1 404 Not Found", exchange("GET /t/wrong HTTP/1.1\r\n\r\n"))
            assertEquals("HTTP/1.1 411 Length Required", exchange("POST /t/${server.token} HTTP/1.1\r\n\r\n"))
            val wrong = "POST /pair HTTP/1.1\r\nx-valrilin-code: bad\r\nContent-Length: 0\r\n\r\n"
            // None of the first four wrong codes issues a new code, which is why codes is still
            // empty when the fifth request arrives.
            repeat(4) { assertEquals("HTTP/1.1 403 Forbidden", exchange(wrong)) }
            // The fifth wrong code gives a new one.
            assertEquals("HTTP/1.1 429 Too Many Requests", exchange(wrong))
            // Exactly one new code was reported, and it is the one the server now expects.
            assertEquals(server.pairingCode, codes.single())
            // Content-Length 5 is exactly the length of "hello", the body the server must read
            // before it delivers.
            val post = "POST /pair HTTP/1.1\r\nx-valrilin-code: ${server.pairingCode}\r\nContent-Type: text/plain\r\nContent-Length: 5\r\n\r\nhello"
            assertEquals("HTTP/1.1 200 OK", exchange(post))
            assertEquals("hello", received.single().text)
            // Delivered once: the share is gone.
            assertEquals("HTTP/1.1 410 Gone", exchange(post))
            // The 410 and isExpired together show that delivery ends the share, not only that the
            // repeated post was turned away.
            assertTrue(server.isExpired())
        } finally {
            // Stopped in finally so the listening socket is released even when an assertion fails.
            server.stop()
        }
    }
}
