/*
 * Maps each subscription kind to the libbox command it requests. Three kinds share
 * CommandConnections and differ only in how ClientHolder's listener filters and converts the
 * result.
 */
package app.soldaren.client

import io.nekohasekai.libbox.Libbox

/**
 * What a client subscribes to: the status every second, the open connections, all of them, the
 * log, or the open connections' outbound chains.
 */
enum class ClientKind(val command: Int) {
    Status(Libbox.CommandStatus),
    Connections(Libbox.CommandConnections),
    Snapshots(Libbox.CommandConnections),
    Logs(Libbox.CommandLog),
    Chains(Libbox.CommandConnections),
}
