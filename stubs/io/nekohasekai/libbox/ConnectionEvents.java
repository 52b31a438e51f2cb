// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a batch of connection changes sent to a command client (here: the whole current list).
package io.nekohasekai.libbox;

import java.util.List;

public final class ConnectionEvents {
    final List<Connection> connections;

    ConnectionEvents(List<Connection> connections) {
        this.connections = connections;
    }
}
