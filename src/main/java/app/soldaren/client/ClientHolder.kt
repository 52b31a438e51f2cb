package app.soldaren.client

import app.lan.ConnectionInfo
import app.rules.ConnectionSnapshot
import app.rules.ErrorPatterns
import app.rules.LiveConnection
import go.Seq
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A command client of one kind, handing [listener] what the core sends for it: the status message;
 * the open connections as [LiveConnection]s, newest first; every connection's totals as
 * [ConnectionSnapshot]s; the open connections' outbound chains; or the log lines. Each connect is a
 * new generation; a client that connects after a newer connect or a disconnect is dropped.
 */
class ClientHolder<T>(
    private val scope: CoroutineScope,
    private val kind: ClientKind,
    private val listener: (T) -> Unit,
) : CommandClientHandler {
    val lock = Any()
    var currentGeneration = 0
    var client: CommandClient? = null

    // One set of connections, updated by each batch of events.
    private val connections = Libbox.newConnections()

    fun connect() {
        val generation = synchronized(lock) { ++currentGeneration }
        val options = CommandClientOptions()
        options.addCommand(kind.command)
        val next = Libbox.newCommandClient(this, options)
        scope.launch(Dispatchers.IO) { ClientConnectRetry(next, this@ClientHolder, generation)(this) }
    }

    fun disconnect() {
        val old = synchronized(lock) {
            currentGeneration++
            client.also { client = null }
        } ?: return
        runCatching { old.disconnect() }
        Seq.destroyRef(old.refnum)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(value: Any) = listener(value as T)

    override fun writeStatus(message: StatusMessage) {
        if (kind == ClientKind.Status) deliver(message)
    }

    override fun writeConnectionEvents(events: ConnectionEvents?) {
        if (events == null) return
        connections.applyEvents(events)
        when (kind) {
            ClientKind.Connections -> {
                connections.filterState(1)
                connections.sortByDate()
                val list = ArrayList<LiveConnection>()
                val iterator = connections.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    list.add(
                        LiveConnection(
                            it.id, it.displayDestination(), it.network, it.protocol, it.rule, it.outbound,
                            it.uplink, it.downlink, it.uplinkTotal, it.downlinkTotal, it.createdAt, it.inbound, it.source,
                        ),
                    )
                }
                deliver(list)
            }
            ClientKind.Snapshots -> {
                connections.filterState(0)
                val list = ArrayList<ConnectionSnapshot>()
                val iterator = connections.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    list.add(ConnectionSnapshot(it.id, it.outbound, it.uplinkTotal, it.downlinkTotal, it.inbound, it.source, it.closedAt == 0L))
                }
                deliver(list)
            }
            ClientKind.Chains -> {
                connections.filterState(1)
                val list = ArrayList<ConnectionInfo>()
                val iterator = connections.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    val chain = it.chain()
                    val tags = ArrayList<String>()
                    while (chain.hasNext()) tags.add(chain.next())
                    list.add(ConnectionInfo(it.id, tags))
                }
                deliver(list)
            }
            else -> {}
        }
    }

    // A line that holds a harmless core message has its ERROR level rewritten to INFO.
    override fun writeLogs(logs: LogIterator?) {
        if (logs == null || kind != ClientKind.Logs) return
        val lines = ArrayList<String>()
        while (logs.hasNext()) {
            val message = logs.next().message
            val harmless = (ErrorPatterns.missingOutboundMessage as List<*>).any { message.contains(it as String) }
            lines.add(if (harmless) ErrorPatterns.errorKeyword.P.matcher(message).replaceFirst("INFO") else message)
        }
        deliver(lines)
    }

    override fun connected() {}
    override fun disconnected(message: String?) {}
    override fun clearLogs() {}
    override fun setDefaultLogLevel(level: Int) {}
    override fun writeGroups(groups: OutboundGroupIterator?) {}
    override fun writeOutbounds(outbounds: OutboundGroupItemIterator?) {}
    override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
    override fun updateClashMode(newMode: String?) {}
}
