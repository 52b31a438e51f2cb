/*
 * Measures connection latency once and publishes the result to latencyState. After a half-second
 * wait it probes. On success it stores OkDelay with the measured time. Otherwise it reads log
 * lines through LogLinesQuery(2000), strips ansiPattern matches, looks for the latest error logged
 * on the probe's connections, shortens it and stores it as FailedReason. The result is dropped
 * unless the VPN service is still Started when it is ready.
 */
package app.main

import app.boxservice.LogLinesQuery
import app.rules.ConnectionResult
import app.rules.FailedReason
import app.rules.LatencyProbe
import app.rules.OkDelay
import app.service.ServiceStatus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class FetchConnectionLogJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        delay(500)
        // probeLatency gives the boxed result: the best time, or the failure it was made from.
        val probeResult = LatencyProbe.probeLatency().let { raw -> runCatching { E4.a_2.R(raw); raw as Int } }
        
        val mode: ConnectionResult = if (probeResult.isSuccess) {
            OkDelay(probeResult.getOrThrow())
        } else {
            val cleanLines = coroutineScope { LogLinesQuery(2000).invoke(this) }.map { 
                LatencyProbe.ansiPattern.replace(it, "") 
            }
            
            val failureReason = findHttpFailureReason(cleanLines)
            val message = if (failureReason != null) {
                // Strip log prefixes so that only the error itself remains
                var reason = failureReason.trim()
                if (reason.startsWith("[") && reason.contains("] ")) {
                    reason = reason.substringAfter("] ")
                }
                val outboundIndex = reason.indexOf(" using outbound/")
                // Example: "connection: open connection to h:443 using outbound/x[p]: dial tcp:
                // timeout" becomes "dial tcp: timeout", cutting after the first "]: " that follows
                // the outbound marker.
                if (reason.startsWith("connection: open connection to ") && outboundIndex >= 0
                    && reason.indexOf("]: ", outboundIndex) >= 0) {
                    reason = reason.substring(reason.indexOf("]: ", outboundIndex) + 3)
                } else if (reason.startsWith("inbound/") && reason.contains("]: ")) {
                    reason = reason.substringAfter("]: ")
                    if (reason.startsWith("process connection from ") && reason.contains(": ")) {
                        reason = reason.substringAfter("process connection from ").substringAfter(": ")
                    }
                }
                reason
            } else {
                // With no matching log error, the probe's own exception message is used, which may
                // be null.
                probeResult.exceptionOrNull()?.message
            }
            FailedReason(message)
        }
        
        // A probe that finishes after the service has stopped leaves the shown latency unchanged.
        if (viewModel.vpnStatusState.value == ServiceStatus.Started) {
            viewModel.latencyState.value = mode
        }
    }

    // Finds the last FATAL or ERROR message logged for the probe's connections
    private fun findHttpFailureReason(lines: List<String>): String? {
        // Group 1 of timingPattern, taken from lines that mention the probe host, identifies the
        // probe's connections; other lines are matched against these ids below.
        val probeConnectionIds = lines
            .filter { it.contains("connection to www.gstatic.com:") }
            .mapNotNull { line -> LatencyProbe.timingPattern.find(line)?.groupValues?.get(1) }
            .toSet()
        if (probeConnectionIds.isEmpty()) {
            return null
        }
        // Lines are walked newest first, so the most recent error wins.
        val probeLines = lines.asReversed().filter { line ->
            LatencyProbe.timingPattern.find(line)?.groupValues?.get(1) in probeConnectionIds
        }
        return probeLines.firstNotNullOfOrNull { line ->
            line.lines().asReversed().firstNotNullOfOrNull { part ->
                val cleanPart = LatencyProbe.ansiPattern.replace(part, "")
                // FATAL is tried before ERROR within each line part. The text after the level is
                // kept.
                listOf("FATAL", "ERROR").firstNotNullOfOrNull { level ->
                    val levelIndex = cleanPart.indexOf(level)
                    if (levelIndex >= 0) {
                        var levelMessage = cleanPart.substring(level.length + levelIndex)
                        if (levelMessage.startsWith("[")) {
                            // Example: "ERROR[0012] dial failed" leaves "[0012] dial failed", then
                            // "dial failed". With no ']', the result is empty and the part is
                            // skipped.
                            levelMessage = levelMessage.substringAfter(']', "")
                        }
                        levelMessage.trim().takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                }
            }
        }
    }
}
