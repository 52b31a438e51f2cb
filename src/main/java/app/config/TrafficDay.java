/*
 * Immutable value for one node's traffic on one day, mirroring the traffic_daily columns; equality
 * and hashing cover all six fields, and subscriptionId is the only field allowed to be null.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficDay {
    public final String day;
    public final long download;
    public final String nodeId;
    public final String nodeName;
    public final String subscriptionId;
    public final long upload;

    public TrafficDay(String day, String nodeId, String nodeName, String subscriptionId, long upload, long download) {
        // day, nodeId and nodeName are rejected when null; subscriptionId is not checked.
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficDay)) {
            return false;
        }
        TrafficDay trafficDay = (TrafficDay) obj;
        if (!Intrinsics.areEqual(this.day, trafficDay.day) || !Intrinsics.areEqual(this.nodeId, trafficDay.nodeId) || !Intrinsics.areEqual(this.nodeName, trafficDay.nodeName) || !Intrinsics.areEqual(this.subscriptionId, trafficDay.subscriptionId) || this.upload != trafficDay.upload || this.download != trafficDay.download) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with a null subscriptionId contributing 0.
        int iHashCode = ((((((this.day.hashCode() * 31) + this.nodeId.hashCode()) * 31) + this.nodeName.hashCode()) * 31) + (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode())) * 31;
        long j = this.upload;
        // Each long is folded into an int by xoring its high and low halves, so an upload of 1
        // adds 1 before the next multiply.
        int i = (iHashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.download;
        return i + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "TrafficDay(day=" + this.day + ", nodeId=" + this.nodeId + ", nodeName=" + this.nodeName + ", subscriptionId=" + this.subscriptionId + ", upload=" + this.upload + ", download=" + this.download + ')';
    }
}
