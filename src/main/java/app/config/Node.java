/*
 * Immutable record of one node: id, name, protocol, server and port, a params string, an optional
 * subscription, optional latency test results, creation time and list position. The full
 * constructor rejects null for id, name, protocol, server and params. The short one fills
 * defaults. copy builds a changed instance and uses a bit mask to pick which fields come from the
 * source. equals, hashCode and toString cover all eleven fields.
 */
package app.config;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Node {

    public final String id;

    public final String name;

    public final String protocol;

    public final String server;

    public final int port;

    public final String params;

    /**
     * Nullable and not checked by the constructor; the short constructor can force it to null.
     */
    public final String subscriptionId;

    /**
     * Nullable; the short constructor always leaves it null.
     */
    public final Integer latencyMs;

    /**
     * Nullable; the short constructor always leaves it null.
     */
    public final Long lastTestedAt;

    public final long createdAt;

    /**
     * The short constructor always sets this to 0.
     */
    public final int position;

    public Node(String id, String name, String protocol, String server, int port, String params,
                String subscriptionId, Integer latencyMs, Long lastTestedAt, long createdAt, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(params, "params");
        this.id = id;
        this.name = name;
        this.protocol = protocol;
        this.server = server;
        this.port = port;
        this.params = params;
        this.subscriptionId = subscriptionId;
        this.latencyMs = latencyMs;
        this.lastTestedAt = lastTestedAt;
        this.createdAt = createdAt;
        this.position = position;
    }

    /**
     * Short form for new nodes: latencyMs and lastTestedAt start null and position starts at 0. If
     * bit 0x40 of mask is set, the given subscriptionId is dropped. So mask 0x40 yields a null
     * subscription, while mask 0 keeps the argument; no other bit is read.
     */
    public Node(String id, String name, String protocol, String server, int port, String params,
                String subscriptionId, long createdAt, int mask) {
        this(id, name, protocol, server, port, params, (mask & 0x40) != 0 ? null : subscriptionId,
             null, null, createdAt, 0);
    }

    /**
     * For each set bit the field comes from node, and for each clear bit from the matching
     * argument. The bits are 0x1 id, 0x2 name, 0x8 server, 0x10 port, 0x20 params, 0x40
     * subscriptionId, 0x80 latencyMs, 0x100 lastTestedAt, 0x200 createdAt and 0x400 position.
     * Example: mask 0x77F keeps everything but latencyMs, so passing 120 gives an otherwise
     * identical node with latencyMs 120. A clear bit with a null id, name, server or params makes
     * the constructor throw.
     */
    public static Node copy(Node node, String id, String name, String server, int port,
                            String params, String subscriptionId, Integer latencyMs,
                            Long lastTestedAt, long createdAt, int position, int mask) {
        String outId = (mask & 1) != 0 ? node.id : id;
        String outName = (mask & 2) != 0 ? node.name : name;
        // Protocol has no parameter and bit 0x4 is never read, so a copy always keeps the source
        // protocol.
        String outProtocol = node.protocol;
        String outServer = (mask & 8) != 0 ? node.server : server;
        int outPort = (mask & 0x10) != 0 ? node.port : port;
        String outParams = (mask & 0x20) != 0 ? node.params : params;
        String outSubscriptionId = (mask & 0x40) != 0 ? node.subscriptionId : subscriptionId;
        Integer outLatencyMs = (mask & 0x80) != 0 ? node.latencyMs : latencyMs;
        Long outLastTestedAt = (mask & 0x100) != 0 ? node.lastTestedAt : lastTestedAt;
        long outCreatedAt = (mask & 0x200) != 0 ? node.createdAt : createdAt;
        int outPosition = (mask & 0x400) != 0 ? node.position : position;
        return new Node(outId, outName, outProtocol, outServer, outPort, outParams, outSubscriptionId, outLatencyMs, outLastTestedAt, outCreatedAt, outPosition);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Node)) return false;
        Node other = (Node) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) return false;
        if (!Intrinsics.areEqual(this.server, other.server)) return false;
        if (this.port != other.port) return false;
        if (!Intrinsics.areEqual(this.params, other.params)) return false;
        if (!Intrinsics.areEqual(this.subscriptionId, other.subscriptionId)) return false;
        if (!Intrinsics.areEqual(this.latencyMs, other.latencyMs)) return false;
        if (!Intrinsics.areEqual(this.lastTestedAt, other.lastTestedAt)) return false;
        if (this.createdAt != other.createdAt) return false;
        return this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Accumulates the fields in the same order as equals, with multiplier 31, so equal nodes
        // hash alike. Nullable fields that are null add 0.
        int hash = this.id.hashCode() * 31;
        hash = HashUtil.combine(this.name, hash, 31);
        hash = HashUtil.combine(this.protocol, hash, 31);
        hash = HashUtil.combine(this.server, hash, 31) + this.port;
        hash = hash * 31;
        hash = HashUtil.combine(this.params, hash, 31);
        hash = hash + (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode());
        hash = hash * 31;
        hash = hash + (this.latencyMs == null ? 0 : this.latencyMs.hashCode());
        hash = hash * 31;
        hash = hash + (this.lastTestedAt != null ? this.lastTestedAt.hashCode() : 0);
        hash = hash * 31;
        // Folds the high and low 32 bits of createdAt together, the same value Long.hashCode
        // gives.
        hash = hash + ((int) (this.createdAt ^ this.createdAt >>> 32));
        return hash * 31 + this.position;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order as Node(id=..., ..., position=...).
        StringBuilder sb = new StringBuilder();
        sb.append("Node(id=").append(this.id).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append("protocol=").append(this.protocol).append(", ");
        sb.append("server=").append(this.server).append(", ");
        sb.append("port=").append(this.port).append(", ");
        sb.append("params=").append(this.params).append(", ");
        sb.append("subscriptionId=").append(this.subscriptionId).append(", ");
        sb.append("latencyMs=").append(this.latencyMs).append(", ");
        sb.append("lastTestedAt=").append(this.lastTestedAt).append(", ");
        sb.append("createdAt=").append(this.createdAt).append(", ");
        sb.append("position=").append(this.position).append(')');
        return sb.toString();
    }
}
