package app.soldaren.client

import go.Seq
import io.nekohasekai.libbox.CommandClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Connects [client] in up to [MAX_RETRIES] attempts, waiting a little longer
 * before each one. After a successful connect the client is published to
 * [holder] only while [generation] is still current; otherwise it is
 * disconnected and its Go reference released. If every attempt fails, the
 * client is disconnected.
 */
class ClientConnectRetry(
    private val client: CommandClient,
    private val holder: ClientHolder<*>,
    private val generation: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (attempt in 1..MAX_RETRIES) {
            // Waits before every attempt, the first included: 150 ms before attempt 1, up to 600
            // ms before attempt 10.
            delay(BASE_DELAY_MS + attempt * 50L)
            try {
                client.connect()
            } catch (e: Exception) {
                continue
            }
            // Check and publish under one lock, so a client from an outdated generation never
            // replaces the one a newer generation set.
            val reattached = synchronized(holder.lock) {
                if (holder.currentGeneration != generation) {
                    false
                } else {
                    holder.client = client
                    true
                }
            }
            if (!reattached) {
                runCatching { client.disconnect() }
                // This client is never published, so its Go reference is released here.
                Seq.destroyRef(client.refnum)
            }
            return
        }
        runCatching { client.disconnect() }
    }

    companion object {
        const val MAX_RETRIES = 10
        const val BASE_DELAY_MS = 100L
    }
}
