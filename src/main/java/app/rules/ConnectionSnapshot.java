/*
 * Immutable record of one connection: id, outbound and inbound names, source, byte counts in each
 * direction and an open flag. equals, hashCode and toString all cover the seven fields in the same
 * order, so two snapshots of one connection with different byte counts are unequal.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSnapshot {
    public final String id;
    public final String outbound;
    /**
     * Upload and download are compared exactly in equals and folded into 32 bits for hashCode.
     */
    public final long upload;
    public final long download;
    public final String inbound;
    public final String source;
    public final boolean open;

    public ConnectionSnapshot(String id, String outbound, long upload, long download, String inbound, String source, boolean open) {
        this.id = id;
        this.outbound = outbound;
        this.upload = upload;
        this.download = download;
        this.inbound = inbound;
        this.source = source;
        this.open = open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectionSnapshot)) {
            return false;
        } else {
            ConnectionSnapshot snapshot = (ConnectionSnapshot)other;
            if (!Intrinsics.areEqual(this.id, snapshot.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outbound, snapshot.outbound)) {
                return false;
            } else if (this.upload != snapshot.upload) {
                return false;
            } else if (this.download != snapshot.download) {
                return false;
            } else if (!Intrinsics.areEqual(this.inbound, snapshot.inbound)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, snapshot.source)) {
                return false;
            } else {
                return this.open == snapshot.open;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        int outboundHash = this.outbound.hashCode();
        long upload = this.upload;
        long download = this.download;
        // Each long is folded the way Long.hashCode does it, high word XOR low word: upload
        // 0x1_0000_0005 gives 1 XOR 5 = 4. The 31-multiplier chain keeps field order significant,
        // so swapping upload and download changes the hash.
        hash = (((hash * 31 + outboundHash) * 31 + (int)(upload ^ upload >>> 32)) * 31 + (int)(download ^ download >>> 32)) * 31 + this.inbound.hashCode();
        int sourceHash = this.source.hashCode();
        int openHash;
        // The flag hashes as Boolean.hashCode would: 1231 when open, 1237 when closed.
        if (this.open) {
            openHash = 1231;
        } else {
            openHash = 1237;
        }

        return (hash * 31 + sourceHash) * 31 + openHash;
    }

    @Override
    public final String toString() {
        // Output begins with Seen( and lists the fields in declaration order, e.g. Seen(id=a,
        // outbound=b, upload=1, download=2, inbound=c, source=d, open=true).
        StringBuilder builder = new StringBuilder("Seen(id=");
        builder.append(this.id);
        builder.append(", outbound=");
        builder.append(this.outbound);
        builder.append(", upload=");
        builder.append(this.upload);
        builder.append(", download=");
        builder.append(this.download);
        builder.append(", inbound=");
        builder.append(this.inbound);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", open=");
        builder.append(this.open);
        builder.append(')');
        return builder.toString();
    }
}
