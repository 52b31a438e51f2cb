// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the outbound groups sent to a command client.
package io.nekohasekai.libbox;

public interface OutboundGroupIterator {
    boolean hasNext();

    OutboundGroup next();
}
