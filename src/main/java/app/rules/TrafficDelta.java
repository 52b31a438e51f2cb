package app.rules;

import java.util.List;

/**
 * The traffic of a session as TrafficMeter.computeDelta reports it: the two times it was given
 * (passed through), the bytes sent and received since the session's first snapshot (never
 * negative), and the recent per-second rates (oldest first) for the chart.
 */
public final class TrafficDelta {
    public final long life;
    public final long expiry;
    public final long upBytes;
    public final long downBytes;
    public final List upSeries;
    public final List downSeries;

    public TrafficDelta(long life, long expiry, long upBytes, long downBytes, List upSeries, List downSeries) {
        this.life = life;
        this.expiry = expiry;
        this.upBytes = upBytes;
        this.downBytes = downBytes;
        this.upSeries = upSeries;
        this.downSeries = downSeries;
    }
}
