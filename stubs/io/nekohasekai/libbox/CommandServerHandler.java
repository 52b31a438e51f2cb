// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): what a command server asks of the app's service.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    int connectSSHAgent() throws Exception;

    SystemProxyStatus getSystemProxyStatus() throws Exception;

    void serviceReload() throws Exception;

    void serviceStop() throws Exception;

    void setSystemProxyEnabled(boolean isEnabled) throws Exception;

    void triggerNativeCrash() throws Exception;

    void writeDebugMessage(String message);
}
