// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the command server in the app's process that runs the service and feeds command clients.
package io.nekohasekai.libbox;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommandServer {
    // The started server that command clients reach; one per process, as one socket path would allow.
    static volatile CommandServer active;

    public final int refnum = Libbox.nextRef();
    final CommandServerHandler handler;
    final PlatformInterface platform;
    volatile BoxService service;
    private final ArrayDeque<LogEntry> logs = new ArrayDeque<>();
    private final List<CommandClient> clients = new CopyOnWriteArrayList<>();

    public CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.handler = handler;
        this.platform = platform;
    }

    public void start() throws Exception {
        synchronized (CommandServer.class) {
            if (active != null) {
                throw new Exception("start command server: another one is running");
            }
            // No socket is opened in this stub; clients in the same process reach the server
            // through this field, whereas the proxy core listens on a local socket for them.
            active = this;
        }
    }

    // Starts the service from the config, or replaces the running one with it.
    public synchronized void startOrReloadService(String config, OverrideOptions options) throws Exception {
        // The OverrideOptions argument is ignored in this stub, while the proxy core applies those
        // overrides to the config before the service starts.
        BoxService next = new BoxService(config, platform, this);
        BoxService previous = service;
        if (previous != null) {
            service = null;
            previous.close();
        }
        next.start();
        service = next;
        writeMessage(4, previous == null ? "service: started" : "service: reloaded");
        for (CommandClient client : clients) {
            client.serviceChanged();
        }
    }

    public synchronized void closeService() throws Exception {
        BoxService current = service;
        if (current == null) {
            throw new Exception("service not started");
        }
        service = null;
        current.close();
        writeMessage(4, "service: stopped");
        for (CommandClient client : clients) {
            client.serviceChanged();
        }
    }

    // Device idle: the running service is told to pause, and to wake when it ends.
    public void pause() {
        BoxService current = service;
        if (current != null) {
            current.pause();
        }
    }

    public void wake() {
        BoxService current = service;
        if (current != null) {
            current.wake();
        }
    }

    public void close() {
        synchronized (CommandServer.class) {
            if (active == this) {
                active = null;
            }
        }
        BoxService current;
        synchronized (this) {
            current = service;
            service = null;
        }
        if (current != null) {
            current.close();
        }
        for (CommandClient client : clients) {
            client.serverClosed();
        }
        clients.clear();
    }

    // Adds a line to the log (at most the setup's logMaxLines, 300 without) and sends it to clients.
    public void writeMessage(int level, String message) {
        LogEntry entry = new LogEntry(message);
        long max = Libbox.options.logMaxLines > 0 ? Libbox.options.logMaxLines : 300;
        synchronized (logs) {
            logs.add(entry);
            while (logs.size() > max) {
                logs.removeFirst();
            }
        }
        for (CommandClient client : clients) {
            client.sendLogs(Collections.singletonList(entry));
        }
    }

    List<LogEntry> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    void attach(CommandClient client) {
        clients.add(client);
    }

    void detach(CommandClient client) {
        clients.remove(client);
    }

    StatusMessage status() {
        Runtime runtime = Runtime.getRuntime();
        BoxService current = service;
        int open = current == null ? 0 : current.connections.size();
        return new StatusMessage(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount(), open, open,
                current == null ? 0 : current.uplink.get(), current == null ? 0 : current.downlink.get(),
                current != null);
    }

    void groupsChanged() {
        for (CommandClient client : clients) {
            client.sendGroups();
        }
    }

    void modeChanged(String mode) {
        for (CommandClient client : clients) {
            client.sendMode(mode);
        }
    }

    void connectionsChanged() {
        for (CommandClient client : clients) {
            client.sendConnections();
        }
    }
}
