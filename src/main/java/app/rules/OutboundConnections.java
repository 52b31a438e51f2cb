/*
 * Immutable value grouping a list of connections under an outbound name. Both are checked non-null
 * at construction, so equals and hashCode use them directly.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// An outbound and its connections.
public final class OutboundConnections {
    public final String outbound;
    public final List connections;

    public OutboundConnections(String outbound, List connections) {
        Intrinsics.checkNotNullParameter(outbound, "outbound");
        Intrinsics.checkNotNullParameter(connections, "connections");
        this.outbound = outbound;
        this.connections = connections;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutboundConnections)) return false;
        OutboundConnections on = (OutboundConnections) o;
        if (!Intrinsics.areEqual(this.outbound, on.outbound)) return false;
        if (!Intrinsics.areEqual(this.connections, on.connections)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the connections hash plus 31 times the outbound hash, so equal names with
        // equal lists hash alike.
        return this.connections.hashCode() + (this.outbound.hashCode() * 31);
    }

    public final String toString() {
        return "OutboundConnections(outbound=" + this.outbound + ", connections=" + this.connections + ")";
    }
}
