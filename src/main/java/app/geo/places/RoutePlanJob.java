/*
 * Coroutine body that gathers the runtime inputs for ConfigBuilder.build and returns its result.
 * It narrows the rule sets with RuleSelector for the current node record and reads a string
 * setting and the profile. It then decides an override flag, a DNS server by SDK level, the
 * routing mode and whether China traffic goes via a node. It also checks whether the underlying or
 * active network has an IPv6 default route. The remaining captured fields pass through to build
 * unchanged.
 */
package app.geo.places;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.Build;
import android.util.Log;

import app.lan.NetworkState;
import app.settings.AppSettings;
import app.util.AppUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RoutePlanJob extends SuspendLambda implements Function2 {
    public final List nodes;
    public final RouteTarget routeTarget;
    public final List groups;
    public final List rules;
    public final List ruleSets;
    /**
     * Holder whose current value supplies the NodeRecord that drives rule selection, the override
     * flag and the routing mode.
     */
    public final NodeRecordState recordState;
    public final String name;
    public final DataRepository repository;
    public final ProxyPort proxyPort;
    public final List entries;
    public final StatusMessage2 status;
    public final ProxySettings proxySettings;
    /**
     * Passed through to ConfigBuilder.build as its last argument; invokeSuspend itself does not
     * call it.
     */
    public final Function1 callback;

    public RoutePlanJob(List nodes, RouteTarget routeTarget, List groups, List rules, List ruleSets,
            NodeRecordState recordState, String name, DataRepository repository, ProxyPort proxyPort,
            List entries, StatusMessage2 status, ProxySettings proxySettings, Function1 callback,
            Continuation continuation) {
        super(2, continuation);
        this.nodes = nodes;
        this.routeTarget = routeTarget;
        this.groups = groups;
        this.rules = rules;
        this.ruleSets = ruleSets;
        this.recordState = recordState;
        this.name = name;
        this.repository = repository;
        this.proxyPort = proxyPort;
        this.entries = entries;
        this.status = status;
        this.proxySettings = proxySettings;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoutePlanJob(nodes, routeTarget, groups, rules, ruleSets, recordState, name, repository,
                proxyPort, entries, status, proxySettings, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NodeRecordState state = recordState;
        NodeRecord record = (NodeRecord) state.value;
        List selectedRuleSets = RuleSelector.select(ruleSets, record);
        // The property at index 16 serves as the key for AppSettings.stringSetting, and the value
        // read goes to build unchanged.
        KProperty property = AppSettings.properties[16];
        String setting = (String) AppSettings.stringSetting.get(property);
        ProfileModel profile = (ProfileModel) repository.profileProvider.invoke();
        boolean overrideEnabled = AppSettings.isOverrideEnabled();
        boolean hasIpv6Route = false;
        Object value = state.value;
        // Override is on when the global setting is enabled or when the node record forces it.
        boolean override = overrideEnabled || ((NodeRecord) value).flags.forced;
        // From API 29 on, the DNS server is the string "local"; older releases get a fixed address
        // instead.
        String dnsServer = Build.VERSION.SDK_INT >= 29 ? "local" : "223.5.5.5";
        NodeRecord decision = (NodeRecord) value;
        RouteMode mode = decision.mode;
        // China traffic goes via the node either through the ChinaViaNode mode or through an
        // explicit TRUE flag; a null flag counts as false.
        boolean viaNode = decision.mode == RouteMode.ChinaViaNode
                || Intrinsics.areEqual(decision.flags.chinaViaNode, Boolean.TRUE);
        ConnectivityManager connectivityManager = AppUtils.connectivityManager();
        Network network = NetworkState.underlyingNetwork;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (network == null) {
            // Fall back to the active network unless it is the VPN itself
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // A network whose capabilities cannot be read (null) is still accepted; only one
                // that reports the VPN transport is rejected.
                if (!(networkCapabilities != null
                        && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))) {
                    network = activeNetwork;
                }
            }
        }
        LinkProperties linkProperties;
        Iterable<RouteInfo> routes;
        // Each assignment inside the condition runs only if the previous check passed, so
        // getLinkProperties is never called with a null network. Any null in the chain sends
        // control to the else branch.
        if (network != null && (linkProperties = connectivityManager.getLinkProperties(network)) != null
                && (routes = linkProperties.getRoutes()) != null) {
            ArrayList defaultRoutes = new ArrayList();
            for (RouteInfo route : routes) {
                // Only default routes (prefix length 0) are kept, and the family of their
                // destination address tells IPv4 from IPv6.
                if (route.isDefaultRoute()) {
                    defaultRoutes.add(route);
                }
            }
            ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultRoutes, 10));
            for (Object route : defaultRoutes) {
                InetAddress address = ((RouteInfo) route).getDestination().getAddress();
                addresses.add(address);
            }
            if (!addresses.isEmpty()) {
                Iterator it = addresses.iterator();
                while (it.hasNext()) {
                    if (it.next() instanceof Inet6Address) {
                        hasIpv6Route = true;
                        break;
                    }
                }
            }
            Log.i("Ipv6Route", "IPv6 default route: ".concat(hasIpv6Route ? "yes" : "none"));
        } else {
            // Without route information IPv6 is assumed to be available
            hasIpv6Route = true;
        }
        // The filtered rule sets replace the captured ruleSets; every other value computed above
        // is passed alongside the captured fields in build's positional order.
        return ConfigBuilder.build(nodes, routeTarget, groups, rules, selectedRuleSets, setting, name, profile,
                proxyPort, entries, status, override, dnsServer, mode, proxySettings, viaNode, hasIpv6Route,
                callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoutePlanJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
