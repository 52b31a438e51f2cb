/*
 * Turns a proxy's protocol id and its JSON parameter string into short display labels, and
 * separately decides whether a protocol/parameters/server triple passes a fixed acceptance test.
 * Both methods parse the parameters with org.json and share no state beyond the two constant name
 * tables. buildLabels looks up those tables and falls back to upper-casing ids it does not know.
 * isConfigValid never consults the tables.
 */
package app.proxy2;

import app.proxy.ProxyUrlUtils;
import app.rules.ProxyChecks;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProtocolLabels {
    /**
     * Keys are the exact lowercase protocol ids; lookup is case-sensitive, so "VLESS" as input
     * misses the table and is shown upper-cased instead.
     */
    public static final Object protocolNames = MapsKt.mapOf(
            new Pair("vless", "VLESS"),
            new Pair("vmess", "VMess"),
            new Pair("trojan", "Trojan"),
            new Pair("shadowsocks", "Shadowsocks"),
            new Pair("wireguard", "WireGuard"),
            new Pair("hysteria2", "Hysteria2"),
            new Pair("tuic", "TUIC"),
            new Pair("socks", "SOCKS5"),
            new Pair("http", "HTTP"),
            new Pair("anytls", "AnyTLS"),
            new Pair("hysteria", "Hysteria")
    );

    /**
     * "tcp" has no entry because buildLabels drops that network before lookup; any other unknown
     * network such as "kcp" is shown upper-cased as "KCP".
     */
    public static final Object transportNames = MapsKt.mapOf(
            new Pair("ws", "WS"),
            new Pair("grpc", "gRPC"),
            new Pair("h2", "H2"),
            new Pair("http", "HTTP"),
            new Pair("httpupgrade", "HTTPUpgrade"),
            new Pair("xhttp", "XHTTP"),
            new Pair("quic", "QUIC")
    );

    /*
     * True only for Shadowsocks with a real non-2022 method and no plugin,
     * or for VMess without TLS; false for anything else or unparsable params.
     */
    public static final boolean isConfigValid(String protocol, String params, String server) {
        // Stays false unless every check below passes, so a JSONException from malformed params,
        // or a private server address, ends with false without further checks.
        boolean valid = false;
        try {
            JSONObject json = new JSONObject(params);
            if (!ProxyChecks.Companion.isPrivateAddress(server)) {
                if (protocol.equals("shadowsocks")) {
                    String method = ProxyUrlUtils.optStringOrNull("method", json);
                    if (method == null) {
                        method = "";
                    }
                    String lowerCase = method.toLowerCase(Locale.ROOT);
                    // The method is compared lower-cased, so "AES-256-GCM" becomes "aes-256-gcm"
                    // and passes, while a missing method (treated as ""), "none" or
                    // "2022-blake3-aes-128-gcm" fails.
                    if (lowerCase.length() <= 0 || lowerCase.equals("none") || StringsKt.startsWith(lowerCase, "2022-", false)) {
                        return false;
                    }
                    String plugin = ProxyUrlUtils.optStringOrNull("plugin", json);
                    if (plugin != null && plugin.length() != 0) {
                        return false;
                    }
                } else if (!protocol.equals("vmess") || Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("tls", json), Boolean.TRUE)) {
                    return false;
                }
                valid = true;
            }
        } catch (JSONException e) {
        }
        return valid;
    }

    /*
     * Protocol name, transport name and a security/extra label; absent ones are left out.
     */
    public static final List buildLabels(String protocol, String params) {
        JSONObject newObject;
        String networkLabel;
        String tlsLabel;
        String rawPlugin;
        String congestionValue;
        try {
            newObject = new JSONObject(params);
        } catch (JSONException ignored) {
            // Unparsable params fall back to an empty object, so the protocol label is still
            // produced and the other two labels simply come out null, except trojan and anytls,
            // which default to "TLS".
            newObject = new JSONObject();
        }
        JSONObject json = newObject;
        String protocolLabel = (String) ((Map) protocolNames).get(protocol);
        if (protocolLabel == null) {
            String upperCase = protocol.toUpperCase(Locale.ROOT);
            protocolLabel = upperCase;
        }
        Object networkValue = json.opt("network");
        if (!(networkValue instanceof String)) {
            networkValue = null;
        }

        if (networkValue != null) {
            String network = ((String) networkValue);
            // An empty network or plain "tcp" produces no transport label; a non-string value such
            // as a number was already discarded above.
            if (network.length() <= 0 || network.equals("tcp")) {
                network = null;
            }
            if (network != null) {
                String mappedLabel = (String) ((Map) transportNames).get(network);
                if (mappedLabel == null) {
                    String upperCase = network.toUpperCase(Locale.ROOT);
                    mappedLabel = upperCase;
                }
                networkLabel = mappedLabel;
            } else {
                networkLabel = null;
            }
        } else {
            networkLabel = null;
        }
        switch (protocol) {
            case "vless":
                Object vlessSecurity = json.opt("security");
                if (Intrinsics.areEqual(vlessSecurity, "reality")) {
                    tlsLabel = "Reality";
                } else if (Intrinsics.areEqual(vlessSecurity, "tls")) {
                    tlsLabel = "TLS";
                } else {
                    tlsLabel = null;
                }
                break;
            case "vmess":
                // Only a JSON boolean true counts, not the string "true"; the reality flag is
                // consulted only once TLS is on, so reality without tls yields no label.
                if (!Intrinsics.areEqual(json.opt("tls"), true)) {
                    tlsLabel = null;
                } else if (Intrinsics.areEqual(json.opt("reality"), true)) {
                    tlsLabel = "Reality";
                } else {
                    tlsLabel = "TLS";
                }
                break;
            // Trojan and anytls always carry a security label, "TLS" unless security is exactly
            // "reality".
            case "trojan":
                if (Intrinsics.areEqual(json.opt("security"), "reality")) {
                    tlsLabel = "Reality";
                } else {
                    tlsLabel = "TLS";
                }
                break;
            case "hysteria2":
                Object obfsProvider = json.opt("obfs");
                if (Intrinsics.areEqual(obfsProvider, "salamander")) {
                    tlsLabel = "Salamander";
                } else {
                    tlsLabel = null;
                }
                break;
            case "tuic":
                Object controlProvider = json.opt("congestion_control");
                if (!(controlProvider instanceof String)) {
                    controlProvider = null;
                }

                if (controlProvider != null) {
                    String control = ((String) controlProvider);
                    if (control.length() <= 0) {
                        control = null;
                    }
                    // For example, a congestion_control of "bbr" becomes "BBR"; an empty string
                    // yields no label.
                    if (control != null) {
                        congestionValue = control.toUpperCase(Locale.ROOT);
                    } else {
                        congestionValue = null;
                    }
                } else {
                    congestionValue = null;
                }
                tlsLabel = congestionValue;
                break;
            case "anytls":
                if (Intrinsics.areEqual(json.opt("security"), "reality")) {
                    tlsLabel = "Reality";
                } else {
                    tlsLabel = "TLS";
                }
                break;
            case "http":
                if (Intrinsics.areEqual(json.opt("tls"), true)) {
                    tlsLabel = "TLS";
                } else {
                    tlsLabel = null;
                }
                break;
            case "shadowsocks":
                Object pluginProvider = json.opt("plugin");
                if (!(pluginProvider instanceof String)) {
                    pluginProvider = null;
                }

                if (pluginProvider != null) {
                    String plugin = (String) pluginProvider;
                    // Only the plugin name before the first ';' is shown, so
                    // "obfs-local;obfs=http" yields "obfs-local"; a string with no ';' is used
                    // whole, and a blank name is dropped.
                    String pluginName = StringsKt.substringBefore(plugin, ';', plugin);
                    if (StringsKt.isBlank(pluginName)) {
                        pluginName = null;
                    }
                    rawPlugin = pluginName;
                } else {
                    rawPlugin = null;
                }
                tlsLabel = rawPlugin;
                break;
            default:
                tlsLabel = null;
                break;
        }
        // Nulls are removed while order is kept, so the list has one to three entries; for
        // example, vless with {"network":"ws","security":"tls"} gives [VLESS, WS, TLS].
        return CollectionsKt.listOfNotNull(new String[]{protocolLabel, networkLabel, tlsLabel});
    }
}
