// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the core's listener for default-interface changes.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String name, int index, boolean isExpensive, boolean isConstrained);
}
