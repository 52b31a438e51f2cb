package app.proxy;

import java.util.LinkedHashMap;
import java.util.List;

import app.camera2.TextParseUtils;
import app.config.Node;
import app.config.ThemeResources;
import app.status.StatusUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnytlsLinkParser {
    public static final List idleSessionKeys = CollectionsKt.listOf("idle_session_check_interval", "idle_session_timeout", "min_idle_session");

    public static Node parseUrl(String str) throws JSONException, MalformedUrlException, MissingFieldException, UnsupportedException {
        JSONObject jSONObject;
        String name;
        String string = StringsKt.trim((CharSequence) str).toString();
        // The exception carries the expected prefix and the scheme actually found in the link.
        if (!string.startsWith("anytls://"))
            throw new MalformedUrlException(1, "anytls://", TextParseUtils.getScheme(string));
        ThemeResources parsed = StatusUtilsKt.parseUrl(string, "anytls://");
        // user and password of the link together form the AnyTLS password
        String password = (String) parsed.insertAdapter;
        // A non-empty password is joined with a colon, so user "abc" and password "xyz" give
        // "abc:xyz"; an empty user with no password fails the next check.
        String credentials = ((String) parsed.database).concat(password != null && password.length() > 0 ? ":".concat(password) : "");
        if (credentials.length() == 0)
            throw new MissingFieldException("password");
        // Decoding runs on the already joined text; when it yields null the raw text is kept.
        String decoded = TextParseUtils.urlDecodeToString(credentials);
        if (decoded != null) {
            credentials = decoded;
        }
        Integer num = (Integer) parsed.deleteAdapter;
        int intValue = num != null ? num : 443;
        String host = (String) parsed.updateAdapter;
        String fragment = (String) parsed.countAdapter;
        // Without a decodable fragment, the name is built from the port and the host with IPv6
        // brackets removed.
        if (fragment == null || (name = TextParseUtils.urlDecodeToString(fragment)) == null)
            name = ProxyUrlUtils.formatHostPort(intValue, ProxyUrlUtils.stripIpv6Brackets(host));
        LinkedHashMap linkedHashMap = (LinkedHashMap) parsed.queryAdapter;
        // The match ignores case; any other or absent value yields "tls".
        boolean reality = StringsKt.equals((String) linkedHashMap.get("security"), "reality", true);
        JSONObject put = new JSONObject().put("password", credentials).put("security", reality ? "reality" : "tls");
        String sni = (String) linkedHashMap.get("sni");
        // "peer" is read only when "sni" is missing or empty.
        if (sni == null || sni.length() == 0) {
            sni = (String) linkedHashMap.get("peer");
            if (sni == null)
                sni = "";
        }
        String insecure = (String) linkedHashMap.get("insecure");
        // "allowInsecure" is consulted only when "insecure" is absent, not when it is present but
        // empty.
        JSONObject put2 = put.put("sni", sni).put("allow_insecure", TextParseUtils.parseBoolean(insecure == null ? (String) linkedHashMap.get("allowInsecure") : insecure)).put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList((String) linkedHashMap.get("alpn"))));
        String str4 = (String) linkedHashMap.get("fp");
        JSONObject put3 = put2.put("fp", str4 == null ? "" : str4);
        if (reality) {
            String str5 = (String) linkedHashMap.get("pbk");
            if (str5 == null)
                str5 = "";
            JSONObject put4 = put3.put("public_key", str5);
            String str6 = (String) linkedHashMap.get("sid");
            jSONObject = put4.put("short_id", str6 != null ? str6 : "");
        } else {
            String str7 = (String) linkedHashMap.get("ech");
            JSONObject ech = ProxyUrlUtils.parseEchLink(str7 != null ? str7 : "");
            // The "ech" key is added only when parseEchLink returns an object.
            jSONObject = ech != null ? put3.put("ech", ech) : put3;
        }
        return ProxyUrlUtils.createNode(name, "anytls", host, intValue, jSONObject);
    }

}
