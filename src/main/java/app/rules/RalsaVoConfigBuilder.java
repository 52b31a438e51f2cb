/*
 * Builds the JSON configuration for the proxy core from nodes, groups, user rules, remote rule
 * sets and presets, and rebuilds it until a caller-supplied check accepts it. buildConfig is the
 * entry point. It first drops nodes whose front proxy is missing or loops (addReadyNodes,
 * validateFrontProxies), then assembles inbounds, route rules, rule-set definitions, outbounds
 * (buildOutbounds, buildNodeOutbounds, resolveFrontProxy) and DNS rules, and passes the text to
 * the check. A rejection is mapped to a node by resolveNodeFromError and parseErrorLocation; that
 * node is removed, recorded as skipped, and the build runs again. Tags from nodeTag and groupTag
 * are the shared keys that selectors, detours and error mapping all look up.
 */
package app.rules;

import app.support.AppHelpers;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.GroupWithMembers;
import app.config.Node;
import app.config.ProxyGroup;
import app.config.Rule;
import app.keyvalue.KeyValueStore;
import app.proxy.ConfigException;
import app.proxy.PluginUtils;
import app.proxy.ProxyUrlUtils;
import app.proxy.ShadowTlsConfig;
import app.proxy.ShareLinkParser;
import app.proxy.UnsupportedProtocolException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/** Builds the sing-box JSON configuration. */
public abstract class RalsaVoConfigBuilder {

    /**
     * Characters that nodeTag strips from a node name before it uses the name as a tag prefix.
     */
    public static final Set whitespaceChars = SetsKt.setOf(' ', '\t', '\n', '\f', '\r');
    /**
     * Inbound tags that get the sniff action in buildConfig; app-in, app-node-in and the probe
     * inbound are not in this set, so their traffic is not sniffed.
     */
    public static final Set localInboundTags = SetsKt.setOf("tun-in", "lan-in", "lan-enc-in");
    /**
     * Outbound types that splitEndpoints moves out of "outbounds" into the separate top-level
     * "endpoints" array.
     */
    public static final Set endpointTypes = SetsKt.setOf("wireguard");
    /**
     * Natural string order, used to sort node tags alphabetically before they are listed in the
     * PROXY selector.
     */
    public static final java.util.Comparator resultCache = kotlin.comparisons.ComparisonsKt.naturalOrder();
    /**
     * DNS-over-HTTPS host suffixes. When the gfw-block preset is active, they are routed through
     * PROXY and resolved by the remote server.
     */
    public static final List dohHosts = CollectionsKt.listOf("dns.google", "dns.adguard-dns.com", "dns.quad9.net",
            "one.one.one.one", "cloudflare-dns.com");
    /**
     * Public resolver addresses written as single-host CIDRs (/32 for IPv4, /128 for IPv6); under
     * gfw-block they are routed to PROXY.
     */
    public static final List publicDnsCidrs = CollectionsKt.listOf("1.1.1.1/32", "1.0.0.1/32", "8.8.8.8/32",
            "8.8.4.4/32", "9.9.9.9/32", "149.112.112.112/32", "94.140.14.14/32", "94.140.15.15/32",
            "2606:4700:4700::1111/128", "2606:4700:4700::1001/128", "2001:4860:4860::8888/128",
            "2001:4860:4860::8844/128", "2620:fe::fe/128", "2620:fe::9/128", "2a10:50c0::ad1:ff/128",
            "2a10:50c0::ad2:ff/128");
    /**
     * Suffixes treated as local network names; buildLocalDomainRule pairs them with a single-label
     * regex, and the result is used in both the route and DNS sections.
     */
    public static final List localDomainSuffixes = CollectionsKt.listOf("lan", "local", "home.arpa", "internal",
            "localdomain");
    /**
     * Query types that get an empty NOERROR answer next to each fake-IP rule, so only A queries
     * for those domains receive fake addresses.
     */
    public static final List suppressedQueryTypes = CollectionsKt.listOf("AAAA", "HTTPS", "SVCB");
    /**
     * Rule types whose route matcher is also copied into a DNS rule; IP-CIDR, GEOIP and any other
     * type are absent, so they get no DNS rule.
     */
    public static final Set routableRuleTypes = SetsKt.setOf("DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "GEOSITE",
            "APP");
    /**
     * Maps a rule action to an outbound tag; any action not listed gives null, and the rule is
     * then left out of the route.
     */
    public static final Object outboundTagMap = MapsKt.mapOf(new Pair("DIRECT", "direct"), new Pair("PROXY", "PROXY"),
            new Pair("BLOCK", "block"));

    // Enabled APP rules first, then the other enabled rules.
    public static ArrayList partitionAppRules(ArrayList rules) {
        ArrayList enabledRules = new ArrayList<>();
        for (Object element : rules) {
            if (((Rule) element).enabled) {
                enabledRules.add(element);
            }
        }
        ArrayList appRules = new ArrayList<>();
        for (Object element : enabledRules) {
            if (Intrinsics.areEqual(((Rule) element).ruleType, "APP")) {
                appRules.add(element);
            }
        }
        ArrayList otherRules = new ArrayList<>();
        for (Object element : enabledRules) {
            if (!Intrinsics.areEqual(((Rule) element).ruleType, "APP")) {
                otherRules.add(element);
            }
        }
        // The result keeps the relative order within each part, e.g. [A(DOMAIN), B(APP), C(APP),
        // D(DOMAIN, disabled)] gives [B, C, A].
        return (ArrayList) CollectionsKt.plus((Collection) appRules, (Iterable) otherRules);
    }

    /**
     * Matches the local suffixes plus any name without a dot, such as "printer". Callers add
     * "outbound" or "server" to the returned object, so each use needs a fresh call.
     */
    public static JSONObject buildLocalDomainRule() throws JSONException {
        JSONObject put = new JSONObject().put("domain_suffix", new JSONArray(localDomainSuffixes))
                .put("domain_regex", new JSONArray().put("^[^.]+$"));
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * The exact string "local" selects the system resolver; any other value is used as a UDP
     * server address. Both variants carry the tag "local" that the DNS rules refer to.
     */
    public static JSONObject buildLocalDnsServer(String local) throws JSONException {
        JSONObject put;
        if (local.equals("local")) {
            put = new JSONObject().put("type", "local").put("tag", "local");
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        } else {
            put = new JSONObject().put("type", "udp").put("tag", "local").put("server", local);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        }
        return put;
    }

    /**
     * A DNS-over-HTTPS server whose queries leave through the outbound named by detour;
     * buildConfig passes PROXY.
     */
    public static JSONObject buildHttpsServer(String tag, String address, String detour) throws JSONException {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(detour, "detour");
        JSONObject put = new JSONObject().put("type", "https").put("tag", tag).put("server", address).put("detour", detour);
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * The rule is copied through its JSON text, so the caller's object is left unchanged;
     * buildConfig still adds that original after the copy. The copy drops its server and TTL
     * rewrite and answers only the given query types with an empty NOERROR reply.
     */
    public static JSONObject toPredefinedRule(JSONObject jSONObject, List types) throws JSONException {
        JSONObject copy = new JSONObject(jSONObject.toString());
        copy.remove("server");
        copy.remove("rewrite_ttl");
        copy.put("query_type", new JSONArray(types));
        copy.put("action", "predefined");
        copy.put("rcode", "NOERROR");
        return copy;
    }

    /**
     * For example, id "abcdef123456" gives "group-abcdef12"; an id shorter than 8 characters is
     * used whole.
     */
    public static String groupTag(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return "group-".concat(StringsKt.take(id, 8));
    }

    /**
     * The key of a group in the core's live group states (the selector/urltest outbound's tag):
     * the same as {@link #groupTag}, so a group's live state is looked up by its id.
     */
    public static String normalizeName(String id) {
        return groupTag(id);
    }

    /**
     * Returns a Pair of the config text and the list of SkippedNode records. target is a PlainNode
     * or a GroupNode. Each loop pass rebuilds the whole config from the current node list. check
     * returns null to accept the text, or the core's error message. Any throwable is rethrown
     * unchanged through sneakyThrow, including the errors raised for a missing or empty target.
     */
    public static Pair buildConfig(List nodes, LocationKey target, List groups, List rules, List presetOverrides,
            String logLevel, String ruleSetDir, ServiceEvent proxyMode, LanShareConfig lanShare, List ruleSets,
            Endpoint endpoint, boolean fakeIp, String remoteDns, RouteMode routeMode, SecretEndpoint secret,
            boolean isChinese, boolean isCellular, List extraRoots, Function1 check) {
        try {
            Intrinsics.checkNotNullParameter(nodes, "nodes");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(groups, "groups");
            Intrinsics.checkNotNullParameter(rules, "rules");
            Intrinsics.checkNotNullParameter(ruleSetDir, "ruleSetDir");
            Intrinsics.checkNotNullParameter(proxyMode, "proxyMode");
            Intrinsics.checkNotNullParameter(ruleSets, "ruleSets");
            Intrinsics.checkNotNullParameter(extraRoots, "extraRoots");
            Intrinsics.checkNotNullParameter(check, "check");
            // A mutable copy, because later steps remove nodes and must not touch the caller's
            // list.
            ArrayList remaining = (ArrayList) CollectionsKt.toMutableList((Collection) nodes);
            ArrayList skipped = new ArrayList<>();
            HashSet skippedIds = new HashSet<>();
            // Before the first pass, removes nodes whose front proxy is missing or loops and
            // records them as skipped. It throws if the target itself depends on such a node.
            addReadyNodes(remaining, target, groups, skippedIds, skipped);
            // Each pass builds the config; a node the check rejects is skipped and the config is built again.
            while (true) {
                // Searches again for front-proxy problems, this time without excluding ids that
                // were already skipped.
                List fronts = ProxyChecks.computeFronts(remaining, groups, EmptySet.INSTANCE);
                ArrayList allNodes;
                // Nodes with a front problem are left out of this pass's outbounds. allNodes keeps
                // the unfiltered list, because the check error is resolved against it and it
                // becomes the node list for the next pass.
                if (fronts.isEmpty()) {
                    allNodes = remaining;
                } else {
                    validateFrontProxies(remaining, target, groups, fronts);
                    HashSet frontIndices = new HashSet<>();
                    for (Object front : fronts) {
                        frontIndices.add(((Number) ((Pair) front).getFirst()).intValue());
                    }
                    ArrayList remaining2 = new ArrayList<>();
                    // Keeps each node whose position is not among the front indices, e.g. fronts
                    // at {1} turn [a, b, c] into [a, c].
                    int index$iv = 0;
                    for (Object item$iv : remaining) {
                        int index = index$iv + 1;
                        if (index$iv < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (!frontIndices.contains(index$iv)) {
                            remaining2.add(item$iv);
                        }
                        index$iv = index;
                    }
                    allNodes = remaining;
                    remaining = remaining2;
                }
                // Rules whose type and pattern fail validation are dropped here without error;
                // disabled rules are dropped later by partitionAppRules.
                ArrayList validRules = new ArrayList<>();
                for (Object element : rules) {
                    Rule rule = (Rule) element;
                    if (RuleValidator.isValidRule(rule.ruleType, rule.pattern)) {
                        validRules.add(element);
                    }
                }
                ArrayList activePresetIds = Presets.filterForMode(presetOverrides, routeMode);
                // The TUN inbound always comes first, with a fixed address and MTU, automatic
                // routing and strict routing.
                JSONArray inbounds = new JSONArray()
                        .put(new JSONObject("{\"type\":\"tun\",\"tag\":\"tun-in\",\"address\":[\"172.19.0.1/30\"],\"mtu\":9000,\"auto_route\":true,\"strict_route\":true,\"stack\":\"system\"}"));
                // LAN sharing opens a mixed proxy on all interfaces. A user entry is added only
                // when the password is non-empty; otherwise the inbound accepts connections
                // without authentication.
                if (lanShare != null) {
                    int port = lanShare.port;
                    JSONObject lanInbound = new JSONObject().put("type", "mixed").put("tag", "lan-in")
                            .put("listen", "0.0.0.0").put("listen_port", port);
                    String password = lanShare.password;
                    if (password.length() > 0) {
                        lanInbound.put("users",
                                new JSONArray().put(new JSONObject().put("username", lanShare.username).put("password", password)));
                    }
                    Intrinsics.checkNotNull(lanInbound);
                    inbounds.put(lanInbound);
                    String key = lanShare.key;
                    // The encrypted inbound takes the neighbouring port: 1080 gives 1081, while
                    // 65535 or above gives port minus one, e.g. 65535 gives 65534, so the value
                    // stays in range.
                    if (key.length() > 0) {
                        JSONObject encInbound = new JSONObject().put("type", "shadowsocks").put("tag", "lan-enc-in")
                                .put("listen", "0.0.0.0").put("listen_port", port >= 65535 ? port - 1 : port + 1)
                                .put("method", "aes-128-gcm").put("password", key);
                        Intrinsics.checkNotNullExpressionValue(encInbound, "put(...)");
                        inbounds.put(encInbound);
                    }
                }
                // Two loopback-only mixed inbounds share one password with the fixed user
                // "localuser". Traffic from app-node-in is later forced to PROXY.
                if (secret != null) {
                    String password = secret.password;
                    JSONObject appInbound = new JSONObject().put("type", "mixed").put("tag", "app-in")
                            .put("listen", "127.0.0.1").put("listen_port", secret.port)
                            .put("users", new JSONArray().put(new JSONObject().put("username", "localuser").put("password", password)));
                    Intrinsics.checkNotNullExpressionValue(appInbound, "put(...)");
                    inbounds.put(appInbound);
                    JSONObject nodeInbound = new JSONObject().put("type", "mixed").put("tag", "app-node-in")
                            .put("listen", "127.0.0.1").put("listen_port", secret.nodePort)
                            .put("users", new JSONArray().put(new JSONObject().put("username", "localuser").put("password", password)));
                    Intrinsics.checkNotNullExpressionValue(nodeInbound, "put(...)");
                    inbounds.put(nodeInbound);
                }
                // Fixed rules placed ahead of user rules, in this order: DNS hijack, private IPs
                // sent direct, local names sent direct, one fixed domain sent direct, then the
                // Direct and Global modes. Rules are matched in order, so these take precedence
                // over user rules.
                JSONArray routeRules = new JSONArray()
                        .put(new JSONObject().put("protocol", "dns").put("action", "hijack-dns"))
                        .put(new JSONObject().put("ip_is_private", true).put("outbound", "direct"))
                        .put(buildLocalDomainRule().put("outbound", "direct"))
                        .put(new JSONObject().put("domain", new JSONArray().put("gspe1-ssl.ls.apple.com"))
                                .put("outbound", "direct"))
                        .put(new JSONObject().put("clash_mode", "Direct").put("outbound", "direct"))
                        .put(new JSONObject().put("clash_mode", "Global").put("outbound", "PROXY"));
                JSONObject put9 = new JSONObject().put("domain", new JSONArray().put("www.gstatic.com"));
                Intrinsics.checkNotNullExpressionValue(put9, "put(...)");
                // Another fixed domain is always sent through PROXY, still ahead of the user
                // rules.
                JSONArray routeRules2 = routeRules.put(put9.put("outbound", "PROXY"));
                // User rules go in with APP rules first. A rule is skipped when its type has no
                // matcher or its action has no entry in outboundTagMap.
                for (Object element : partitionAppRules(validRules)) {
                    Rule rule = (Rule) element;
                    JSONObject routeRule = buildRouteRule(rule);
                    if (routeRule != null) {
                        String outbound = (String) ((Map) outboundTagMap).get(rule.action);
                        if (outbound != null) {
                            routeRules2.put(routeRule.put("outbound", outbound));
                        }
                    }
                }
                // Remote rule sets are referenced by tag here; their file definitions are added
                // further down.
                for (Object element : ruleSets) {
                    RemoteRuleSet rs = (RemoteRuleSet) element;
                    String outbound = (String) ((Map) outboundTagMap).get(rs.action);
                    if (outbound == null) {
                        continue;
                    }
                    routeRules2.put(new JSONObject().put("rule_set", new JSONArray().put(rs.tag)).put("outbound", outbound));
                }
                // Only presets active for this route mode are used; they are sorted with
                // NodeComparator(0) before their rule objects are appended.
                ArrayList matchingPresets = new ArrayList<>();
                for (Object element : Presets.defaultPresets()) {
                    if (activePresetIds.contains(((Preset) element).id)) {
                        matchingPresets.add(element);
                    }
                }
                for (Object element : CollectionsKt.sortedWith(matchingPresets, new NodeComparator(0))) {
                    routeRules2.put(((Preset) element).config);
                }
                // With gfw-block active, DoH hosts and public resolver IPs go through PROXY. The
                // same flag also changes the final outbound and the DNS layout below.
                boolean gfwBlock = Presets.filterForMode(activePresetIds, routeMode).contains("gfw-block");
                if (gfwBlock) {
                    routeRules2.put(new JSONObject().put("domain_suffix", new JSONArray(dohHosts)).put("outbound", "PROXY"));
                    routeRules2.put(new JSONObject().put("ip_cidr", new JSONArray(publicDnsCidrs)).put("outbound", "PROXY"));
                }
                String cnOutbound;
                // Ordinal 0 sends the cn rule sets direct, 1 sends them through PROXY, and 2 adds
                // neither the rules nor the two rule-set definitions.
                switch (routeMode.ordinal()) {
                    case 0:
                        cnOutbound = "direct";
                        break;
                    case 1:
                        cnOutbound = "PROXY";
                        break;
                    case 2:
                        cnOutbound = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Definitions of rule sets. Every rule_set tag used by a route or DNS rule needs
                // an entry here.
                JSONArray ruleSets3 = new JSONArray();
                if (cnOutbound != null) {
                    routeRules2.put(new JSONObject().put("rule_set", new JSONArray().put("geoip-cn")).put("outbound", cnOutbound))
                            .put(new JSONObject().put("rule_set", new JSONArray().put("geosite-cn")).put("outbound", cnOutbound));
                    ruleSets3.put(buildRuleSet("geoip-cn", ruleSetDir, "geoip-cn.srs"))
                            .put(buildRuleSet("geosite-cn", ruleSetDir, "geosite-cn.srs"));
                }
                for (Object element : matchingPresets) {
                    Preset preset = (Preset) element;
                    ruleSets3.put(buildRuleSet(preset.ruleSetTag, ruleSetDir, preset.fileName));
                }
                // Collects the tags already defined, so a geo code from the user rules is not
                // defined a second time.
                IntRange tagRange = RangesKt.until(0, ruleSets3.length());
                ArrayList existingTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagRange, 10));
                IntIterator tagIterator = tagRange.iterator();
                while (tagIterator.hasNext()) {
                    existingTags.add(ruleSets3.getJSONObject(tagIterator.nextInt()).getString("tag"));
                }
                // Geo codes from user rules load from a "geo" subfolder of ruleSetDir; a code "x"
                // reads "<ruleSetDir>/geo/x.srs".
                String geoRuleSetDir = new File(ruleSetDir, "geo").getPath();
                ArrayList missingCodes = new ArrayList<>();
                for (Object element : collectRuleValues(validRules)) {
                    if (!existingTags.contains((String) element)) {
                        missingCodes.add(element);
                    }
                }
                for (Object element : missingCodes) {
                    String code = (String) element;
                    Intrinsics.checkNotNull(geoRuleSetDir);
                    ruleSets3.put(buildRuleSet(code, geoRuleSetDir, code + ".srs"));
                }
                // Each remote set is defined as a local file in its own format. Its optional dns
                // pair (tag, path) adds a source-format set, but only when that tag differs from
                // the main tag and the action is PROXY or DIRECT.
                for (Object element : ruleSets) {
                    RemoteRuleSet remoteRuleSet = (RemoteRuleSet) element;
                    ruleSets3.put(new JSONObject().put("tag", remoteRuleSet.tag).put("type", "local")
                            .put("format", remoteRuleSet.format).put("path", remoteRuleSet.path));
                    Pair pair = remoteRuleSet.dns;
                    if (pair == null) {
                        continue;
                    }
                    String first = (String) pair.getFirst();
                    String second = (String) pair.getSecond();
                    if (!Intrinsics.areEqual(first, remoteRuleSet.tag)) {
                        String action = remoteRuleSet.action;
                        if (Intrinsics.areEqual(action, "PROXY") || Intrinsics.areEqual(action, "DIRECT")) {
                            ruleSets3.put(new JSONObject().put("tag", first).put("type", "local").put("format", "source")
                                    .put("path", second));
                        }
                    }
                }
                // Unmatched traffic goes to PROXY, except in ChinaViaNode mode or with gfw-block
                // active, where it goes direct.
                JSONObject route = new JSONObject().put("rules", routeRules2).put("rule_set", ruleSets3);
                JSONObject route2 = route
                        .put("final", routeMode != RouteMode.ChinaViaNode && !gfwBlock ? "PROXY" : "direct")
                        .put("auto_detect_interface", true);
                Intrinsics.checkNotNullExpressionValue(route2, "put(...)");
                // The probe inbound is appended, and its route rules are placed ahead of every
                // rule built so far.
                if (endpoint != null) {
                    Pair buildProbeInbound = ProxyChecks.buildProbeInbound(remaining, endpoint);
                    JSONObject inbound = (JSONObject) buildProbeInbound.getFirst();
                    List probeRules = (List) buildProbeInbound.getSecond();
                    inbounds.put(inbound);
                    JSONArray existingRules = route2.getJSONArray("rules");
                    JSONArray rules2 = new JSONArray(probeRules);
                    int length = existingRules.length();
                    for (int i = 0; i < length; i++) {
                        rules2.put(existingRules.get(i));
                    }
                    route2.put("rules", rules2);
                }
                // Blocks LAN clients from reaching loopback addresses and localhost. These rules
                // are inserted ahead of the probe rules.
                if (lanShare != null) {
                    JSONArray existingRules2 = route2.getJSONArray("rules");
                    JSONArray rules5 = new JSONArray()
                            .put(new JSONObject().put("inbound", new JSONArray().put("lan-in").put("lan-enc-in"))
                                    .put("ip_cidr", new JSONArray().put("127.0.0.0/8").put("0.0.0.0/8").put("::1/128"))
                                    .put("outbound", "block"))
                            .put(new JSONObject().put("inbound", new JSONArray().put("lan-in").put("lan-enc-in"))
                                    .put("domain_suffix", new JSONArray().put("localhost")).put("outbound", "block"));
                    Intrinsics.checkNotNullExpressionValue(rules5, "put(...)");
                    int length2 = existingRules2.length();
                    for (int i = 0; i < length2; i++) {
                        rules5.put(existingRules2.get(i));
                    }
                    route2.put("rules", rules5);
                }
                // Forces app-node-in traffic to PROXY, ahead of the LAN and probe rules.
                if (secret != null) {
                    JSONArray existingRules3 = route2.getJSONArray("rules");
                    JSONObject put32 = new JSONObject().put("inbound", new JSONArray().put("app-node-in"))
                            .put("outbound", "PROXY");
                    Intrinsics.checkNotNullExpressionValue(put32, "put(...)");
                    JSONArray put33 = new JSONArray().put(put32);
                    int length3 = existingRules3.length();
                    for (int i = 0; i < length3; i++) {
                        put33.put(existingRules3.get(i));
                    }
                    route2.put("rules", put33);
                }
                // The sniff rule is prepended last, so the final order is: sniff, app-node-in, LAN
                // blocks, probe rules, then the rules above. The inbound list is scanned here, so
                // it must already be complete.
                JSONArray sniffTags = new JSONArray();
                int length4 = inbounds.length();
                for (int i = 0; i < length4; i++) {
                    String tag = inbounds.getJSONObject(i).optString("tag");
                    if (localInboundTags.contains(tag)) {
                        sniffTags.put(tag);
                    }
                }
                JSONArray sniffRules = new JSONArray().put(new JSONObject().put("inbound", sniffTags).put("action", "sniff"));
                JSONArray existingRules4 = route2.getJSONArray("rules");
                int length5 = existingRules4.length();
                for (int i = 0; i < length5; i++) {
                    sniffRules.put(existingRules4.get(i));
                }
                route2.put("rules", sniffRules);
                Object domainResolver;
                // On cellular, outbound domains are resolved by the plain local server; otherwise
                // the local server is limited to IPv4 answers.
                if (isCellular) {
                    domainResolver = "local";
                } else {
                    domainResolver = new JSONObject().put("server", "local").put("strategy", "ipv4_only");
                }
                Intrinsics.checkNotNull(domainResolver);
                route2.put("default_domain_resolver", domainResolver);
                // Reads the store as: handle maps node id to tag, sink maps group id to tag, owner
                // holds the group outbounds, and source holds the node outbounds.
                KeyValueStore maps = buildOutbounds(remaining, groups);
                LinkedHashMap tagMap = (LinkedHashMap) maps.handle;
                List sortedNodeTags = CollectionsKt.sortedWith((Iterable) tagMap.values(), resultCache);
                JSONArray selectorList = new JSONArray();
                LinkedHashMap groupTagMap = (LinkedHashMap) maps.sink;
                String defaultTag;
                // For a node target, the selector lists the selected node, then every group tag,
                // then the remaining node tags in sorted order. An id absent from tagMap throws
                // SourceError.
                if (target instanceof PlainNode) {
                    String id = ((PlainNode) target).id;
                    defaultTag = (String) tagMap.get(id);
                    if (defaultTag == null) {
                        Intrinsics.checkNotNullParameter(id, "id");
                        throw new SourceError("selected node '" + id + "' not found");
                    }
                    selectorList.put(defaultTag);
                    for (Object groupTagValue : groupTagMap.values()) {
                        selectorList.put((String) groupTagValue);
                    }
                    ArrayList otherNodeTags = new ArrayList<>();
                    for (Object element : sortedNodeTags) {
                        if (!Intrinsics.areEqual((String) element, defaultTag)) {
                            otherNodeTags.add(element);
                        }
                    }
                    for (Object name : otherNodeTags) {
                        selectorList.put((String) name);
                    }
                } else {
                    if (!(target instanceof GroupNode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String id = ((GroupNode) target).id;
                    // A group missing from groupTagMap either exists with no surviving member,
                    // which throws ParseError, or is not among the groups at all, which throws
                    // ConfigError.
                    defaultTag = (String) groupTagMap.get(id);
                    if (defaultTag == null) {
                        if (!groups.isEmpty()) {
                            Iterator it7 = groups.iterator();
                            while (it7.hasNext()) {
                                if (Intrinsics.areEqual(((GroupWithMembers) it7.next()).group.id, id)) {
                                    Intrinsics.checkNotNullParameter(id, "id");
                                    throw new ParseError("selected group '" + id + "' has no members");
                                }
                            }
                        }
                        Intrinsics.checkNotNullParameter(id, "id");
                        throw new ConfigError("selected group '" + id + "' not found");
                    }
                    // For a group target, the selector lists the selected group, then the other
                    // groups, then every node tag in sorted order.
                    selectorList.put(defaultTag);
                    ArrayList otherGroupTags = new ArrayList<>();
                    for (Object element : groupTagMap.values()) {
                        if (!Intrinsics.areEqual((String) element, defaultTag)) {
                            otherGroupTags.add(element);
                        }
                    }
                    for (Object id2 : otherGroupTags) {
                        selectorList.put((String) id2);
                    }
                    for (Object nodeTag2 : sortedNodeTags) {
                        selectorList.put((String) nodeTag2);
                    }
                }
                // "direct" is always the last choice in the PROXY selector.
                selectorList.put("direct");
                // Outbound order is: the PROXY selector, direct, block, group outbounds, then node
                // outbounds. Error indices from the check refer to this order, after endpoint
                // entries are moved out.
                JSONArray outbounds = new JSONArray()
                        .put(new JSONObject().put("type", "selector").put("tag", "PROXY").put("outbounds", selectorList)
                                .put("default", defaultTag).put("interrupt_exist_connections", true))
                        .put(new JSONObject().put("type", "direct").put("tag", "direct"))
                        .put(new JSONObject().put("type", "block").put("tag", "block"));
                for (Object groupEntry : (ArrayList) maps.owner) {
                    outbounds.put(groupEntry);
                }
                for (Object nodeEntry : (ArrayList) maps.source) {
                    outbounds.put(nodeEntry);
                }
                Intrinsics.checkNotNull(outbounds);
                // Endpoint-type entries move to their own array; indices in "outbounds" then count
                // only the remaining entries.
                Pair splitEndpoints = splitEndpoints(outbounds);
                JSONArray outboundsOnly = (JSONArray) splitEndpoints.getFirst();
                JSONArray endpointsArr = (JSONArray) splitEndpoints.getSecond();
                // The clash API starts in the mode taken from proxyMode.
                JSONObject root = new JSONObject()
                        .put("log", new JSONObject().put("level", logLevel).put("timestamp", true))
                        .put("experimental",
                                new JSONObject().put("clash_api", new JSONObject().put("default_mode", proxyMode.mode)));
                boolean gfwDnsBlock = Presets.filterForMode(activePresetIds, routeMode).contains("gfw-block");
                boolean chinaViaNode = routeMode == RouteMode.ChinaViaNode;
                // Local names are resolved by the local server first, mirroring the route section.
                JSONArray dnsRules = new JSONArray();
                dnsRules.put(buildLocalDomainRule().put("server", "local"));
                // Hosts of ECH nodes without an inline config; their HTTPS records are asked from the local server.
                ArrayList echHosts = new ArrayList<>();
                for (Object item : remaining) {
                    Node node = (Node) item;
                    // Only nodes whose config has an "ech" object with no non-empty "config" are
                    // considered further.
                    Object echValue = ProxyUrlUtils.parseNodeConfig(node).opt("ech");
                    JSONObject echOptions = echValue instanceof JSONObject ? (JSONObject) echValue : null;
                    if (echOptions == null) {
                        continue;
                    }
                    String echConfig = ProxyUrlUtils.optStringOrNull("config", echOptions);
                    if (echConfig != null && echConfig.length() != 0) {
                        continue;
                    }
                    Object tlsResult;
                    try {
                        // The node's first outbound is built only to read its TLS block. Any
                        // exception makes the node count as having no TLS, and the node is
                        // skipped.
                        JSONObject firstOutbound = (JSONObject) CollectionsKt.firstOrNull(buildNodeOutbounds(node, "ech", null));
                        Object tlsValue = firstOutbound != null ? firstOutbound.opt("tls") : null;
                        tlsResult = tlsValue instanceof JSONObject ? (JSONObject) tlsValue : null;
                    } catch (Throwable t) {
                        tlsResult = ResultKt.createFailure(t);
                    }
                    if (tlsResult instanceof Result.Failure) {
                        tlsResult = null;
                    }
                    JSONObject tls = (JSONObject) tlsResult;
                    if (tls == null) {
                        continue;
                    }
                    Object echField = tls.opt("ech");
                    JSONObject ech = echField instanceof JSONObject ? (JSONObject) echField : null;
                    // The host name is taken from query_server_name, then server_name, then
                    // node.server; each is whitespace-trimmed and skipped when empty. Dots at the
                    // ends are then removed and ASCII letters lowercased, e.g. "Example.COM."
                    // becomes "example.com".
                    if (ech != null && (Intrinsics.areEqual(ech.opt("enabled"), Boolean.TRUE) && !ech.has("config"))) {
                        Object queryValue = ech.opt("query_server_name");
                        String queryServer = queryValue instanceof String ? (String) queryValue : null;
                        String label;
                        if (queryServer == null || (label = StringsKt.trim((CharSequence) queryServer).toString()) == null
                                || label.length() <= 0) {
                            label = null;
                        }
                        if (label == null) {
                            Object nameValue = tls.opt("server_name");
                            String serverName = nameValue instanceof String ? (String) nameValue : null;
                            if (serverName == null || (label = StringsKt.trim((CharSequence) serverName).toString()) == null
                                    || label.length() <= 0) {
                                label = null;
                            }
                            if (label == null) {
                                label = node.server;
                            }
                        }
                        String trimmedLabel = StringsKt.trim(label, '.');
                        // Lowercases ASCII letters only.
                        ArrayList hostChars = new ArrayList<>(trimmedLabel.length());
                        for (int k = 0; k < trimmedLabel.length(); k++) {
                            int ch = trimmedLabel.charAt(k);
                            if ('A' <= ch && ch <= 'Z') {
                                ch += 32;
                            }
                            hostChars.add(Character.valueOf((char) ch));
                        }
                        String host = CollectionsKt.joinToString(hostChars, "", "", "", -1, "...", null);
                        // Literal IPs, including bracketed IPv6 such as "[::1]", are skipped,
                        // since an address needs no HTTPS record lookup.
                        boolean isIpHost = RuleValidator.parseIpAddress(
                                StringsKt.removeSuffix(StringsKt.removePrefix(host, "["), "]")) != null;
                        if (host.length() > 0 && !isIpHost && !echHosts.contains(host)) {
                            echHosts.add(host);
                        }
                    }
                }
                JSONObject echDnsRule;
                // One rule sends HTTPS-type queries for all collected ECH hosts to the local
                // server; no rule is added when none were found.
                if (echHosts.isEmpty()) {
                    echDnsRule = null;
                } else {
                    echDnsRule = new JSONObject().put("domain", new JSONArray(echHosts))
                            .put("query_type", new JSONArray().put("HTTPS")).put("server", "local");
                }
                if (echDnsRule != null) {
                    dnsRules.put(echDnsRule);
                }
                // Node server names are normalised the same way, e.g. " Node.Example. " becomes
                // "node.example", and are resolved by the local server. Empty names and IP
                // literals are dropped.
                ArrayList serverHosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                Iterator it13 = remaining.iterator();
                while (it13.hasNext()) {
                    String server = StringsKt.trim(
                            StringsKt.trim((CharSequence) ((Node) it13.next()).server).toString(), '.');
                    ArrayList serverChars = new ArrayList<>(server.length());
                    for (int k = 0; k < server.length(); k++) {
                        int ch = server.charAt(k);
                        if ('A' <= ch && ch <= 'Z') {
                            ch += 32;
                        }
                        serverChars.add(Character.valueOf((char) ch));
                    }
                    serverHosts.add(CollectionsKt.joinToString(serverChars, "", "", "", -1, "...", null));
                }
                ArrayList domainHosts = new ArrayList<>();
                for (Object element : serverHosts) {
                    String host2 = (String) element;
                    if (host2.length() > 0) {
                        if (RuleValidator.parseIpAddress(StringsKt.removeSuffix(StringsKt.removePrefix(host2, "["), "]")) != null) {
                            continue;
                        }
                        domainHosts.add(element);
                    }
                }
                // Duplicates are removed while the first-seen order is kept.
                Collection distinctHosts = CollectionsKt.toList(CollectionsKt.toMutableSet(domainHosts));
                if (!distinctHosts.isEmpty()) {
                    dnsRules.put(new JSONObject().put("domain", new JSONArray(distinctHosts)).put("server", "local"));
                }
                // Mirrors the route section: the fixed domain and Direct mode use the local
                // server, Global mode uses the remote one.
                JSONArray dnsRules4 = dnsRules
                        .put(new JSONObject().put("domain", new JSONArray().put("gspe1-ssl.ls.apple.com")).put("server", "local"))
                        .put(new JSONObject().put("clash_mode", "Direct").put("server", "local"))
                        .put(new JSONObject().put("clash_mode", "Global").put("server", "remote"));
                JSONObject put52 = new JSONObject().put("domain", new JSONArray().put("www.gstatic.com"));
                Intrinsics.checkNotNullExpressionValue(put52, "put(...)");
                // The second fixed domain is resolved remotely, matching its PROXY route.
                dnsRules4.put(put52.put("server", "remote"));
                // User rules resolve through the remote server for PROXY and the local one for
                // DIRECT. Other actions, and types outside routableRuleTypes, get no DNS rule.
                for (Object element : partitionAppRules(validRules)) {
                    Rule rule2 = (Rule) element;
                    String action = rule2.action;
                    String effectiveDnsServer;
                    if (Intrinsics.areEqual(action, "PROXY")) {
                        effectiveDnsServer = "remote";
                    } else {
                        if (!Intrinsics.areEqual(action, "DIRECT")) {
                            continue;
                        }
                        effectiveDnsServer = "local";
                    }
                    if (routableRuleTypes.contains(rule2.ruleType)) {
                        JSONObject buildRouteRule2 = buildRouteRule(rule2);
                        if (buildRouteRule2 == null) {
                            continue;
                        }
                        dnsRules.put(buildRouteRule2.put("server", effectiveDnsServer));
                    }
                }
                // A remote rule set with a dns pair adds a DNS rule on the pair's tag, even when
                // that tag equals the main tag.
                for (Object element : ruleSets) {
                    RemoteRuleSet rs2 = (RemoteRuleSet) element;
                    String action = rs2.action;
                    String effectiveDnsServer2;
                    if (Intrinsics.areEqual(action, "PROXY")) {
                        effectiveDnsServer2 = "remote";
                    } else {
                        if (!Intrinsics.areEqual(action, "DIRECT")) {
                            continue;
                        }
                        effectiveDnsServer2 = "local";
                    }
                    Pair dnsPair = rs2.dns;
                    if (dnsPair != null) {
                        String first2 = (String) dnsPair.getFirst();
                        if (first2 == null) {
                            continue;
                        }
                        dnsRules.put(new JSONObject().put("rule_set", new JSONArray().put(first2)).put("server", effectiveDnsServer2));
                    }
                }
                // ChinaViaNode is checked before gfw-block. In ChinaViaNode, cn sites resolve
                // remotely and the rest locally. With gfw-block, DoH hosts and preset-gfw resolve
                // remotely and the rest locally. Otherwise the rest resolves remotely, with cn
                // sites local in ChinaDirect.
                String finalServer;
                if (chinaViaNode) {
                    dnsRules.put(new JSONObject().put("rule_set", new JSONArray().put("geosite-cn")).put("server", "remote"));
                    finalServer = "local";
                } else if (!gfwDnsBlock) {
                    if (routeMode == RouteMode.ChinaDirect) {
                        dnsRules.put(new JSONObject().put("rule_set", new JSONArray().put("geosite-cn")).put("server", "local"));
                    }
                    finalServer = "remote";
                } else {
                    dnsRules.put(new JSONObject().put("domain_suffix", new JSONArray(dohHosts)).put("server", "remote"));
                    dnsRules.put(new JSONObject().put("rule_set", new JSONArray().put("preset-gfw")).put("server", "remote"));
                    finalServer = "local";
                }
                // Rule mode falls through to the same server that is used as the final one.
                dnsRules.put(new JSONObject().put("clash_mode", "Rule").put("server", finalServer));
                // The remote HTTPS server's address depends on isChinese and is reached through
                // PROXY. The second server is the local one from buildLocalDnsServer.
                JSONObject dns = new JSONObject()
                        .put("servers", new JSONArray()
                                .put(buildHttpsServer("remote", isChinese ? "223.5.5.5" : "1.1.1.1", "PROXY"))
                                .put(buildLocalDnsServer(remoteDns)))
                        .put("rules", dnsRules).put("final", finalServer).put("strategy", "prefer_ipv4");
                Intrinsics.checkNotNullExpressionValue(dns, "put(...)");
                // With fake IP on, each remote-server rule becomes three rules: an A-only copy
                // answered by fakeip with TTL 1, an empty reply for AAAA/HTTPS/SVCB, then the
                // original for any other type. E.g. {domain:[x], server:remote} expands this way.
                if (fakeIp) {
                    JSONArray dnsRules5 = dns.getJSONArray("rules");
                    JSONArray fakeIpRules = new JSONArray();
                    int length6 = dnsRules5.length();
                    for (int i = 0; i < length6; i++) {
                        JSONObject rule3 = dnsRules5.getJSONObject(i);
                        if (Intrinsics.areEqual(rule3.optString("server"), "remote")) {
                            String ruleText = rule3.toString();
                            fakeIpRules.put(new JSONObject(ruleText).put("query_type", new JSONArray().put("A"))
                                    .put("server", "fakeip").put("rewrite_ttl", 1));
                            fakeIpRules.put(toPredefinedRule(rule3, suppressedQueryTypes));
                        }
                        fakeIpRules.put(rule3);
                    }
                    dns.put("rules", fakeIpRules);
                    dns.getJSONArray("servers").put(new JSONObject().put("type", "fakeip").put("tag", "fakeip")
                            .put("inet4_range", "198.18.0.0/15"));
                }
                // Off cellular, each local-server rule is preceded by an empty AAAA reply. The
                // copies made for fake IP use other servers and are not affected.
                if (!isCellular) {
                    JSONArray dnsRules6 = dns.getJSONArray("rules");
                    JSONArray ipv4Rules = new JSONArray();
                    int length7 = dnsRules6.length();
                    for (int i = 0; i < length7; i++) {
                        JSONObject rule4 = dnsRules6.getJSONObject(i);
                        if (Intrinsics.areEqual(rule4.optString("server"), "local")) {
                            ipv4Rules.put(toPredefinedRule(rule4, CollectionsKt.listOf("AAAA")));
                        }
                        ipv4Rules.put(rule4);
                    }
                    dns.put("rules", ipv4Rules);
                }
                // Probe DNS servers are appended after the others, and probe DNS rules go ahead of
                // every other rule.
                if (endpoint != null) {
                    Pair buildProbeDns = ProxyChecks.buildProbeDns(remaining, endpoint);
                    Iterable probeServers = (List) buildProbeDns.getFirst();
                    List probeDnsRules = (List) buildProbeDns.getSecond();
                    JSONArray servers2 = dns.getJSONArray("servers");
                    for (Object probeServer : probeServers) {
                        servers2.put((JSONObject) probeServer);
                    }
                    JSONArray ruleArr = dns.optJSONArray("rules");
                    if (ruleArr == null) {
                        ruleArr = new JSONArray();
                    }
                    JSONArray full = new JSONArray(probeDnsRules);
                    int length8 = ruleArr.length();
                    for (int i = 0; i < length8; i++) {
                        full.put(ruleArr.get(i));
                    }
                    dns.put("rules", full);
                }
                JSONObject config = root.put("dns", dns).put("inbounds", inbounds).put("outbounds", outboundsOnly)
                        .put("route", route2);
                // The "endpoints" key is written only when at least one endpoint exists.
                if (endpointsArr.length() > 0) {
                    config.put("endpoints", endpointsArr);
                }
                Intrinsics.checkNotNull(config);
                // Extra root certificates, when any are given, are attached at the top level
                // before the text is produced.
                attachCertificates(config, extraRoots);
                String configText = config.toString();
                Intrinsics.checkNotNullExpressionValue(configText, "toString(...)");
                String error = (String) check.invoke(configText);
                if (error == null) {
                    return new Pair(configText, skipped);
                }
                // When the error cannot be tied to a node other than the target, the text is
                // returned as it is, even though the check reported an error.
                Pair culprit = resolveNodeFromError(config, error, allNodes, target, groups);
                if (culprit == null) {
                    return new Pair(configText, skipped);
                }
                int index = ((Number) culprit.getFirst()).intValue();
                String reason = (String) culprit.getSecond();
                // The index refers to allNodes. The removed node's id goes into skippedIds, and
                // addReadyNodes then drops any node that used it as a front before the next pass.
                Node removed = (Node) allNodes.remove(index);
                skippedIds.add(removed.id);
                skipped.add(new SkippedNode(removed.name, reason, removed.id));
                addReadyNodes(allNodes, target, groups, skippedIds, skipped);
                remaining = allNodes;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged; checked exceptions are not wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns one outbound, or two for the shadow-tls plugin. In that case the main outbound
     * detours through a shadowtls outbound tagged "<tag>-shadowtls", and that outbound carries the
     * front detour instead, e.g. tag "hk-abcdef12" gives "hk-abcdef12-shadowtls". Protocols
     * toOutbound cannot handle raise UnsupportedProtocolException.
     */
    public static List buildNodeOutbounds(Node node, String tag, String frontTag)
            throws JSONException, UnsupportedProtocolException {
        Intrinsics.checkNotNullParameter(tag, "tag");
        JSONObject o = ShareLinkParser.toOutbound(node).put("tag", tag);
        JSONObject nodeConfig = ProxyUrlUtils.parseNodeConfig(node);
        boolean isShadowTls = Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("plugin", nodeConfig), "shadow-tls");
        JSONObject put4 = null;
        shadowTls: {
            if (isShadowTls) {
                ShadowTlsConfig cfg;
                try {
                    if (false) {
                        throw (ConfigException) null;
                    }
                    String pluginOpts = ProxyUrlUtils.optStringOrNull("plugin_opts", nodeConfig);
                    cfg = PluginUtils.parseShadowTls(pluginOpts == null ? "" : pluginOpts);
                } catch (ConfigException e) {
                    // Plugin options that fail to parse leave put4 null, so the node falls back to
                    // the single plain outbound.
                    break shadowTls;
                }
                JSONObject put2 = new JSONObject().put("enabled", true).put("server_name", cfg.host)
                        .put("alpn", ProxyUrlUtils.toJsonArray(cfg.alpn));
                JSONObject utls = ProxyUrlUtils.buildUtlsOptions(null);
                if (utls != null) {
                    put2.put("utls", utls);
                }
                JSONObject put3 = new JSONObject().put("type", "shadowtls").put("server", node.server)
                        .put("server_port", node.port);
                int version = cfg.version;
                put4 = put3.put("version", version).put("tls", put2);
                // The password is written only for version 2 and above.
                if (version > 1) {
                    put4.put("password", cfg.password);
                }
            }
        }
        if (put4 == null) {
            if (frontTag != null) {
                o.put("detour", frontTag);
            }
            return CollectionsKt.listOf(o);
        }
        String shadowTag = tag.concat("-shadowtls");
        put4.put("tag", shadowTag);
        if (frontTag != null) {
            put4.put("detour", frontTag);
        }
        o.put("detour", shadowTag);
        return CollectionsKt.listOf(o, put4);
    }

    /**
     * Node tags are assigned in input order before any group is built, because group members are
     * looked up by tag. Member ids without a node are ignored. Unknown group types and unsupported
     * node protocols raise UnknownError.
     */
    public static KeyValueStore buildOutbounds(List nodes, List groups) throws JSONException, UnknownError {
        Intrinsics.checkNotNullParameter(groups, "groups");
        LinkedHashMap tagMap = new LinkedHashMap<>();
        for (Object item : nodes) {
            Node node = (Node) item;
            String id = node.id;
            tagMap.put(id, nodeTag(node.name, id));
        }
        LinkedHashMap groupTagMap = new LinkedHashMap<>();
        ArrayList groupEntries = new ArrayList<>();
        for (Object item : groups) {
            GroupWithMembers groupWithMembers = (GroupWithMembers) item;
            ArrayList memberTags = new ArrayList<>();
            for (Object memberId : (Iterable) groupWithMembers.memberIds) {
                String memberTag = (String) tagMap.get((String) memberId);
                if (memberTag != null) {
                    memberTags.add(memberTag);
                }
            }
            // A group with no surviving member gets no outbound and no groupTagMap entry;
            // buildConfig reads that absence as "has no members".
            if (memberTags.isEmpty()) {
                continue;
            }
            ProxyGroup group = groupWithMembers.group;
            String gid = group.id;
            String tag = groupTag(gid);
            JSONArray members = new JSONArray();
            for (Object memberTag : memberTags) {
                members.put((String) memberTag);
            }
            String groupType = group.groupType;
            // 300 seconds is the default test interval, replaced by testInterval when one is set.
            long interval = 300L;
            Long testInterval = group.testInterval;
            JSONObject entry;
            switch (groupType) {
                case "url-test": {
                    if (testInterval != null) {
                        interval = testInterval;
                    }
                    JSONObject put2 = new JSONObject().put("type", "urltest").put("tag", tag).put("outbounds", members)
                            .put("url", urlTestUrl(group)).put("interval", interval + "s");
                    Long tolerance = group.tolerance;
                    // Tolerance defaults to 50. idle_timeout is set only for intervals above
                    // 1800s, e.g. 3600 gives "3600s" for both values.
                    entry = put2.put("tolerance", tolerance != null ? tolerance.longValue() : 50L);
                    if (interval > 1800L) {
                        entry.put("idle_timeout", interval + "s");
                    }
                    break;
                }
                case "select": {
                    Object defaultOut = null;
                    String selectedId = group.selectedNodeId;
                    if (selectedId != null) {
                        // The default member is the first tag ending with the selected id's
                        // 8-character prefix, or equal to "node-<prefix>", e.g. a selected id
                        // "abcdef123456" matches "HK01-abcdef12". Failing that, the first member
                        // is used.
                        String prefix = StringsKt.take(selectedId, 8);
                        for (Object element : memberTags) {
                            String memberTag = (String) element;
                            if (StringsKt.endsWith(memberTag, prefix, false) || memberTag.equals("node-".concat(prefix))) {
                                defaultOut = element;
                                break;
                            }
                        }
                    }
                    JSONObject put3 = new JSONObject().put("type", "selector").put("tag", tag).put("outbounds", members);
                    if (defaultOut == null) {
                        defaultOut = (String) memberTags.get(0);
                    }
                    entry = put3.put("default", defaultOut).put("interrupt_exist_connections", true);
                    break;
                }
                // Fallback groups are also urltest outbounds, with a tolerance of 30000.
                // idle_timeout is "30m" unless the interval exceeds 1800s, in which case the
                // interval itself is used.
                case "fallback": {
                    if (testInterval != null) {
                        interval = testInterval;
                    }
                    entry = new JSONObject().put("type", "urltest").put("tag", tag).put("outbounds", members)
                            .put("url", urlTestUrl(group)).put("interval", interval + "s")
                            .put("idle_timeout", interval > 1800L ? interval + "s" : "30m").put("tolerance", 30000);
                    break;
                }
                default:
                    throw new UnknownError("unknown group type: ".concat(groupType));
            }
            Intrinsics.checkNotNull(entry);
            groupEntries.add(entry);
            groupTagMap.put(gid, groupTag(gid));
        }
        ArrayList resolved = new ArrayList<>();
        for (Object item : nodes) {
            Node node = (Node) item;
            List outbounds;
            try {
                // getValue cannot miss here, since every node was given a tag above; the front
                // detour comes from resolveFrontProxy.
                outbounds = buildNodeOutbounds(node, (String) MapsKt.getValue(tagMap, node.id),
                        resolveFrontProxy(node, tagMap, groupTagMap));
            } catch (UnsupportedProtocolException e) {
                String protocol = e.protocol;
                Intrinsics.checkNotNullParameter(protocol, "protocol");
                throw new UnknownError("unknown protocol: ".concat(protocol));
            }
            CollectionsKt.addAll(resolved, outbounds);
        }
        KeyValueStore store = new KeyValueStore(0);
        store.owner = groupEntries;
        store.source = resolved;
        store.handle = tagMap;
        store.sink = groupTagMap;
        return store;
    }

    /**
     * Whitespace is removed from the name and the first 8 characters of the id are appended, e.g.
     * ("HK 01", "abcdef123456") gives "HK01-abcdef12". An all-whitespace name gives
     * "node-abcdef12". Ids shorter than 8 characters throw.
     */
    public static String nodeTag(String name, String id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.length() < 8) {
            throw new IllegalArgumentException("node id is shorter than 8 characters");
        }
        String shortId = id.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(shortId, "substring(...)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!whitespaceChars.contains(Character.valueOf(c))) {
                sb.append(c);
            }
        }
        String suffix = sb.toString();
        return suffix.length() == 0 ? "node-".concat(shortId) : suffix + "-" + shortId;
    }

    /**
     * Exclusion by skippedIds lets a retry pass ignore nodes already recorded. The target is
     * validated first, so an unusable target throws TimeoutError before anything is changed. Each
     * problem node is recorded in skipped, then removed from remaining by id.
     */
    public static void addReadyNodes(ArrayList remaining, LocationKey target, List groups, HashSet skippedIds,
            ArrayList skipped) throws TimeoutError {
        List fronts = ProxyChecks.computeFronts(remaining, groups, skippedIds);
        if (fronts.isEmpty()) {
            return;
        }
        validateFrontProxies(remaining, target, groups, fronts);
        ArrayList frontNodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fronts, 10));
        for (Object element : fronts) {
            Pair frontPair = (Pair) element;
            int idx = ((Number) frontPair.getFirst()).intValue();
            ProxyProblemKind problem = (ProxyProblemKind) frontPair.getSecond();
            frontNodes.add(new Pair(remaining.get(idx), problem));
        }
        for (Object element : frontNodes) {
            Pair frontPair2 = (Pair) element;
            Node p1 = (Node) frontPair2.getFirst();
            ProxyProblemKind p2 = (ProxyProblemKind) frontPair2.getSecond();
            skipped.add(new SkippedNode(p1.name, p2.message, p1.id));
        }
        HashSet frontIds = new HashSet<>();
        for (Object element : frontNodes) {
            frontIds.add(((Node) ((Pair) element).getFirst()).id);
        }
        CollectionsKt.removeAll((List<Node>) remaining, node -> frontIds.contains(node.id));
    }

    /**
     * Throws TimeoutError with the problem message when the target cannot be reached. A node
     * target fails if it has a front problem. A group target fails only when every member still
     * present has one, e.g. members a (problem) and b (none) pass. A group with no present member
     * also passes.
     */
    public static void validateFrontProxies(ArrayList nodes, LocationKey target, List groups, List fronts)
            throws TimeoutError {
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fronts, 10));
        LinkedHashMap frontById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object element : fronts) {
            Pair frontPair = (Pair) element;
            int idx = ((Number) frontPair.getFirst()).intValue();
            ProxyProblemKind kind = (ProxyProblemKind) frontPair.getSecond();
            frontById.put(((Node) nodes.get(idx)).id, kind);
        }
        ProxyProblemKind problem;
        if (target instanceof PlainNode) {
            problem = (ProxyProblemKind) frontById.get(((PlainNode) target).id);
        } else {
            if (!(target instanceof GroupNode)) {
                throw new NoWhenBranchMatchedException();
            }
            HashSet memberSet = new HashSet<>();
            for (Object item : nodes) {
                memberSet.add(((Node) item).id);
            }
            ArrayList targetGroups = new ArrayList<>();
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (Intrinsics.areEqual(((GroupWithMembers) element).group.id, ((GroupNode) target).id)) {
                    targetGroups.add(element);
                }
            }
            ArrayList memberIds = new ArrayList<>();
            for (Object element : targetGroups) {
                CollectionsKt.addAll(memberIds, (Iterable) ((GroupWithMembers) element).memberIds);
            }
            ArrayList presentIds = new ArrayList<>();
            for (Object element : memberIds) {
                if (memberSet.contains((String) element)) {
                    presentIds.add(element);
                }
            }
            ArrayList memberProblems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentIds, 10));
            for (Object id : presentIds) {
                memberProblems.add((ProxyProblemKind) frontById.get((String) id));
            }
            // The group only fails when every member still present has a front proxy problem.
            problem = null;
            if (!memberProblems.isEmpty()) {
                boolean allFailing = true;
                for (Object memberProblem : memberProblems) {
                    if (memberProblem == null) {
                        allFailing = false;
                        break;
                    }
                }
                if (allFailing) {
                    problem = (ProxyProblemKind) memberProblems.get(0);
                }
            }
        }
        if (problem != null) {
            throw new TimeoutError("the target goes through a front proxy that is missing or loops: ".concat(problem.message));
        }
    }

    /**
     * The pattern is normalised first. IP-CIDR, DOMAIN-KEYWORD, APP, DOMAIN-SUFFIX and DOMAIN map
     * to single-value matchers. A private GEOIP becomes ip_is_private, and other GEOIP/GEOSITE
     * values become a rule_set reference. Unknown types, or geo rules with no code, return null.
     */
    public static JSONObject buildRouteRule(Rule rule) throws JSONException {
        String type = rule.ruleType;
        String pattern = rule.pattern;
        JSONArray values = new JSONArray().put(RuleValidator.normalizePattern(type, pattern));
        String str = rule.ruleType;
        switch (str) {
            case "IP-CIDR":
                return new JSONObject().put("ip_cidr", values);
            case "DOMAIN-KEYWORD":
                return new JSONObject().put("domain_keyword", values);
            case "APP":
                return new JSONObject().put("package_name", values);
            case "GEOIP":
            case "GEOSITE":
                break;
            case "DOMAIN-SUFFIX":
                return new JSONObject().put("domain_suffix", values);
            case "DOMAIN":
                return new JSONObject().put("domain", values);
            default:
                return null;
        }
        if (RuleValidator.isPrivateGeoIp(str, pattern)) {
            return new JSONObject().put("ip_is_private", true);
        }
        JSONObject jSONObject2 = new JSONObject();
        JSONArray put6 = new JSONArray();
        String findGeoCode = RuleValidator.findGeoCode(str, pattern);
        if (findGeoCode == null) {
            return null;
        }
        return jSONObject2.put("rule_set", put6.put(findGeoCode));
    }

    /**
     * An empty list leaves the config unchanged; otherwise the certificates are written under
     * "certificate.certificate".
     */
    public static void attachCertificates(JSONObject config, List roots) throws JSONException {
        Intrinsics.checkNotNullParameter(roots, "roots");
        if (!roots.isEmpty()) {
            config.put("certificate", new JSONObject().put("certificate", new JSONArray(roots)));
        }
    }

    /**
     * A trimmed custom URL is used only when it is a valid HTTP URL; otherwise the fixed default
     * test URL is returned.
     */
    public static String urlTestUrl(ProxyGroup group) {
        String testUrl = group.testUrl;
        if (testUrl != null) {
            String trimmed = StringsKt.trim((CharSequence) testUrl).toString();
            if (!AppHelpers.isValidHttpUrl(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                return trimmed;
            }
        }
        return "https://www.gstatic.com/generate_204";
    }

    /**
     * Relative order is kept within both arrays, so an entry's index in "outbounds" counts only
     * the non-endpoint entries.
     */
    public static Pair splitEndpoints(JSONArray outbounds) throws JSONException {
        JSONArray outboundsOnly = new JSONArray();
        JSONArray endpointsArr = new JSONArray();
        int length = outbounds.length();
        for (int i = 0; i < length; i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            String type = outbound.optString("type");
            if (endpointTypes.contains(type)) {
                endpointsArr.put(outbound);
            } else {
                outboundsOnly.put(outbound);
            }
        }
        return new Pair(outboundsOnly, endpointsArr);
    }

    // Maps a check error to the index of the failing node and the message, unless that node is the target itself.
    public static Pair resolveNodeFromError(JSONObject config, String errText, ArrayList remaining, LocationKey target,
            List groups) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // Errors without a recognised location, such as "bad config", return null and the config
        // is kept.
        Triple loc = parseErrorLocation(errText);
        Pair culprit = null;
        if (loc == null) {
            return null;
        }
        String arrayKey = (String) loc.getFirst();
        int configIdx = ((Number) loc.getSecond()).intValue();
        String message = (String) loc.getThird();
        JSONArray array = config.optJSONArray(arrayKey);
        if (array == null) {
            return null;
        }
        JSONObject obj = array.optJSONObject(configIdx);
        if (obj == null) {
            return null;
        }
        // The entry's tag is turned back into a node by comparing it with nodeTag for each node,
        // after removing "-shadowtls". Selector, group, direct and block tags match no node and
        // give null.
        String tag = obj.optString("tag");
        if (tag == null) {
            return null;
        }
        String outboundTag = StringsKt.removeSuffix(tag, "-shadowtls");
        Iterator it2 = remaining.iterator();
        int index = 0;
        while (true) {
            if (!it2.hasNext()) {
                index = -1;
                break;
            }
            Node n = (Node) it2.next();
            if (Intrinsics.areEqual(nodeTag(n.name, n.id), outboundTag)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return null;
        }
        String nodeId = ((Node) remaining.get(index)).id;
        boolean isTarget = false;
        if (target instanceof PlainNode) {
            isTarget = Intrinsics.areEqual(((PlainNode) target).id, nodeId);
        } else {
            if (!(target instanceof GroupNode)) {
                throw new NoWhenBranchMatchedException();
            }
            GroupWithMembers targetGroup = null;
            for (Object element : groups) {
                if (Intrinsics.areEqual(((GroupWithMembers) element).group.id, ((GroupNode) target).id)) {
                    targetGroup = (GroupWithMembers) element;
                    break;
                }
            }
            if (targetGroup != null) {
                ArrayList presentMembers = new ArrayList<>();
                for (Object memberId : (Iterable) targetGroup.memberIds) {
                    // Collects the group's member ids that are still present in the node list.
                    if (remaining.isEmpty()) {
                        continue;
                    }
                    for (Object item : remaining) {
                        if (Intrinsics.areEqual(((Node) item).id, (String) memberId)) {
                            presentMembers.add(memberId);
                            break;
                        }
                    }
                }
                // The node is kept when it is the only member of the target group still present.
                isTarget = true;
                for (Object member : presentMembers) {
                    if (!Intrinsics.areEqual((String) member, nodeId)) {
                        isTarget = false;
                        break;
                    }
                }
            }
        }
        // For a group target with no member present, isTarget stays true, so null is returned; a
        // group id not found among the groups leaves it false.
        if (!isTarget) {
            culprit = new Pair(index, message);
        }
        return culprit;
    }

    // Reads the array key, index and message from errors such as "initialize outbound[3]: ...".
    public static Triple parseErrorLocation(String errText) {
        // Hints are tried in this order. The first prefix found decides the result: a missing "]"
        // or a negative or non-numeric index gives null, without trying the later hints.
        List hints = CollectionsKt.listOf(new Pair("initialize outbound[", "outbounds"),
                new Pair("initialize endpoint[", "endpoints"), new Pair("outbounds[", "outbounds"),
                new Pair("endpoints[", "endpoints"));
        for (Object element : hints) {
            Pair hint = (Pair) element;
            String prefix = (String) hint.getFirst();
            String arrayKey = (String) hint.getSecond();
            int idx = StringsKt.indexOf(errText, prefix, 0, false);
            if (idx < 0) {
                continue;
            }
            String rest = errText.substring(prefix.length() + idx);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            int close = StringsKt.indexOf(rest, ']', 0, false);
            if (close < 0) {
                return null;
            }
            String indexText = rest.substring(0, close);
            Intrinsics.checkNotNullExpressionValue(indexText, "substring(...)");
            Integer configIdx = StringsKt.toIntOrNull(indexText);
            if (configIdx != null) {
                if (configIdx.intValue() < 0) {
                    configIdx = null;
                }
                if (configIdx != null) {
                    String tail = rest.substring(close + 1);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                    String detail;
                    // The detail after "]" must start with ": " or ".", e.g. "initialize
                    // outbound[3]: dial failed" gives ("outbounds", 3, "dial failed") and
                    // "outbounds[2].tls: bad" gives ("outbounds", 2, "tls: bad").
                    if (StringsKt.startsWith(tail, ": ", false)) {
                        detail = tail.substring(2);
                        Intrinsics.checkNotNullExpressionValue(detail, "substring(...)");
                    } else {
                        if (!StringsKt.startsWith(tail, '.', false)) {
                            return null;
                        }
                        detail = tail.substring(1);
                        Intrinsics.checkNotNullExpressionValue(detail, "substring(...)");
                    }
                    return new Triple(arrayKey, configIdx, StringsKt.trim((CharSequence) detail).toString());
                }
            }
            break;
        }
        return null;
    }

    /**
     * Collects the geo codes of enabled rules without duplicates, in first-seen order; buildConfig
     * defines a rule set for each code that has no definition yet.
     */
    public static List collectRuleValues(List rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        ArrayList enabledRules = new ArrayList<>();
        Iterator iterator = rules.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Rule) element).enabled) {
                enabledRules.add(element);
            }
        }
        ArrayList geoValues = new ArrayList<>();
        for (Object element : enabledRules) {
            Rule rule = (Rule) element;
            String findGeoCode = RuleValidator.findGeoCode(rule.ruleType, rule.pattern);
            if (findGeoCode != null) {
                geoValues.add(findGeoCode);
            }
        }
        return CollectionsKt.toList(CollectionsKt.toMutableSet(geoValues));
    }

    /**
     * Binary rule set read from dir/fileName, e.g. ("geoip-cn", dir, "geoip-cn.srs") reads
     * "<dir>/geoip-cn.srs".
     */
    public static JSONObject buildRuleSet(String tag, String dir, String fileName) throws JSONException {
        JSONObject ruleSet = new JSONObject().put("tag", tag).put("type", "local").put("format", "binary")
                .put("path", new File(dir, fileName).getPath());
        Intrinsics.checkNotNullExpressionValue(ruleSet, "put(...)");
        return ruleSet;
    }

    /**
     * Returns the tag a node's outbound detours through, or null when the node has no chain. For
     * ThroughTarget, the tag comes from the node map or the group map. Any case that reaches the
     * final check without a tag throws IllegalStateException.
     */
    public static String resolveFrontProxy(Node node, LinkedHashMap tagMap, LinkedHashMap groupTagMap) {
        FrontChain chain = ProxyChecks.chainOfNode(node);
        if (chain.equals(NoChain.INSTANCE)) {
            return null;
        }
        String frontTag = null;
        if (!chain.equals(ViaChain.INSTANCE)) {
            if (!(chain instanceof ThroughTarget)) {
                throw new NoWhenBranchMatchedException();
            }
            LocationKey frontTarget = ((ThroughTarget) chain).target;
            if (frontTarget instanceof PlainNode) {
                frontTag = (String) tagMap.get(((PlainNode) frontTarget).id);
            } else {
                if (!(frontTarget instanceof GroupNode)) {
                    throw new NoWhenBranchMatchedException();
                }
                frontTag = (String) groupTagMap.get(((GroupNode) frontTarget).id);
            }
        }
        if (frontTag == null) {
            throw new IllegalStateException("node '" + node.name + "': front proxy missing");
        }
        return frontTag;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept any throwable here; at run time the original
        // object is thrown as it is.
        throw (T) thrown;
    }
}
