/*
 * Rebuilds an importable share link from a stored Node. buildShareLink reads the node's params
 * JSON through ProxyUrlUtils.parseNodeConfig. Each protocol branch puts credentials in the user
 * part, server and port in the authority, options in a query string and the percent-encoded node
 * name in the fragment; vmess instead packs everything into one base64 JSON object. Query gathers
 * the options and drops empty values, so a setting the node lacks leaves no trace in the link.
 * parseUsage is an independent helper that turns the stored usage header back into figures.
 */
package app.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.Node;
import app.proxy.ProxyUrlUtils;
import subscription.SubscriptionUsage;

/**
 * A node back to the share link it can be imported from, in the forms the share-link parser reads.
 */
public final class ProxyLinks {
    /**
     * No instances; every member is static.
     */
    private ProxyLinks() {
    }

    /** JSON string literal of text, quotes included. */
    public static String quoteJson(String text) {
        // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and control
        // characters, so the result can be pasted straight into JSON text.
        return JSONObject.quote(text);
    }

    /**
     * A subscription's stored Subscription-Userinfo value ("upload=1;download=2;total=3;expire=4",
     * as UserInfo.toHeaderValue writes it) as used bytes (upload + download), total bytes and
     * expiry in seconds; null when there is none or no figure parses.
     */
    public static SubscriptionUsage parseUsage(String userInfo) {
        // No stored header at all gives null rather than a usage with every figure missing.
        if (userInfo == null) {
            return null;
        }
        Long upload = null;
        Long download = null;
        Long total = null;
        Long expire = null;
        // Each ";"-separated part must look like key=value; a part without '=' or with a value
        // that is not a decimal number is skipped, and the other parts are still read.
        for (String part : userInfo.split(";")) {
            int equals = part.indexOf('=');
            if (equals < 0) {
                continue;
            }
            Long value;
            try {
                // parseUnsignedLong rejects a leading minus sign, so a negative figure is skipped
                // like any other unparsable one.
                value = Long.parseUnsignedLong(part.substring(equals + 1).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            // Keys are matched exactly after trimming, case included; unknown keys are ignored,
            // and a repeated key keeps its last value.
            switch (part.substring(0, equals).trim()) {
                case "upload": upload = value; break;
                case "download": download = value; break;
                case "total": total = value; break;
                case "expire": expire = value; break;
                default: break;
            }
        }
        // Null only when none of the four known keys parsed, e.g. for "foo=1;bar".
        if (upload == null && download == null && total == null && expire == null) {
            return null;
        }
        // used stays null only when both upload and download are missing; otherwise a missing side
        // counts as 0. For "download=5;total=10", used is 5 and total is 10.
        Long used = upload == null && download == null ? null : (upload == null ? 0 : upload) + (download == null ? 0 : download);
        return new SubscriptionUsage(used, total, expire);
    }

    /** The node's share link, or null for a protocol that has none (http). */
    public static String buildShareLink(Node node) {
        // Params that are not valid JSON come back as an empty object, so every opt call below
        // falls back to its default instead of throwing.
        JSONObject p = ProxyUrlUtils.parseNodeConfig(node);
        // formatHostPort brackets a host containing ':' so that an IPv6 server keeps its port
        // separate.
        String authority = ProxyUrlUtils.formatHostPort(node.port, node.server);
        String name = "#" + encode(node.name);
        Query q = new Query();
        switch (node.protocol) {
            case "shadowsocks": {
                // method:password goes into URL-safe base64 without padding, so neither '=' nor
                // '/' appears in the user part.
                String user = Base64.getUrlEncoder().withoutPadding().encodeToString(
                        (p.optString("method") + ":" + p.optString("password")).getBytes(StandardCharsets.UTF_8));
                String plugin = ProxyUrlUtils.optStringOrNull("plugin", p);
                String opts = ProxyUrlUtils.optStringOrNull("plugin_opts", p);
                // Plugin and options are joined with ";", the plugin alone is used when it has no
                // options, and there is no plugin pair without a plugin. For example, plugin "p"
                // with options "k=v" gives plugin=p;k=v before Query encodes it.
                q.add("plugin", plugin == null ? null : opts == null ? plugin : plugin + ";" + opts);
                return "ss://" + user + "@" + authority + q + name;
            }
            case "vmess": {
                // vmess carries every field inside one JSON object. Its name goes into "ps"
                // unencoded, and the link has no query or fragment.
                JSONObject v = new JSONObject();
                try {
                    // Port and alter_id are written as strings. The tls field is "reality" when
                    // reality is set, even if tls is also set, then "tls", else empty.
                    v.put("v", "2").put("ps", node.name).put("add", node.server).put("port", String.valueOf(node.port))
                            .put("id", p.optString("uuid")).put("aid", String.valueOf(p.optInt("alter_id")))
                            .put("scy", p.optString("security", "auto")).put("net", p.optString("network", "tcp"))
                            .put("type", "none").put("host", transportHost(p)).put("path", transportPath(p))
                            .put("tls", p.optBoolean("reality") ? "reality" : p.optBoolean("tls") ? "tls" : "")
                            .put("sni", p.optString("sni")).put("fp", p.optString("fp")).put("alpn", joined(p, "alpn"));
                    // pbk and sid are added only for REALITY.
                    if (p.optBoolean("reality")) {
                        v.put("pbk", p.optString("public_key")).put("sid", p.optString("short_id"));
                    }
                } catch (JSONException e) {
                    // A JSON failure yields no link, the same as for an unsupported protocol.
                    return null;
                }
                return "vmess://" + Base64.getEncoder().encodeToString(v.toString().getBytes(StandardCharsets.UTF_8));
            }
            case "vless":
            case "trojan": {
                String network = p.optString("network", "tcp");
                // Without an explicit security value, trojan defaults to tls and vless to none.
                String security = p.optString("security", node.protocol.equals("trojan") ? "tls" : "none");
                // encryption=none is added only for vless. The transport path goes under
                // serviceName for grpc and under path for every other network.
                q.add("type", network).add("security", security).add("encryption", node.protocol.equals("vless") ? "none" : null)
                        .add("flow", p.optString("flow")).add("sni", p.optString("sni")).add("fp", p.optString("fp"))
                        .add("alpn", joined(p, "alpn")).add("allowInsecure", p.optBoolean("allow_insecure") ? "1" : null)
                        .add("pbk", p.optString("public_key")).add("sid", p.optString("short_id"))
                        .add("host", transportHost(p)).add(network.equals("grpc") ? "serviceName" : "path", transportPath(p));
                // The user part is the uuid for vless and the password for trojan.
                String user = node.protocol.equals("vless") ? p.optString("uuid") : p.optString("password");
                return node.protocol + "://" + encode(user) + "@" + authority + q + name;
            }
            case "hysteria2":
                // mport repeats the stored ports value, so a port range kept in the params appears
                // in the link.
                q.add("sni", p.optString("sni")).add("insecure", p.optBoolean("allow_insecure") ? "1" : null)
                        .add("alpn", joined(p, "alpn")).add("obfs", p.optString("obfs"))
                        .add("obfs-password", p.optString("obfs_password")).add("mport", p.optString("ports"));
                // For hysteria2, the password alone forms the user part.
                return "hysteria2://" + encode(p.optString("password")) + "@" + authority + q + name;
            case "hysteria":
                // hysteria has no user part; its auth goes in the query, preferring auth_str and
                // falling back to auth.
                q.add("protocol", "udp").add("auth", p.optString("auth_str", p.optString("auth")))
                        .add("peer", p.optString("sni")).add("insecure", p.optBoolean("allow_insecure") ? "1" : null)
                        .add("alpn", joined(p, "alpn")).add("obfsParam", p.optString("obfs"))
                        .add("upmbps", p.optString("up_mbps")).add("downmbps", p.optString("down_mbps"))
                        .add("mport", p.optString("ports"));
                return "hysteria://" + authority + q + name;
            case "tuic":
                q.add("congestion_control", p.optString("congestion_control")).add("udp_relay_mode", p.optString("udp_relay_mode"))
                        .add("sni", p.optString("sni")).add("alpn", joined(p, "alpn"))
                        .add("allow_insecure", p.optBoolean("allow_insecure") ? "1" : null)
                        .add("disable_sni", p.optBoolean("disable_sni") ? "1" : null)
                        .add("zero_rtt_handshake", p.optBoolean("zero_rtt") ? "1" : null);
                // uuid and password are encoded separately before being joined with ':', so a ':'
                // inside either one becomes %3A and the split stays clear.
                return "tuic://" + encode(p.optString("uuid")) + ":" + encode(p.optString("password")) + "@" + authority + q + name;
            case "anytls":
                q.add("security", p.optString("security")).add("sni", p.optString("sni"))
                        .add("insecure", p.optBoolean("allow_insecure") ? "1" : null).add("alpn", joined(p, "alpn"))
                        .add("fp", p.optString("fp")).add("pbk", p.optString("public_key")).add("sid", p.optString("short_id"));
                return "anytls://" + encode(p.optString("password")) + "@" + authority + q + name;
            case "socks": {
                String user = p.optString("username");
                String password = p.optString("password");
                // The user info is left out only when both username and password are empty;
                // otherwise both are written, even if one is empty, e.g. "user:@".
                String userInfo = user.isEmpty() && password.isEmpty() ? "" : encode(user) + ":" + encode(password) + "@";
                // socks has no query options, only the authority and the name.
                return "socks5://" + userInfo + authority + name;
            }
            case "wireguard":
                // isNull is true both for a missing key and for JSON null, so those optional
                // values are left out; otherwise optString gives their text, e.g. mtu 1280 becomes
                // "1280".
                q.add("publickey", p.optString("public_key")).add("address", joined(p, "local_address"))
                        .add("presharedkey", p.isNull("pre_shared_key") ? null : p.optString("pre_shared_key"))
                        .add("reserved", p.isNull("reserved") ? null : p.optString("reserved"))
                        .add("mtu", p.isNull("mtu") ? null : p.optString("mtu"));
                return "wireguard://" + encode(p.optString("private_key")) + "@" + authority + q + name;
            // http and any unknown protocol have no link form.
            default:
                return null;
        }
    }

    /**
     * Reads the host under "<network>_host", e.g. ws_host for ws; a missing key gives an empty
     * string, which Query then drops.
     */
    private static String transportHost(JSONObject p) {
        String network = p.optString("network", "tcp");
        return p.optString(network + "_host");
    }

    /**
     * grpc keeps its service name under its own key; other networks use "<network>_path".
     */
    private static String transportPath(JSONObject p) {
        String network = p.optString("network", "tcp");
        return network.equals("grpc") ? p.optString("grpc_service_name") : p.optString(network + "_path");
    }

    /**
     * An array value is joined with commas, e.g. ["h2","http/1.1"] gives "h2,http/1.1"; a plain
     * value is returned as its string, and a missing key gives an empty string.
     */
    private static String joined(JSONObject p, String key) {
        JSONArray array = p.optJSONArray(key);
        if (array == null) {
            return p.optString(key);
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.optString(i));
        }
        return String.join(",", items);
    }

    /** Percent-encoding as in a URL, with spaces as %20. */
    private static String encode(String text) {
        try {
            // URLEncoder writes spaces as '+', and a literal '+' has already become %2B, so this
            // replace changes only the encoded spaces.
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Java requires every runtime to support UTF-8, so this branch is not reached.
            throw new IllegalStateException(e);
        }
    }

    /** Query pairs; empty values are left out. */
    private static final class Query {
        /**
         * Stays empty until the first pair with a value is kept, which is how the '?' separator is
         * chosen.
         */
        private final StringBuilder text = new StringBuilder();

        Query add(String key, String value) {
            if (value != null && !value.isEmpty()) {
                // The first kept pair opens with '?' and later ones with '&'; keys are appended as
                // written and only values are encoded. For example,
                // add("type","ws").add("sni","").add("path","/a b") gives
                // "?type=ws&path=%2Fa%20b".
                text.append(text.length() == 0 ? '?' : '&').append(key).append('=').append(encode(value));
            }
            return this;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
