package app.proxy;

import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.Node;
import app.config.ThemeResources;

import app.camera2.TextParseUtils;

import app.status.StatusUtilsKt;

import app.util.HashUtil;

import kotlin.text.StringsKt;


public abstract class TuicLinkParser {
    /**
     * Accepted congestion control names in their normalized form: lowercase, with underscores
     * instead of hyphens. normalizeCongestionControl returns the empty string for anything not in
     * this set.
     */
    public static final Set congestionControls = kotlin.collections.SetsKt.setOf(new String[]{"cubic", "new_reno", "bbr"});

    /**
     * Trims the value, lowercases ASCII letters and turns hyphens into underscores, then keeps the
     * result only if it is in congestionControls. For example " New-Reno " becomes "new_reno",
     * while "vegas" or an empty input becomes "".
     */
    public static String normalizeCongestionControl(String value) {
        String trimmed = StringsKt.trim(value).toString();
        StringBuilder sb = new StringBuilder(trimmed.length());
        int i = 0;
        while (i < trimmed.length()) {
            char c = trimmed.charAt(i);
            // lowercase ASCII letters only
            if ('A' <= c && c < '[') {
                // Adding 32 moves an uppercase ASCII letter to its lowercase form, so 'B' (66)
                // becomes 'b' (98); other characters, including non-ASCII letters, pass through
                // unchanged.
                c = (char) (c + ' ');
            }
            sb.append(c);
            i++;
        }
        String normalized = StringsKt.replace(sb.toString(), '-', '_', false);
        return !congestionControls.contains(normalized) ? "" : normalized;
    }

    public static Node parseTuicUrl(String url) throws JSONException, MalformedUrlException, MissingFieldException {
        String trimmed = StringsKt.trim(url).toString();
        if (!StringsKt.startsWith(trimmed, "tuic://", false)) {
            throw new MalformedUrlException(1, "tuic://", TextParseUtils.getScheme(trimmed));
        }
        ThemeResources parsedUriParts = StatusUtilsKt.parseUrl(trimmed, "tuic://");
        String rawUuid = (String) parsedUriParts.database;
        // If decoding gives null, the raw user part is used as it is.
        String uuid = TextParseUtils.urlDecodeToString(rawUuid);
        if (uuid == null) {
            uuid = rawUuid;
        }
        if (uuid.length() == 0) {
            throw new MissingFieldException("uuid");
        }
        String rawPassword = (String) parsedUriParts.insertAdapter;
        // A missing password, or one that is empty after decoding, skips this whole block and ends
        // in the password error at the bottom, so that error is raised before any port check.
        if (rawPassword != null) {
            String password = TextParseUtils.urlDecodeToString(rawPassword);
            if (password == null) {
                password = rawPassword;
            }
            if (password.length() <= 0) {
                password = null;
            }
            if (password != null) {
                Integer portValue = (Integer) parsedUriParts.deleteAdapter;
                if (portValue == null) {
                    throw new MissingFieldException("port");
                }
                int port = portValue.intValue();
                String host = (String) parsedUriParts.updateAdapter;
                String fragment = (String) parsedUriParts.countAdapter;
                String name = fragment != null ? TextParseUtils.urlDecodeToString(fragment) : null;
                // With no fragment, or one that fails to decode, the name falls back to host and
                // port, with IPv6 brackets removed from the host first.
                if (name == null) {
                    name = ProxyUrlUtils.formatHostPort(port, ProxyUrlUtils.stripIpv6Brackets(host));
                }
                LinkedHashMap<String, String> map = (LinkedHashMap<String, String>) parsedUriParts.queryAdapter;
                String congestionControl = map.get("congestion_control");
                // The underscore key wins over the hyphen key; when neither is present the empty
                // string goes to the normalizer, which stores "".
                if (congestionControl == null && (congestionControl = map.get("congestion-control")) == null) {
                    congestionControl = "";
                }
                JSONObject jsonObject = HashUtil.buildObject("uuid", uuid, "password", password).put("congestion_control", normalizeCongestionControl(congestionControl));
                String udpRelayMode = map.get("udp_relay_mode");
                if (udpRelayMode == null && (udpRelayMode = map.get("udp-relay-mode")) == null) {
                    udpRelayMode = "";
                }
                JSONObject withRelayMode = jsonObject.put("udp_relay_mode", udpRelayMode);
                String sni = map.get("sni");
                if (sni == null) {
                    sni = "";
                }
                JSONObject withSni = withRelayMode.put("sni", sni);
                String allowInsecure = map.get("allow_insecure");
                // Three spellings are tried in this order; if none is present, parseBoolean
                // receives null.
                if (allowInsecure == null && (allowInsecure = map.get("allowInsecure")) == null) {
                    allowInsecure = map.get("insecure");
                }
                JSONObject withInsecure = withSni.put("allow_insecure", TextParseUtils.parseBoolean(allowInsecure));
                JSONObject withAlpn = withInsecure.put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList(map.get("alpn")))).put("disable_sni", TextParseUtils.parseBoolean(map.get("disable_sni")));
                // reduce_rtt takes priority over zero_rtt_handshake; either one fills the single
                // zero_rtt option.
                String zeroRtt = map.get("reduce_rtt");
                if (zeroRtt == null) {
                    zeroRtt = map.get("zero_rtt_handshake");
                }
                JSONObject options = withAlpn.put("zero_rtt", TextParseUtils.parseBoolean(zeroRtt));
                return ProxyUrlUtils.createNode(name, "tuic", host, port, options);
            }
        }
        throw new MissingFieldException("password");
    }
}
