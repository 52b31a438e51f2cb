/*
 * Record of four strings: inbound, network, protocol and destination. The constructor does not
 * check for null, while hashing assumes some fields are present.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import n.HashUtil;

public final class SeenRecord {
    public final String inbound;
    public final String network;
    public final String protocol;
    public final String destination;

    public SeenRecord(String str, String str2, String str3, String str4) {
        this.inbound = str;
        this.network = str2;
        this.protocol = str3;
        this.destination = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SeenRecord)) return false;
        SeenRecord seenRecord = (SeenRecord)obj;
        // Null-tolerant comparison, so records with null fields can still be compared.
        return Intrinsics.areEqual(this.inbound, seenRecord.inbound) && Intrinsics.areEqual(this.network, seenRecord.network) && Intrinsics.areEqual(this.protocol, seenRecord.protocol) && Intrinsics.areEqual(this.destination, seenRecord.destination);
    }

    @Override
    public final int hashCode() {
        // inbound and destination are hashed through direct calls, so hashing a record with either
        // of them null throws NullPointerException.
        return this.destination.hashCode() + HashUtil.d(this.protocol, HashUtil.d(this.network, this.inbound.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return HashUtil.i(new StringBuilder("Seen(inbound=").append(this.inbound).append(", network=").append(this.network).append(", protocol=").append(this.protocol).append(", destination="), this.destination, ')');
    }
}
