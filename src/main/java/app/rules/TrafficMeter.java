/*
 * Measures traffic from a first snapshot onward, keeps a series for each direction in deques with
 * a window setting fixed at 60 seconds, and turns these into a TrafficDelta.
 */
package app.rules;

import app.dispatch.StringResources;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TrafficMeter {
    public static final List<String> units = CollectionsKt.listOf(new String[]{"B", "KB", "MB", "GB", "TB"});
    public final int windowSeconds;
    public final ArrayDeque upSeries;
    public final ArrayDeque downSeries;
    public TrafficSnapshot first;
    public TrafficSnapshot last;

    public TrafficMeter() {
        this.windowSeconds = 60;
        this.upSeries = new ArrayDeque();
        this.downSeries = new ArrayDeque();
    }

    // Byte counts are relative to the first snapshot, or zero when none was recorded yet.
    public final TrafficDelta computeDelta(TrafficSnapshot oldSnapshot, long life, long expiry) {
        TrafficSnapshot base = this.first;
        if (base == null) {
            base = oldSnapshot;
        }
        // Example: first up 1000 and current up 4500 give 3500; each difference goes to
        // coerceAtLeast with 0. toList copies the series, so later changes to the deques do not
        // reach the delta.
        return new TrafficDelta(life, expiry, StringResources.coerceAtLeast(oldSnapshot.upBytes - base.upBytes, 0L), StringResources.coerceAtLeast(oldSnapshot.downBytes - base.downBytes, 0L), CollectionsKt.toList(this.upSeries), CollectionsKt.toList(this.downSeries));
    }
}
