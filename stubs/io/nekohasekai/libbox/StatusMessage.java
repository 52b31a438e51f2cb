// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the status a command client receives.
package io.nekohasekai.libbox;

/**
 * All seven values are fixed by the package-private constructor, and each getter returns its field
 * unchanged.
 */
public final class StatusMessage {
    private final long memory;
    private final int goroutines;
    private final int connectionsIn;
    private final int connectionsOut;
    private final long uplinkTotal;
    private final long downlinkTotal;
    private final boolean trafficAvailable;

    StatusMessage(long memory, int goroutines, int connectionsIn, int connectionsOut, long uplinkTotal,
            long downlinkTotal, boolean trafficAvailable) {
        this.memory = memory;
        this.goroutines = goroutines;
        this.connectionsIn = connectionsIn;
        this.connectionsOut = connectionsOut;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
        this.trafficAvailable = trafficAvailable;
    }

    public long getMemory() {
        return memory;
    }

    public int getGoroutines() {
        return goroutines;
    }

    public int getConnectionsIn() {
        return connectionsIn;
    }

    public int getConnectionsOut() {
        return connectionsOut;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }

    public boolean getTrafficAvailable() {
        return trafficAvailable;
    }
}
