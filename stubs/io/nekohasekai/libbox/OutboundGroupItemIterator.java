// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the members of an outbound group.
package io.nekohasekai.libbox;

public interface OutboundGroupItemIterator {
    boolean hasNext();

    OutboundGroupItem next();
}
