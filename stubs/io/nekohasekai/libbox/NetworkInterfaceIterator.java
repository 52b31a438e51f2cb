// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the platform's network interfaces.
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
