// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the address prefixes of a tun.
package io.nekohasekai.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
