package app.rules;

/**
 * The core's traffic counters at one moment: the bytes sent and received since the service
 * started (TrafficMeter keeps the first and the last snapshot of a session).
 */
public final class TrafficSnapshot {
    public final long upBytes;
    public final long downBytes;

    public TrafficSnapshot(long upBytes, long downBytes) {
        this.upBytes = upBytes;
        this.downBytes = downBytes;
    }
}
