/*
 * Builds the core configuration for one selection. i copies the job through a and runs e, and
 * nothing is computed until then. e reads the log level and fake-IP flag from AppSettings and
 * takes the routing decision from the held ResultPair. It then picks the non-VPN network beneath
 * the device and checks that network for an IPv6 default route. Finally it returns the result of
 * RalsaVoConfigBuilder.buildConfig. The constructor only stores its thirteen inputs.
 */
package app.rules;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.os.Build;
import android.util.Log;

import shared.LetsEncryptRoots;
import com.valrilin.android.Application;
import boxservice.InterfaceMonitor;
import app.settings2.AppSettings;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ResolveJob extends u4.i implements B4.e_2 {
    public final List nodes;
    public final LocationKey route;
    public final List lanNodes;
    public final List directNodes;
    public final List blockedNodes;
    public final ResultPair decision;
    public final String domain;
    public final RuleRepository cache;
    public final LanShareConfig answer;
    public final List fallbackNodes;
    public final Endpoint endpoint;
    public final SecretEndpoint secretEndpoint;
    public final B4.c_2 callback;

    public ResolveJob(List list, LocationKey locationKey, List list2, List list3, List list4, ResultPair resultPair, String str, RuleRepository ruleRepository, LanShareConfig lanShareConfig, List list5, Endpoint endpoint, SecretEndpoint secretEndpoint, B4.c_2 function1, s4.c_2 continuation) {
        super(2, continuation);
        this.nodes = list;
        this.route = locationKey;
        this.lanNodes = list2;
        this.directNodes = list3;
        this.blockedNodes = list4;
        this.decision = resultPair;
        this.domain = str;
        this.cache = ruleRepository;
        this.answer = lanShareConfig;
        this.fallbackNodes = list5;
        this.endpoint = endpoint;
        this.secretEndpoint = secretEndpoint;
        this.callback = function1;
    }

    /**
     * Ignores obj and copies every field into a fresh job bound to the given continuation.
     */
    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        SecretEndpoint secretEndpoint = this.secretEndpoint;
        B4.c_2 function1 = this.callback;
        return new ResolveJob(this.nodes, this.route, this.lanNodes, this.directNodes, this.blockedNodes, this.decision, this.domain, this.cache, this.answer, this.fallbackNodes, this.endpoint, secretEndpoint, function1, continuation);
    }

    /**
     * Gathers settings and the network state, then passes everything to
     * RalsaVoConfigBuilder.buildConfig. This runs on each resume with the same inputs.
     */
    @Override
    public final Object e(Object result) {
        String strResolvedServer;
        Network activeNetwork;
        LinkProperties linkProperties;
        List<RouteInfo> routes;
        kotlin.ResultKt.throwOnFailure(result);
        Set set = RalsaVoConfigBuilder.whitespaceChars;
        Set set2 = Presets.chinaPresetIds;
        Object obj = this.decision.value;
        // blockedNodes is narrowed by Presets.filterEnabled against the decision. Only this
        // filtered list reaches buildConfig, in the position where blockedNodes would sit.
        List list4 = Presets.filterEnabled(this.blockedNodes, (DirectionDecision) obj);
        AppSettings.INSTANCE.getClass();
        // The log level is read through the logLevel delegate, keyed by entry 16 of
        // AppSettings.properties.
        kotlin.reflect.KProperty key = AppSettings.properties[16];
        String logLevel = (String) AppSettings.logLevel.getValue(key);
        RuleRepository cache = this.cache;
        // listProvider is queried on every run rather than stored in the job.
        ServiceEvent service2 = cache.listProvider.invoke();
        boolean fakeIp = AppSettings.getFakeIp();
        // threatAll is true when fake IP is on or the decided node is on the LAN, and false only
        // when both are off.
        boolean threatAll = fakeIp || ((DirectionDecision) obj).node.onLan;
        int i = Build.VERSION.SDK_INT;
        // From API 29 the resolver server is the literal "local"; below that it is the fixed
        // address 223.5.5.5.
        if (i >= 29) {
            strResolvedServer = "local";
        } else {
            strResolvedServer = "223.5.5.5";
        }
        RouteMode routeMode = ((DirectionDecision) obj).direction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DirectionDecision) obj, "decision");
        RouteMode routeMode2 = RouteMode.ChinaViaNode;
        // chinaViaNode holds when the direction is ChinaViaNode or the node is known to be in
        // China. A null inChina counts as not in China.
        boolean chinaViaNode = ((DirectionDecision) obj).direction == routeMode2 || kotlin.jvm.internal.Intrinsics.areEqual(((DirectionDecision) obj).node.inChina, Boolean.TRUE);
        Application application = Application.instance;
        ConnectivityManager manager = application.getSystemService(ConnectivityManager.class);
        // The network recorded by InterfaceMonitor (the core's default network) takes priority. The active network is only used
        // when that one is null.
        Network network = InterfaceMonitor.state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "connectivity");
        // getActiveNetwork is only called from API 23; older releases match networks by
        // NetworkInfo instead.
        if (i >= 23) {
            activeNetwork = manager.getActiveNetwork();
        } else {
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                Network[] allNetworks = manager.getAllNetworks();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
                int length = allNetworks.length;
                Network candidate;
                int i2 = 0;
                // Takes the first network whose type equals the active one's type and that is
                // connected. If none qualifies, or there is no active NetworkInfo, the result is
                // null.
                while (true) {
                    if (i2 >= length) {
                        candidate = null;
                        break;
                    }
                    candidate = allNetworks[i2];
                    NetworkInfo networkInfo = manager.getNetworkInfo(candidate);
                    if (networkInfo != null && networkInfo.getType() == activeNetworkInfo.getType() && networkInfo.isConnected()) {
                        break;
                    }
                    i2++;
                }
                activeNetwork = candidate;
            } else {
                activeNetwork = null;
            }
        }
        // A null capabilities object still lets the active network through; only a VPN transport
        // excludes it.
        if (network == null && activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            // Transport 4 is a VPN, which is not taken as the underlying network.
            if (!(capabilities != null && capabilities.hasTransport(4))) {
                network = activeNetwork;
            }
        }
        // Whether a default route of the underlying network has an IPv6 address; assumed when unknown.
        boolean hasIpv6DefaultRoute;
        if (network != null && (linkProperties = manager.getLinkProperties(network)) != null
                && (routes = linkProperties.getRoutes()) != null) {
            ArrayList<RouteInfo> defaultRoutes = new ArrayList<>();
            for (RouteInfo routeInfo : routes) {
                if (routeInfo.isDefaultRoute()) {
                    defaultRoutes.add(routeInfo);
                }
            }
            ArrayList<InetAddress> addresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(defaultRoutes, 10));
            for (RouteInfo info : defaultRoutes) {
                InetAddress address = info.getDestination().getAddress();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                addresses.add(address);
            }
            boolean found = false;
            for (InetAddress address : addresses) {
                if (address instanceof Inet6Address) {
                    found = true;
                    break;
                }
            }
            Log.i("Ipv6Route", "IPv6 default route: " + (found ? "yes" : "none"));
            hasIpv6DefaultRoute = found;
        } else {
            // Reached when there is no network, or when it has no LinkProperties or no route list;
            // nothing is logged in this case.
            hasIpv6DefaultRoute = true;
        }
        // Let's Encrypt's roots are only passed below API 25. From 25 on, kotlin.collections.EmptyList.INSTANCE is passed instead.
        List list = Build.VERSION.SDK_INT < 25 ? LetsEncryptRoots.certificates : kotlin.collections.EmptyList.INSTANCE;
        Endpoint endpoint = this.endpoint;
        SecretEndpoint secretEndpoint = this.secretEndpoint;
        // buildConfig depends on positional order. It receives the filtered list4 in place of
        // blockedNodes, the decision's direction as routeMode, and the certificate list chosen
        // above.
        return RalsaVoConfigBuilder.buildConfig(this.nodes, this.route, this.lanNodes, this.directNodes, list4, logLevel, this.domain, service2, this.answer, this.fallbackNodes, endpoint, threatAll, strResolvedServer, routeMode, secretEndpoint, chinaViaNode, hasIpv6DefaultRoute, list, this.callback);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Runs e on a copy made by a, starting from Unit, so this job's own fields are never
        // reassigned.
        return ((ResolveJob) a((M4.C_2) scope, (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
    }
}
