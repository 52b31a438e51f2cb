/*
 * Immutable proxy endpoint: a name, protocol, server and port, plus optional params, an optional
 * subscription number and an optional Via routing reference. withVia builds a copy that differs
 * only in via, and equality and hashing cover all seven fields.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import n.HashUtil;

public final class Node {
    public final String name;
    public final String protocol;
    public final String server;
    public final int port;
    public final String params;
    public final Integer subscription;
    public final Via via;

    /**
     * name, protocol and server must be non-null or the constructor throws; params, subscription
     * and via may be null.
     */
    public Node(String name, String protocol, String server, int port, String params, Integer subscription, Via via) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(server, "server");
        this.name = name;
        this.protocol = protocol;
        this.server = server;
        this.port = port;
        this.params = params;
        this.subscription = subscription;
        this.via = via;
    }

    /**
     * Copies every field of node and replaces only via, which may be null. The node argument
     * itself must not be null, since its fields are read before any check.
     */
    public static Node withVia(Node node, Via via) {
        String name = node.name;
        String protocol = node.protocol;
        String server = node.server;
        int port = node.port;
        String params = node.params;
        Integer num = node.subscription;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(server, "server");
        return new Node(name, protocol, server, port, params, num, via);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Node)) return false;
        Node node = (Node)obj;
        // port compares by value; the other fields go through null-tolerant equality, so two nodes
        // with null via are equal on that field.
        return Intrinsics.areEqual(this.name, node.name) && Intrinsics.areEqual(this.protocol, node.protocol) && Intrinsics.areEqual(this.server, node.server) && this.port == node.port && Intrinsics.areEqual(this.params, node.params) && Intrinsics.areEqual(this.subscription, node.subscription) && Intrinsics.areEqual(this.via, node.via);
    }

    @Override
    public final int hashCode() {
        // name.hashCode is called directly, which holds because the constructor rejects a null
        // name. The nullable subscription and via each contribute 0 when absent.
        int iD = HashUtil.d(this.params, (HashUtil.d(this.server, HashUtil.d(this.protocol, this.name.hashCode() * 31, 31), 31) + this.port) * 31, 31);
        Integer num = this.subscription;
        int iHashCode = (iD + (num == null ? 0 : num.hashCode())) * 31;
        Via via = this.via;
        return iHashCode + (via != null ? via.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is "BNode", not the class name.
        String str = "BNode(name=" + this.name + ", protocol=" + this.protocol + ", server=" + this.server + ", port=" + this.port + ", params=" + this.params + ", subscription=" + this.subscription + ", via=" + this.via + ")";
        return str;
    }
}
