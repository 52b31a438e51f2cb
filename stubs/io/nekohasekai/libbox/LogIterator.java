// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the log lines sent to a command client.
package io.nekohasekai.libbox;

public interface LogIterator {
    boolean hasNext();

    LogEntry next();
}
