/*
 * Immutable per-day traffic line for one node: day, node id and name, an optional subscription id,
 * and upload and download byte counts. equals, hashCode and toString cover all six fields in
 * declaration order, so rows that differ only in node name are distinct.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficRow {
    public final String day;
    public final String nodeId;
    public final String nodeName;
    /**
     * May be null; a row with a null subscription id matches only another null one and hashes it
     * as 0.
     */
    public final String subscriptionId;
    /**
     * Byte counts are compared exactly, so rows for the same day and node but with different
     * counts are unequal.
     */
    public final long upload;
    public final long download;

    /**
     * day, nodeId and nodeName are checked for null; subscriptionId stays optional.
     */
    public TrafficRow(String day, String nodeId, String nodeName, String subscriptionId, long upload, long download) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        this.day = day;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.subscriptionId = subscriptionId;
        this.upload = upload;
        this.download = download;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficRow)) {
            return false;
        } else {
            TrafficRow row = (TrafficRow)other;
            if (!Intrinsics.areEqual(this.day, row.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nodeId, row.nodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nodeName, row.nodeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriptionId, row.subscriptionId)) {
                return false;
            } else if (this.upload != row.upload) {
                return false;
            } else {
                return this.download == row.download;
            }
        }
    }

    @Override
    public final int hashCode() {
        int dayHash = this.day.hashCode();
        int nodeIdHash = this.nodeId.hashCode();
        int nodeNameHash = this.nodeName.hashCode();
        String subscriptionId = this.subscriptionId;
        int subscriptionHash;
        if (subscriptionId == null) {
            subscriptionHash = 0;
        } else {
            subscriptionHash = subscriptionId.hashCode();
        }

        long upload = this.upload;
        long download = this.download;
        // Longs are folded as Long.hashCode does: a download of 2^32 + 3 contributes 1 XOR 3 = 2
        // as the last term.
        return ((((dayHash * 31 + nodeIdHash) * 31 + nodeNameHash) * 31 + subscriptionHash) * 31 + (int)(upload ^ upload >>> 32)) * 31 + (int)(download ^ download >>> 32);
    }

    @Override
    public final String toString() {
        // Output begins with Row( and lists all fields; a null subscription id is printed as null.
        StringBuilder builder = new StringBuilder("Row(day=");
        builder.append(this.day);
        builder.append(", nodeId=");
        builder.append(this.nodeId);
        builder.append(", nodeName=");
        builder.append(this.nodeName);
        builder.append(", subscriptionId=");
        builder.append(this.subscriptionId);
        builder.append(", upload=");
        builder.append(this.upload);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(')');
        return builder.toString();
    }
}
