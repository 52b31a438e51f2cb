/*
 * Runs deferred work chosen by kind: 0 opens a direct connection, 1 opens one through
 * ChannelFactory's current proxy, and any other value composes target with ComposerEmpty.
 */
package app.geo.places

import channels.ChannelFactory
import composer.ComposerEmpty
import composer.compose
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class UrlTask(val kind: Int, val target: String) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> URL(target).openConnection() as HttpURLConnection
        // Throws IOException when no proxy is set.
        1 -> URL(target).let { url -> ChannelFactory.proxy?.let { server -> ChannelFactory.openConnection(url, server.host, server.port) } } ?: throw IOException("disconnected")
        2 -> target.compose(ComposerEmpty)
        else -> target.compose(ComposerEmpty)
    }
}
