// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): neighbour updates, which this core never sends.
package io.nekohasekai.libbox;

public interface NeighborUpdateListener {
}
