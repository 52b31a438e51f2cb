package app.boxservice

import app.ipc.ServiceCallback
import app.lan.broadcastCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands one report to every client bound to the service. */
class BroadcastEmitter(
    private val host: ServiceHost,
    private val report: (ServiceCallback) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    // The form its launcher builds it in, with the continuation R8 left as the last argument.
    constructor(host: ServiceHost, report: (ServiceCallback) -> Any?, completion: Continuation<Unit>?) : this(host, report)

    override suspend fun invoke(scope: CoroutineScope) = host.broadcastCollector { report(it) }
}
