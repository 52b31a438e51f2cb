/*
 * Gathers everything ConfigBuilder.build needs beyond the captured profile data. That covers rules
 * from the presets and the current decision, log level, proxy mode, the fake-IP flag, the DNS
 * choice, whether traffic goes via China, and whether the underlying network has an IPv6 default
 * route. The underlying network comes from NetworkTracker, or else from the active network when
 * that is not a VPN, and its routes decide the IPv6 flag.
 */
package app.routing;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.os.Build;
import android.util.Log;

import com.valrilin.android.Application;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import service.NetworkTracker;
import settings.AppSettings;

public final class RouteBuilder extends u4.i implements B4.e_2 {
    public final List nodes;
    public final Selection selection;
    public final List groups;
    public final List customRules;
    public final List rulePresets;
    public final DecisionHolder decisionHolder;
    public final String profileName;
    public final NodeStore nodeStore;
    public final LanShare lanShare;
    public final List appPackages;
    public final LocalEndpoint endpoint;
    public final PortPair ports;
    public final B4.c_2 callback;

    public RouteBuilder(List nodes, Selection selection, List groups, List customRules, List rulePresets,
            DecisionHolder decisionHolder, String profileName, NodeStore nodeStore, LanShare lanShare,
            List appPackages, LocalEndpoint endpoint, PortPair ports, B4.c_2 callback, s4.c_2 continuation) {
        super(2, continuation);
        this.nodes = nodes;
        this.selection = selection;
        this.groups = groups;
        this.customRules = customRules;
        this.rulePresets = rulePresets;
        this.decisionHolder = decisionHolder;
        this.profileName = profileName;
        this.nodeStore = nodeStore;
        this.lanShare = lanShare;
        this.appPackages = appPackages;
        this.endpoint = endpoint;
        this.ports = ports;
        this.callback = callback;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new RouteBuilder(this.nodes, this.selection, this.groups, this.customRules, this.rulePresets,
                this.decisionHolder, this.profileName, this.nodeStore, this.lanShare, this.appPackages,
                this.endpoint, this.ports, this.callback, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        Set reserved = ConfigBuilder.RESERVED;
        Set builtIn = RuleCatalog.BUILT_IN;
        DecisionHolder holder = this.decisionHolder;
        // Rules depend on both the chosen presets and the Decision currently held in the holder.
        List rules = RuleCatalog.rulesFor(this.rulePresets, (Decision) holder.value);
        AppSettings appSettings = AppSettings.INSTANCE;
        // The log level comes from the seventeenth delegated settings property.
        String logLevel = (String) AppSettings.logLevel.getValue(AppSettings.$$delegatedProperties[16]);
        // Proxy mode is whatever the store's provider returns at this moment.
        ProxyMode proxyMode = (ProxyMode) this.nodeStore.proxyModeProvider.invoke();
        // Fake IP is on when the setting is set or when the decision's region requires it.
        boolean fakeIp = AppSettings.getFakeIp2() || ((Decision) holder.value).region.needsFakeIp;
        int sdk = Build.VERSION.SDK_INT;
        // From API 29 the DNS server is the string "local"; older versions get a fixed address.
        String dnsServer = sdk >= 29 ? "local" : "223.5.5.5";
        Decision decision = (Decision) holder.value;
        RouteKind routeKind = decision.kind;
        // Via China holds for the ChinaViaNode kind, or whenever the region's inChina flag is
        // exactly TRUE; a null flag counts as false.
        boolean viaChina = decision.kind == RouteKind.ChinaViaNode || kotlin.jvm.internal.Intrinsics.areEqual(decision.region.inChina, Boolean.TRUE);
        Application application = Application.instance;
        ConnectivityManager connectivity = E4.a_2.F();
        NetworkTracker tracker = NetworkTracker.INSTANCE;
        Network network = NetworkTracker.underlying;
        Network activeNetwork;
        // From API 23 the active network is asked for directly; below that it is found by matching
        // network types.
        if (sdk >= 23) {
            activeNetwork = connectivity.getActiveNetwork();
        } else {
            NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // find the network that matches the active network's type and is connected
                Network[] allNetworks = connectivity.getAllNetworks();
                int length = allNetworks.length;
                int index = 0;
                Network candidate;
                while (true) {
                    if (index >= length) {
                        candidate = null;
                        break;
                    }
                    candidate = allNetworks[index];
                    NetworkInfo networkInfo = connectivity.getNetworkInfo(candidate);
                    // The first connected network whose type equals the active one's wins; if none
                    // matches, activeNetwork stays null.
                    if (networkInfo != null && networkInfo.getType() == activeNetworkInfo.getType()
                            && networkInfo.isConnected()) {
                        break;
                    }
                    index++;
                }
                activeNetwork = candidate;
            } else {
                activeNetwork = null;
            }
        }
        // The tracker's network takes priority, and the active network is a fallback only when it
        // lacks the VPN transport. Missing capabilities count as not VPN, so a VPN network is
        // never taken as the underlying one here.
        if (network == null) {
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(activeNetwork);
                // 4 = NetworkCapabilities.TRANSPORT_VPN
                if (capabilities == null || !capabilities.hasTransport(4)) {
                    network = activeNetwork;
                } else {
                    network = null;
                }
            } else {
                network = null;
            }
        }
        boolean hasIpv6Route;
        LinkProperties linkProperties;
        Iterable<RouteInfo> routes;
        if (network != null && (linkProperties = connectivity.getLinkProperties(network)) != null
                && (routes = linkProperties.getRoutes()) != null) {
            // Only default routes matter: their destination addresses are collected, and any
            // Inet6Address among them sets the flag.
            ArrayList<RouteInfo> defaultRoutes = new ArrayList<>();
            for (RouteInfo routeInfo : routes) {
                if (routeInfo.isDefaultRoute()) {
                    defaultRoutes.add(routeInfo);
                }
            }
            ArrayList<InetAddress> addresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(defaultRoutes, 10));
            for (RouteInfo routeInfo : defaultRoutes) {
                addresses.add(routeInfo.getDestination().getAddress());
            }
            hasIpv6Route = false;
            if (!addresses.isEmpty()) {
                Iterator<InetAddress> iterator = addresses.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof Inet6Address) {
                        hasIpv6Route = true;
                        break;
                    }
                }
            }
            Log.i("Ipv6Route", "IPv6 default route: " + (hasIpv6Route ? "yes" : "none"));
        } else {
            // without route information an IPv6 route is assumed
            hasIpv6Route = true;
        }
        List servers = DnsDefaults.SERVERS;
        // Below API 25 the bootstrap DNS list is DnsDefaults.SERVERS; from 25 on, kotlin.collections.EmptyList.INSTANCE is
        // passed instead.
        List bootstrapDns = Build.VERSION.SDK_INT < 25 ? DnsDefaults.SERVERS : kotlin.collections.EmptyList.INSTANCE;
        // Captured fields are passed through unchanged alongside the values computed above, with
        // the callback last.
        return ConfigBuilder.build(this.nodes, this.selection, this.groups, this.customRules, rules, logLevel,
                this.profileName, proxyMode, this.lanShare, this.appPackages, this.endpoint, fakeIp, dnsServer,
                routeKind, this.ports, viaChina, hasIpv6Route, bootstrapDns, this.callback);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RouteBuilder) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }
}
