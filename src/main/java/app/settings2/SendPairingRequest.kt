/*
 * Performs one pairing POST: resolve the TV under a ten-second cap, build the body and URL, send
 * with the code as a header, then translate the HTTP status into a PairOutcome; timeouts and I/O
 * errors during the exchange come back as Failed.
 */
package app.settings2

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.MutableState
import app.geo.places.PairOutcome
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.URL

/**
 * Resolves the TV, posts the request text with the current pairing code to its /pair
 * endpoint and maps the reply to an outcome.
 */
internal suspend fun sendPairingRequest(
    context: Context, serviceInfo: NsdServiceInfo,
    request: NsdServiceListener, codeFlow: MutableState<String>,
): PairOutcome {
    // A timeout and a null from resolveTv both end in Failed.
    val tv = withTimeoutOrNull(10_000L) {
        resolveTv(context, serviceInfo)
    } ?: return PairOutcome.Failed
    val (tvAddress, tvPort) = tv
    // Read once, so the header carries the code as it stood when sending began, even if the field
    // changes meanwhile.
    val codeSnapshot = codeFlow.value
    val body = request.text.toByteArray(Charsets.UTF_8)
    // the TV accepts at most 256 KiB
    if (body.size > 262_144) return PairOutcome.TooBig

    // drop the IPv6 scope id and bracket IPv6 literals for the URL
    val host = tvAddress.hostAddress.orEmpty().substringBefore('%')
    // For example, fe80::1%wlan0 becomes [fe80::1].
    val literalHost = if (tvAddress is Inet6Address) "[$host]" else host
    val url = URL("http", literalHost, tvPort, "/pair")
    val connection = url.openConnection() as HttpURLConnection
    return try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.useCaches = false
        // The fixed length equals the body size, so the body goes out unchunked.
        connection.setFixedLengthStreamingMode(body.size)
        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
        connection.setRequestProperty("x-valrilin-code", codeSnapshot)
        connection.outputStream.use { it.write(body) }
        when (connection.responseCode) {
            HttpURLConnection.HTTP_OK -> PairOutcome.Sent
            HttpURLConnection.HTTP_FORBIDDEN -> PairOutcome.WrongCode
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_GONE -> PairOutcome.Gone
            HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> PairOutcome.TooBig
            // HttpURLConnection has no named constants for 429 and 423, so they are matched as
            // numbers.
            429 -> PairOutcome.CodeChanged
            423 -> PairOutcome.Locked
            else -> PairOutcome.Failed
        }
    } catch (e: IOException) {
        PairOutcome.Failed
    } finally {
        // Runs on every path, including a caught IOException.
        connection.disconnect()
    }
}
