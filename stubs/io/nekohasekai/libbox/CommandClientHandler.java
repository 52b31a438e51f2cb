// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the app's receiver of what a command client is sent.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void clearLogs();

    void setDefaultLogLevel(int level);

    void writeLogs(LogIterator logs);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator groups);

    void writeOutbounds(OutboundGroupItemIterator outbounds);

    void initializeClashMode(StringIterator modeList, String currentMode);

    void updateClashMode(String newMode);

    void writeConnectionEvents(ConnectionEvents events);
}
