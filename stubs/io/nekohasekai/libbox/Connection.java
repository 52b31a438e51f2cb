// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): one connection through an inbound, as a command client sees it.
package io.nekohasekai.libbox;

import java.io.Closeable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class Connection {
    private final String id;
    private final String inbound;
    private final String source;
    private final String destination;
    private final List<String> chain;
    private final long createdAt;
    private final long uplink;
    private final long downlink;
    private final long uplinkTotal;
    private final long downlinkTotal;
    // When the connection closed (0 while it is open).
    volatile long closedAt;

    // Only on the live record that the inbound keeps.
    final AtomicLong up = new AtomicLong();
    final AtomicLong down = new AtomicLong();
    private final Closeable[] sockets;
    private long lastUp;
    private long lastDown;
    private long lastTime;

    Connection(String inbound, String source, String destination, List<String> chain, Closeable... sockets) {
        this.id = UUID.randomUUID().toString();
        this.inbound = inbound;
        this.source = source;
        this.destination = destination;
        this.chain = chain;
        this.createdAt = System.currentTimeMillis();
        this.uplink = this.downlink = this.uplinkTotal = this.downlinkTotal = 0;
        this.sockets = sockets;
        this.lastTime = createdAt;
    }

    private Connection(Connection live, long uplink, long downlink) {
        this.id = live.id;
        this.inbound = live.inbound;
        this.source = live.source;
        this.destination = live.destination;
        this.chain = live.chain;
        this.createdAt = live.createdAt;
        this.uplink = uplink;
        this.downlink = downlink;
        this.uplinkTotal = live.up.get();
        this.downlinkTotal = live.down.get();
        this.closedAt = live.closedAt;
        this.sockets = new Closeable[0];
    }

    // A copy for clients, with the bytes per second since the previous copy.
    synchronized Connection snapshot() {
        long now = System.currentTimeMillis();
        long millis = Math.max(1, now - lastTime);
        long upRate = (up.get() - lastUp) * 1000 / millis;
        long downRate = (down.get() - lastDown) * 1000 / millis;
        lastUp = up.get();
        lastDown = down.get();
        lastTime = now;
        return new Connection(this, upRate, downRate);
    }

    void close() {
        for (Closeable socket : sockets) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    public String getID() {
        return id;
    }

    public String getInbound() {
        return inbound;
    }

    public String getSource() {
        return source;
    }

    public String displayDestination() {
        return destination;
    }

    public String getNetwork() {
        // Always tcp in this stub, unlike the proxy core, which also tracks UDP connections and
        // reports udp for them.
        return "tcp";
    }

    // Nothing is sniffed and no rule is matched (see BoxService.chain).
    public String getProtocol() {
        return "";
    }

    public String getRule() {
        return "";
    }

    public String getOutbound() {
        return chain.get(chain.size() - 1);
    }

    public StringIterator chain() {
        return Iterators.strings(chain);
    }

    public long getUplink() {
        return uplink;
    }

    public long getDownlink() {
        return downlink;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getClosedAt() {
        return closedAt;
    }
}
