/*
 * Probes the latency of every node concurrently against one shared endpoint configuration and
 * turns each outcome into a ProbeResult with a failure reason. Each node runs in its own IO
 * coroutine, and a semaphore caps how many probes are in flight. awaitAll returns results in the
 * same order as nodes, and within coroutineScope a failure in one probe cancels the rest.
 */
package app.rules

import app.config.Node
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** 同时进行的探测数上限。 */
private const val PROBE_CONCURRENCY = 8

/**
 * 逐端点并发探测，返回每个端点的 [ProbeResult]。
 * [onResult] 在每个端点探测完成后触发一次。
 */
suspend fun probeAllEndpoints(nodes: List<Node>, config: Endpoint, onResult: () -> Unit): List<ProbeResult> = coroutineScope {
    val sem = Semaphore(PROBE_CONCURRENCY)
    nodes.map { p ->
        async(Dispatchers.IO) {
            sem.withPermit {
                var r = ProxyChecks.probeLatency(config, p.id)
                // WireGuard 超时或出错时重试一次。
                if (p.protocol == "wireguard") {
                    val lost = r is ProbeTimeout || r is ProbeFailed
                    // WireGuard nodes thus get at most two probes and other protocols get one;
                    // only the last outcome is kept.
                    if (lost) r = ProxyChecks.probeLatency(config, p.id)
                }
                // Called once per node after any retry, from IO worker threads, so the callback
                // must tolerate concurrent calls.
                onResult()
                // 目前没有 UDP 可达信息，Unreachable/Handshake 两支不会命中
                val udpReached: Boolean? = null
                val reason = when {
                    r is Delay -> null
                    // Order matters: an authentication rejection is classified before the timeout
                    // check, and any other non-Delay outcome falls through to Failed.
                    r is ProbeAuthRejected -> FailReason.Missing
                    udpReached == false -> FailReason.Unreachable
                    udpReached == true -> FailReason.Handshake
                    r is ProbeTimeout -> FailReason.Timeout
                    else -> FailReason.Failed
                }
                // Only a Delay supplies the latency and triggers the extra measureLatency call;
                // otherwise both values stay null.
                ProbeResult(p.id, (r as? Delay)?.ms, reason, (r as? Delay)?.ms?.let { ProxyChecks.measureLatency(p) })
            }
        }
    }.awaitAll()
}
