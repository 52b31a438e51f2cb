/*
 * Immutable totals for upload and download, together with lists of per-day, per-subscription and
 * per-node figures. equals compares every field, and the list comparisons are order-sensitive, so
 * the same entries in another order give an unequal summary.
 */
package app.rules;

import java.util.ArrayList;
import java.util.List;

public final class TrafficSummary {
    public final long upload;
    public final long download;
    /**
     * days is typed as ArrayList while the other two lists are plain List; each stored reference
     * is the one passed in, not a copy.
     */
    public final ArrayList<DailyTraffic> days;
    /**
     * Both per-part lists hold PartTraffic, so subscriptions and nodes share one item shape.
     */
    public final List<PartTraffic> subscriptions;
    public final List<PartTraffic> nodes;

    public TrafficSummary(long upload, long download, ArrayList<DailyTraffic> days, List<PartTraffic> subscriptions, List<PartTraffic> nodes) {
        this.upload = upload;
        this.download = download;
        this.days = days;
        this.subscriptions = subscriptions;
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficSummary)) {
            return false;
        } else {
            TrafficSummary summary = (TrafficSummary)other;
            if (this.upload != summary.upload) {
                return false;
            } else if (this.download != summary.download) {
                return false;
            } else if (!this.days.equals(summary.days)) {
                return false;
            } else if (!this.subscriptions.equals(summary.subscriptions)) {
                return false;
            } else {
                return this.nodes.equals(summary.nodes);
            }
        }
    }

    @Override
    public final int hashCode() {
        long value = this.upload;
        int uploadHash = (int)(value ^ value >>> 32);
        value = this.download;
        // Both longs are folded as Long.hashCode does before the 31 chain over upload, download,
        // days, subscriptions and nodes.
        return (((uploadHash * 31 + (int)(value ^ value >>> 32)) * 31 + this.days.hashCode()) * 31 + this.subscriptions.hashCode()) * 31 + this.nodes.hashCode();
    }

    @Override
    public final String toString() {
        // Output begins with Summary( and includes each list's own toString.
        StringBuilder builder = new StringBuilder("Summary(upload=");
        builder.append(this.upload);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", subscriptions=");
        builder.append(this.subscriptions);
        builder.append(", nodes=");
        builder.append(this.nodes);
        builder.append(')');
        return builder.toString();
    }
}
