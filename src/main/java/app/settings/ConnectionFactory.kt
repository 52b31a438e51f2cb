package app.settings

import androidx.compose.runtime.mutableStateOf
import app.support.AppHelpers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Creates, by [kind], a state holding [text] (kinds 0 and 1), a direct connection to [text]
 * (kind 2), or a connection opened through [AppHelpers.openViaProxy] (any other kind).
 */
class ConnectionFactory(private val kind: Int, private val text: String) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf(text)
        1 -> mutableStateOf(text)
        // Kind 2 bypasses the proxy; the cast throws for a URL whose connection is not HTTP.
        2 -> URL(text).openConnection() as HttpURLConnection
        else -> {
            val target = URL(text)
            when (val c = AppHelpers.proxyConfig) {
                // With no proxy config, or when openViaProxy yields null, the caller gets
                // IOException "disconnected", never null.
                null -> null
                else -> AppHelpers.openViaProxy(target, c.nodePort, c.password)
            } ?: throw IOException("disconnected")
        }
    }
}
