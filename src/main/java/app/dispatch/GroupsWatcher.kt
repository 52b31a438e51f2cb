/*
 * Receives libbox command client callbacks and turns each group update into a Group list for
 * onGroups; every other callback does nothing. client is shared with the code that connects it, so
 * it is read and written under this object's lock. stop clears the field under the lock and
 * disconnects the client afterwards.
 */
package app.dispatch

import app.boxservice.Group
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator

/**
 * The main screen's group stream: a command client (connected by GroupStreamConnector) whose
 * groups, each with the outbound it has selected, are handed to [onGroups].
 */
class GroupsWatcher(private val onGroups: (List<Group>) -> Unit) {
    /** The connected CommandClient, or null; read and written under this object's lock. */
    @JvmField
    var client: Any? = null

    @JvmField
    val handler: CommandClientHandler = object : CommandClientHandler {
        override fun connected() {}
        override fun disconnected(message: String?) {}
        override fun clearLogs() {}
        override fun setDefaultLogLevel(level: Int) {}
        override fun writeLogs(logs: LogIterator?) {}
        override fun writeStatus(message: StatusMessage?) {}
        override fun writeGroups(groups: OutboundGroupIterator?) {
            val list = ArrayList<Group>()
            // A null iterator yields an empty list, and onGroups is still called with it.
            while (groups != null && groups.hasNext()) {
                val group = groups.next()
                val items = ArrayList<Any>()
                val iterator = group.items
                // Items are collected untyped and passed to Group together with the group's tag,
                // type and selected outbound.
                while (iterator != null && iterator.hasNext()) items.add(iterator.next())
                list.add(Group(group.tag, group.type, group.selected, items))
            }
            onGroups(list)
        }
        override fun writeOutbounds(outbounds: OutboundGroupItemIterator?) {}
        override fun initializeClashMode(modeList: StringIterator?, currentMode: String?) {}
        override fun updateClashMode(newMode: String?) {}
        override fun writeConnectionEvents(events: ConnectionEvents?) {}
    }

    /** Disconnects the stream; the next start connects a new one. */
    fun stop() {
        // The client is swapped to null under the lock and disconnected outside it, so disconnect
        // never runs while the lock is held; a second stop finds null and does nothing.
        val current = synchronized(this) {
            val c = client
            client = null
            c
        }
        (current as CommandClient?)?.disconnect()
    }
}
