// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a client of the command server: standalone calls, or a stream of what it subscribed to.
package io.nekohasekai.libbox;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CommandClient {
    public final int refnum = Libbox.nextRef();
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private volatile CommandServer server;
    private ScheduledExecutorService executor;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    // Sends the current state of each subscribed command, then its changes; status and connections
    // also every status interval (one second when unset).
    public void connect() throws Exception {
        // Joins the running server inside this process, where libbox itself dials the core's
        // command socket; the standalone calls below likewise reach the server directly.
        CommandServer current = CommandServer.active;
        if (current == null) {
            throw new Exception("connect command server: not running");
        }
        executor = Executors.newSingleThreadScheduledExecutor(body -> {
            Thread thread = new Thread(body, "command client");
            thread.setDaemon(true);
            return thread;
        });
        server = current;
        post(handler::connected);
        sendLogs(current.logs());
        current.attach(this);
        serviceChanged();
        long interval = options.statusInterval > 0 ? options.statusInterval : 1_000_000_000L;
        executor.scheduleWithFixedDelay(() -> {
            sendStatus();
            sendConnections();
        }, interval, interval, TimeUnit.NANOSECONDS);
    }

    public void disconnect() {
        CommandServer current = server;
        if (current != null) {
            current.detach(this);
            executor.shutdownNow();
        }
    }

    private static CommandServer running() throws Exception {
        CommandServer current = CommandServer.active;
        if (current == null) {
            throw new Exception("command server not running");
        }
        return current;
    }

    private static BoxService service() throws Exception {
        BoxService service = running().service;
        if (service == null) {
            throw new Exception("service not running");
        }
        return service;
    }

    public void selectOutbound(String group, String tag) throws Exception {
        service().select(group, tag);
    }

    public void setClashMode(String mode) throws Exception {
        service().setMode(mode);
    }

    public void closeConnections() throws Exception {
        service().closeConnections();
    }

    public void closeConnection(String id) throws Exception {
        service().closeConnection(id);
    }

    public void serviceReload() throws Exception {
        running().handler.serviceReload();
    }

    private boolean has(int command) {
        return options.commands.contains(command);
    }

    private void post(Runnable body) {
        try {
            executor.execute(() -> {
                try {
                    body.run();
                } catch (RuntimeException e) {
                    Log.w("libbox", "command client handler failed", e);
                }
            });
        } catch (RejectedExecutionException ignored) {
        }
    }

    void serviceChanged() {
        sendGroups();
        BoxService service = server.service;
        if (has(Libbox.CommandClashMode) && service != null) {
            List<String> modes = service.modes;
            String mode = service.mode;
            post(() -> handler.initializeClashMode(Iterators.strings(modes), mode));
        }
        sendStatus();
        sendConnections();
    }

    void serverClosed() {
        post(() -> handler.disconnected("command server closed"));
        executor.shutdown();
    }

    void sendLogs(List<LogEntry> entries) {
        if (has(Libbox.CommandLog)) {
            post(() -> handler.writeLogs(Iterators.logs(entries)));
        }
    }

    void sendGroups() {
        if (has(Libbox.CommandGroup)) {
            post(() -> {
                BoxService service = server.service;
                handler.writeGroups(Iterators.groups(service == null ? Collections.emptyList() : service.groups()));
            });
        }
    }

    void sendMode(String mode) {
        if (has(Libbox.CommandClashMode)) {
            post(() -> handler.updateClashMode(mode));
        }
    }

    void sendStatus() {
        if (has(Libbox.CommandStatus)) {
            post(() -> handler.writeStatus(server.status()));
        }
    }

    void sendConnections() {
        if (has(Libbox.CommandConnections)) {
            post(() -> {
                BoxService service = server.service;
                handler.writeConnectionEvents(
                        new ConnectionEvents(service == null ? Collections.emptyList() : service.snapshot()));
            });
        }
    }
}
