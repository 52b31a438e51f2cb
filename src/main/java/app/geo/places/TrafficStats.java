/*
 * Keeps traffic counters for a session: a baseline sample, the latest sample, two deques of
 * received and sent rate samples, and unit labels from B to TB. snapshot reports the rates it is
 * given, the bytes counted since the baseline, and copies of both deques.
 */
package app.geo.places;

import java.util.List;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TrafficStats {

    public static final List UNITS = CollectionsKt.listOf(new String[]{"B", "KB", "MB", "GB", "TB"});

    public TrafficSample baseline;

    public TrafficSample latest;

    public final int maxSamples;

    public final ArrayDeque rxSamples;

    public final ArrayDeque txSamples;

    public TrafficStats() {
        maxSamples = 60;
        rxSamples = new ArrayDeque();
        txSamples = new ArrayDeque();
    }

    public final TrafficSnapshot snapshot(TrafficSample sample, long rxRate, long txRate) {
        TrafficSample start = this.baseline;
        // Without a baseline the sample is its own start, so both byte totals come out as 0.
        if (start == null) {
            start = sample;
        }
        // Totals are clamped at zero, so a sample whose counters fall below the baseline reports 0
        // instead of a negative count.
        return new TrafficSnapshot(rxRate, txRate, RangesKt.coerceAtLeast(sample.rxBytes - start.rxBytes, 0L),
                RangesKt.coerceAtLeast(sample.txBytes - start.txBytes, 0L), CollectionsKt.toList(rxSamples),
                CollectionsKt.toList(txSamples));
    }
}
