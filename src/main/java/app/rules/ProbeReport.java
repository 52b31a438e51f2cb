/*
 * Immutable pair of a timestamp and a list of ProbeResult entries, compared and hashed on both.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProbeReport {
    public final long timestamp;
    public final List<ProbeResult> results;

    /**
     * The createdAt argument is stored as timestamp; the list is kept as given, not copied.
     */
    public ProbeReport(long createdAt, List<ProbeResult> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.timestamp = createdAt;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProbeReport)) {
            return false;
        } else {
            ProbeReport report = (ProbeReport)other;
            if (this.timestamp != report.timestamp) {
                return false;
            } else {
                return Intrinsics.areEqual(this.results, report.results);
            }
        }
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Equals a 31 chain over timestamp then results; a list's hashCode depends on element
        // order, so reordered results hash differently.
        return this.results.hashCode() + (int)(timestamp ^ timestamp >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "Report(at=" + this.timestamp + ", results=" + this.results + ")";
    }
}
