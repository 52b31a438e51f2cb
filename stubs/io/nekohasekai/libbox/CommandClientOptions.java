// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the commands a command client subscribes to.
package io.nekohasekai.libbox;

import java.util.HashSet;
import java.util.Set;

public final class CommandClientOptions {
    final Set<Integer> commands = new HashSet<>();
    long statusInterval;

    // One of the Libbox.Command* numbers.
    public void addCommand(int command) {
        commands.add(command);
    }

    // Nanoseconds between status and connection updates.
    public void setStatusInterval(long interval) {
        statusInterval = interval;
    }
}
