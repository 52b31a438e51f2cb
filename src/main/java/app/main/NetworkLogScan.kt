package app.main

import app.geo.places.LatencyProbe
import app.geo.places.LatencyResult
import app.lan.connectionsCollect
import app.service.ServiceStatus
import kotlinx.coroutines.delay

suspend fun networkLogScan(viewModel: MainViewModel) {
    delay(500)
    val apiState = LatencyProbe.measureLatency()
    // Log lines are collected only when the probe fails, because only the failure branch reads
    // them; a successful probe skips the collection.
    val connections = if (apiState.isFailure) {
        connectionsCollect(2000L)
    } else {
        emptyList()
    }
    val state = apiState.fold(
        {
            LatencyResult.Measured(it)
        },
        { throwable: Throwable ->
            val lines = connections.map { LatencyProbe.ansiRegex.replace(it, "") }
            // Connection ids are taken from capture group 1 of connectionIdRegex and put in a set,
            // so repeated lines for one connection count once.
            val ports = lines.filter { "connection to www.gstatic.com:" in it }
                .mapNotNull { LatencyProbe.connectionIdRegex.find(it)?.groupValues?.get(1) }
                .toSet()
            val keywords = listOf("FATAL", "ERROR")
            // Newest log line of a failed probe connection that carries a FATAL/ERROR text
            val found = if (ports.isEmpty()) {
                null
            } else {
                // Walking the lines in reverse makes the first hit the newest matching line.
                lines.asReversed()
                    .filter { LatencyProbe.connectionIdRegex.find(it)?.groupValues?.get(1) in ports }
                    .firstNotNullOfOrNull { match ->
                        listOf(match).asReversed().firstNotNullOfOrNull { line ->
                            val text = LatencyProbe.ansiRegex.replace(line, "")
                            // FATAL is checked before ERROR on each line, and the first keyword
                            // that yields non-empty text wins.
                            keywords.firstNotNullOfOrNull { keyword ->
                                val idx = text.indexOf(keyword)
                                if (idx >= 0) {
                                    var rest = text.substring(idx + keyword.length)
                                    if (rest.startsWith("[")) {
                                        // For example, "ERROR[0012] dial tcp: timeout" gives
                                        // "[0012] dial tcp: timeout" and then "dial tcp: timeout".
                                        // With no closing bracket, the rest becomes empty, so the
                                        // line yields null and the search moves on.
                                        rest = rest.substringAfter(']', "")
                                    }
                                    rest.trim().takeIf { it.isNotEmpty() }
                                } else {
                                    null
                                }
                            }
                        }
                    }
            }
            var message = found
            if (message != null) {
                message = message.trim()
                if (message.startsWith("[") && message.contains("] ")) {
                    message = message.substringAfter("] ")
                }
                val outboundIndex = message.indexOf(" using outbound/")
                // For example, "connection: open connection to h using outbound/direct[d]: dial
                // failed" becomes "dial failed", the text after the first "]: " that follows the
                // outbound marker.
                if (message.startsWith("connection: open connection to ") && outboundIndex >= 0 &&
                    message.indexOf("]: ", outboundIndex) >= 0) {
                    message = message.substring(message.indexOf("]: ", outboundIndex) + 3)
                } else if (message.startsWith("inbound/") && message.contains("]: ")) {
                    message = message.substringAfter("]: ")
                    if (message.startsWith("process connection from ") && message.contains(": ")) {
                        message = message.substringAfter("process connection from ").substringAfter(": ")
                    }
                }
            } else {
                // This may be null if the exception carries no message.
                message = throwable.message
            }
            LatencyResult.Failed(message)
        }
    )
    if (viewModel.vpnState.value == ServiceStatus.Started) {
        viewModel.latencyState.value = state
    }
}
