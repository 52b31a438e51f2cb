package app.proxy;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.geo.places.CursorUtil;
import app.group.data.ProxyProfile;
import app.group.data.ThemeResources;
import app.net.UrlParser;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Hysteria2LinkParser {

    public static final List schemes = CollectionsKt.listOf("hysteria2://", "hy2://");

    // Reads the leading digits of the trimmed text; null unless they form a positive number.
    public static Long parsePort(String str) {
        String string = StringsKt.trim((CharSequence) str).toString();
        int length = string.length();
        for (int i = 0; i < length; i++) {
            char charAt = string.charAt(i);
            if (charAt < '0' || charAt > '9') {
                string = string.substring(0, i);
                break;
            }
        }
        // For example " 8443/udp" keeps "8443" and gives 8443, while "abc" leaves an empty string
        // and gives null. "0" is rejected, and a digit run too long for a Long also gives null.
        Long value = StringsKt.toLongOrNull(string);
        if (value == null || value.longValue() <= 0)
            return null;
        return value;
    }

    public static ProxyProfile parseUrl(String str) throws JSONException, ParseException, MissingKeyException, UnsupportedException {
        Object next;
        String name;
        String normalizedPorts;
        String string = StringsKt.trim((CharSequence) str).toString();
        // The first prefix the link starts with becomes the scheme; neither prefix starts the
        // other, so their order does not change the result.
        Iterator it = schemes.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (string.startsWith((String) next))
                break;
        }
        String scheme = (String) next;
        if (scheme == null)
            throw new ParseException(1, "hysteria2://", CursorUtil.abbreviate(string));
        ThemeResources parsed = UrlParser.parse(CursorUtil.normalizeUrl(string), scheme);
        // User and password are each URL-decoded before joining, each falling back to its raw
        // text, so user "a%40b" with password "p" gives "a@b:p".
        String auth = (String) parsed.user;
        String decoded = CursorUtil.urlDecode(auth);
        if (decoded != null)
            auth = decoded;
        String password = (String) parsed.password;
        if (password != null && password.length() > 0) {
            String decodedPassword = CursorUtil.urlDecode(password);
            auth = auth + ':' + (decodedPassword != null ? decodedPassword : password);
        }
        if (auth.length() == 0)
            throw new MissingKeyException("password");
        Integer num = (Integer) parsed.port;
        int intValue = num != null ? num : 443;
        String host = (String) parsed.host;
        String fragment = (String) parsed.fragment;
        if (fragment == null || (name = CursorUtil.urlDecode(fragment)) == null)
            name = ProxyJsonUtil.defaultName(intValue, ProxyJsonUtil.displayHost(host));
        LinkedHashMap map = (LinkedHashMap) parsed.query;
        String str6 = "";
        String obfs = (String) map.get("obfs");
        // A missing or empty "obfs" becomes ""; any other value besides "salamander", compared
        // case-sensitively, is rejected just below.
        if (obfs != null) {
            if (obfs.length() <= 0)
                obfs = null;
            if (obfs == null) {
                obfs = "";
            }
        } else {
            obfs = "";
        }
        if (obfs.length() > 0 && !obfs.equals("salamander"))
            throw new UnsupportedException("obfs " + obfs);

        boolean insecure = CursorUtil.parseBool((String) map.get("insecure"));
        boolean isContianPinSha256 = false;
        // Looks for a "pinSHA256" key in any letter case with a non-empty value; the link is
        // refused only when such a pin comes together with insecure set.
        if (!map.isEmpty()) {
            Iterator it2 = map.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (StringsKt.equals(key, "pinSHA256", true) && value.length() > 0) {
                    isContianPinSha256 = true;
                    break;
                }
            }
        }
        if (insecure && isContianPinSha256)
            throw new UnsupportedException("certificate pinning");
        JSONObject put = new JSONObject().put("password", auth);
        String str8 = (String) map.get("sni");
        if (str8 == null)
            str8 = "";
        JSONObject put2 = put.put("sni", str8).put("allow_insecure", insecure).put("alpn", ProxyJsonUtil.toJsonArray(CursorUtil.splitList((String) map.get("alpn")))).put("obfs", obfs);
        String str9 = (String) map.get("obfs-password");
        if (str9 != null)
            str6 = str9;
        // The bandwidth keys are written as explicit JSON nulls, so they are present in the
        // settings but carry no value.
        JSONObject put3 = put2.put("obfs_password", str6).put("up_mbps", JSONObject.NULL).put("down_mbps", JSONObject.NULL);
        // ports from the link's port range take precedence over the "mport" parameter
        String ports = null;
        // Falls back to "mport" when the link has no port range or its range does not normalize;
        // when neither yields a value, "ports" is left out of the settings.
        String linkPorts = CursorUtil.extractPorts(string);
        if (linkPorts != null && (normalizedPorts = CursorUtil.normalizePorts(linkPorts)) != null) {
            ports = normalizedPorts;
        } else {
            String mport = (String) map.get("mport");
            if (mport != null)
                ports = CursorUtil.normalizePorts(mport);
        }
        if (ports != null) put3.put("ports", ports);
        return ProxyJsonUtil.buildProfile(name, "hysteria2", host, intValue, put3);
    }

}
