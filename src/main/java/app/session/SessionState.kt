package app.session

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * The TV's LAN import card: [state] is its current [ChainNone] state, [counter] counts the texts it
 * received (each one starts a new session).
 */
class SessionState {
    @JvmField
    val state: MutableState<ChainNone?> = mutableStateOf(null)

    @JvmField
    val counter = AtomicInteger()
}

/** The import session ran out of time (ten minutes) before a text arrived. */
object SessionExpired : ChainNone

/** The TV has no local IPv4 address to serve the import page on. */
object NoLanAddress : ChainNone

/** What a running import session holds open: its NSD registration, closed when it ends. */
class SessionHolder(@JvmField var closeable: AutoCloseable?)

/**
 * Reports the session as ready each time the pairing code changes: the page [url], the code, the
 * service [name], and whether the code differs from the [firstCode] the session began with.
 */
internal class CallbackLambda(
    private val callback: (Any?) -> Any?,
    private val url: String,
    private val firstCode: String?,
    private val name: String,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback(ReadyState(url, value as String?, name, value != firstCode))
    }
}
