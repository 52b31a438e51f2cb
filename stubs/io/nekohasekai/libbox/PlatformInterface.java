// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): what the core asks of the platform (the app's service implements it).
package io.nekohasekai.libbox;

/**
 * Every method here is abstract, so the stub gives no defaults and any implementer must supply all
 * of them.
 */
public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd) throws Exception;

    void cancelNotification(String identifier, int id) throws Exception;

    void checkPlatformShell() throws Exception;

    void clearDNSCache();

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    BridgeSession createBridge(BridgeOptions options) throws Exception;

    ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean includeAllNetworks();

    LocalDNSTransport localDNSTransport();

    String lookupSFTPServer() throws Exception;

    PlatformUser lookupUser(String username) throws Exception;

    ShellSession openShellSession(PlatformUser user, String command, StringIterator terminalTypes, String locale,
            int width, int height) throws Exception;

    int openTun(TunOptions options) throws Exception;

    String readSystemSSHHostKey() throws Exception;

    WIFIState readWIFIState();

    void registerMyInterface(String name);

    void sendNotification(Notification notification) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void startNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    String tailscaleHostname();

    boolean underNetworkExtension();

    boolean usePlatformAutoDetectInterfaceControl();

    boolean usePlatformBridge();

    boolean usePlatformShell();
}
