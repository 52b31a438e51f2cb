/*
 * Checks that a string is a well-formed http or https URL with a host. It then runs
 * FetchSubscriptionAction on the IO dispatcher and returns that action's result.
 */
package subscription

import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlFetcher {
    @Throws(RequestException::class)
    suspend fun fetch(url: String): Any? {
        val client = try {
            URL(url)
        } catch (e: MalformedURLException) {
            throw RequestException("request: " + "invalid URL", e)
        }
        // This rejects schemes such as file or ftp, which URL parses without error.
        if (client.protocol != "http" && client.protocol != "https") {
            throw RequestException("URL scheme is not allowed")
        }
        if (client.host.isNullOrEmpty()) {
            throw RequestException("URL has no host")
        }
        return withContext(
            Dispatchers.IO,
            FetchSubscriptionAction(client, 30000L, 33554432, null) as suspend CoroutineScope.() -> Any?
        )
    }
}
