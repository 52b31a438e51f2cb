/*
 * Sends a labelled payload to one discovered TV over plain HTTP and reports the outcome as a
 * CodeStatus. The service is first resolved to an address and port. The UTF-8 body is then
 * size-checked and posted to /pair with the current pairing code in a header, and the HTTP status
 * picks the result.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.MutableState
import app.rules.CodeStatus
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.URL
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun sendPairRequest(
    context: Context,
    info: NsdServiceInfo,
    payload: LabeledPayload,
    code: MutableState<String>
): CodeStatus {
    // If resolution takes longer than ten seconds it yields null, which is reported as Failed
    // before any connection is opened.
    val target = withTimeoutOrNull(10_000L) { TvServiceResolver(context, info).resolve() }
        ?: return CodeStatus.Failed

    val (address, port) = target
    val pairCode = code.value
    val body = payload.text.toByteArray(Charsets.UTF_8)
    // Bodies above 256 KiB (262,144 bytes) are refused locally with the same TooBig result that a
    // 413 reply would give.
    if (body.size > 256 * 1024) return CodeStatus.TooBig

    // Drop the IPv6 scope id and bracket IPv6 literals so they fit into a URL.
    val ipText = address.hostAddress.orEmpty().substringBefore('%')
    val host = if (address is Inet6Address) "[$ipText]" else ipText
    val connection = URL("http", host, port, "/pair").openConnection() as HttpURLConnection
    return try {
        connection.run {
            connectTimeout = 10_000
            readTimeout = 10_000
            requestMethod = "POST"
            doOutput = true
            useCaches = false
            // Fixed-length streaming sends the exact byte count up front rather than buffering the
            // body to measure it.
            setFixedLengthStreamingMode(body.size)
            setRequestProperty("Content-Type", "text/plain; charset=utf-8")
            setRequestProperty("x-valrilin-code", pairCode)
            outputStream.use { it.write(body) }
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> CodeStatus.Sent
                HttpURLConnection.HTTP_NOT_FOUND, 410 -> CodeStatus.Gone
                413 -> CodeStatus.TooBig
                423 -> CodeStatus.Locked
                429 -> CodeStatus.CodeChanged
                HttpURLConnection.HTTP_FORBIDDEN -> CodeStatus.WrongCode
                else -> CodeStatus.Failed
            }
        }
    } catch (e: IOException) {
        CodeStatus.Failed
    } finally {
        connection.disconnect()
    }
}
