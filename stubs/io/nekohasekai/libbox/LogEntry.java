// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): one log line.
package io.nekohasekai.libbox;

public final class LogEntry {
    private final String message;

    LogEntry(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
