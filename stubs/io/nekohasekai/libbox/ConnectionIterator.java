// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the connections of a Connections list.
package io.nekohasekai.libbox;

public interface ConnectionIterator {
    boolean hasNext();

    Connection next();
}
