/*
 * Immutable value for a local endpoint. china must be non-null, while nodes may be null and then
 * hashes as 0. copy builds a variant of an existing endpoint, using a bitmask to pick which fields
 * keep their old values.
 */
package app.rules;

import app.util.HashUtil;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// A local endpoint: its port, its secret, and the china and node sets.
public final class Endpoint {
    public final int port;
    public final String secret;
    public final Set china;
    public final Set nodes;

    public Endpoint(int port, String str2, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(set, "china");
        this.port = port;
        this.secret = str2;
        this.china = set;
        this.nodes = set2;
    }

    // Port and secret are always taken from the given endpoint.
    public static Endpoint copy(Endpoint endpoint, int port, Set set, Set nodes, int i) {
        int endpointPort = endpoint.port;
        String str = endpoint.secret;
        // Bit 4 of i keeps the old china set and bit 8 the old nodes; a clear bit takes the passed
        // value. For example, i = 4 with nodes N gives the old china set and N.
        if ((i & 4) != 0) {
            set = endpoint.china;
        }
        Set newNodes = (i & 8) != 0 ? endpoint.nodes : nodes;
        endpoint.getClass();
        // The check runs after defaulting, so a null set fails only when bit 4 is clear.
        Intrinsics.checkNotNullParameter(set, "china");
        return new Endpoint(endpointPort, str, set, newNodes);
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Endpoint)) return false;
        Endpoint endpoint = (Endpoint) o;
        if (this.port != endpoint.port) return false;
        if (!Intrinsics.areEqual(this.secret, endpoint.secret)) return false;
        if (!Intrinsics.areEqual(this.china, endpoint.china)) return false;
        if (!Intrinsics.areEqual(this.nodes, endpoint.nodes)) return false;
        return true;
    }

    public final int hashCode() {
        int hashCode = this.port * 31;
        // secret is folded into the running hash through HashUtil.combine before china and nodes
        // are added.
        int hashC = HashUtil.combine(this.secret, hashCode, 31);
        int hashCode2 = (this.china.hashCode() + hashC) * 31;
        Set set = this.nodes;
        return hashCode2 + (set == null ? 0 : set.hashCode());
    }

    public final String toString() {
        return "Endpoint(port=" + this.port + ", secret=" + this.secret + ", china=" + this.china + ", nodes=" + this.nodes + ")";
    }
}
