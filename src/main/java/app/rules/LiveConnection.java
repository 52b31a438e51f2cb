/*
 * Immutable snapshot of one connection: six identifying strings, four long counters, a createdAtMs
 * value, and inbound and source tags, with field-by-field equals, hashCode and toString.
 */
package app.rules;

public final class LiveConnection {

    public final String id;

    public final String destination;

    public final String network;

    public final String protocol;

    public final String rule;

    public final String outbound;

    public final long uplink;
    public final long downlink;

    public final long uplinkTotal;
    public final long downlinkTotal;

    public final long createdAtMs;

    public final String inbound;

    public final String source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveConnection)) {
            return false;
        }
        LiveConnection liveConnection = (LiveConnection) obj;
        boolean z2 = kotlin.jvm.internal.Intrinsics.areEqual(this.id, liveConnection.id);
        // Equality needs all thirteen fields to match, so two snapshots with the same id but
        // different counters are unequal; strings go through areEqual, which accepts nulls.
        return z2 && kotlin.jvm.internal.Intrinsics.areEqual(this.destination, liveConnection.destination) && kotlin.jvm.internal.Intrinsics.areEqual(this.network, liveConnection.network) && kotlin.jvm.internal.Intrinsics.areEqual(this.protocol, liveConnection.protocol) && kotlin.jvm.internal.Intrinsics.areEqual(this.rule, liveConnection.rule) && kotlin.jvm.internal.Intrinsics.areEqual(this.outbound, liveConnection.outbound) && this.uplink == liveConnection.uplink && this.downlink == liveConnection.downlink && this.uplinkTotal == liveConnection.uplinkTotal && this.downlinkTotal == liveConnection.downlinkTotal && this.createdAtMs == liveConnection.createdAtMs && kotlin.jvm.internal.Intrinsics.areEqual(this.inbound, liveConnection.inbound) && kotlin.jvm.internal.Intrinsics.areEqual(this.source, liveConnection.source);
    }

    @Override
    public final int hashCode() {
        // Every String field is dereferenced here, so hashCode throws NullPointerException if any
        // of them is null; the constructor does not check.
        int j = ((((((this.id.hashCode() * 31) + this.destination.hashCode()) * 31 + this.network.hashCode()) * 31 + this.protocol.hashCode()) * 31 + this.rule.hashCode()) * 31 + this.outbound.hashCode()) * 31;
        long j2 = this.uplink;
        long j3 = this.downlink;
        long j4 = this.uplinkTotal;
        long j5 = this.downlinkTotal;
        long j6 = this.createdAtMs;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same as Long.hashCode; for v
        // = 4294967297 the high and low words are both 1, so the fold gives 0.
        int x = (((((j + ((int) (j2 ^ (j2 >>> 32)))) * 31 + ((int) (j3 ^ (j3 >>> 32)))) * 31 + ((int) (j4 ^ (j4 >>> 32)))) * 31 + ((int) (j5 ^ (j5 >>> 32)))) * 31 + ((int) (j6 ^ (j6 >>> 32)))) * 31;
        // inbound is mixed in before source, keeping the constructor's argument order, and source
        // is added last without a further multiply.
        return this.source.hashCode() + (x + this.inbound.hashCode()) * 31;
    }

    /**
     * Arguments map in declaration order: six strings, uplink, downlink, uplinkTotal,
     * downlinkTotal, createdAtMs, then inbound and source.
     */
    public LiveConnection(String str, String str2, String str3, String str4, String str5, String str6, long j, long j2, long j3, long j4, long j5, String str7, String str8) {
        this.id = str;
        this.destination = str2;
        this.network = str3;
        this.protocol = str4;
        this.rule = str5;
        this.outbound = str6;
        this.uplink = j;
        this.downlink = j2;
        this.uplinkTotal = j3;
        this.downlinkTotal = j4;
        this.createdAtMs = j5;
        this.inbound = str7;
        this.source = str8;
    }

    @Override
    public final String toString() {
        // Output lists all thirteen fields in declaration order, as in LiveConnection(id=1,
        // destination=..., source=...).
        StringBuilder sb = new StringBuilder("LiveConnection(id=");
        sb.append(this.id);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", rule=");
        sb.append(this.rule);
        sb.append(", outbound=");
        sb.append(this.outbound);
        sb.append(", uplink=");
        sb.append(this.uplink);
        sb.append(", downlink=");
        sb.append(this.downlink);
        sb.append(", uplinkTotal=");
        sb.append(this.uplinkTotal);
        sb.append(", downlinkTotal=");
        sb.append(this.downlinkTotal);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", inbound=");
        sb.append(this.inbound);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }
}
