package app.soldaren.client

import app.dispatch.MultiRoleHandler
import app.lan.ConnectionInfo
import app.rules.ConnectionSnapshot
import app.rules.LiveConnection
import app.status.toList
import command.CommandListener
import command.CommandSession
import go.Seq
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Connections
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.StatusMessage
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A command client of one kind: the status message, the open connections as a list of
 * [LiveConnection], or every connection's totals as a list of [ConnectionSnapshot], each handed
 * to [listener]; or the log lines as they come. Each connect is a new generation; a client that
 * connects after a newer connect or a disconnect is dropped.
 */
class ClientHolder<T>(
    private val scope: CoroutineScope,
    private val kind: ClientKind,
    private val listener: (T) -> Unit,
) : CommandSession(KindListener(kind, listener)) {
    val lock = Any()
    var currentGeneration = 0
    var client: CommandClient? = null

    fun connect() {
        val generation = synchronized(lock) { ++currentGeneration }
        val options = CommandClientOptions()
        options.addCommand(kind.command)
        val next = Libbox.newCommandClient(MultiRoleHandler(this), options)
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

    private class KindListener<T>(private val kind: ClientKind, private val listener: (T) -> Unit) : CommandListener {
        @Suppress("UNCHECKED_CAST")
        override fun onStatus(message: StatusMessage) {
            if (kind == ClientKind.Status) listener(message as T)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onConnections(connections: Connections) {
            if (kind == ClientKind.Snapshots) {
                connections.filterState(0)
                val all = ArrayList<ConnectionSnapshot>()
                val iterator = connections.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    all.add(ConnectionSnapshot(it.id, it.outbound, it.uplinkTotal, it.downlinkTotal, it.inbound, it.source, it.closedAt == 0L))
                }
                listener(all as T)
                return
            }
            if (kind == ClientKind.Chains) {
                connections.filterState(1)
                val chains = ArrayList<ConnectionInfo>()
                val iterator = connections.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    chains.add(ConnectionInfo(it.id, it.chain().toList()))
                }
                listener(chains as T)
                return
            }
            if (kind != ClientKind.Connections) return
            // The open connections, newest first.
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
            listener(list as T)
        }

        override fun clearLogs() {}
        override fun onClashModes(currentMode: String?, modes: ArrayList<*>?) {}
        @Suppress("UNCHECKED_CAST")
        override fun onLogs(lines: ArrayList<*>) {
            if (kind == ClientKind.Logs) listener(lines as T)
        }

        override fun onGroups(groups: ArrayList<*>?) {}
        override fun updateClashMode(newMode: String?) {}
    }
}
