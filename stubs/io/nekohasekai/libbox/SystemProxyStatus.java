// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the system proxy state a command-server handler reports.
package io.nekohasekai.libbox;

public final class SystemProxyStatus {
    boolean available;
    boolean enabled;

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
