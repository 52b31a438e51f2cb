package app.proxy;

import app.camera2.TextParseUtils;
import app.config.Node;
import app.config.ThemeResources;
import app.status.StatusUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Hysteria2Parser {
    public static final List schemes;

    /**
     * Trims the input and keeps only the leading digits, so " 8443/x" gives 8443. With no leading
     * digit the string becomes empty, and toLongOrNull maps that to null, as it does a digit run
     * too large for a Long.
     */
    public static Long parsePort(String str) {
        String digits = kotlin.text.StringsKt.trim(str).toString();
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            char ch = digits.charAt(i);
            // ':' is the character right after '9', so this test stops at anything outside
            // '0'..'9'.
            if ('0' > ch || ch >= ':') {
                digits = digits.substring(0, i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                break;
            }
        }
        Long value = kotlin.text.StringsKt.toLongOrNull(digits);
        // only positive values are accepted
        return value == null || value.longValue() <= 0L ? null : value;
    }

    /**
     * Checks run in this order: an unknown scheme gives MalformedUrlException, an empty password
     * MissingFieldException, and an unknown obfs or insecure combined with a pin
     * UnsupportedException.
     */
    public static Node parseHysteria2(String url) throws JSONException, MalformedUrlException, MissingFieldException, UnsupportedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        String link = kotlin.text.StringsKt.trim(url).toString();
        // The prefix match is case-sensitive, and the first scheme that matches is the one passed
        // on to parseUrl.
        Iterator it = schemes.iterator();
        String scheme = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.text.StringsKt.startsWith(link, (String) next, false)) {
                scheme = (String) next;
                break;
            }
        }
        if (scheme == null) {
            throw new MalformedUrlException(1, "hysteria2://", TextParseUtils.getScheme(link));
        }
        ThemeResources urlParts = StatusUtilsKt.parseUrl(TextParseUtils.collapseSizeRange(link), scheme);
        String password = (String) urlParts.database;
        // When decoding yields null, the raw text is kept instead of failing.
        String decodedPassword = TextParseUtils.urlDecodeToString(password);
        if (decodedPassword != null) {
            password = decodedPassword;
        }
        // a second user-info part is joined to the first with ':'
        String secondPart = (String) urlParts.insertAdapter;
        if (secondPart != null) {
            if (secondPart.length() <= 0) {
                secondPart = null;
            }
            if (secondPart != null) {
                // For example the parts "user" and "pass" become "user:pass"; an empty second part
                // is skipped, so no trailing ':' appears.
                StringBuilder builder = new StringBuilder().append(password).append(':');
                String decodedSecond = TextParseUtils.urlDecodeToString(secondPart);
                password = builder.append(decodedSecond != null ? decodedSecond : secondPart).toString();
            }
        }
        // Checked after joining, so an empty first part with a non-empty second still passes, e.g.
        // ":pass".
        if (password.length() == 0) {
            throw new MissingFieldException("password");
        }
        Integer portValue = (Integer) urlParts.deleteAdapter;
        int port;
        // A link without an explicit port falls back to 443.
        if (portValue != null) {
            port = portValue;
        } else {
            port = 443;
        }
        String host = (String) urlParts.updateAdapter;
        String fragment = (String) urlParts.countAdapter;
        String name;
        // The decoded fragment becomes the node name. Without a fragment, or when it fails to
        // decode, the name is built from the port and the host with IPv6 brackets stripped.
        if (fragment == null || (name = TextParseUtils.urlDecodeToString(fragment)) == null) {
            name = ProxyUrlUtils.formatHostPort(port, ProxyUrlUtils.stripIpv6Brackets(host));
        }
        LinkedHashMap query = (LinkedHashMap) urlParts.queryAdapter;
        String obfs = (String) query.get("obfs");
        if (obfs != null) {
            if (obfs.length() <= 0) {
                obfs = null;
            }
            if (obfs == null) {
                obfs = "";
            }
        } else {
            obfs = "";
        }
        if (obfs.length() > 0 && !obfs.equals("salamander")) {
            throw new UnsupportedException("obfs ".concat(obfs));
        }
        boolean insecure = TextParseUtils.parseBoolean((String) query.get("insecure"));
        boolean hasPin = false;
        if (!query.isEmpty()) {
            Iterator entries = query.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // The key match ignores case, so pinsha256 also counts, but an empty value does
                // not.
                if (kotlin.text.StringsKt.equals(key, "pinSHA256", true) && value.length() > 0) {
                    hasPin = true;
                    break;
                }
            }
        }
        // skipping verification and pinning a certificate cannot be combined
        if (insecure && hasPin) {
            throw new UnsupportedException("certificate pinning");
        }
        // JSONObject.put returns the same object, so every reassignment chains onto one settings
        // instance. A missing sni or obfs-password is written as an empty string, and alpn is
        // stored as a JSON array built from TextParseUtils.splitList.
        JSONObject settings = new JSONObject().put("password", password);
        String sni = (String) query.get("sni");
        settings = settings.put("sni", sni == null ? "" : sni).put("allow_insecure", insecure)
                .put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList((String) query.get("alpn")))).put("obfs", obfs);
        String obfsPassword = (String) query.get("obfs-password");
        settings = settings.put("obfs_password", obfsPassword != null ? obfsPassword : "");
        Object nullValue = JSONObject.NULL;
        // The bandwidth keys are always written, set to JSONObject.NULL instead of being left out.
        settings = settings.put("up_mbps", nullValue).put("down_mbps", nullValue);
        String ports = null;
        String hostPart = TextParseUtils.extractHost(link);
        String normalized;
        // Ports taken from the link's host part win. The mport query parameter is read only when
        // that yields nothing, and the ports key stays absent when neither does.
        if (hostPart != null && (normalized = TextParseUtils.normalizeSizeRanges(hostPart)) != null) {
            ports = normalized;
        } else {
            String mport = (String) query.get("mport");
            if (mport != null) {
                ports = TextParseUtils.normalizeSizeRanges(mport);
            }
        }
        if (ports != null) {
            settings.put("ports", ports);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(settings);
        return ProxyUrlUtils.createNode(name, "hysteria2", host, port, settings);
    }

    static {
        // Neither prefix starts the other, so the list order only decides which one is tried
        // first.
        schemes = kotlin.collections.CollectionsKt.listOf(new String[]{"hysteria2://", "hy2://"});
    }
}
