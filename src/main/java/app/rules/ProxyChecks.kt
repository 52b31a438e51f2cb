/*
 * Tests proxy nodes, works out how nodes chain through one another, picks routing decisions and
 * handles app update checks and notifications. A run of runConfigCheck first drops nodes that
 * cannot become outbounds. It then prunes nodes whose chain is broken, using computeFronts. Next
 * it builds a test configuration with buildProbeInbound and buildProbeDns and validates it through
 * the checkConfig callback. While the validator's error points at one node, that node is removed
 * and the configuration is rebuilt. Once it validates, the test instance is started, the probe
 * port is polled until it answers, and the remaining nodes are probed. State lives only in the
 * companion's volatile fields, and every method is reached through the companion.
 */
package app.rules

import app.support.AppHelpers
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.config.GroupWithMembers
import app.config.Node
import app.graph.ChainGraph
import app.proxy.ShareLinkParser
import app.settings2.AppSettings
import com.valrilin.android.Application
import com.valrilin.android.R
import com.valrilin.android.core.AppUpdates
import com.valrilin.android.ui.MainActivity
import shared.LetsEncryptRoots
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class itself has no fields or methods; everything lives in the companion object.
 */
class ProxyChecks {
    companion object {
        /**
         * INSTANCE and SHARED are two separate objects, but since the class carries no state they
         * behave the same.
         */
        @JvmField val INSTANCE = ProxyChecks()
        @JvmField @Volatile var probeEndpoint: Endpoint? = null
        /** An update check that waited for the service to start. */
        @JvmField @Volatile var updateCheckPending = false
        @Volatile var running: Boolean = false
        val SHARED = ProxyChecks()

        /**
         * Keeps wireguard nodes only. When PlaceLookup knows a country for the node name, that
         * code is compared with a fixed string. Otherwise the trimmed server address goes to
         * GeoIp, and any exception counts as a non-match. The resulting ids become Endpoint's set
         * that buildProbeDns consults through config.china to pick each node's DNS server address.
         */
        fun filterWireguardNodes(nodes: List<Node>): Set<String> =
            nodes.filter { it.protocol == "wireguard" }
                .filter { node -> val cc = PlaceLookup.resolve(node.name)?.country; if (cc != null) cc == "" else runCatching { GeoIp.isChinaServer(Application.instance.assets, node.server.trim()) }.getOrNull() == true }.map { it.id }.toSet()

        /**
         * The very same params instance is returned when the text is not a JSON object or the via
         * value ends up unchanged, so callers can use an identity check. Example: params {"a":1}
         * with via null removes nothing, opt gives null both times, and params comes back
         * untouched. Only a real change reserialises the object, which can reorder keys.
         */
        fun replaceViaField(params: String, via: String?): String {
            val obj = try {
                JSONObject(params)
            } catch (_: JSONException) {
                return params
            }
            val before = obj.opt("via")
            if (via != null) obj.put("via", via) else obj.remove("via")
            return if (obj.opt("via") == before) params else obj.toString()
        }

        /**
         * Strips the via field from every node; nodes that had none are kept as the same objects,
         * and the rest are rebuilt with every other field copied over.
         */
        fun withViaFields(nodes: List<Node>): List<Node> =
            nodes.map { n ->
                val p = replaceViaField(n.params, null)
                if (p === n.params) n else Node(n.id, n.name, n.protocol, n.server, n.port, p, n.subscriptionId, n.latencyMs, n.lastTestedAt, n.createdAt, n.position)
            }

        /**
         * Returns one result per node in used that gets reported: rejected, chain-broken or
         * probed. onChecked fires once for each node reported inside this method. It throws
         * IOException when the validator's error cannot be tied to a node or the test instance
         * never opens its port.
         */
        suspend fun runConfigCheck(
            used: List<Node>,
            checkConfig: (String) -> String?,
            startBox: (String) -> AutoCloseable?,
            onChecked: () -> Unit,
            clients: List<Node>,
            groups: List<GroupWithMembers>,
        ): List<ProbeResult> {
            // Binding port 0 lets the system choose a free port; the socket is closed at once and
            // only the number is kept for the test inbound.
            val port = ServerSocket(0, 1, InetAddress.getByName("")).use { it.localPort }
            // The secret is a random UUID with dashes removed (32 hex characters) and serves as
            // the SOCKS password for every node user.
            val cfg = Endpoint(port, UUID.randomUUID().toString().replace("-", ""), filterWireguardNodes(used), null)
            val remain = used.toMutableList()
            val results = mutableListOf<ProbeResult>()
            // nodes that cannot be turned into an outbound are reported right away
            remain.removeAll { node ->
                val rejected = runCatching { ShareLinkParser.toOutbound(node) }.isFailure
                if (rejected) {
                    results += ProbeResult(node.id, null, FailReason.Rejected, null)
                    onChecked()
                }
                rejected
            }
            // Chain analysis runs only when some node under test has a via field; otherwise the
            // fronts stay empty and available is never filled.
            val chained = remain.any { chainOfNode(it) != NoChain }
            val parseFailed = HashSet<String>()
            val available = ArrayList<Node>()
            if (chained) {
                // Saved clients and nodes under test are merged and de-duplicated by id, so each
                // node appears once in the graph; ids that fail to parse are remembered so
                // computeFronts can report their dependents as FrontLeftOut.
                for (n in (clients + remain).distinctBy { it.id }) {
                    if (runCatching { ShareLinkParser.toOutbound(n) }.isSuccess) available += n else parseFailed += n.id
                }
            }
            // Each pass either returns, throws, or removes exactly one node named by the
            // validator, so the loop ends after at most as many passes as there are nodes.
            while (true) {
                val fronts = if (chained) {
                    // The returned indices point into available, so they are turned into ids
                    // before anything is removed, since removal shifts the indices.
                    val failed = computeFronts(available, groups, parseFailed)
                    val gone = HashSet<String>()
                    for ((index, _) in failed) gone += available[index].id
                    val skipped = if (gone.isEmpty()) emptyList<Node>() else {
                        available.removeAll { it.id in gone }
                        val dropped = remain.filter { it.id in gone }
                        remain.removeAll { it.id in gone }
                        dropped
                    }
                    for (n in skipped) {
                        results += ProbeResult(n.id, null, FailReason.Chain, null)
                        onChecked()
                    }
                    // the fronts are the chain members reached from the nodes under test but not tested themselves
                    val remainIds = remain.mapTo(HashSet()) { it.id }
                    // The graph is rebuilt after pruning, so its hop indices match the current
                    // available list; wanted holds the positions of the nodes still under test.
                    val wanted = available.indices.filter { available[it].id in remainIds }
                    val graph = ChainGraph(available, groups)
                    val (reachedNodes, reachedGroups) = graph.reach(wanted.mapNotNull { graph.hops[it] })
                    val wantedSet = wanted.toSet()
                    // Sorting fixes the order in which extra nodes and groups are written, keeping
                    // the generated config stable between passes.
                    val extraNodes = reachedNodes.filter { it !in wantedSet }.sorted()
                    val extraGroups = reachedGroups.sorted()
                    Fronts(extraNodes.map { available[it] }, extraGroups.map { groups[it] })
                } else Fronts.EMPTY
                // If chain pruning removed every node under test, only the results gathered so far
                // are returned, which can be an empty list.
                if (remain.isEmpty()) return results
                // direct and block always come first; the route below ends with final block, so
                // traffic not matched by a per-user rule is dropped.
                val outbounds = JSONArray()
                    .put(JSONObject().put("type", "direct").put("tag", "direct"))
                    .put(JSONObject().put("type", "block").put("tag", "block"))
                val maps = RalsaVoConfigBuilder.buildOutbounds(remain + fronts.nodes, fronts.groups)
                for (o in maps.owner as List<*>) outbounds.put(o)
                for (o in maps.source as List<*>) outbounds.put(o)
                // Wireguard entries are split off from the outbounds; the endpoints key is only
                // written when there is at least one.
                val (proxyOutbounds, wgEndpoints) = RalsaVoConfigBuilder.splitEndpoints(outbounds)
                val (inbound, routeRules) = buildProbeInbound(remain, cfg)
                val (dnsServers, dnsRules) = buildProbeDns(remain, cfg)
                val dnsArr = JSONArray().put(RalsaVoConfigBuilder.buildLocalDnsServer("local"))
                for (s in dnsServers) dnsArr.put(s)
                val config = JSONObject()
                    .put("log", JSONObject().put("level", "warn").put("timestamp", true))
                    .put("dns", JSONObject().put("servers", dnsArr).put("rules", JSONArray(dnsRules)).put("strategy", "prefer_ipv4"))
                    .put("inbounds", JSONArray().put(inbound))
                    .put("outbounds", proxyOutbounds)
                    .put("route", JSONObject().put("rules", JSONArray(routeRules)).put("final", "block").put("auto_detect_interface", false).put("default_domain_resolver", "local"))
                if ((wgEndpoints as JSONArray).length() > 0) config.put("endpoints", wgEndpoints)
                // Below API 25 the extra root certificates are attached to the config; newer
                // systems get an empty list.
                RalsaVoConfigBuilder.attachCertificates(config, if (Build.VERSION.SDK_INT < 25) LetsEncryptRoots.certificates else emptyList<String>())
                val json = config.toString()
                // The validator returns null when the config is accepted and error text otherwise.
                val error = checkConfig(json)
                if (error == null) {
                    // The started instance is closed by use once probing returns, so it lives
                    // exactly as long as the probes.
                    startBox(json).use {
                        // wait until the test instance accepts connections on the probe port
                        var attempts = 0
                        while (true) {
                            try {
                                Socket().use { socket ->
                                    socket.connect(InetSocketAddress(InetAddress.getByName(""), cfg.port), 300)
                                }
                                break
                            } catch (_: IOException) {
                            }
                            attempts++
                            if (attempts >= 50) throw IOException("the test sing-box did not start")
                            delay(100L)
                        }
                        // Probe results come first, followed by the rejections and chain failures
                        // collected before the start.
                        return probeAllEndpoints(remain, cfg, onChecked) + results
                    }
                }
                // The error location gives a config section name and an entry index; the tag found
                // there is matched against node tags, with the -shadowtls helper suffix stripped
                // so it maps back to its node.
                val loc = RalsaVoConfigBuilder.parseErrorLocation(error)
                if (loc != null) {
                    val section = loc.first as String
                    val index = loc.second as Int
                    val offending = JSONObject(json)
                        .optJSONArray(section)?.optJSONObject(index)?.optString("tag")
                        ?.removeSuffix("-shadowtls")
                    // Front nodes are searched too. A bad front is marked as failed to parse, so
                    // on the next pass computeFronts reports the nodes behind it as FrontLeftOut.
                    // Only nodes under test receive a Rejected result here.
                    val badId = (remain + fronts.nodes as List<Node>).firstOrNull { RalsaVoConfigBuilder.nodeTag(it.name, it.id) == offending }?.id
                    if (badId != null) {
                        available.removeAll { it.id == badId }
                        parseFailed += badId
                        val idx = remain.indexOfFirst { it.id == badId }
                        if (idx >= 0) {
                            val n = remain.removeAt(idx)
                            results += ProbeResult(n.id, null, FailReason.Rejected, null)
                            onChecked()
                        }
                        continue
                    }
                }
                // Reached only when the error cannot be traced to a known node tag, so retrying
                // would build the same config again.
                throw IOException("config check failed: $error")
            }
        }

        fun isPrivateAddress(address: String): Boolean {
            val host = address.trim().removePrefix("[").removeSuffix("]")
            RuleValidator.parseIpAddress(host) ?: return false
            val bytes = try { InetAddress.getByName(host).address } catch (e: UnknownHostException) { return false }
            val a = bytes[0].toInt() and 0xFF
            val b = bytes[1].toInt() and 0xFF
            return if (bytes.size == 4) {
                a == 10 || (a == 172 && b in 16..31) || (a == 192 && b == 168) || (a == 169 && b == 254)
            } else {
                (bytes[0].toInt() and 0xFE) == 0xFC || (a == 0xFE && (bytes[1].toInt() and 0xC0) == 0x80)
            }
        }

        /**
         * Times a direct TCP connect to the node, but only for nodes on a private address without
         * a chain; other nodes get null. There are five tries with a 1 s timeout each, and failed
         * tries are ignored. The shortest time wins, and a 0 ms result on a fast LAN is reported
         * as 1.
         */
        @JvmStatic
        fun measureLatency(node: Node): Int? {
            val address = node.server
            if (!isPrivateAddress(address)) return null
            if (chainOfNode(node) != NoChain) return null
            val host = address.trim().removePrefix("[").removeSuffix("]")
            var best: Long? = null
            repeat(5) {
                try {
                    Socket().use { socket ->
                        val begin = System.nanoTime()
                        socket.connect(InetSocketAddress(InetAddress.getByName(host), node.port), 1000)
                        val ms = (System.nanoTime() - begin) / 1_000_000
                        best = best?.let { minOf(it, ms) } ?: ms
                    }
                } catch (_: IOException) {}
            }
            return best?.toInt()?.coerceAtLeast(1)
        }
        /**
         * Streams input to output while hashing with SHA-256. The byte limit is checked before
         * each chunk is written, so the output never exceeds it. Example: with a limit of 100,
         * chunks of 64 and 64 reach a total of 128, the exception is thrown, and only the first 64
         * bytes are written. The digest is returned as lowercase hex along with the byte count;
         * neither stream is closed here.
         */
        @Throws(IOException::class)
        fun downloadVerified(input: InputStream, output: FileOutputStream, limit: Long, onProgress: (Long) -> Unit): FileDigest {
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(65536)
            var total = 0L
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                total += read
                if (total > limit) throw ExcessBytesException()
                digest.update(buffer, 0, read)
                output.write(buffer, 0, read)
                onProgress(total)
            }
            return FileDigest(digest.digest().joinToString("") { "%02x".format(it) }, total)
        }

        /**
         * An explicit route in the setting always wins. Without one, AllViaNode is used unless
         * both the own country and the node's inChina flag are known. When they are, the own
         * country matching the fixed code with the node outside switches to ChinaDirect, and a
         * different own country with the node inside switches to ChinaViaNode.
         */
        fun resolveDecision(setting: Direction, ownCountry: String?, self: NodeWhere): DirectionDecision {
            val mode = setting.route ?: RouteMode.AllViaNode
            if (setting.route != null || ownCountry == null) return DirectionDecision(mode, setting, ownCountry, self)
            val inChina = self.inChina ?: return DirectionDecision(mode, setting, ownCountry, self)
            return when {
                ownCountry == "" && !inChina -> DirectionDecision(RouteMode.ChinaDirect, setting, ownCountry, self)
                ownCountry != "" && inChina -> DirectionDecision(RouteMode.ChinaViaNode, setting, ownCountry, self)
                else -> DirectionDecision(mode, setting, ownCountry, self)
            }
        }

        /**
         * Direction and the via-node flag are always compared. LAN placement is compared only when
         * nodeAware is set, and user presence only when strict is set. A null user and an empty
         * user count as the same.
         */
        fun isSameDecision(saved: DirectionDecision, fresh: DirectionDecision, nodeAware: Boolean, strict: Boolean): Boolean =
            saved.direction == fresh.direction
                && isViaNodeDecision(saved) == isViaNodeDecision(fresh)
                && (!nodeAware || saved.node.onLan == fresh.node.onLan)
                && (!strict || saved.user.isNullOrEmpty() == fresh.user.isNullOrEmpty())

        /**
         * The substring test skips JSON parsing for params without a via key; malformed JSON is
         * treated as no chain.
         */
        fun parseChainParams(params: String): FrontChain =
            if (!params.contains("\"via\"")) NoChain
            else try { parseChainEntry(JSONObject(params).opt("via")) } catch (_: JSONException) { NoChain }

        /**
         * A null value or JSON null means no chain. A non-string value, a missing colon, an empty
         * reference or an unknown prefix gives ViaChain, which computeFronts reports as Missing.
         * The reference is everything after the first colon. Example: "group:abc" gives
         * ThroughTarget(GroupNode("abc")), "node:a:b" refers to "a:b", and "node:" gives ViaChain.
         */
        @JvmStatic
        fun parseChainEntry(value: Any?): FrontChain {
            if (value == null || value == JSONObject.NULL) return NoChain
            if (value !is String) return ViaChain
            val at = value.indexOf(':')
            if (at < 0) return ViaChain
            val ref = value.substring(at + 1)
            if (ref.isEmpty()) return ViaChain
            val target = when (value.substring(0, at)) {
                "node" -> PlainNode(ref)
                "group" -> GroupNode(ref)
                else -> return ViaChain
            }
            return ThroughTarget(target)
        }

        @JvmStatic
        fun chainOfNode(node: Node): FrontChain = parseChainParams(node.params)

        /**
         * Gives the display name of a chain's node or group target; other chain kinds and unknown
         * ids give null.
         */
        @JvmStatic
        fun resolveChainTarget(chain: FrontChain?, clients: List<Node>, groups: List<GroupWithMembers>): String? =
            when (val target = (chain as? ThroughTarget)?.target) {
                is PlainNode -> clients.firstOrNull { it.id == target.id }?.name
                is GroupNode -> groups.firstOrNull { it.group.id == target.id }?.group?.name
                else -> null
            }

        /**
         * For each wireguard node under test this adds a DNS server whose traffic goes out through
         * that node's own outbound. A matching rule sends lookups from that node's SOCKS user to
         * it. All other nodes resolve through the local server the caller puts first.
         */
        @JvmStatic
        fun buildProbeDns(nodes: List<Node>, config: Endpoint): Pair<List<JSONObject>, List<JSONObject>> {
            val candidates = nodes.filter { it.protocol == "wireguard" }
            val servers = candidates.map { n -> RalsaVoConfigBuilder.buildHttpsServer("probe-dns-${n.id}", if (n.id in config.china) "" else "1.1.1.1", RalsaVoConfigBuilder.nodeTag(n.name, n.id)) }
            val rules = candidates.map { n -> JSONObject().put("inbound", JSONArray().put("probe-in")).put("auth_user", JSONArray().put(n.id)).put("server", "probe-dns-${n.id}") }
            return Pair(servers, rules)
        }

        /**
         * Each node gets a SOCKS user named by its id with the shared secret, and a rule sends
         * that user's traffic to the node's outbound tag. The catch-all block rule is appended
         * last, so it only catches connections no user rule matched.
         */
        @JvmStatic
        fun buildProbeInbound(nodes: List<Node>, config: Endpoint): Pair<JSONObject, List<JSONObject>> {
            val users = JSONArray()
            for (n in nodes) users.put(JSONObject().put("username", n.id).put("password", config.secret))
            val inbound = JSONObject().put("type", "socks").put("tag", "probe-in").put("listen", "").put("listen_port", config.port).put("users", users)
            val rules = nodes.map { n -> JSONObject().put("inbound", JSONArray().put("probe-in")).put("auth_user", JSONArray().put(n.id)).put("outbound", RalsaVoConfigBuilder.nodeTag(n.name, n.id)) } + JSONObject().put("inbound", JSONArray().put("probe-in")).put("outbound", "block")
            return Pair(inbound, rules)
        }

        /**
         * Builds the SOCKS5 username/password sub-negotiation message: version 1, then a one-byte
         * length and the bytes of the name, then a one-byte length and the bytes of the password.
         */
        fun buildSocksAuth(username: String, password: String): ByteArray {
            val name = username.toByteArray(Charsets.UTF_8)
            val pass = password.toByteArray(Charsets.UTF_8)
            return byteArrayOf(0x01, name.size.toByte()) + name + byteArrayOf(pass.size.toByte()) + pass
        }

        /**
         * Returns Delay, ProbeFailed, ProbeAuthRejected or ProbeTimeout within a 5 s overall
         * deadline. It logs in to the local SOCKS inbound as the node's id, so routing sends the
         * connection through that node. It then times HEAD requests repeated over the same
         * connection.
         */
        @JvmStatic
        fun probeLatency(config: Endpoint, node: String): ProbeOutcome {
            val start = System.currentTimeMillis()
            val deadline = start + 5000
            try {
                Socket().use { socket ->
                    socket.tcpNoDelay = true
                    val address = InetSocketAddress(InetAddress.getByName(""), config.port)
                    socket.connect(address, (deadline - System.currentTimeMillis()).toInt().coerceAtLeast(1))
                    val input = socket.getInputStream()
                    val output = socket.getOutputStream()
                    output.write(byteArrayOf())
                    if (!readFully(socket, input, deadline, 2).contentEquals(byteArrayOf())) return ProbeFailed
                    output.write(buildSocksAuth(node, config.secret))
                    // The second byte of the authentication reply is the status; any non-zero
                    // value means the inbound refused this user.
                    if (readFully(socket, input, deadline, 2)[1].toInt() != 0) return ProbeAuthRejected
                    val host = "".toByteArray(Charsets.UTF_8)
                    output.write(byteArrayOf() + host + byteArrayOf())
                    val reply = readFully(socket, input, deadline, 4)
                    // The reply header must carry version 5 and status 0; its fourth byte is the
                    // address type that decides how many bytes follow.
                    if (reply[0].toInt() != 5 || reply[1].toInt() != 0) return ProbeFailed
                    // skip the bound address of the reply
                    when (reply[3].toInt()) {
                        // The lengths follow SOCKS5: IPv4 is 4 address bytes plus 2 port bytes, a
                        // domain is a length byte plus the name plus 2, and IPv6 is 16 plus 2.
                        1 -> readFully(socket, input, deadline, 6)
                        3 -> readFully(socket, input, deadline, (readFully(socket, input, deadline, 1)[0].toInt() and 0xff) + 2)
                        4 -> readFully(socket, input, deadline, 18)
                        else -> return ProbeFailed
                    }
                    val probe = "HEAD /generate_204 HTTP/1.1\r\nHost: www.gstatic.com\r\nUser-Agent: Mozilla/5.0\r\nConnection: keep-alive\r\n\r\n".toByteArray(Charsets.UTF_8)
                    var best: Long? = null
                    // There are up to four requests, and the first is left out of the minimum.
                    // After 2.5 s the loop stops early once a time exists. Example: round trips of
                    // 180, 95, 90 and 110 ms give Delay(90).
                    for (attempt in 0 until 4) {
                        if (best != null && System.currentTimeMillis() - start > 2500L) return latencyResult(best)
                        val begin = System.nanoTime()
                        try {
                            output.write(probe)
                            output.flush()
                            val head = StringBuilder()
                            while (!head.endsWith("\r\n\r\n")) {
                                // A response head over 8192 characters ends the probe with the
                                // best time so far, or fails when there is none.
                                if (head.length > 8192) return best?.let { latencyResult(it) } ?: ProbeFailed
                                val remaining = (deadline - System.currentTimeMillis()).toInt().coerceAtLeast(1)
                                // Once a time has been measured, each read waits at most 1500 ms,
                                // so a stalled later request cannot eat the rest of the deadline.
                                socket.soTimeout = if (best == null) remaining else minOf(remaining, 1500)
                                val byte = input.read()
                                if (byte < 0) throw IOException("closed")
                                head.append(byte.toChar())
                            }
                            if (!isHttpSuccess(head.toString())) return best?.let { latencyResult(it) } ?: ProbeFailed
                        } catch (e: IOException) {
                            // An error before any measurement goes to the outer handlers; after
                            // one, the best time so far is kept.
                            if (best == null) throw e
                            return latencyResult(best)
                        }
                        val ms = (System.nanoTime() - begin) / 1_000_000
                        // the first round trip only warms the connection up
                        if (attempt > 0) best = minOf(best ?: ms, ms)
                    }
                    return latencyResult(best ?: 1L)
                }
            } catch (_: SocketTimeoutException) {
                return ProbeTimeout
            } catch (_: IOException) {
            }
            // Non-timeout errors count as failures while time remains, and as timeouts once the
            // deadline has passed.
            return if (System.currentTimeMillis() < deadline) ProbeFailed else ProbeTimeout
        }

        /**
         * Durations below 1 ms are reported as 1.
         */
        fun latencyResult(best: Long): Delay = Delay(best.toInt().coerceAtLeast(1))

        /**
         * Only status 200 or 204 counts as success; a status line that does not start with HTTP/1.
         * gives a null code and so false.
         */
        fun isHttpSuccess(head: String): Boolean {
            val code = head.split("\r\n").firstOrNull()?.takeIf { it.startsWith("HTTP/1.") }?.split(*charArrayOf())?.getOrNull(1)
            return code == "200" || code == "204"
        }

        /**
         * The socket timeout is set to the time left until the deadline, at least 1 ms, so a
         * passed deadline turns into a quick SocketTimeoutException. The loop is needed because a
         * read may return fewer bytes than asked for, and end of stream raises IOException.
         */
        fun readFully(socket: Socket, input: InputStream, deadline: Long, length: Int): ByteArray {
            socket.soTimeout = (deadline - System.currentTimeMillis()).toInt().coerceAtLeast(1)
            val buffer = ByteArray(length)
            var read = 0
            while (read < length) {
                val n = input.read(buffer, read, length - read)
                if (n < 0) throw IOException("closed")
                read += n
            }
            return buffer
        }

        /**
         * A full run replaces the report. An incremental run with no previous report gives null.
         * Otherwise fresh results replace entries with the same node id or are appended, keeping
         * the previous timestamp and order. Example: previous [A, B] and fresh [B2, C] give [A,
         * B2, C].
         */
        fun mergeReport(previous: ProbeReport?, fresh: ProbeReport, incremental: Boolean): ProbeReport? {
            if (!incremental) return fresh
            if (previous == null) return null
            val results = previous.results.toMutableList()
            for (result in fresh.results) {
                val index = results.indexOfFirst { it.nodeId == result.nodeId }
                if (index >= 0) results[index] = result else results.add(result)
            }
            return ProbeReport(previous.timestamp, results)
        }

        /**
         * Matching is trimmed and case-insensitive against each entry's key; unknown text falls
         * back to Auto.
         */
        @JvmStatic
        fun parseStrategy(value: String): Direction {
            val normalized = value.trim().lowercase()
            return Direction.entries.firstOrNull { it.key == normalized } ?: Direction.Auto
        }

        /**
         * Only global and direct are recognised, ignoring case and surrounding spaces; anything
         * else means Rule.
         */
        fun parseRouteMode(value: String): ServiceEvent =
            when (value.trim().lowercase()) {
                "global" -> ServiceEvent.Global
                "direct" -> ServiceEvent.Direct
                else -> ServiceEvent.Rule
            }

        /**
         * Combines the locations of a group's members. An empty list or any member of unknown
         * placement gives EMPTY, and a mix of inside and outside also gives EMPTY. All inside
         * gives the fixed code. All outside keeps the country only when every member shares it.
         * Example: countries X and X give (false, X, false), while X and Y give (false, null,
         * false).
         */
        fun mergeNodeNames(members: List<NodeWhere>): NodeWhere {
            if (members.isEmpty()) return NodeWhere.EMPTY
            if (members.any { it.inChina == null }) return NodeWhere.EMPTY
            val country = members.map { it.country }.distinct().singleOrNull()
            if (members.all { it.inChina == true }) return NodeWhere(true, "", false)
            if (members.any { it.inChina == true }) return NodeWhere.EMPTY
            return NodeWhere(false, country, false)
        }

        /**
         * Classifies each node by index: no chain means no problem, a malformed via is Missing,
         * and a resolved hop that can reach its own node is a Loop. An unresolved node target is
         * FrontLeftOut when its id was dropped for failing to parse, and Missing otherwise. The
         * results list only nodes that have a problem, in index order.
         */
        @JvmStatic
        fun computeFronts(nodes: List<Node>, groups: List<GroupWithMembers>, gone: Set<String>): List<Pair<Int, ProxyProblemKind>> {
            val graph = ChainGraph(nodes, groups)
            val problems = ArrayList<ProxyProblemKind?>()
            graph.fronts.forEachIndexed { index, front ->
                val hop = graph.hops[index]
                val problem = when {
                    front == NoChain -> null
                    front == ViaChain -> ProxyProblemKind.Missing
                    hop != null -> if (graph.reach(listOf(hop)).first.contains(index)) ProxyProblemKind.Loop else null
                    else -> {
                        val target = (front as ThroughTarget).target
                        if (target is PlainNode && gone.contains(target.id)) ProxyProblemKind.FrontLeftOut else ProxyProblemKind.Missing
                    }
                }
                problems.add(problem)
            }
            // a node chained through a node or a group that has no usable member is left out as well
            do {
                var changed = false
                // Repeats until a pass marks nothing, because marking one node can break nodes
                // earlier in the list. Example: with the order A, B, C, where A goes via B, B via
                // C and C is Missing, the first pass marks B and the second marks A.
                for (index in 0 until nodes.size) {
                    if (problems[index] != null) continue
                    when (val hop = graph.hops[index]) {
                        is NodeIndex -> if (problems[hop.index] == null) continue
                        is GroupDelay -> if (graph.members[hop.g].any { problems[it] == null }) continue
                        else -> continue
                    }
                    problems[index] = ProxyProblemKind.FrontLeftOut
                    changed = true
                }
            } while (changed)
            return problems.mapIndexedNotNull { index, problem -> problem?.let { index to it } }
        }

        /**
         * Same check keyed by node id, with no ids treated as dropped, so an unresolved node
         * target is reported as Missing rather than FrontLeftOut.
         */
        @JvmStatic
        fun mapNodeFronts(nodes: List<Node>, groups: List<GroupWithMembers>): Map<String, ProxyProblemKind> =
            computeFronts(nodes, groups, emptySet()).associate { (index, problem) -> nodes[index].id to problem }

        @JvmStatic
        fun isViaNodeDecision(decision: DirectionDecision): Boolean =
            decision.direction == RouteMode.ChinaViaNode || decision.node.inChina == true

        /**
         * Urgent only when an update is available, the installed version string checked here is
         * below urgentBelow, and the new release reaches it; without urgentBelow nothing is
         * urgent.
         */
        fun isUrgentUpdate(release: Release): Boolean {
            val floor = release.urgentBelow ?: return false
            return release.isUpdateAvailable()
                && UpdateChecker.compareVersions("0.2.9", floor) < 0
                && UpdateChecker.compareVersions(release.version, floor) >= 0
        }

        /**
         * Requires a user action, a download URL and a checksum. The URL must use https and differ
         * from the fixed download-page link.
         */
        fun shouldNotifyUpdate(release: Release, isUserAction: Boolean): Boolean {
            val url = release.apkUrl ?: return false
            if (!isUserAction) return false
            return release.sha256 != null && url != "https://app.example/#download" && url.startsWith("https://")
        }

        /**
         * Turning auto-check off cancels the unique work. Otherwise a check runs every 24 hours on
         * a connected network, and the UPDATE policy keeps a single request under the same name.
         */
        @JvmStatic
        fun scheduleUpdateCheck(appObj: Application) {
            val wm = WorkManager.getInstance(appObj)
            if (!AppSettings.getAppUpdateAutoCheck()) {
                wm.cancelUniqueWork("app-update-check")
                return
            }
            val request = PeriodicWorkRequest.Builder(AppUpdates.Worker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            wm.enqueueUniquePeriodicWork("app-update-check", ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        /**
         * When no update is available, the stored update info is cleared and notification 200 is
         * cancelled. Otherwise the release is stored as JSON first. After a user action the
         * version is only marked as notified, since the user already sees it. Background checks
         * post at most once per version and stop silently when permission or notification settings
         * block them.
         */
        @JvmStatic
        fun notifyUpdate(context: Context, release: Release, isUserAction: Boolean) {
            if (!release.isUpdateAvailable()) {
                if ((AppSettings.appUpdateFound.getValue(AppSettings.properties[30]) as String).isNotEmpty()) AppSettings.setAppUpdateFound("")
                runCatching { ContextCompat.getSystemService(context, NotificationManager::class.java)?.cancel(200) }
                return
            }
            AppSettings.setAppUpdateFound(JSONObject().apply {
                put("version", release.version)
                release.code?.let { put("code", it.toInt()) }
                release.apkUrl?.let { put("url", it) }
                release.sha256?.let { put("sha256", it) }
                release.size?.let { put("size", it.toLong()) }
                release.urgentBelow?.let { put("urgent_below", it) }
            }.toString())
            if (isUserAction) {
                AppSettings.appUpdateNotified.setValue(AppSettings.properties[31], release.version); return
            }
            val notified = AppSettings.appUpdateNotified.getValue(AppSettings.properties[31]) as String
            if (!release.isUpdateAvailable() || release.version == notified) return
            val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) return
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationChannel("app_update", context.getString(R.string.notification_channel_app_update), NotificationManager.IMPORTANCE_DEFAULT))
            }
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions;
            // FLAG_UPDATE_CURRENT refreshes an existing intent with the same request code.
            val intent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java).setAction("com.valrilin.android.OPEN_UPDATE").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Urgent text and the expanded style are used only when the release would pass the
            // user-action notify check and crosses the urgent threshold.
            val urgent = shouldNotifyUpdate(release, true) && isUrgentUpdate(release)
            val title = context.getString(if (urgent) R.string.app_update_notification_urgent_title else R.string.app_update_notification_title, context.getString(R.string.app_name), release.version)
            val text = context.getString(if (urgent) R.string.app_update_notification_urgent_text else R.string.app_update_notification_text)
            val notification = NotificationCompat.Builder(context, "app_update").apply {
                setSmallIcon(R.drawable.ic_open)
                AppHelpers.setNotificationIcon(this, context)
                setContentTitle(title)
                setContentText(text)
                if (urgent) setStyle(NotificationCompat.BigTextStyle().bigText(text))
                setContentIntent(intent)
                setAutoCancel(true)
            }.build()
            try {
                manager.notify(200, notification)
            } catch (e: SecurityException) {
                Log.w("AppUpdates", "cannot post the notification: ".plus(e.javaClass.simpleName))
                return
            }
            // The version is saved only after notify succeeds, so a post that failed is tried
            // again on the next check.
            AppSettings.appUpdateNotified.setValue(AppSettings.properties[31], release.version)
        }
    }

}
