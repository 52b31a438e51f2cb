/*
 * Turns JSON proxy configuration into app Node objects wrapped as ImportedNode or Skipped results,
 * then into NodeRecords that also carry each entry's tag and the tag it dials through. parseNodes
 * is the entry point: it tells apart a bare array, a config object with outbounds or endpoints, an
 * object with a servers list, and a single object, and sends each item through parseSingleNode or
 * parseSingleOutbound. Those dispatch on the sing-box type key to the per-protocol parse methods,
 * or on the Xray protocol key to parseOutboundByProtocol; each builds a flat settings JSONObject
 * and hands it to buildOutbound. A missing, invalid or unsupported field raises a ParseFailure
 * that the dispatch level turns into a Skipped record for that entry alone. The collected records,
 * together with group and leaf tags from buildGroups, are passed last to
 * SubscriptionParser.resolveDialerChains.
 */
package subscription;

import java.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera2.TextParseUtils;
import app.config.Node;
import app.json.HashUtil;
import app.proxy.AnytlsLinkParser;
import app.proxy.ConfigException;
import app.proxy.CoreType;
import app.proxy.PluginUtils;
import app.proxy.ProxyUrlUtils;
import app.proxy.ShareLinkParser;
import app.proxy.TransportMappings;
import app.proxy.TuicLinkParser;
import app.proxy.UnsupportedException;
import app.proxy.UnsupportedMethodException;
import app.proxy.VmessLinkParser;
import app.proxy.WgConfigParser;
import app.text.TextFormat;
import app.ui.ValueMapper;
import app.widget.AppUtils;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import ui.font.NetUtils;
import ui.font.YamlMapping;

/**
 * Imports proxy nodes from JSON: sing-box outbounds and endpoints, Xray outbounds,
 * Shadowrocket node objects, vmess link JSON, or arrays of them.
 * Anything we can't represent is [ProxyResult.Skipped] with a reason; builtin outbounds drop.
 */
public abstract class RalsaVoOutboundParser {

    /**
     * Sing-box outbound types that carry no proxy server. parseSingleOutbound returns null for
     * them, so they produce no record at all rather than a Skipped entry. The Xray counterparts
     * freedom, blackhole, dns and loopback are dropped separately inside the protocol switch of
     * the same method.
     */
    public static final Set<String> builtinOutboundTypes = kotlin.collections.SetsKt.setOf(new String[]{"direct", "block", "dns", "selector", "urltest"});

    /**
     * Maps a sing-box tuic outbound to tuic settings. Server and port are read first, so a missing
     * server fails before uuid or password are checked. SNI, insecure and alpn come from the tls
     * block, disable_sni also comes from the outbound's tls object, and zero_rtt from the
     * outbound's zero_rtt_handshake key. Both uuid and password are required, while
     * congestion_control and udp_relay_mode default to empty strings, the former after
     * TuicLinkParser normalization.
     */
    public static Node parseTuic(JSONObject outbound) throws JSONException, ParseFailure {
        Pair pair = parseServerAndPort(outbound);
        String host = (String) pair.getFirst();
        int port = ((Number) pair.getSecond()).intValue();

        Object tlsRaw = outbound.opt("tls");
        JSONObject outerTls = null;
        // The nested blocks (tls, then utls and reality inside it) fall back to empty objects when
        // absent or not objects, so the getters below read their defaults instead of failing on
        // null.
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }
        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }
        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }
        getBoolean("enabled", tls);
        getBoolean("enabled", reality);
        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }
        boolean allowInsecure = getBoolean("insecure", tls);
        List<String> alpn = getStringList("alpn", tls);
        if (getBoolean("enabled", utls)) {
            getString("fingerprint", utls);
        }
        getString("public_key", reality);
        getString("short_id", reality);

        Object outerTlsRaw = outbound.opt("tls");
        if (outerTlsRaw instanceof JSONObject) {
            outerTls = (JSONObject) outerTlsRaw;
        }
        if (outerTls == null) {
            outerTls = new JSONObject();
        }

        String uuid = getString("uuid", outbound);
        if (uuid == null) {
            // The value from NetUtils.missing is thrown here and caught as a ParseFailure in
            // parseSingleOutbound, which turns it into a Skipped record labelled with the tag or
            // type.
            throw NetUtils.missing("uuid");
        }
        String password = getString("password", outbound);
        if (password == null) {
            throw NetUtils.missing("password");
        }
        String congestionControl = getString("congestion_control", outbound);
        String udpRelayMode = getString("udp_relay_mode", outbound);

        // udp_relay_mode is stored as an empty string when absent, and alpn as a JSON array that
        // may be empty when tls lists no protocols.
        JSONObject settings = new JSONObject()
            .put("uuid", uuid)
            .put("password", password)
            .put("congestion_control", TuicLinkParser.normalizeCongestionControl(congestionControl == null ? "" : congestionControl))
            .put("udp_relay_mode", udpRelayMode != null ? udpRelayMode : "")
            .put("sni", sni)
            .put("allow_insecure", allowInsecure)
            .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
            .put("disable_sni", getBoolean("disable_sni", outerTls))
            .put("zero_rtt", getBoolean("zero_rtt_handshake", outbound));

        // A null or blank tag lets buildOutbound name the node after its host and port.
        return buildOutbound(getString("tag", outbound), "tuic", host, port, settings);
    }

    /**
     * Maps a sing-box vless outbound. The transport is parsed before TLS, so an unsupported
     * transport type fails the whole outbound even when the TLS fields are fine. Security is
     * reality when tls.reality.enabled is true, else tls when tls.enabled is true, else none; for
     * example tls enabled together with reality enabled gives reality. ECH is attached only on
     * plain tls.
     */
    public static Node parseVless(JSONObject outbound) throws JSONException, ParseFailure {
        Pair pair = parseServerAndPort(outbound);
        String host = (String) pair.getFirst();
        int port = ((Number) pair.getSecond()).intValue();
        Transport transport = parseTransport(outbound);

        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }
        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }
        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }

        boolean tlsEnabled = getBoolean("enabled", tls);
        boolean realityEnabled = getBoolean("enabled", reality);
        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }
        boolean allowInsecure = getBoolean("insecure", tls);
        List<String> alpn = getStringList("alpn", tls);
        // The uTLS fingerprint counts only when utls.enabled is true; a fingerprint given with
        // enabled false or missing becomes an empty string.
        String fp = getBoolean("enabled", utls) ? getString("fingerprint", utls) : null;
        if (fp == null) {
            fp = "";
        }
        String publicKey = getString("public_key", reality);
        String publicKeyValue = publicKey == null ? "" : publicKey;
        String shortId = getString("short_id", reality);
        if (shortId == null) {
            shortId = "";
        }

        String security;
        if (realityEnabled) {
            security = "reality";
        } else {
            security = tlsEnabled ? "tls" : "none";
        }

        String uuid = getString("uuid", outbound);
        if (uuid == null) {
            throw NetUtils.missing("uuid");
        }
        String flow = getString("flow", outbound);
        String network = transport.network;

        // encryption is always written as none here, and public_key and short_id are written for
        // every security mode, as empty strings when absent.
        JSONObject settings = new JSONObject()
            .put("uuid", uuid)
            .put("flow", flow == null ? "" : flow)
            .put("encryption", "none")
            .put("network", network)
            .put("security", security)
            .put("sni", sni)
            .put("fp", fp)
            .put("allow_insecure", allowInsecure)
            .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
            .put("public_key", publicKeyValue)
            .put("short_id", shortId);

        // Transport host, path and service are added by network after the base keys.
        // applyXhttpSettings reads the network key from settings, so it must run after that key is
        // in place; it adds xhttp mappings only for the xhttp network.
        ProxyUrlUtils.putTransportParams(settings, network, transport.host, transport.path, transport.service);
        applyXhttpSettings(settings, outbound);
        // tls.ech is read only for plain tls; with reality or none it is never looked at, so an
        // ECH block there neither fails the outbound nor appears in the settings.
        if (security.equals("tls")) {
            JSONObject echConfig = buildEchConfig(outbound);
            if (echConfig != null) {
                settings.put("ech", echConfig);
            }
        }
        return buildOutbound(getString("tag", outbound), "vless", host, port, settings);
    }

    /**
     * Maps a sing-box vmess outbound. Unlike vless it keeps a boolean tls flag rather than a
     * security name, defaults alter_id to 0 and the cipher in the security key to auto, and writes
     * allow_insecure only when TLS is on. The body runs in a try that rethrows any Throwable
     * through sneakyThrow, so ParseFailure and JSONException leave the method without a throws
     * clause.
     */
    public static Node parseVmess(JSONObject outbound) {
        try {
            Pair pair = parseServerAndPort(outbound);
            String host = (String) pair.getFirst();
            int port = ((Number) pair.getSecond()).intValue();
            Transport transport = parseTransport(outbound);

            Object tlsRaw = outbound.opt("tls");
            JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
            if (tls == null) {
                tls = new JSONObject();
            }
            Object utlsRaw = tls.opt("utls");
            JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
            if (utls == null) {
                utls = new JSONObject();
            }
            Object realityRaw = tls.opt("reality");
            JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
            if (reality == null) {
                reality = new JSONObject();
            }

            boolean tlsEnabled = getBoolean("enabled", tls);
            boolean realityEnabled = getBoolean("enabled", reality);
            String sni = getString("server_name", tls);
            if (sni == null) {
                sni = "";
            }
            boolean allowInsecure = getBoolean("insecure", tls);
            List<String> alpn = getStringList("alpn", tls);
            String fp = getBoolean("enabled", utls) ? getString("fingerprint", utls) : null;
            if (fp == null) {
                fp = "";
            }
            String publicKey = getString("public_key", reality);
            if (publicKey == null) {
                publicKey = "";
            }
            String shortId = getString("short_id", reality);
            if (shortId == null) {
                shortId = "";
            }
            String uuid = getString("uuid", outbound);
            if (uuid == null) {
                throw NetUtils.missing("uuid");
            }
            // getLong accepts only integral JSON numbers, so a missing, fractional or string
            // alter_id becomes 0.
            Long alterId = getLong("alter_id", outbound);
            long alterIdVal = alterId != null ? alterId.longValue() : 0L;
            String securityVal = getString("security", outbound);
            if (securityVal == null) securityVal = "auto";

            JSONObject settings = new JSONObject()
                .put("uuid", uuid)
                .put("alter_id", alterIdVal)
                .put("security", securityVal)
                .put("network", transport.network)
                .put("tls", tlsEnabled)
                .put("sni", sni)
                .put("fp", fp)
                .put("alpn", ProxyUrlUtils.toJsonArray(alpn));

            // allow_insecure is left out, not written as false, when TLS is off or insecure is
            // false.
            if (tlsEnabled && allowInsecure) {
                settings.put("allow_insecure", true);
            }

            // normalizePacketEncoding may return null, in which case packet_encoding is left out
            // entirely.
            String encoding = VmessLinkParser.normalizePacketEncoding(getString("packet_encoding", outbound));
            if (encoding != null) {
                settings.put("packet_encoding", encoding);
            }

            ProxyUrlUtils.putTransportParams(settings, transport.network, transport.host, transport.path, transport.service);
            applyXhttpSettings(settings, outbound);
            // Reality and ECH exclude each other here: with reality enabled, applyReality receives
            // the public key and short id and tls.ech is never read. A ConfigException from
            // applyReality is remapped: an UnsupportedException keeps its feature name as an
            // unsupported failure, any other becomes invalid with its message, or with empty text
            // when it has none.
            if (realityEnabled) {
                try {
                    VmessLinkParser.applyReality(settings, true, publicKey, shortId);
                } catch (ConfigException ex) {
                    if (!(ex instanceof UnsupportedException)) {
                        String msg = ex.getMessage();
                        throw NetUtils.invalid(msg != null ? msg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) ex).feature);
                }
            } else if (tlsEnabled) {
                JSONObject echConfig = buildEchConfig(outbound);
                if (echConfig != null) {
                    settings.put("ech", echConfig);
                }
            }
            return buildOutbound(getString("tag", outbound), "vmess", host, port, settings);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object, so the caller sees the original ParseFailure
            // or runtime exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a sing-box wireguard outbound. Keys on the outbound itself win, and the first entry of
     * peers supplies server, server_port, public_key, pre_shared_key and reserved only when the
     * top-level key is absent; allowed_ips is read only from that peer. Keepalive is passed as
     * null on this path. Required fields are checked later in buildWireguardOutbound.
     */
    public static Node parseWireguard(JSONObject outbound) throws JSONException, ParseFailure {
        // toList turns a missing peers array into an empty list, so firstOrNull yields null and
        // the peer falls back to an empty object.
        Object firstPeer = kotlin.collections.CollectionsKt.firstOrNull(toList(outbound.optJSONArray("peers")));
        JSONObject peerValue = firstPeer instanceof JSONObject ? (JSONObject) firstPeer : null;
        if (peerValue == null) {
            peerValue = new JSONObject();
        }
        String tag = getString("tag", outbound);
        String server = getString("server", outbound);
        if (server == null) server = getString("server", peerValue);
        // getPort rejects out-of-range values, so a top-level server_port of 70000 is treated like
        // a missing one and the peer's server_port is tried next.
        Integer port = getPort("server_port", outbound);
        if (port == null) port = getPort("server_port", peerValue);
        String privateKey = getString("private_key", outbound);
        // The top-level key is named peer_public_key while the peer object uses public_key; both
        // spellings are accepted in that order.
        String publicKey = getString("peer_public_key", outbound);
        if (publicKey == null) publicKey = getString("public_key", peerValue);
        String presharedKey = getString("pre_shared_key", outbound);
        if (presharedKey == null) presharedKey = getString("pre_shared_key", peerValue);
        List<String> localAddresses = getStringList("local_address", outbound);
        Object reserved = outbound.opt("reserved");
        if (reserved == null) reserved = peerValue.opt("reserved");
        Long mtu = getLong("mtu", outbound);
        List<String> allowedIps = getStringList("allowed_ips", peerValue);

        WgParams wgParams = new WgParams(server, port, privateKey, publicKey, presharedKey, localAddresses, reserved, mtu, allowedIps, null);
        return buildWireguardOutbound(tag, wgParams);
    }

    /**
     * Adds xhttp-specific options from the sing-box transport object to settings already built by
     * parseVless, parseVmess or parseTrojan. It takes the network from settings, not from the
     * outbound, so the network key must be set before the call; for any network other than xhttp
     * it returns at once. Config errors are remapped the same way as elsewhere: unsupported keeps
     * its feature name, anything else becomes invalid.
     */
    public static void applyXhttpSettings(JSONObject settings, JSONObject outbound) {
        try {
            if (!Intrinsics.areEqual(settings.opt("network"), "xhttp")) {
                return;
            }
            Object xhttpObj = outbound.opt("transport");
            JSONObject source = xhttpObj instanceof JSONObject ? (JSONObject) xhttpObj : null;
            if (source == null) source = new JSONObject();
            try {
                // CoreType.RalsaVo is passed for the sing-box shape, while the Xray path in
                // parseOutboundByProtocol passes CoreType.Xray with its xhttpSettings object.
                TransportMappings.apply(settings, source, CoreType.RalsaVo);
            } catch (ConfigException ex) {
                if (!(ex instanceof UnsupportedException)) {
                    String msg = ex.getMessage();
                    throw NetUtils.invalid(msg != null ? msg : "");
                }
                throw NetUtils.unsupported(((UnsupportedException) ex).feature);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first object in outbounds whose type is shadowtls and whose tag equals tag;
     * non-object entries are skipped, and null means no match. Both the shadowsocks merge in
     * parseNodes and resolveDetour use it to pair a shadowsocks outbound with the shadowtls
     * outbound named by its detour.
     */
    public static JSONObject findShadowTlsOutbound(String tag, List<? extends Object> outbounds) {
        ArrayList<JSONObject> jsonObjects = new ArrayList<>();
        for (Object o : outbounds) {
            if (o instanceof JSONObject) {
                jsonObjects.add((JSONObject) o);
            }
        }
        for (JSONObject candidate : jsonObjects) {
            if (Intrinsics.areEqual(getString("type", candidate), "shadowtls") && Intrinsics.areEqual(getString("tag", candidate), tag)) {
                return candidate;
            }
        }
        return null;
    }

    /** Trims the value and unwraps a markdown link "[text](url)" to its text. */
    public static final String getDisplayString(String key, JSONObject json) {
        String raw = getString(key, json);
        if (raw == null) {
            return null;
        }
        String trimmed = kotlin.text.StringsKt.trim(raw).toString();
        // Example: "  [Node A](x) " trims to "[Node A](x)"; "](" is found at index 7 and the text
        // ends with ")", so the result is "Node A". The index > 1 test leaves "[](x)" unchanged,
        // since an empty link text would otherwise turn it into null.
        if (kotlin.text.StringsKt.startsWith(trimmed, "[", false)) {
            int index = kotlin.text.StringsKt.indexOf(trimmed, "](", 0, false);
            if (index > 1 && kotlin.text.StringsKt.endsWith(trimmed, ")", false)) {
                trimmed = trimmed.substring(1, index);
            }
        }
        // A value that is empty after trimming gives null, the same as a missing key; numbers are
        // accepted because getString converts them to text.
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Takes Pairs of key and nullable value. A pair whose value is null produces no assignment,
     * which is how optional parameters are left out of share links. Values are URL-encoded as
     * UTF-8 form data, so a space becomes a plus sign, while keys are used as given and must
     * already be valid in a query.
     */
    public static final String buildQueryString(List params) throws UnsupportedEncodingException {
        ArrayList<String> assignments = new ArrayList<>();
        for (Pair pair : (List<Pair>) params) {
            String key = (String) pair.getFirst();
            String valueStr = (String) pair.getSecond();
            String assignment = null;
            if (valueStr != null) {
                valueStr = URLEncoder.encode(valueStr, kotlin.text.Charsets.UTF_8.name());
                assignment = key + "=" + valueStr;
            }
            if (assignment != null) {
                assignments.add(assignment);
            }
        }
        return o4.m_2.x0(assignments, "&", null, null, null, 62);
    }

    /**
     * Builds a shadowsocks node from a sing-box-style object and turns every ParseFailure into a
     * Skipped result instead of throwing it. Steps run in a fixed order—server and port, method,
     * plugin name, password, plugin options, plugin validation—so the first failing field decides
     * the skip reason. The label is the tag, else remarks, else the word shadowsocks; the
     * Shadowrocket conversion stores the node title under remarks, which makes it the label there.
     */
    public static ProxyResult parseShadowsocks(JSONObject outbound) {
        String tag = getString("tag", outbound);
        if (tag == null) {
            tag = getString("remarks", outbound);
        }
        String label = tag == null ? "shadowsocks" : tag;
        try {
            Pair pair = parseServerAndPort(outbound);
            String host = (String) pair.getFirst();
            int port = ((Number) pair.getSecond()).intValue();
            String methodName = getString("method", outbound);
            if (methodName == null) {
                throw NetUtils.missing("method");
            }
            String normalizedMethod;
            try {
                // Lets the checked UnsupportedMethodException be caught below.
                if (false) {
                    throw (UnsupportedMethodException) null;
                }
                // An UnsupportedMethodException is reported as unsupported "method <name>" using
                // the raw name, not the normalized one.
                normalizedMethod = PluginUtils.normalizeMethod(methodName);
            } catch (UnsupportedMethodException e) {
                throw NetUtils.unsupported("method ".concat(methodName));
            }
            String normalizedPlugin;
            try {
                // Lets the checked UnsupportedException be caught below.
                if (false) {
                    throw (UnsupportedException) null;
                }
                normalizedPlugin = PluginUtils.normalizePlugin(getString("plugin", outbound));
            } catch (UnsupportedException e) {
                throw NetUtils.unsupported(e.feature);
            }

            String password = getString("password", outbound);
            if (password == null) {
                throw NetUtils.missing("password");
            }
            String pluginOpts = getString("plugin_opts", outbound);
            // An empty plugin_opts string is treated as absent before validation, so
            // validatePlugin and buildPluginJson see null rather than empty text.
            if (pluginOpts != null && pluginOpts.length() <= 0) {
                pluginOpts = null;
            }

            try {
                // Lets the checked ConfigException be caught below.
                if (false) {
                    throw (ConfigException) null;
                }
                // validatePlugin checks the normalized plugin against its options; the remap below
                // sends UnsupportedException to unsupported and other config errors to invalid,
                // both ending at the ParseFailure handler at the bottom of this method.
                PluginUtils.validatePlugin(normalizedPlugin, pluginOpts);
            } catch (ConfigException ex) {
                if (!(ex instanceof UnsupportedException)) {
                    String msg = ex.getMessage();
                    throw NetUtils.invalid(msg != null ? msg : "");
                }
                throw NetUtils.unsupported(((UnsupportedException) ex).feature);
            }

            JSONObject pluginJson = PluginUtils.buildPluginJson(normalizedMethod, password, normalizedPlugin, pluginOpts);
            Node node = buildOutbound(tag, "shadowsocks", host, port, pluginJson);
            return new ImportedNode(node);
        } catch (ParseFailure e) {
            // The skip keeps the failure's reason mark and detail text unchanged and uses the
            // label chosen before parsing began.
            return new Skipped(label, e.mark, e.detail);
        }
    }

    /** A single non-empty string or the strings of an array. */
    public static List<String> getStringList(String key, JSONObject json) {
        // Examples: "h2" gives ["h2"], "" gives an empty list, and ["h2", 3, "x"] gives ["h2",
        // "x"] because non-string elements are dropped. Empty strings inside an array are kept,
        // which is why the pin checks in parseSingleOutbound look for a non-empty entry rather
        // than just a non-empty list. Any other value, or none, gives the shared empty list.
        Object value = json.opt(key);
        List list = kotlin.collections.EmptyList.INSTANCE;
        if (value instanceof String) {
            if (((CharSequence) value).length() > 0) {
                list = AppUtils.singletonListOf(value);
            }
        } else if (value instanceof JSONArray) {
            List<Object> items = toList((JSONArray) value);
            ArrayList<String> strings = new ArrayList<>();
            list = strings;
            for (Object obj : items) {
                if (obj instanceof String) {
                    strings.add((String) obj);
                }
            }
        }
        return list;
    }

    /**
     * Numbers are returned as text through numberToString, so "port": 443 and "port": "443" both
     * read as "443"; booleans, objects, arrays and JSON null give null.
     */
    public static String getString(String key, JSONObject json) {
        Object value = json.opt(key);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return numberToString(value);
        }
        return null;
    }

    /**
     * Shared tail of the sing-box outbound, sing-box endpoint and Xray wireguard paths. Required
     * fields are checked in the order server, port, private key, peer public key, then a non-empty
     * local address list, so the first missing one names the failure. Absent or empty optional
     * values are stored as JSON null rather than omitted, and dns is always an empty array.
     */
    public static Node buildWireguardOutbound(String tag, WgParams params) throws JSONException, ParseFailure {
        String server = params.server;
        if (server == null) {
            throw NetUtils.missing("server");
        }
        Integer portValue = params.port;
        if (portValue == null) {
            throw NetUtils.missing("port");
        }
        int port = portValue;
        String privateKey = params.privateKey;
        if (privateKey == null) {
            throw NetUtils.missing("private_key");
        }
        String peerPublicKey = params.publicKey;
        if (peerPublicKey == null) {
            throw NetUtils.missing("public_key");
        }

        List<String> addresses = params.localAddress;
        if (addresses.isEmpty()) {
            throw NetUtils.missing("local_address");
        }

        Object reservedWrapper = params.reserved;
        String reservedFormatted = null;
        // reserved may arrive as an array, a string or a number; absence, JSON null and empty
        // arrays or strings all mean none. An array is flattened to text through ValueMapper, a
        // string is used as is, and any other value goes through numberToString.
        if (!(reservedWrapper == null || reservedWrapper.equals(JSONObject.NULL))) {
            if (reservedWrapper instanceof JSONArray) {
                JSONArray arr = (JSONArray) reservedWrapper;
                if (arr.length() != 0) {
                    reservedFormatted = o4.m_2.x0(toList(arr), ",", null, null, new ValueMapper(29), 30);
                }
            } else if (reservedWrapper instanceof String) {
                String s = (String) reservedWrapper;
                if (s.length() != 0) reservedFormatted = s;
            } else {
                reservedFormatted = numberToString(reservedWrapper);
            }
        }

        String reservedEncoded = reservedFormatted;
        if (reservedEncoded != null) {
            // A null from parseReservedBytes fails the node as invalid reserved. On success only
            // the first three entries are used and rewritten as integers separated by commas, so
            // the stored form is always three numbers.
            List<Integer> parsed = WgConfigParser.parseReservedBytes(reservedEncoded);
            if (parsed == null) {
                throw NetUtils.invalid("reserved");
            }
            reservedEncoded = ((Number) parsed.get(0)).intValue() + "," + ((Number) parsed.get(1)).intValue() + "," + ((Number) parsed.get(2)).intValue();
        }

        String psk = params.preSharedKey;
        JSONObject settings = HashUtil.jsonOf("private_key", privateKey, "public_key", peerPublicKey)
            .put("pre_shared_key", ProxyUrlUtils.nullToJsonNull((psk == null || psk.length() <= 0) ? null : psk))
            .put("reserved", ProxyUrlUtils.nullToJsonNull(reservedEncoded))
            .put("local_address", ProxyUrlUtils.toJsonArray(WgConfigParser.normalizeAddresses(addresses)))
            .put("dns", new JSONArray())
            .put("mtu", ProxyUrlUtils.nullToJsonNull(params.mtu))
            .put("allowed_ips", ProxyUrlUtils.toJsonArray(params.allowedIps));

        // persistent_keepalive must be positive to be kept; 0 or a negative interval is stored as
        // JSON null, the same as a missing one.
        Long keepalive = params.persistentKeepalive;
        JSONObject outObj = settings.put("persistent_keepalive", ProxyUrlUtils.nullToJsonNull((keepalive != null && keepalive.longValue() > 0L) ? keepalive : null));
        return buildOutbound(tag, "wireguard", server, port, outObj);
    }

    /** Converts an Xray outbound (settings + streamSettings) of the given protocol. */
    public static Node parseOutboundByProtocol(String protocol, JSONObject outbound) {
        // Walks an Xray outbound. settings and streamSettings default to empty objects; wireguard
        // is handled first from settings and its first peer, socks, http and shadowsocks return
        // before the transport is read, and vmess, vless and trojan go through the streamSettings
        // network and security before their settings are built. Everything runs in one try that
        // rethrows through sneakyThrow, so a ParseFailure reaches parseSingleOutbound's handler
        // without being declared.
        try {
            JSONObject settings;
            Object obj = outbound.opt("settings");
            if (obj instanceof JSONObject) {
                settings = (JSONObject) obj;
            } else {
                settings = null;
            }
            if (settings == null) {
                settings = new JSONObject();
            }

            Object obj2 = outbound.opt("streamSettings");
            JSONObject streamSettings = null;
            if (obj2 instanceof JSONObject) {
                streamSettings = (JSONObject) obj2;
            }
            if (streamSettings == null) {
                streamSettings = new JSONObject();
            }

            String tag = getString("tag", outbound);
            // Xray wireguard names differ from sing-box: secretKey, address, reserved and mtu sit
            // on settings, while endpoint, publicKey, preSharedKey, allowedIPs and keepAlive sit
            // on the first peer.
            if (protocol.equals("wireguard")) {
                Object firstPeer = kotlin.collections.CollectionsKt.firstOrNull(toList(settings.optJSONArray("peers")));
                JSONObject peerValue;
                JSONObject candidate = firstPeer instanceof JSONObject ? (JSONObject) firstPeer : null;
                if (candidate == null) {
                    peerValue = new JSONObject();
                } else {
                    peerValue = candidate;
                }

                Pair endpoint = null;
                String endpointStr = getString("endpoint", peerValue);
                if (endpointStr != null) {
                    // The peer endpoint is split at its last colon so bracketed IPv6 hosts
                    // survive: a bracketed literal followed by :51820 splits just before 51820,
                    // and stripIpv6Brackets removes the brackets from the host part. With no
                    // colon, or text after it that parsePort rejects, endpoint stays null and
                    // buildWireguardOutbound reports the server as missing.
                    String trimmed = kotlin.text.StringsKt.trim(endpointStr).toString();
                    int lastIdx = kotlin.text.StringsKt.lastIndexOf(trimmed, ':', kotlin.text.StringsKt.getLastIndex(trimmed), false);
                    if (lastIdx >= 0) {
                        String portRaw = trimmed.substring(lastIdx + 1);
                        Integer endpointPort = TextParseUtils.parsePort(portRaw);
                        if (endpointPort != null) {
                            String hostRaw = trimmed.substring(0, lastIdx);
                            String endpointHost = ProxyUrlUtils.stripIpv6Brackets(hostRaw);
                            endpoint = new Pair(endpointHost, endpointPort);
                        }
                    }
                }

                WgParams wgParams = new WgParams(
                    endpoint != null ? (String) endpoint.getFirst() : null,
                    endpoint != null ? (Integer) endpoint.getSecond() : null,
                    getString("secretKey", settings),
                    getString("publicKey", peerValue),
                    getString("preSharedKey", peerValue),
                    getStringList("address", settings),
                    settings.opt("reserved"),
                    getLong("mtu", settings),
                    getStringList("allowedIPs", peerValue),
                    getLong("keepAlive", peerValue)
                );
                return buildWireguardOutbound(tag, wgParams);
            }

            JSONObject server;
            JSONObject userObj;
            // vmess and vless keep the server under vnext[0] and the credentials under its
            // users[0]; every other protocol uses servers[0] as both server and user object, which
            // is where trojan and shadowsocks find password and method.
            boolean isVmessOrVless = protocol.equals("vmess") || protocol.equals("vless");
            if (isVmessOrVless) {
                Object vnextArray = kotlin.collections.CollectionsKt.firstOrNull(toList(settings.optJSONArray("vnext")));
                server = vnextArray instanceof JSONObject ? (JSONObject) vnextArray : null;
                if (server == null) {
                    throw NetUtils.missing("vnext");
                }

                Object firstUser = kotlin.collections.CollectionsKt.firstOrNull(toList(server.optJSONArray("users")));
                userObj = firstUser instanceof JSONObject ? (JSONObject) firstUser : null;
                if (userObj == null) {
                    throw NetUtils.missing("users");
                }
            } else {
                Object serverArray = kotlin.collections.CollectionsKt.firstOrNull(toList(settings.optJSONArray("servers")));
                server = serverArray instanceof JSONObject ? (JSONObject) serverArray : null;
                if (server == null) {
                    throw NetUtils.missing("servers");
                }
                userObj = server;
            }

            String host = getString("address", server);
            if (host == null) throw NetUtils.missing("address");

            // getPort also accepts numeric strings, so "port": "443" works as well as 443; values
            // outside 0..65535 count as missing.
            Integer p = getPort("port", server);
            if (p == null) throw NetUtils.missing("port");
            int port = p;

            // socks and http return here without reading the transport. Credentials come from
            // servers[0].users[0] as user and pass, and default to empty strings when no user is
            // listed.
            boolean isSimpleProxy = protocol.equals("socks") || protocol.equals("http");
            if (isSimpleProxy) {
                Object usersArray = kotlin.collections.CollectionsKt.firstOrNull(toList(server.optJSONArray("users")));
                JSONObject firstUser = usersArray instanceof JSONObject ? (JSONObject) usersArray : null;
                if (firstUser == null) {
                    firstUser = new JSONObject();
                }

                String user = getString("user", firstUser);
                if (user == null) user = "";

                String pass = getString("pass", firstUser);
                if (pass == null) pass = "";

                if (protocol.equals("socks")) {
                    JSONObject pushed = new JSONObject()
                        .put("username", user)
                        .put("password", pass);
                    return buildOutbound(tag, "socks", host, port, pushed);
                }

                // For http, TLS is on only when streamSettings.security is exactly tls; a reality
                // setting leaves it off, and SNI and allowInsecure still come from tlsSettings.
                boolean isTls = Intrinsics.areEqual(getString("security", streamSettings), "tls");
                Object tlsSettingsRaw = streamSettings.opt("tlsSettings");
                JSONObject tlsSettings = tlsSettingsRaw instanceof JSONObject ? (JSONObject) tlsSettingsRaw : null;
                if (tlsSettings == null) {
                    tlsSettings = new JSONObject();
                }

                String serverName = getString("serverName", tlsSettings);
                if (serverName == null) serverName = "";

                boolean allowInsecure = getBoolean("allowInsecure", tlsSettings);
                JSONObject pushed = HashUtil.jsonOf("username", user, "password", pass)
                    .put("tls", isTls)
                    .put("sni", serverName)
                    .put("allow_insecure", allowInsecure);
                return buildOutbound(tag, "http", host, port, pushed);
            }

            Transport transport;
            // Xray shadowsocks produces a node with no plugin or plugin options, and
            // streamSettings is never consulted for it.
            if (protocol.equals("shadowsocks")) {
                String method = getString("method", userObj);
                if (method == null) throw NetUtils.missing("method");
                String normalizedMethod;
                try {
                    // Lets the checked UnsupportedMethodException be caught below.
                    if (false) {
                        throw (UnsupportedMethodException) null;
                    }
                    normalizedMethod = PluginUtils.normalizeMethod(method);
                } catch (UnsupportedMethodException e) {
                    throw NetUtils.unsupported("method ".concat(method));
                }

                String password = getString("password", userObj);
                if (password == null) throw NetUtils.missing("password");

                JSONObject pluginJson = PluginUtils.buildPluginJson(normalizedMethod, password, null, null);
                return buildOutbound(tag, "shadowsocks", host, port, pluginJson);
            }

            // The network defaults to tcp. raw folds into tcp, http into h2 and splithttp into
            // xhttp, so settings only ever carry the sing-box-style names; any other network is
            // unsupported and stops the outbound before TLS is read.
            String networkName = getString("network", streamSettings);
            String network = networkName == null ? "tcp" : networkName;
            switch (network) {
                case "tcp":
                case "raw": {
                    JSONObject tcpSettings = getObjectOrEmpty("tcpSettings", streamSettings);
                    Object headerRaw = tcpSettings.opt("header");
                    JSONObject headerJson = headerRaw instanceof JSONObject ? (JSONObject) headerRaw : null;
                    String headerType = headerJson != null ? getString("type", headerJson) : null;
                    // Any tcp header type other than none is rejected; a missing header object or
                    // a header without type passes.
                    if (headerType != null && !headerType.equals("none")) {
                        throw NetUtils.unsupported("tcp header");
                    }
                    transport = new Transport("tcp", "", "", "");
                    break;
                }
                case "ws": {
                    JSONObject wsSettings = getObjectOrEmpty("wsSettings", streamSettings);
                    Object wsHeadersRaw = wsSettings.opt("headers");
                    JSONObject wsHeaders = wsHeadersRaw instanceof JSONObject ? (JSONObject) wsHeadersRaw : null;
                    String wsHost;
                    // getHostHeader returns an empty string, never null, when Host is missing, so
                    // the blank test is what sends ws back to wsSettings.host.
                    if (wsHeaders != null) {
                        wsHost = getHostHeader("Host", wsHeaders);
                        if (wsHost == null || (wsHost.length() <= 0)) {
                            wsHost = getString("host", wsSettings);
                            if (wsHost == null) wsHost = "";
                        }
                    } else {
                        wsHost = getString("host", wsSettings);
                        if (wsHost == null) wsHost = "";
                    }

                    String wsPath = getString("path", wsSettings);
                    if (wsPath == null) wsPath = "";
                    transport = new Transport("ws", wsHost, wsPath, "");
                    break;
                }
                case "h2":
                case "http": {
                    JSONObject httpSettings = getObjectOrEmpty("httpSettings", streamSettings);
                    String httpHost = getHostHeader("host", httpSettings);
                    String httpPath = getString("path", httpSettings);
                    if (httpPath == null) httpPath = "";
                    transport = new Transport("h2", httpHost, httpPath, "");
                    break;
                }
                case "httpupgrade": {
                    JSONObject hupSettings = getObjectOrEmpty("httpupgradeSettings", streamSettings);
                    String hupHost = getString("host", hupSettings);
                    // httpupgrade prefers a non-empty host field and only then looks at
                    // headers.Host, the reverse of the ws order above.
                    if (hupHost != null) {
                        if (hupHost.length() <= 0) hupHost = null;
                    }

                    if (hupHost == null) {
                        Object hupHeadersRaw = hupSettings.opt("headers");
                        JSONObject hupHeaders = hupHeadersRaw instanceof JSONObject ? (JSONObject) hupHeadersRaw : null;
                        if (hupHeaders != null) {
                            hupHost = getHostHeader("Host", hupHeaders);
                        } else {
                            hupHost = "";
                        }
                    }

                    String hupPath = getString("path", hupSettings);
                    if (hupPath == null) hupPath = "";
                    transport = new Transport("httpupgrade", hupHost, hupPath, "");
                    break;
                }
                case "xhttp":
                case "splithttp": {
                    JSONObject xhttpSettings;
                    // The xhttpSettings key wins as soon as it exists, even when its value is not
                    // an object, in which case getObjectOrEmpty gives empty settings and
                    // splithttpSettings is not tried.
                    if (streamSettings.has("xhttpSettings")) {
                        xhttpSettings = getObjectOrEmpty("xhttpSettings", streamSettings);
                    } else {
                        xhttpSettings = getObjectOrEmpty("splithttpSettings", streamSettings);
                    }
                    String xhttpHost = getString("host", xhttpSettings);
                    if (xhttpHost == null) xhttpHost = "";
                    String xhttpPath = getString("path", xhttpSettings);
                    if (xhttpPath == null) xhttpPath = "";
                    transport = new Transport("xhttp", xhttpHost, xhttpPath, "");
                    break;
                }
                case "grpc": {
                    JSONObject grpcSettings = getObjectOrEmpty("grpcSettings", streamSettings);
                    String serviceName = getString("serviceName", grpcSettings);
                    if (serviceName == null) serviceName = "";
                    transport = new Transport("grpc", "", "", serviceName);
                    break;
                }
                default:
                    throw NetUtils.unsupported("transport ".concat(network));
            }

            // Security defaults to none. For reality, serverName and fingerprint come from
            // realitySettings, for anything else from tlsSettings; alpn and allowInsecure always
            // come from tlsSettings.
            String securityName = getString("security", streamSettings);
            String security = securityName == null ? "none" : securityName;
            boolean isReality = security.equals("reality");

            Object tlsSettingsRaw = streamSettings.opt("tlsSettings");
            JSONObject tlsSettings = tlsSettingsRaw instanceof JSONObject ? (JSONObject) tlsSettingsRaw : null;
            if (tlsSettings == null) {
                tlsSettings = new JSONObject();
            }

            Object realitySettingsRaw = streamSettings.opt("realitySettings");
            JSONObject realitySettings = realitySettingsRaw instanceof JSONObject ? (JSONObject) realitySettingsRaw : null;
            if (realitySettings == null) {
                realitySettings = new JSONObject();
            }

            String serverName;
            if (security.equals("reality")) {
                serverName = getString("serverName", realitySettings);
            } else {
                serverName = getString("serverName", tlsSettings);
            }
            serverName = serverName == null ? "" : serverName;

            String fingerprint;
            if (security.equals("reality")) {
                fingerprint = getString("fingerprint", realitySettings);
            } else {
                fingerprint = getString("fingerprint", tlsSettings);
            }
            fingerprint = fingerprint == null ? "" : fingerprint;

            List<String> alpn = getStringList("alpn", tlsSettings);
            boolean allowInsecure = getBoolean("allowInsecure", tlsSettings);
            String publicKey = getString("publicKey", realitySettings);
            String shortId = getString("shortId", realitySettings);

            JSONObject echJson = null;
            // ECH is parsed only for tls. When echConfigList is absent an empty string is passed
            // to parseEchLink, and its result is stored near the end only when it is non-null.
            if (security.equals("tls")) {
                try {
                    String echStr = getString("echConfigList", tlsSettings);
                    echJson = ProxyUrlUtils.parseEchLink(echStr != null ? echStr : "");
                } catch (ConfigException e) {
                    if (!(e instanceof UnsupportedException)) {
                        String msg = e.getMessage();
                        throw NetUtils.invalid(msg != null ? msg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) e).feature);
                }
            }

            // requestNetwork is the normalized transport name from the switch above, not the raw
            // streamSettings value, so h2 and xhttp appear even for http and splithttp input.
            boolean isVmess = protocol.equals("vmess");
            Pair<String, JSONObject> protocolResult;
            String requestNetwork = transport.network;

            if (isVmess) {
                JSONObject vmessSettings = new JSONObject();

                String uuid = getString("id", userObj);
                if (uuid == null) throw NetUtils.missing("id");
                vmessSettings.put("uuid", uuid);

                Long alterId = getLong("alterId", userObj);
                long alterIdVal = alterId != null ? alterId.longValue() : 0L;
                vmessSettings.put("alter_id", alterIdVal);

                // A missing alterId becomes 0 and a missing security becomes auto, the same
                // defaults as the sing-box vmess path.
                String securityLabel = getString("security", userObj);
                if (securityLabel == null) securityLabel = "auto";
                vmessSettings.put("security", securityLabel);

                vmessSettings.put("network", requestNetwork)
                    .put("tls", security.equals("tls"))
                    .put("sni", serverName)
                    .put("fp", fingerprint)
                    .put("alpn", ProxyUrlUtils.toJsonArray(alpn));
                if (security.equals("tls") && allowInsecure) {
                    vmessSettings.put("allow_insecure", true);
                }

                // packetEncoding on settings overrides the one on the user entry, and
                // normalizePacketEncoding may drop the value entirely by returning null.
                String packetEncodingOverride = getString("packetEncoding", settings);
                if (packetEncodingOverride == null) {
                    packetEncodingOverride = getString("packetEncoding", userObj);
                }
                String packetEncoding = VmessLinkParser.normalizePacketEncoding(packetEncodingOverride);
                if (packetEncoding != null) {
                    vmessSettings.put("packet_encoding", packetEncoding);
                }

                // applyReality is called for every Xray vmess outbound, with isReality telling it
                // whether reality applies.
                try {
                    VmessLinkParser.applyReality(vmessSettings, isReality, publicKey, shortId);
                } catch (ConfigException e) {
                    if (!(e instanceof UnsupportedException)) {
                        String eMsg = e.getMessage();
                        throw NetUtils.invalid(eMsg != null ? eMsg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) e).feature);
                }
                protocolResult = new Pair<>("vmess", vmessSettings);
            } else if (protocol.equals("vless")) {
                String encryption = getString("encryption", userObj);
                if (encryption == null) encryption = "";

                // vless accepts only an empty or none encryption; any other value fails as invalid
                // "encryption <value>". Security other than tls or reality, such as xtls,
                // collapses to none, and allow_insecure can only be true together with tls.
                if (encryption.length() <= 0 || encryption.equals("none")) {
                    if (!security.equals("tls") && !security.equals("reality")) {
                        security = "none";
                    }

                    JSONObject vlessSettings = new JSONObject();
                    String uuid = getString("id", userObj);
                    if (uuid == null) throw NetUtils.missing("id");
                    vlessSettings.put("uuid", uuid);

                    String flow = getString("flow", userObj);
                    if (flow == null) flow = "";
                    vlessSettings.put("flow", flow)
                        .put("encryption", "none");

                    vlessSettings.put("network", requestNetwork)
                        .put("security", security)
                        .put("sni", serverName)
                        .put("fp", fingerprint)
                        .put("allow_insecure", security.equals("tls") && allowInsecure)
                        .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
                        .put("public_key", publicKey == null ? "" : publicKey)
                        .put("short_id", shortId == null ? "" : shortId);
                    protocolResult = new Pair<>("vless", vlessSettings);
                } else {
                    throw NetUtils.invalid("encryption ".concat(encryption));
                }
            } else {
                // This branch covers trojan, the only remaining protocol parseSingleOutbound sends
                // here. It writes a security key only for reality; with tls or none the key is
                // left out.
                JSONObject trojanSettings = new JSONObject();
                String password = getString("password", userObj);
                if (password == null) throw NetUtils.missing("password");
                trojanSettings.put("password", password);

                trojanSettings.put("sni", serverName)
                    .put("allow_insecure", allowInsecure)
                    .put("network", requestNetwork)
                    .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
                    .put("fp", fingerprint);

                try {
                    if (isReality) {
                        trojanSettings.put("security", "reality");
                        ProxyUrlUtils.applyRealityKeys(trojanSettings, publicKey, shortId);
                    }
                } catch (ConfigException e) {
                    if (!(e instanceof UnsupportedException)) {
                        String eMsg = e.getMessage();
                        throw NetUtils.invalid(eMsg != null ? eMsg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) e).feature);
                }
                protocolResult = new Pair<>("trojan", trojanSettings);
            }

            String finalProtocol = protocolResult.getFirst();
            JSONObject protocolSettings = protocolResult.getSecond();
            String cPath = transport.path;
            String cService = transport.service;
            // Transport parameters are added after the protocol settings exist, and the xhttp
            // mappings after those, because both write into the same protocolSettings object.
            ProxyUrlUtils.putTransportParams(protocolSettings, requestNetwork, transport.host, cPath, cService);

            // Here the first of xhttpSettings and splithttpSettings whose value is an object is
            // used, so a non-object xhttpSettings falls through to splithttpSettings for these
            // mappings.
            if (requestNetwork.equals("xhttp")) {
                List<String> paths = kotlin.collections.CollectionsKt.listOf(new String[]{"xhttpSettings", "splithttpSettings"});
                JSONObject match = null;
                for (String path : paths) {
                    Object rawVal = streamSettings.opt(path);
                    JSONObject pathJson = rawVal instanceof JSONObject ? (JSONObject) rawVal : null;
                    if (pathJson != null) {
                        match = pathJson;
                        break;
                    }
                }
                JSONObject src = match != null ? match : new JSONObject();
                try {
                    TransportMappings.apply(protocolSettings, src, CoreType.Xray);
                } catch (ConfigException e) {
                    if (!(e instanceof UnsupportedException)) {
                        String exMsg = e.getMessage();
                        throw NetUtils.invalid(exMsg != null ? exMsg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) e).feature);
                }
            }

            if (echJson != null) {
                protocolSettings.put("ech", echJson);
            }

            return buildOutbound(tag, finalProtocol, host, port, protocolSettings);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Absent or non-object values give a new empty object; writing into it does not change json.
     */
    public static final JSONObject getObjectOrEmpty(String key, JSONObject json) {
        Object value = json.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject();
    }

    /** Pairs a parse result with its tag and the tag of the outbound it dials through, if any. */
    public static NodeRecord resolveDetour(Object outbound, ProxyResult result, List<? extends Object> endpoints) {
        // Non-object inputs keep the result but get neither a tag nor a detour.
        JSONObject root = outbound instanceof JSONObject ? (JSONObject) outbound : null;
        if (root == null) {
            return new NodeRecord(result, null, null);
        }
        String detourName = null;
        // sing-box entries have a type. A shadowsocks outbound whose detour names a shadowtls
        // outbound was merged with it in parseNodes, so its dial-through target is the shadowtls
        // outbound's own detour; otherwise the entry's own detour is used. A detour of direct
        // counts as no detour.
        if (root.has("type")) {
            JSONObject detourTarget = null;
            String ssDetour = Intrinsics.areEqual(getString("type", root), "shadowsocks") ? getString("detour", root) : null;
            if (ssDetour != null) {
                detourTarget = findShadowTlsOutbound(ssDetour, endpoints);
            }
            String nextDetour = trimToNull(getString("detour", detourTarget != null ? detourTarget : root));
            if (nextDetour != null && !nextDetour.equals("direct")) {
                detourName = nextDetour;
            }
        } else {
            // Xray entries name their upstream with proxySettings.tag, or with
            // streamSettings.sockopt.dialerProxy when that tag is missing or blank.
            detourName = trimToNull(getString("tag", getChildObjectOrEmpty("proxySettings", root)));
            if (detourName == null) {
                detourName = trimToNull(getString("dialerProxy", getChildObjectOrEmpty("sockopt", getChildObjectOrEmpty("streamSettings", root))));
            }
        }

        return new NodeRecord(result, getString("tag", root), detourName);
    }

    public static final String trimToNull(String str) {
        if (str == null) {
            return null;
        }
        // Both null and whitespace-only input give null, so callers test a single case for "no
        // value".
        String trimmed = kotlin.text.StringsKt.trim(str).toString();
        if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    public static final JSONObject getChildObjectOrEmpty(String key, JSONObject root) {
        Object value = root.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject();
    }

    /**
     * Accepts a header as a string or as an array whose first element is a string, as in ["one",
     * "two"] giving "one". Anything else, including a missing key or an array whose first element
     * is a number, gives an empty string rather than null.
     */
    public static String getHostHeader(String key, JSONObject headers) {
        Object value = headers.opt(key);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof JSONArray) {
            Object first = ((JSONArray) value).opt(0);
            if (first instanceof String) {
                return (String) first;
            }
        }
        return "";
    }

    /**
     * Only a real JSON boolean counts; the string "true" or the number 1 read as false, and so
     * does a missing key.
     */
    public static boolean getBoolean(String key, JSONObject obj) {
        Object value = obj.opt(key);
        Boolean bool = value instanceof Boolean ? (Boolean) value : null;
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Only integral JSON values are accepted: an Integer is widened, a Long returned as is, and a
     * BigInteger only when it fits in a long. A double such as 1.5, a numeric string, or a
     * BigInteger beyond the long range gives null.
     */
    public static Long getLong(String key, JSONObject obj) {
        Object value = obj.opt(key);
        if (value instanceof Integer) {
            return (long) ((Number) value).intValue();
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof BigInteger) {
            BigInteger bigVal = (BigInteger) value;
            if (bigVal.bitLength() < 64) {
                return bigVal.longValue();
            }
        }
        return null;
    }

    /**
     * Recognises one node object in several shapes and returns null for non-objects, which callers
     * read as "no record".
     */
    public static ProxyResult parseSingleNode(Object input) throws UnsupportedEncodingException, JSONException {
        JSONObject json = input instanceof JSONObject ? (JSONObject) input : null;
        if (json == null) {
            return null;
        }

        boolean hasHost = json.has("host");
        // Shadowrocket objects are told apart from sing-box ones by having host and type but no
        // server; a title, peer or obfs key is required as well, and objects without one fall
        // through to the outbound parsers below.
        if (hasHost && json.has("type") && !json.has("server")) {
            // Shadowrocket exports nodes as host/type objects with one of these keys.
            boolean hasShadowrocketSuffix = false;
            for (String key : kotlin.collections.CollectionsKt.listOf(new String[]{"title", "peer", "obfs"})) {
                if (json.has(key)) {
                    hasShadowrocketSuffix = true;
                    break;
                }
            }
            if (hasShadowrocketSuffix) {
                String title = getDisplayString("title", json);
                String shadowrocketType = getDisplayString("type", json);
                if (shadowrocketType == null) shadowrocketType = "";

                // The label for skips is the title, else the host, else the word Shadowrocket; it
                // is fixed before host and port are validated so that failure can still be
                // labelled.
                String node = title;
                if (node == null) {
                    String host = getDisplayString("host", json);
                    node = host != null ? host : "Shadowrocket";
                }

                String host = getDisplayString("host", json);
                String port = getDisplayString("port", json);
                if (host == null || port == null) {
                    return new Skipped(node, SkipReason.Invalid, "no host or port");
                }

                // Hosts containing colons get brackets in the authority unless already bracketed:
                // host a:b with port 443 gives [a:b]:443, while a host without colons gives
                // host:443.
                String authority = (kotlin.text.StringsKt.contains(host, ':', false) && !kotlin.text.StringsKt.startsWith(host, "[", false)) ? "[" + host + "]:" + port : host + ":" + port;
                // tls may be a boolean, the number 1, or the string 1 or true in any case;
                // anything else, including 2 or "yes", means off.
                Object tlsValue = json.opt("tls");
                boolean tlsEnabled = false;
                if (tlsValue instanceof Boolean) {
                    tlsEnabled = ((Boolean) tlsValue).booleanValue();
                } else if (tlsValue instanceof Number) {
                    tlsEnabled = ((Number) tlsValue).longValue() == 1L;
                } else if (tlsValue instanceof String) {
                    tlsEnabled = Intrinsics.areEqual(tlsValue, "1") || kotlin.text.StringsKt.equals((String) tlsValue, "true", true);
                }
                // The fragment is the URL-encoded title, or an empty string when there is no
                // title.
                String fragment = NetUtils.urlEncode(title != null ? title : "");

                String shadowrocketTypeLower = shadowrocketType.toLowerCase(Locale.ROOT);

                switch (shadowrocketTypeLower) {
                    case "ss":
                    case "shadowsocks":
                        {
                            // Shadowsocks is rebuilt as a sing-box-style object and sent through
                            // parseShadowsocks. A port that parsePort rejects is stored as 0.
                            JSONObject nodeJson = new JSONObject().put("server", host);
                            Integer portVal = TextParseUtils.parsePort(port);
                            nodeJson.put("server_port", portVal != null ? portVal.intValue() : 0);

                            List ssFields = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                                new Pair("method", "method"),
                                new Pair("password", "password"),
                                new Pair("remarks", "title"),
                                new Pair("plugin", "plugin")
                            });

                            for (Pair fieldPair : (List<Pair>) ssFields) {
                                String jsonKey = (String) fieldPair.getFirst();
                                String sourceKey = (String) fieldPair.getSecond();
                                // Only non-blank fields are copied; remarks takes the title, so
                                // parseShadowsocks labels skips with it.
                                String fieldValue = getDisplayString(sourceKey, json);
                                if (fieldValue != null) {
                                    nodeJson.put(jsonKey, fieldValue);
                                }
                            }

                            // An obfs of none counts as absent. Plugin options
                            // obfs=<mode>;obfs-host=<host> are added only when both a plugin and
                            // an obfs mode are given; the host comes from obfsParam through
                            // NetUtils.extractHost, or is empty.
                            String obfs = getDisplayString("obfs", json);
                            if (obfs != null && obfs.equals("none")) {
                                obfs = null;
                            }

                            if (getDisplayString("plugin", json) != null && obfs != null) {
                                String obfsParam = getDisplayString("obfsParam", json);
                                String obfsHost = obfsParam != null ? NetUtils.extractHost(obfsParam) : "";
                                nodeJson.put("plugin_opts", "obfs=" + obfs + ";" + "obfs-host=" + obfsHost);
                            }

                            return parseShadowsocks(nodeJson);
                        }
                    case "vless":
                    case "vmess":
                        {
                            String password = getDisplayString("password", json);
                            if (password == null) {
                                return new Skipped(node, SkipReason.Invalid, "no id (password)");
                            }

                            boolean isVless = shadowrocketType.equalsIgnoreCase("vless");
                            String shadowVmessType = "auto";
                            // Only vmess reads method, and none maps back to auto; vless always
                            // uses auto as the cipher part.
                            if (!isVless) {
                                String ssMethod = getDisplayString("method", json);
                                if (ssMethod != null) {
                                    if (ssMethod.equals("none")) {
                                        ssMethod = null;
                                    }
                                    if (ssMethod != null) shadowVmessType = ssMethod;
                                }
                            }

                            // tls=1 is added only when TLS is on, because a null value makes
                            // buildQueryString drop the pair. Every other parameter is copied from
                            // its Shadowrocket key, e.g. tlsProfile becomes fp and publicKey
                            // becomes pbk, and is dropped when blank.
                            String tlsFlag = tlsEnabled ? "1" : null;
                            List flags = AppUtils.singletonListOf(new Pair("tls", tlsFlag));

                            List paramFields = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                                new Pair("peer", "peer"),
                                new Pair("alpn", "alpn"),
                                new Pair("pbk", "publicKey"),
                                new Pair("sid", "shortId"),
                                new Pair("xtls", "xtls"),
                                new Pair("obfs", "obfs"),
                                new Pair("obfsParam", "obfsParam"),
                                new Pair("path", "path"),
                                new Pair("fp", "tlsProfile"),
                                new Pair("alterId", "alterId")
                            });

                            ArrayList paramPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paramFields, 10));
                            for (Pair fieldPair : (List<Pair>) paramFields) {
                                String outKey = (String) fieldPair.getFirst();
                                String paramValue = getDisplayString((String) fieldPair.getSecond(), json);
                                paramPairs.add(new Pair(outKey, paramValue));
                            }

                            String queryStr = buildQueryString(o4.m_2.B0(flags, paramPairs));

                            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                            byte[] payloadBytes = (shadowVmessType + ":" + password + "@" + authority).getBytes(kotlin.text.Charsets.UTF_8);
                            String encodedPayload = encoder.encodeToString(payloadBytes);

                            String scheme = isVless ? "vless" : "vmess";
                            String shareLink = scheme + "://" + encodedPayload + '?' + queryStr + '#' + fragment;

                            try {
                                // Lets the checked ConfigException be caught below.
                                if (false) {
                                    throw (ConfigException) null;
                                }
                                // A ConfigException from the share-link parser becomes a Skipped
                                // through errorNode, which keeps unsupported and invalid apart.
                                return new ImportedNode(ShareLinkParser.parseUrl(shareLink));
                            } catch (ConfigException ex) {
                                return errorNode(node, ex);
                            }
                        }
                    case "trojan":
                        {
                            // Trojan links always carry security=tls. obfs is normalized first, so
                            // an unknown transport skips before the link is built; the path goes
                            // under serviceName for grpc and under path otherwise.
                            String password = getDisplayString("password", json);
                            if (password == null) {
                                return new Skipped(node, SkipReason.Invalid, "no password");
                            }

                            String obfs;
                            try {
                                obfs = NetUtils.normalizeTransport(getDisplayString("obfs", json));
                            } catch (ConfigException ex) {
                                return errorNode(node, ex);
                            }

                            String obfsParam = getDisplayString("obfsParam", json);
                            List queryPairs = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                                new Pair("security", "tls"),
                                new Pair("type", obfs),
                                new Pair("sni", getDisplayString("peer", json)),
                                new Pair("alpn", getDisplayString("alpn", json)),
                                new Pair("fp", getDisplayString("tlsProfile", json)),
                                new Pair("host", obfsParam != null ? NetUtils.extractHost(obfsParam) : null),
                                new Pair(obfs.equals("grpc") ? "serviceName" : "path", getDisplayString("path", json))
                            });

                            String query = buildQueryString(queryPairs);
                            String shareLink = "trojan://" + NetUtils.urlEncode(password) + "@" + authority + '?' + query + '#' + fragment;
                            try {
                                // Lets the checked ConfigException be caught below.
                                if (false) {
                                    throw (ConfigException) null;
                                }
                                return new ImportedNode(ShareLinkParser.parseUrl(shareLink));
                            } catch (ConfigException ex) {
                                return errorNode(node, ex);
                            }
                        }
                    default:
                        // Other Shadowrocket types are skipped as unsupported, with a message that
                        // points to importing the node by its share link.
                        return new Skipped(node, SkipReason.Unsupported, TextFormat.format("Shadowrocket's ", shadowrocketType, " node in JSON; add it by its share link"));
                }
            }
        }

        // Objects with neither type nor protocol: an add key marks a vmess link JSON named by ps,
        // else add, else vmess; server plus method marks a bare shadowsocks object; anything else
        // is skipped as not a proxy server.
        if (!json.has("type") && !json.has("protocol")) {
            if (json.has("add")) {
                String psVal = getString("ps", json);
                if (psVal == null) {
                    psVal = getString("add", json);
                    if (psVal == null) psVal = "vmess";
                }
                try {
                    return new ImportedNode(VmessLinkParser.parseVmess(json));
                } catch (ConfigException ex) {
                    return errorNode(psVal, ex);
                }
            } else if (json.has("server") && json.has("method")) {
                return parseShadowsocks(json);
            } else {
                return new Skipped("JSON", SkipReason.Invalid, "not a proxy server");
            }
        }

        // Objects with type or protocol, including host/type objects that failed the Shadowrocket
        // key check, go to the outbound parser.
        return parseSingleOutbound(json);
    }

    /**
     * Input shapes are tested in this order: array, object with outbounds or endpoints, object
     * with servers, any other object; anything else gives an empty list. Each branch collects
     * NodeRecords, dropping null results, and finishes with
     * SubscriptionParser.resolveDialerChains.
     */
    public static List parseNodes(Object input) throws UnsupportedEncodingException, JSONException {
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (input instanceof JSONArray) {
            // For a bare array, items are parsed as single nodes and detours resolved with an
            // empty list, so no shadowtls partner can be found; groups are built from the same
            // items with no routing object.
            List<Object> items = toList((JSONArray) input);

            ArrayList records = new ArrayList();
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                ProxyResult result = parseSingleNode(item);
                NodeRecord record = result != null ? resolveDetour(item, result, emptyList) : null;
                if (record != null) {
                    records.add(record);
                }
            }
            return SubscriptionParser.resolveDialerChains(records, buildGroups(items, null));
        }

        // A full config: outbounds are handled first and endpoints second, and the records of both
        // are resolved with groups from the outbounds plus the Xray routing section.
        if (input instanceof JSONObject && (((JSONObject) input).has("outbounds") || ((JSONObject) input).has("endpoints"))) {
            List<Object> outbounds = toList(((JSONObject) input).optJSONArray("outbounds"));
            ArrayList records = new ArrayList();

            Iterator iter1 = outbounds.iterator();
            while (iter1.hasNext()) {
                Object item = iter1.next();
                ProxyResult result;
                // Non-object entries go through parseSingleOutbound, which returns null for them,
                // so they add no record.
                if (!(item instanceof JSONObject)) {
                    result = parseSingleOutbound(item);
                } else {
                    JSONObject json = (JSONObject) item;
                    ArrayList<JSONObject> jsonObjects = new ArrayList<>();
                    for (Object o : outbounds) {
                        if (o instanceof JSONObject) {
                            jsonObjects.add((JSONObject) o);
                        }
                    }

                    String outboundType = getString("type", json);
                    if (Intrinsics.areEqual(outboundType, "shadowsocks")) {
                        // A shadowsocks outbound dialing through a shadowtls outbound becomes one node with the shadow-tls plugin.
                        String detourTag = getString("detour", json);
                        // The detour is followed only to a shadowtls outbound; a detour to
                        // anything else leaves the shadowsocks outbound parsed on its own and
                        // resolved later as an ordinary detour.
                        JSONObject detourOutbound = detourTag != null ? findShadowTlsOutbound(detourTag, outbounds) : null;
                        if (detourOutbound == null) {
                            result = parseSingleOutbound(json);
                        } else {
                            String ssTag = getString("tag", json);
                            if (ssTag == null) ssTag = "shadowsocks";

                            String plugin = getString("plugin", json);
                            if (plugin != null && plugin.length() <= 0) {
                                plugin = null;
                            }

                            // A shadowsocks outbound that already names a plugin is skipped as
                            // unsupported rather than combined with the shadowtls outbound.
                            if (plugin == null) {
                                Object tlsVal = detourOutbound.opt("tls");
                                JSONObject detourTls = tlsVal instanceof JSONObject ? (JSONObject) tlsVal : null;
                                if (detourTls == null) {
                                    detourTls = new JSONObject();
                                }

                                Object utlsVal = detourTls.opt("utls");
                                JSONObject detourUtls = utlsVal instanceof JSONObject ? (JSONObject) utlsVal : null;
                                if (detourUtls == null) {
                                    detourUtls = new JSONObject();
                                }

                                Object realityVal = detourTls.opt("reality");
                                JSONObject detourReality = realityVal instanceof JSONObject ? (JSONObject) realityVal : null;
                                if (detourReality == null) {
                                    detourReality = new JSONObject();
                                }

                                getBoolean("enabled", detourTls);
                                getBoolean("enabled", detourReality);

                                String serverName = getString("server_name", detourTls);
                                if (serverName == null) serverName = "";

                                getBoolean("insecure", detourTls);
                                List<String> alpn = getStringList("alpn", detourTls);

                                if (getBoolean("enabled", detourUtls)) {
                                    getString("fingerprint", detourUtls);
                                }

                                getString("public_key", detourReality);
                                getString("short_id", detourReality);

                                // Plugin options are built from the shadowtls outbound: host=<tls
                                // server_name> (empty when absent), password only when non-empty,
                                // version defaulting to 1, and alpn only when the tls alpn list is
                                // non-empty.
                                Collection opts = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"host=".concat(serverName)});

                                String detourPassword = getString("password", detourOutbound);
                                if (detourPassword != null) {
                                    if (detourPassword.length() <= 0) {
                                        detourPassword = null;
                                    }
                                    if (detourPassword != null) {
                                        opts.add("password=".concat(detourPassword));
                                    }
                                }

                                String version = "version=";
                                Long versionLong = getLong("version", detourOutbound);
                                opts.add(version + (versionLong != null ? versionLong.longValue() : 1L));

                                if (!alpn.isEmpty()) {
                                    opts.add("alpn=" + o4.m_2.x0(alpn, ",", null, null, null, 62));
                                }

                                // The merged object copies every key of the shadowsocks outbound
                                // except detour; the original entry, not this copy, is the one
                                // later given to resolveDetour.
                                JSONObject finalJson = new JSONObject();
                                Iterator<String> keys = json.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if (!Intrinsics.areEqual(key, "detour")) {
                                        finalJson.put(key, json.opt(key));
                                    }
                                }

                                // server and server_port are taken from the shadowtls outbound; if
                                // it lacks one, the key is removed so parseShadowsocks reports it
                                // missing instead of using the shadowsocks value.
                                List<String> sensitiveKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"server", "server_port"});
                                for (String sKey : sensitiveKeys) {
                                    Object detourVal = detourOutbound.opt(sKey);
                                    if (detourVal != null) {
                                        finalJson.put(sKey, detourVal);
                                    } else {
                                        finalJson.remove(sKey);
                                    }
                                }

                                String optsJoined = o4.m_2.x0(opts, ";", null, null, null, 62);
                                finalJson.put("plugin", "shadow-tls")
                                         .put("plugin_opts", optsJoined);

                                result = parseShadowsocks(finalJson);
                            } else {
                                result = new Skipped(ssTag, SkipReason.Unsupported, TextFormat.format("plugin ", plugin, " with ShadowTLS"));
                            }
                        }
                    } else if (Intrinsics.areEqual(outboundType, "shadowtls")) {
                        String shadowTlsTag = getString("tag", json);
                        if (shadowTlsTag == null) shadowTlsTag = "";

                        // Already merged into the shadowsocks outbound that uses it as detour.
                        boolean consumed = false;
                        if (!jsonObjects.isEmpty()) {
                            for (JSONObject outboundObj : jsonObjects) {
                                if (Intrinsics.areEqual(getString("type", outboundObj), "shadowsocks")) {
                                    String detour = getString("detour", outboundObj);
                                    if (detour != null && shadowTlsTag.length() > 0 && detour.equals(shadowTlsTag)) {
                                        consumed = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // The shadowtls entry adds no record only when some shadowsocks outbound's
                        // detour equals its non-empty tag; otherwise it is reported as an
                        // unsupported type under its tag.
                        if (consumed) {
                            result = null;
                        } else {
                            result = new Skipped(shadowTlsTag, SkipReason.Unsupported, "type shadowtls");
                        }
                    } else {
                        result = parseSingleOutbound(json);
                    }
                }

                // Detours are resolved against the full outbounds list so shadowsocks entries can
                // find their shadowtls partner.
                NodeRecord record = result != null ? resolveDetour(item, result, outbounds) : null;
                if (record != null) {
                    records.add(record);
                }
            }

            // sing-box endpoints: only wireguard is converted; other typed endpoints are skipped
            // as unsupported under their tag or type, and entries without a type add nothing.
            Iterable<Object> endpoints = toList(((JSONObject) input).optJSONArray("endpoints"));
            ArrayList endpointRecords = new ArrayList();

            Iterator iterEnd = endpoints.iterator();
            while (iterEnd.hasNext()) {
                Object item = iterEnd.next();
                JSONObject json;
                if (item instanceof JSONObject) {
                    json = (JSONObject) item;
                } else {
                    json = null;
                }

                ProxyResult endResult = null;
                if (json != null) {
                    String endType = getString("type", json);
                    if (endType != null) {
                        String endTag = getString("tag", json);
                        if (endTag == null) endTag = endType;

                        if (!endType.equals("wireguard")) {
                            endResult = new Skipped(endTag, SkipReason.Unsupported, "endpoint ".concat(endType));
                        } else {
                            // Endpoint layout: the first peer's address and port are the server,
                            // the endpoint's own address list is the local address, and the peer's
                            // persistent_keepalive_interval supplies keepalive. A ParseFailure is
                            // caught right here because this loop does not pass through
                            // parseSingleOutbound's handler.
                            Object peersArray = kotlin.collections.CollectionsKt.firstOrNull(toList(json.optJSONArray("peers")));
                            JSONObject peerValue = peersArray instanceof JSONObject ? (JSONObject) peersArray : null;
                            if (peerValue == null) {
                                peerValue = new JSONObject();
                            }

                            try {
                                Node wgNode = buildWireguardOutbound(getString("tag", json), new WgParams(
                                    getString("address", peerValue),
                                    getPort("port", peerValue),
                                    getString("private_key", json),
                                    getString("public_key", peerValue),
                                    getString("pre_shared_key", peerValue),
                                    getStringList("address", json),
                                    peerValue.opt("reserved"),
                                    getLong("mtu", json),
                                    getStringList("allowed_ips", peerValue),
                                    getLong("persistent_keepalive_interval", peerValue)
                                ));
                                endResult = new ImportedNode(wgNode);
                            } catch (ParseFailure exFailure) {
                                endResult = new Skipped(endTag, exFailure.mark, exFailure.detail);
                            }
                        }
                    }
                }

                NodeRecord endRecord = endResult != null ? resolveDetour(item, endResult, outbounds) : null;
                if (endRecord != null) {
                    endpointRecords.add(endRecord);
                }
            }

            List mergedList = o4.m_2.B0(records, endpointRecords);
            // Group tags come from the outbounds and from routing.balancers; endpoints do not
            // contribute groups or leaves.
            ResolveContext finalContext = buildGroups(outbounds, ((JSONObject) input).opt("routing"));
            return SubscriptionParser.resolveDialerChains(mergedList, finalContext);
        }

        // A servers list is parsed item by item as single nodes; no group information is built for
        // it.
        if (input instanceof JSONObject && ((JSONObject) input).has("servers")) {
            Iterable<Object> servers = toList(((JSONObject) input).optJSONArray("servers"));

            ArrayList serverRecords = new ArrayList();
            Iterator serverIter = servers.iterator();
            while (serverIter.hasNext()) {
                Object item = serverIter.next();
                ProxyResult result = parseSingleNode(item);
                NodeRecord record = result != null ? resolveDetour(item, result, emptyList) : null;
                if (record != null) {
                    serverRecords.add(record);
                }
            }
            return SubscriptionParser.resolveDialerChains(serverRecords, new ResolveContext(null, 3));
        }

        // Any other object is treated as one node, giving a list of at most one record.
        if (input instanceof JSONObject) {
            ProxyResult singleResult = parseSingleNode(input);
            NodeRecord singleRecord = singleResult != null ? resolveDetour(input, singleResult, emptyList) : null;

            List singleList = emptyList;
            if (singleRecord != null) {
                singleList = AppUtils.singletonListOf(singleRecord);
            }
            return SubscriptionParser.resolveDialerChains(singleList, new ResolveContext(null, 3));
        }

        return emptyList;
    }

    /**
     * Both unsupported exception types map to SkipReason.Unsupported; every other ConfigException
     * is Invalid. A null message becomes empty detail text.
     */
    public static Skipped errorNode(String label, ConfigException ex) {
        SkipReason reason;
        if (ex instanceof UnsupportedMethodException || ex instanceof UnsupportedException) {
            reason = SkipReason.Unsupported;
        } else {
            reason = SkipReason.Invalid;
        }
        String message = ex.getMessage();
        return new Skipped(label, reason, message != null ? message : "");
    }

    /**
     * A null array gives the shared empty list, so callers can chain firstOrNull or iterate
     * without null checks. Otherwise the elements are copied in order with opt, keeping every
     * entry whatever its type.
     */
    public static List<Object> toList(JSONArray array) {
        List list;
        if (array == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        } else {
            ArrayList objects = new ArrayList(array.length());
            for (int index = 0; index < array.length(); index++) {
                objects.add(array.opt(index));
            }
            list = objects;
        }
        return list;
    }

    /** Uses host:port as the tag when the tag is missing or blank. */
    public static Node buildOutbound(String tag, String protocol, String host, int port, JSONObject json) {
        // The host is trimmed and stripped of IPv6 brackets before use, so the default tag and the
        // node both see the bare form. A null, empty or whitespace-only tag is replaced by
        // formatHostPort of port and host; a non-blank tag is kept untrimmed.
        String stripped = ProxyUrlUtils.stripIpv6Brackets(kotlin.text.StringsKt.trim(host).toString());
        String finalTag;

        if (tag != null) {
            String trimmedTag = tag;
            if (kotlin.text.StringsKt.isBlank(trimmedTag)) {
                trimmedTag = null;
            }
            finalTag = trimmedTag != null ? trimmedTag : ProxyUrlUtils.formatHostPort(port, stripped);
        } else {
            finalTag = ProxyUrlUtils.formatHostPort(port, stripped);
        }

        return ProxyUrlUtils.createNode(finalTag, protocol, stripped, port, json);
    }

    public static String numberToString(Object value) {
        // Integral types print exactly, e.g. 443 as 443; other Numbers go through doubleValue, so
        // 1.5 gives 1.5 and a BigDecimal 2 gives 2.0; non-numbers use String.valueOf.
        return (value instanceof Integer || value instanceof Long || value instanceof BigInteger) ? value.toString() : value instanceof Number ? String.valueOf(((Number) value).doubleValue()) : String.valueOf(value);
    }

    /** Collects group tags (selectors, url tests, Xray balancers) and tags of non-proxy outbounds. */
    public static ResolveContext buildGroups(List<? extends Object> outbounds, Object routing) {
        // groups gets the tags of selector and urltest outbounds plus Xray balancer tags; leaves
        // gets the tags of direct, dns, block, blackhole, freedom, loopback and shadowtls
        // outbounds. Outbounds without a tag are ignored, and duplicate tags collapse in the sets.
        Set<String> groups = new HashSet();
        Set<String> leaves = new HashSet();

        List<JSONObject> jsonObjects = new ArrayList();
        for (Object o : outbounds) {
            if (o instanceof JSONObject) {
                jsonObjects.add((JSONObject) o);
            }
        }

        Iterator iter = jsonObjects.iterator();
        while (iter.hasNext()) {
            JSONObject item = (JSONObject) iter.next();
            String tag = getString("tag", item);
            if (tag == null) {
                continue;
            }
            // The sing-box type wins; Xray entries fall back to protocol, so both formats share
            // one switch.
            String type = getString("type", item);
            if (type == null) {
                type = getString("protocol", item);
            }
            switch (type != null ? type : "") {
                case "selector":
                case "urltest":
                    groups.add(tag);
                    break;
                case "direct":
                case "dns":
                case "block":
                case "blackhole":
                case "freedom":
                case "loopback":
                case "shadowtls":
                    leaves.add(tag);
                    break;
                default:
                    break;
            }
        }

        // Balancers come from routing.balancers, and only string tags are used; a missing or
        // non-object routing contributes nothing.
        JSONObject routingObj = routing instanceof JSONObject ? (JSONObject) routing : null;
        Object balancersRaw = routingObj != null ? routingObj.opt("balancers") : null;
        JSONArray balancersArray = balancersRaw instanceof JSONArray ? (JSONArray) balancersRaw : null;
        List<Object> balancersList = toList(balancersArray);

        for (Object bal : balancersList) {
            JSONObject balObj = bal instanceof JSONObject ? (JSONObject) bal : null;
            Object rawTag = balObj != null ? balObj.opt("tag") : null;
            String tagStr = rawTag instanceof String ? (String) rawTag : null;
            if (tagStr != null) {
                groups.add(tagStr);
            }
        }

        return new ResolveContext(groups, leaves);
    }

    public static ProxyResult parseSingleOutbound(Object input) throws JSONException {
        // Returns null for non-objects, built-in types, Xray non-proxy protocols and objects with
        // neither type nor protocol; none of those makes a record.
        JSONObject outbound = input instanceof JSONObject ? (JSONObject) input : null;
        if (outbound == null) {
            return null;
        }

        // sing-box branch. The tag falls back to the type for skip labels, so an untagged outbound
        // of an unknown type is skipped under the type name with detail "type <type>".
        String type = getString("type", outbound);
        if (type != null) {
            String tag = getString("tag", outbound);
            if (tag == null) {
                tag = type;
            }

            Set<String> builtins = builtinOutboundTypes;
            if (builtins.contains(type)) {
                return null;
            }

            Object tlsRaw = outbound.opt("tls");
            JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
            if (tls == null) {
                tls = new JSONObject();
            }

            // Certificate pinning counts only when certificate_public_key_sha256 has at least one
            // non-empty entry. Such a node is then skipped as unsupported when
            // ProxyUrlUtils.isTlsInsecureAllowed reports insecure TLS for its parsed config;
            // wireguard, socks and shadowsocks are not checked.
            List<String> pins = getStringList("certificate_public_key_sha256", tls);
            boolean hasPins = !pins.isEmpty() && pins.stream().anyMatch((String s) -> s.length() > 0);

            try {
                Node parsedNode;
                switch (type) {
                    case "vless":
                        parsedNode = parseVless(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "vmess":
                        parsedNode = parseVmess(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "trojan":
                        parsedNode = parseTrojan(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "anytls":
                        parsedNode = parseAnytls(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "hysteria2":
                        parsedNode = parseHysteria2(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "tuic":
                        parsedNode = parseTuic(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "hysteria":
                        parsedNode = parseHysteria(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "wireguard":
                        parsedNode = parseWireguard(outbound);
                        return new ImportedNode(parsedNode);
                    case "socks":
                        parsedNode = parseSocks(outbound);
                        return new ImportedNode(parsedNode);
                    case "http":
                        parsedNode = parseHttp(outbound);
                        if (hasPins && ProxyUrlUtils.isTlsInsecureAllowed(parsedNode.protocol, ProxyUrlUtils.parseNodeConfig(parsedNode))) {
                            throw NetUtils.unsupported("certificate pinning");
                        }
                        return new ImportedNode(parsedNode);
                    case "shadowsocks":
                        return parseShadowsocks(outbound);
                    default:
                        return new Skipped(tag, SkipReason.Unsupported, "type ".concat(type));
                }
            } catch (ParseFailure ex) {
                // The failure's reason and detail are kept; the label is the tag, or the type when
                // there is no tag.
                return new Skipped(tag, ex.mark, ex.detail);
            }
        }

        // Xray branch, reached only when the type key is absent or not text.
        String protocol = getString("protocol", outbound);
        if (protocol == null) {
            return null;
        }

        String tag = getString("tag", outbound);
        if (tag == null) {
            tag = protocol;
        }

        switch (protocol) {
            case "vless":
            case "vmess":
            case "wireguard":
            case "trojan":
            case "socks":
            case "http":
            case "shadowsocks":
                Object streamRaw = outbound.opt("streamSettings");
                JSONObject streamSettings = streamRaw instanceof JSONObject ? (JSONObject) streamRaw : null;

                Object tlsSettingsRaw = streamSettings != null ? streamSettings.opt("tlsSettings") : null;
                JSONObject tlsSettings = tlsSettingsRaw instanceof JSONObject ? (JSONObject) tlsSettingsRaw : null;
                if (tlsSettings == null) {
                    tlsSettings = new JSONObject();
                }

                // Xray pins come from the certificate chain hashes and the public key hashes
                // together; as in the sing-box branch, a non-empty entry plus insecure TLS skips
                // the node.
                List<String> pinnedChainSha256 = getStringList("pinnedPeerCertificateChainSha256", tlsSettings);
                List<String> pinnedPublicKeySha256 = getStringList("pinnedPeerCertificatePublicKeySha256", tlsSettings);
                List<String> combinedPins = o4.m_2.B0(pinnedChainSha256, pinnedPublicKeySha256);
                boolean hasXrayPins = !combinedPins.isEmpty() && combinedPins.stream().anyMatch((String s) -> s.length() > 0);

                try {
                    Node xrayNode = parseOutboundByProtocol(protocol, outbound);
                    if (hasXrayPins && ProxyUrlUtils.isTlsInsecureAllowed(xrayNode.protocol, ProxyUrlUtils.parseNodeConfig(xrayNode))) {
                        throw NetUtils.unsupported("certificate pinning");
                    }
                    return new ImportedNode(xrayNode);
                } catch (ParseFailure ex) {
                    return new Skipped(tag, ex.mark, ex.detail);
                }

            // Xray's non-proxy protocols are dropped without a record, like the sing-box
            // built-ins.
            case "freedom":
            case "blackhole":
            case "dns":
            case "loopback":
                return null;
            default:
                return new Skipped(tag, SkipReason.Unsupported, "protocol ".concat(protocol));
        }
    }

    /** A port in 0..65535 given as a number or a numeric string. */
    public static Integer getPort(String key, JSONObject json) {
        // Examples: 443 and " 443 " both give 443; -1, 65536 and 70000 give null. A BigInteger
        // passes only when non-negative with at most 16 bits, so up to 65535. Strings are trimmed
        // and left to TextParseUtils.parsePort, and a double such as 443.0 gives null.
        Object value = json.opt(key);
        if (value instanceof Integer) {
            int intValue = ((Number) value).intValue();
            Integer validInt = (intValue >= 0 && intValue < 65536) ? (Integer) value : null;
            return validInt;
        }

        if (value instanceof Long) {
            long longValue = ((Number) value).longValue();
            Long validLong = (0L <= longValue && longValue < 65536L) ? (Long) value : null;
            if (validLong != null) {
                return (int) validLong.longValue();
            }
            return null;
        }

        if (value instanceof BigInteger) {
            BigInteger bigVal = (BigInteger) value;
            BigInteger validBig = (bigVal.signum() < 0 || bigVal.bitLength() > 16) ? null : (BigInteger) value;
            if (validBig != null) {
                return validBig.intValue();
            }
            return null;
        }

        if (value instanceof String) {
            String trimmedStr = kotlin.text.StringsKt.trim((String) value).toString();
            return TextParseUtils.parsePort(trimmedStr);
        }

        return null;
    }

    /**
     * Maps a sing-box anytls outbound. Security is reality or tls, never none, so a tls block with
     * enabled false still gives tls. Reality keys are written only for reality, ECH only
     * otherwise, and password is required.
     */
    public static Node parseAnytls(JSONObject outbound) throws JSONException, ParseFailure {
        Pair serverPort = parseServerAndPort(outbound);
        String host = (String) serverPort.getFirst();
        int port = ((Number) serverPort.getSecond()).intValue();

        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }

        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }

        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }

        getBoolean("enabled", tls);
        boolean realityEnabled = getBoolean("enabled", reality);

        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }

        boolean allowInsecure = getBoolean("insecure", tls);
        List<String> alpn = getStringList("alpn", tls);
        String fp = "";
        if (getBoolean("enabled", utls)) {
            fp = getString("fingerprint", utls);
            if (fp == null) fp = "";
        }

        String publicKey = getString("public_key", reality);
        if (publicKey == null) publicKey = "";

        String shortId = getString("short_id", reality);
        if (shortId == null) shortId = "";

        String password = getString("password", outbound);
        if (password == null) throw NetUtils.missing("password");

        JSONObject query = new JSONObject()
            .put("password", password)
            .put("security", realityEnabled ? "reality" : "tls")
            .put("sni", sni)
            .put("allow_insecure", allowInsecure)
            .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
            .put("fp", fp);

        if (realityEnabled) {
            query.put("public_key", publicKey)
                 .put("short_id", shortId);
        } else {
            JSONObject echConfig = buildEchConfig(outbound);
            if (echConfig != null) {
                query.put("ech", echConfig);
            }
        }

        // Duration options are copied only when they parse to a positive value.
        for (String key : (List<String>) AnytlsLinkParser.idleSessionKeys) {
            String rawValue = getString(key, outbound);
            if (rawValue != null) {
                Number durVal = TextParseUtils.parseDuration(rawValue);
                if (durVal != null) {
                    long durNum = durVal.longValue();
                    Number durOrNull = durNum > 0L ? durVal : null;
                    if (durOrNull != null) {
                        query.put(key, durOrNull.longValue());
                    }
                }
            }
        }

        String tag = getString("tag", outbound);
        return buildOutbound(tag, "anytls", host, port, query);
    }

    /**
     * Returns null unless tls.ech exists and its enabled flag is true. Inline config strings take
     * precedence: they are combined into one text and decoded, and a decode failure is reported as
     * unsupported. A non-blank config_path is unsupported. Only when neither is given does
     * buildEchDns receive query_server_name, possibly null, and an empty DoH URL.
     */
    public static JSONObject buildEchConfig(JSONObject outbound) throws JSONException, ParseFailure {
        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        Object echRaw = tls != null ? tls.opt("ech") : null;
        JSONObject ech = echRaw instanceof JSONObject ? (JSONObject) echRaw : null;

        if (ech == null || !getBoolean("enabled", ech)) {
            return null;
        }

        List<String> configList = getStringList("config", ech);
        String rawConfig = o4.m_2.x0(configList, "\n", null, null, null, 62);

        if (!kotlin.text.StringsKt.isBlank(rawConfig)) {
            try {
                return new JSONObject().put("config", ProxyUrlUtils.decodeEchConfig(rawConfig));
            } catch (ConfigException e) {
                throw NetUtils.unsupported("ECH config that is not one");
            }
        }

        String configPath = getString("config_path", ech);
        if (configPath != null && !kotlin.text.StringsKt.isBlank(configPath)) {
            throw NetUtils.unsupported("ECH config file");
        }

        String querySni = getString("query_server_name", ech);
        String dohUrl = "";
        return ProxyUrlUtils.buildEchDns(querySni, dohUrl);
    }

    /** Server, main port (server_port or the first of server_ports) and the server_ports list. */
    public static Triple parseServerAddress(JSONObject outbound) throws ParseFailure {
        // Used by hysteria and hysteria2. server_port 443 gives 443 whatever server_ports holds;
        // without a valid server_port, parsePositiveInt is applied to the text built from the
        // server_ports list, and when that also yields null the outbound fails with server_port
        // missing. That text is returned as the third element for hop-port handling.
        String host = getString("server", outbound);
        if (host == null) {
            throw NetUtils.missing("server");
        }

        List<String> serverPortsList = getStringList("server_ports", outbound);
        String serverPorts = o4.m_2.x0(serverPortsList, ",", null, null, null, 62);

        Integer port = getPort("server_port", outbound);
        if (port == null) {
            port = TextParseUtils.parsePositiveInt(serverPorts);
            if (port == null) {
                String errMsg = "server_port";
                throw NetUtils.missing(errMsg);
            }
        }

        int portValue = port;
        return new Triple(host, portValue, serverPorts);
    }

    /**
     * Maps a sing-box http outbound: username and password default to empty strings, TLS follows
     * tls.enabled, and SNI and insecure come from the same tls block.
     */
    public static Node parseHttp(JSONObject outbound) throws JSONException {
        Pair serverPort = parseServerAndPort(outbound);
        String host = (String) serverPort.getFirst();
        int port = ((Number) serverPort.getSecond()).intValue();

        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }

        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }

        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }

        boolean tlsEnabled = getBoolean("enabled", tls);
        getBoolean("enabled", reality);

        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }

        boolean allowInsecure = getBoolean("insecure", tls);
        getStringList("alpn", tls);
        if (getBoolean("enabled", utls)) {
            getString("fingerprint", utls);
        }
        getString("public_key", reality);
        getString("short_id", reality);

        String username = getString("username", outbound);
        if (username == null) {
            username = "";
        }

        String password = getString("password", outbound);
        if (password == null) {
            password = "";
        }

        JSONObject httpJson = HashUtil.jsonOf("username", username, "password", password)
            .put("tls", tlsEnabled)
            .put("sni", sni)
            .put("allow_insecure", allowInsecure);

        return buildOutbound(getString("tag", outbound), "http", host, port, httpJson);
    }

    /**
     * Maps a sing-box hysteria outbound. Bandwidth falls back to 10 Mbps up and 50 Mbps down when
     * neither a positive number nor a parseable text is given. auth is a fallback credential,
     * stored only when auth_str is empty and auth is non-empty. Hop ports from server_ports and
     * hop_interval are applied last.
     */
    public static Node parseHysteria(JSONObject outbound) throws JSONException, ParseFailure {
        Triple addr = parseServerAddress(outbound);
        String host = (String) addr.getFirst();
        int port = ((Number) addr.getSecond()).intValue();
        String serverPorts = (String) addr.getThird();

        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }

        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }

        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }

        getBoolean("enabled", tls);
        getBoolean("enabled", reality);

        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }

        boolean allowInsecure = getBoolean("insecure", tls);
        List<String> alpn = getStringList("alpn", tls);
        if (getBoolean("enabled", utls)) {
            getString("fingerprint", utls);
        }
        getString("public_key", reality);
        getString("short_id", reality);

        String authStr = getString("auth_str", outbound);
        if (authStr == null) {
            authStr = "";
        }

        JSONObject query = HashUtil.jsonOf("auth_str", authStr, "sni", sni)
            .put("allow_insecure", allowInsecure)
            .put("alpn", ProxyUrlUtils.toJsonArray(alpn));

        String obfs = getString("obfs", outbound);
        if (obfs == null) {
            obfs = "";
        }
        query.put("obfs", obfs)
            .put("up_mbps", getBandwidthMbps(outbound, "up_mbps", "up", 10L))
            .put("down_mbps", getBandwidthMbps(outbound, "down_mbps", "down", 50L));

        // Example: auth_str "a" with auth "b" stores only auth_str; auth_str missing with auth "b"
        // stores an empty auth_str and auth "b".
        if (authStr.length() == 0) {
            String authVal = getString("auth", outbound);
            if (authVal != null) {
                if (authVal.length() <= 0) {
                    authVal = null;
                }
                if (authVal != null) {
                    query.put("auth", authVal);
                }
            }
        }

        ProxyUrlUtils.applyHopPorts(query, serverPorts, getString("hop_interval", outbound));

        return buildOutbound(getString("tag", outbound), "hysteria", host, port, query);
    }

    /** A positive numeric value, else a parsed bandwidth string, else the default. */
    public static final long getBandwidthMbps(JSONObject outbound, String numberKey, String textKey, long defaultMbps) {
        // Example: up_mbps 0 is ignored and the up text goes to YamlMapping.parseBandwidth; if
        // that text is absent or gives null, defaultMbps is returned, 10 for hysteria up. A
        // positive up_mbps of 20 returns 20 without looking at the text.
        Long rawValue = getLong(numberKey, outbound);
        if (rawValue != null && rawValue.longValue() > 0L) {
            return rawValue;
        }
        Long parsed = null;
        String bandwidth = getString(textKey, outbound);
        if (bandwidth != null) {
            parsed = YamlMapping.parseBandwidth(bandwidth);
        }
        return parsed != null ? parsed : defaultMbps;
    }

    /**
     * Maps a sing-box hysteria2 outbound. obfs is an object whose type must be empty or
     * salamander; any other type is unsupported, checked before password. Unlike hysteria there is
     * no text form or default for bandwidth: a missing or non-positive up_mbps or down_mbps is
     * stored as JSON null.
     */
    public static Node parseHysteria2(JSONObject outbound) throws JSONException, ParseFailure {
        Triple addr = parseServerAddress(outbound);
        String host = (String) addr.getFirst();
        int port = ((Number) addr.getSecond()).intValue();
        String serverPorts = (String) addr.getThird();

        Object tlsRaw = outbound.opt("tls");
        JSONObject tls = tlsRaw instanceof JSONObject ? (JSONObject) tlsRaw : null;
        if (tls == null) {
            tls = new JSONObject();
        }

        Object utlsRaw = tls.opt("utls");
        JSONObject utls = utlsRaw instanceof JSONObject ? (JSONObject) utlsRaw : null;
        if (utls == null) {
            utls = new JSONObject();
        }

        Object realityRaw = tls.opt("reality");
        JSONObject reality = realityRaw instanceof JSONObject ? (JSONObject) realityRaw : null;
        if (reality == null) {
            reality = new JSONObject();
        }

        getBoolean("enabled", tls);
        getBoolean("enabled", reality);

        String sni = getString("server_name", tls);
        if (sni == null) {
            sni = "";
        }

        boolean allowInsecure = getBoolean("insecure", tls);
        List<String> alpn = getStringList("alpn", tls);
        if (getBoolean("enabled", utls)) {
            getString("fingerprint", utls);
        }
        getString("public_key", reality);
        getString("short_id", reality);

        Object obfsRaw = outbound.opt("obfs");
        JSONObject obfs = obfsRaw instanceof JSONObject ? (JSONObject) obfsRaw : null;
        if (obfs == null) {
            obfs = new JSONObject();
        }

        String obfsType = getString("type", obfs);
        if (obfsType == null) {
            obfsType = "";
        }

        if (obfsType.length() > 0 && !obfsType.equals("salamander")) {
            throw NetUtils.unsupported("obfs ".concat(obfsType));
        }

        String password = getString("password", outbound);
        if (password == null) throw NetUtils.missing("password");

        JSONObject query = new JSONObject()
            .put("password", password)
            .put("sni", sni)
            .put("allow_insecure", allowInsecure)
            .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
            .put("obfs", obfsType);

        // obfs_password is always written, as an empty string when the obfs object has no
        // password.
        String obfsPass = getString("password", obfs);
        if (obfsPass == null) {
            obfsPass = "";
        }
        query.put("obfs_password", obfsPass);

        Long upVal = getLong("up_mbps", outbound);
        Long upNum = (upVal != null && upVal > 0L) ? upVal : null;
        query.put("up_mbps", ProxyUrlUtils.nullToJsonNull(upNum));

        Long downVal = getLong("down_mbps", outbound);
        Long downNum = (downVal != null && downVal > 0L) ? downVal : null;
        query.put("down_mbps", ProxyUrlUtils.nullToJsonNull(downNum));

        ProxyUrlUtils.applyHopPorts(query, serverPorts, getString("hop_interval", outbound));

        return buildOutbound(getString("tag", outbound), "hysteria2", host, port, query);
    }

    /**
     * Shared by most sing-box parsers: server is required first, then server_port within 0..65535.
     * It declares no checked exceptions; sneakyThrow lets the missing-field failures reach the
     * caller's handler unchanged.
     */
    public static Pair<String, Integer> parseServerAndPort(JSONObject outbound) {
        try {
            String host = getString("server", outbound);
            if (host == null) {
                throw NetUtils.missing("server");
            }

            Integer port = getPort("server_port", outbound);
            if (port == null) {
                String errMsg = "server_port";
                throw NetUtils.missing(errMsg);
            }

            return new Pair<>(host, port);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The version is compared as text, so a missing version means 5, an integer 5 reads as "5",
     * and 4 or 4a is skipped as unsupported SOCKS4 or SOCKS4a. The version is checked before
     * server and port.
     */
    public static Node parseSocks(JSONObject outbound) throws JSONException, ParseFailure {
        String socksVersion = getString("version", outbound);
        if (socksVersion == null) {
            socksVersion = "5";
        }

        if (!socksVersion.equals("5")) {
            throw NetUtils.unsupported("SOCKS".concat(socksVersion));
        }

        Pair serverPort = parseServerAndPort(outbound);
        String host = (String) serverPort.getFirst();
        int port = ((Number) serverPort.getSecond()).intValue();

        JSONObject socksJson = new JSONObject();
        String username = getString("username", outbound);
        socksJson.put("username", username == null ? "" : username);

        String password = getString("password", outbound);
        socksJson.put("password", password == null ? "" : password);

        String tag = getString("tag", outbound);
        return buildOutbound(tag, "socks", host, port, socksJson);
    }

    /**
     * Maps the sing-box transport block to network, host, path and service name. No transport
     * object, or one without a type, means plain tcp. http becomes h2 with its host taken as a
     * string or the first array entry; grpc keeps only service_name and no path; any unknown type
     * is unsupported.
     */
    public static Transport parseTransport(JSONObject outbound) throws ParseFailure {
        Object transportRaw = outbound.opt("transport");
        JSONObject transport = transportRaw instanceof JSONObject ? (JSONObject) transportRaw : null;

        if (transport == null) {
            return new Transport("tcp", "", "", "");
        }

        String path = getString("path", transport);
        if (path == null) {
            path = "";
        }

        String transportType = getString("type", transport);
        if (transportType == null) {
            return new Transport("tcp", "", "", "");
        }

        switch (transportType) {
            case "http":
                String host = getHostHeader("host", transport);
                return new Transport("h2", host, path, "");
            case "ws":
                // ws reads the Host header only from headers; a missing headers object gives an
                // empty host.
                Object headersRaw = transport.opt("headers");
                JSONObject headers = headersRaw instanceof JSONObject ? (JSONObject) headersRaw : null;
                String wsHost = headers != null ? getHostHeader("Host", headers) : null;
                if (wsHost == null) {
                    wsHost = "";
                }
                return new Transport("ws", wsHost, path, "");
            case "grpc":
                String service = getString("service_name", transport);
                if (service == null) {
                    service = "";
                }
                return new Transport("grpc", "", "", service);
            case "httpupgrade":
                // httpupgrade tries a non-empty host key first, then headers.Host, else an empty
                // host.
                String upgradeHost = getString("host", transport);
                if (upgradeHost != null && upgradeHost.length() <= 0) {
                    upgradeHost = null;
                }

                if (upgradeHost == null) {
                    Object upgradeHeadersRaw = transport.opt("headers");
                    JSONObject upgradeHeaders = upgradeHeadersRaw instanceof JSONObject ? (JSONObject) upgradeHeadersRaw : null;
                    upgradeHost = upgradeHeaders != null ? getHostHeader("Host", upgradeHeaders) : "";
                }

                return new Transport("httpupgrade", upgradeHost, path, "");
            case "xhttp":
                String xhttpHost = getString("host", transport);
                if (xhttpHost == null) {
                    xhttpHost = "";
                }
                return new Transport("xhttp", xhttpHost, path, "");
            default:
                throw NetUtils.unsupported("transport ".concat(transportType));
        }
    }

    /**
     * Maps a sing-box trojan outbound. Security is written only for reality, with keys added by
     * applyRealityKeys; otherwise tls.ech may be attached. The body rethrows through sneakyThrow
     * like parseVmess, so it declares no checked exceptions.
     */
    public static Node parseTrojan(JSONObject outbound) {
        try {
            Pair serverPort = parseServerAndPort(outbound);
            String host = (String) serverPort.getFirst();
            int port = ((Number) serverPort.getSecond()).intValue();
            Transport transport = parseTransport(outbound);

            Object tlsObj = outbound.opt("tls");
            JSONObject tls = tlsObj instanceof JSONObject ? (JSONObject) tlsObj : null;
            if (tls == null) tls = new JSONObject();

            Object utlsObj = tls.opt("utls");
            JSONObject utls = utlsObj instanceof JSONObject ? (JSONObject) utlsObj : null;
            if (utls == null) utls = new JSONObject();

            Object realityObj = tls.opt("reality");
            JSONObject reality = realityObj instanceof JSONObject ? (JSONObject) realityObj : null;
            if (reality == null) reality = new JSONObject();

            getBoolean("enabled", tls);
            boolean realityEnabled = getBoolean("enabled", reality);

            String sni = getString("server_name", tls) != null ? getString("server_name", tls) : "";
            boolean allowInsecure = getBoolean("insecure", tls);
            List<String> alpn = getStringList("alpn", tls);
            String fp = getBoolean("enabled", utls) ? getString("fingerprint", utls) : null;
            if (fp == null) fp = "";
            String publicKey = getString("public_key", reality) != null ? getString("public_key", reality) : "";
            String shortId = getString("short_id", reality) != null ? getString("short_id", reality) : "";

            String passwordStr = getString("password", outbound);
            if (passwordStr == null) throw NetUtils.missing("password");

            JSONObject build = new JSONObject()
                .put("password", passwordStr)
                .put("sni", sni)
                .put("allow_insecure", allowInsecure)
                .put("network", transport.network)
                .put("alpn", ProxyUrlUtils.toJsonArray(alpn))
                .put("fp", fp);

            // The network key is set above before applyXhttpSettings reads it; transport
            // parameters go in first so the xhttp mappings are added to complete settings.
            ProxyUrlUtils.putTransportParams(build, transport.network, transport.host, transport.path, transport.service);
            applyXhttpSettings(build, outbound);

            // A ConfigException from applyRealityKeys is remapped like elsewhere: unsupported
            // keeps its feature name, anything else becomes invalid.
            if (realityEnabled) {
                try {
                    build.put("security", "reality");
                    ProxyUrlUtils.applyRealityKeys(build, publicKey, shortId);
                } catch (ConfigException ex) {
                    if (!(ex instanceof UnsupportedException)) {
                        String msg = ex.getMessage();
                        throw NetUtils.invalid(msg != null ? msg : "");
                    }
                    throw NetUtils.unsupported(((UnsupportedException) ex).feature);
                }
            }

            if (!realityEnabled) {
                JSONObject ech = buildEchConfig(outbound);
                if (ech != null) {
                    build.put("ech", ech);
                }
            }

            String tagStr = getString("tag", outbound);
            return buildOutbound(tagStr, "trojan", host, port, build);

        } catch (Throwable tr) {
            throw sneakyThrow(tr);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is converted at runtime and
        // the original exception is thrown. Callers write throw sneakyThrow(x) so the compiler
        // treats the statement as ending the method, although this method never returns.
        throw (T) thrown;
    }
}
