/*
 * Picks two distinct local ports and returns them in a PortPair with a random dash-free
 * identifier. The picks avoid the endpoint port and, when a LAN share exists, the share's port and
 * its neighbour.
 */
package app.routing;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PortCandidates extends u4.i implements B4.e_2 {
    public final LocalEndpoint endpoint;
    public final LanShare lanShare;

    public PortCandidates(LocalEndpoint endpoint, LanShare lanShare, s4.c_2 continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
        this.lanShare = lanShare;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new PortCandidates(this.endpoint, this.lanShare, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        Integer endpointPort = Integer.valueOf(this.endpoint.port);
        LanShare share = this.lanShare;
        // Without a LAN share, both the share port and its neighbour stay null, and only the
        // endpoint port is avoided.
        Integer lanPort = share != null ? Integer.valueOf(share.port) : null;
        Integer neighbourPort = null;
        if (share != null) {
            int port = share.port;
            // the port next to the LAN share port, stepping down at the top of the range
            neighbourPort = Integer.valueOf(port >= 65535 ? port - 1 : port + 1);
        }
        // Example: endpoint 10808 and share 7890 give {10808, 7890, 7891}, and share 65535 gives
        // neighbour 65534. Nulls are skipped, and the linked set drops duplicates while keeping
        // order.
        Integer[] taken = {endpointPort, lanPort, neighbourPort};
        LinkedHashSet set = new LinkedHashSet<>();
        for (int index = 0; index < 3; index++) {
            Integer candidate = taken[index];
            if (candidate != null) {
                set.add(candidate);
            }
        }
        int first = PortPicker.pickPort(set);
        // the second pick also excludes the first one
        int second = PortPicker.pickPort(kotlin.collections.SetsKt.plus(set, first));
        String str = UUID.randomUUID().toString();
        return new PortPair(kotlin.text.StringsKt.replace(str, "-", "", false), first, second);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PortCandidates) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }
}
