/*
 * Wraps one libbox command client per subscription kind. connect builds a client that requests the
 * kind's command and launches ClientConnectRetry on the IO dispatcher with a new generation
 * number. disconnect bumps the generation and tears down whatever client is stored. One lock
 * guards both currentGeneration and client. KindListener receives every callback from the core and
 * forwards only the ones that match the kind, converting connection lists into the app's own types
 * before calling the listener.
 */
package app.soldaren.client

import app.dispatch.MultiRoleHandler
import app.lan.ConnectionInfo
import app.rules.ConnectionSnapshot
import app.rules.LiveConnection
import command.CommandListener
import command.CommandSession
import go.Seq
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Connections
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.StatusMessage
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
    listener: (T) -> Unit,
) : CommandSession(KindListener(kind, listener)) {
    /**
     * Guards currentGeneration and client together, so a generation bump and a client swap happen
     * as one step.
     */
    val lock = Any()
    var currentGeneration = 0
    var client: CommandClient? = null

    fun connect() {
        // Each connect gets a distinct, rising number: from 0, a connect gets 1, a disconnect
        // moves the count to 2, and the next connect gets 3.
        val generation = synchronized(lock) { ++currentGeneration }
        val options = CommandClientOptions()
        options.addCommand(kind.command)
        val next = Libbox.newCommandClient(MultiRoleHandler(this), options)
        // The connect work runs on the IO dispatcher within scope, so connect itself returns at
        // once.
        scope.launch(Dispatchers.IO) { ClientConnectRetry(next, this@ClientHolder, generation)(this) }
    }

    fun disconnect() {
        // The generation rises even when no client is stored, so every connect launched before
        // this call carries an older number.
        val old = synchronized(lock) {
            currentGeneration++
            client.also { client = null }
        } ?: return
        // Errors from disconnecting are swallowed so that the Go reference below is still
        // released.
        runCatching { old.disconnect() }
        // Only the thread that took the client out under the lock reaches this line, so each
        // reference is released once.
        Seq.destroyRef(old.refnum)
    }

    @Suppress("UNCHECKED_CAST")
    private class KindListener<T>(private val kind: ClientKind, private val listener: (T) -> Unit) : CommandListener {
        /**
         * Each callback ignores the kinds it is not meant for; the unchecked cast holds only if
         * the holder's T matches its kind.
         */
        override fun onStatus(message: StatusMessage) {
            if (kind == ClientKind.Status) listener(message as T)
        }

        override fun onLogs(lines: ArrayList<*>) {
            if (kind == ClientKind.Logs) listener(lines as T)
        }

        override fun onConnections(connections: Connections) {
            when (kind) {
                ClientKind.Connections -> {
                    // filterState(1) and sortByDate act on the core's object before iteration, so
                    // the list holds only the connections that remain, in that order.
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
                ClientKind.Snapshots -> {
                    // Snapshots use filterState(0) and no sort, so their order is whatever the
                    // core gives.
                    connections.filterState(0)
                    val list = ArrayList<ConnectionSnapshot>()
                    val iterator = connections.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        // The last argument is true exactly when closedAt is 0L.
                        list.add(ConnectionSnapshot(it.id, it.outbound, it.uplinkTotal, it.downlinkTotal, it.inbound, it.source, it.closedAt == 0L))
                    }
                    listener(list as T)
                }
                ClientKind.Chains -> {
                    connections.filterState(1)
                    val list = ArrayList<ConnectionInfo>()
                    val iterator = connections.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        val chain = it.chain()
                        val tags = ArrayList<String>()
                        // The chain is copied into a fresh list, so ConnectionInfo keeps plain
                        // strings rather than the core's iterator.
                        while (chain.hasNext()) tags.add(chain.next())
                        list.add(ConnectionInfo(it.id, tags))
                    }
                    listener(list as T)
                }
                else -> {}
            }
        }

        /**
         * No kind uses these callbacks, so they do nothing.
         */
        override fun clearLogs() {}
        override fun onClashModes(currentMode: String?, modes: ArrayList<*>?) {}
        override fun onGroups(groups: ArrayList<*>?) {}
        override fun updateClashMode(newMode: String?) {}
    }
}
