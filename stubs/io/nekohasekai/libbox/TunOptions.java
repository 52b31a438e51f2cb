// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the tun that a config's tun inbound asks the platform to open.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TunOptions {
    private final int mtu;
    private final boolean autoRoute;
    private final List<RoutePrefix> inet4 = new ArrayList<>();
    private final List<RoutePrefix> inet6 = new ArrayList<>();

    // Reads "mtu" (9000 when absent), "auto_route" and "address" (one prefix or an array of them).
    TunOptions(JSONObject inbound) {
        mtu = inbound.optInt("mtu", 9000);
        autoRoute = inbound.optBoolean("auto_route");
        JSONArray addresses = inbound.optJSONArray("address");
        if (addresses == null) {
            addresses = new JSONArray();
            if (inbound.has("address")) {
                addresses.put(inbound.optString("address"));
            }
        }
        for (int i = 0; i < addresses.length(); i++) {
            String text = addresses.optString(i);
            int slash = text.indexOf('/');
            String address = slash < 0 ? text : text.substring(0, slash);
            boolean v6 = address.contains(":");
            int prefix = slash < 0 ? (v6 ? 128 : 32) : Integer.parseInt(text.substring(slash + 1));
            (v6 ? inet6 : inet4).add(new RoutePrefix(address, prefix));
        }
    }

    public int getMTU() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public RoutePrefixIterator getInet4Address() {
        return Iterators.prefixes(inet4);
    }

    public RoutePrefixIterator getInet6Address() {
        return Iterators.prefixes(inet6);
    }
}
