/*
 * Supplies the static data behind the proxy editing form: the protocol names, cipher and security
 * choices, default values per protocol, and FormSection builders for basic, authentication, hop
 * and transport settings. defaultsFor returns a LinkedHashMap keyed like the fields those sections
 * describe. validatePorts, isValidPort, splitCsv and getString read and check such maps. Apart
 * from the static fields, set once in the static initializer, nothing here holds state.
 */
package app.proxy;

import com.valrilin.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ProtocolForms {
    /**
     * Each name here has its own case in defaultsFor.
     */
    public static final List protocols = kotlin.collections.CollectionsKt.listOf(new String[]{"shadowsocks", "vmess", "vless", "trojan", "anytls",
            "hysteria2", "hysteria", "tuic", "socks", "http", "wireguard"});
    /**
     * "aes-256-gcm" here is also the shadowsocks default method in defaultsFor.
     */
    public static final List ciphers = kotlin.collections.CollectionsKt.listOf(new String[]{"aes-256-gcm", "aes-128-gcm", "chacha20-ietf-poly1305",
            "xchacha20-ietf-poly1305", "2022-blake3-aes-128-gcm", "2022-blake3-aes-256-gcm",
            "2022-blake3-chacha20-poly1305"});
    /**
     * "auto" matches the vmess default security in defaultsFor.
     */
    public static final List securities = kotlin.collections.CollectionsKt.listOf(new String[]{"auto", "aes-128-gcm", "chacha20-poly1305", "none"});
    // keys whose values are kept as lists, per protocol
    public static final Map listFields;
    /**
     * Built once, with caption R.string.via_group around a ViaField, and shared by every caller.
     */
    public static final FormSection viaSection;
    /**
     * Where defaultsFor sets these keys, their defaults are Long values rather than strings, e.g.
     * alter_id 0, up_mbps 10 and down_mbps 50.
     */
    public static final Set numericKeys;
    public static final kotlin.text.Regex uuidPattern;
    public static final kotlin.text.Regex wireguardKeyPattern;

    static {
        List list = F.i.L("local_address");
        listFields = o4.y_2.A0(new kotlin.Pair("wireguard", list));
        viaSection = new FormSection(R.string.via_group, F.i.L(new ViaField()));
        numericKeys = kotlin.collections.SetsKt.setOf(new String[]{"alter_id", "mtu", "up_mbps", "down_mbps", "hop_interval"});
        // Anchored 8-4-4-4-12 hexadecimal groups, case-insensitive, so upper-case UUIDs also
        // match, while braces or missing dashes fail.
        uuidPattern = new kotlin.text.Regex("^[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}$", kotlin.text.RegexOption.IGNORE_CASE);
        // Exactly 43 standard Base64 characters followed by one '=', the 44-character form of a
        // 32-byte value; URL-safe '-' and '_' are rejected.
        wireguardKeyPattern = new kotlin.text.Regex("^[A-Za-z0-9+/]{43}=$");
    }

    /**
     * Starts from the shared name, server and port entries, all blank strings, plus the protocol's
     * own keys chosen by the switch. Text starts as "", flags as Boolean.FALSE and numbers as
     * Long, which getString renders as "0", "10" or "false". An unknown protocol takes the default
     * branch's empty map; a null one fails the parameter check.
     */
    public static LinkedHashMap defaultsFor(String protocol) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        Map mapOf = o4.y_2.B0(new kotlin.Pair("name", ""), new kotlin.Pair("server", ""), new kotlin.Pair("port", ""));
        Map mapOf2;
        switch (protocol) {
            case "shadowsocks":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("method", "aes-256-gcm"),
                        new kotlin.Pair("password", ""));
                break;
            case "vmess":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("uuid", ""),
                        new kotlin.Pair("alter_id", 0L),
                        new kotlin.Pair("security", "auto"),
                        new kotlin.Pair("network", "tcp"),
                        new kotlin.Pair("tls", Boolean.FALSE));
                break;
            case "vless":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("uuid", ""),
                        new kotlin.Pair("flow", ""),
                        new kotlin.Pair("encryption", "none"),
                        new kotlin.Pair("network", "tcp"),
                        new kotlin.Pair("security", "none"),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            case "trojan":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("password", ""),
                        new kotlin.Pair("network", "tcp"),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            case "anytls":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("password", ""),
                        new kotlin.Pair("security", "tls"),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            case "hysteria2":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("password", ""),
                        new kotlin.Pair("obfs", ""),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            // hysteria uses auth_str where the other protocols use password, and carries numeric
            // bandwidth defaults of 10 up and 50 down.
            case "hysteria":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("auth_str", ""),
                        new kotlin.Pair("obfs", ""),
                        new kotlin.Pair("up_mbps", 10L),
                        new kotlin.Pair("down_mbps", 50L),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            case "tuic":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("uuid", ""),
                        new kotlin.Pair("password", ""),
                        new kotlin.Pair("congestion_control", ""),
                        new kotlin.Pair("udp_relay_mode", ""),
                        new kotlin.Pair("allow_insecure", Boolean.FALSE),
                        new kotlin.Pair("disable_sni", Boolean.FALSE),
                        new kotlin.Pair("zero_rtt", Boolean.FALSE));
                break;
            case "socks":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("username", ""),
                        new kotlin.Pair("password", ""));
                break;
            case "http":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("username", ""), new kotlin.Pair("password", ""), new kotlin.Pair("tls", Boolean.FALSE), new kotlin.Pair("allow_insecure", Boolean.FALSE));
                break;
            case "wireguard":
                mapOf2 = o4.y_2.B0(new kotlin.Pair("private_key", ""), new kotlin.Pair("public_key", ""), new kotlin.Pair("local_address", ""));
                break;
            default:
                mapOf2 = kotlin.collections.MapsKt.emptyMap();
                break;
        }
        return o4.y_2.C0(mapOf, mapOf2);
    }

    /**
     * Name and server are required, and port is a required NumberField. Mask 56 (8+16+32) leaves
     * name with mono and secret false and no placeholder, while 48 (16+32) keeps server's mono
     * flag true.
     */
    public static FormSection baseSection() {
        List fields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("name", 2131755246, true, false, false, null, 56), new TextField("server", 2131755273, true, true, false, null, 48), new NumberField("port", 2131755253, true)});
        return new FormSection(R.string.basic, fields);
    }

    /**
     * Both fields are optional. Mask 60 (4+8+16+32) resets every username flag, while 44 (4+8+32)
     * leaves the password's secret flag set.
     */
    public static FormSection authSection() {
        List fields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("username", R.string.username, false, false, false, null, 60), new TextField("password", R.string.password, false, false, true, null, 44)});
        return new FormSection(R.string.authentication, fields);
    }

    /**
     * The port list and hop_interval are both optional. The ports field keeps mono and the
     * placeholder 20000-30000, a range validatePorts accepts.
     */
    public static FormSection hopSection() {
        List fields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("ports", 2131755241, false, true, false, "20000-30000", 20), new NumberField("hop_interval", 2131755240, false)});
        return new FormSection(R.string.hop_settings, fields);
    }

    /**
     * The network select always carries the supplied options. The switch adds host and path fields
     * for ws, h2, httpupgrade and xhttp, plus a mode select over TransportMappings.modes for
     * xhttp, a service name for grpc, and nothing for tcp or any other value. The host fields
     * share one label id and the path fields another, so only the key tells them apart.
     */
    public static FormSection transportSection(String network, List networkOptions) {
        java.util.Map emptyLabels = kotlin.collections.MapsKt.emptyMap();
        List singletonListOf = F.i.L(new SelectField("network", 2131755247, networkOptions, emptyLabels));
        List extraFields;
        switch (network) {
            case "ws":
                extraFields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("ws_host", 2131755242, false, false, false, null, 60), new TextField("ws_path", 2131755252, false, false, false, null, 60)});
                break;
            case "grpc":
                extraFields = F.i.L(new TextField("grpc_service_name", 2131755238, false, false, false, null, 60));
                break;
            case "h2":
                extraFields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("h2_host", 2131755242, false, false, false, null, 60), new TextField("h2_path", 2131755252, false, false, false, null, 60)});
                break;
            case "httpupgrade":
                extraFields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("httpupgrade_host", 2131755242, false, false, false, null, 60), new TextField("httpupgrade_path", 2131755252, false, false, false, null, 60)});
                break;
            case "xhttp":
                extraFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("xhttp_host", 2131755242, false, false, false, null, 60), new TextField("xhttp_path", 2131755252, false, false, false, null, 60), new SelectField("xhttp_mode", 2131755288, TransportMappings.modes, emptyLabels)});
                break;
            default:
                extraFields = kotlin.collections.EmptyList.INSTANCE;
                break;
        }
        return new FormSection(R.string.transport, o4.m_2.B0(singletonListOf, extraFields));
    }

    /**
     * Checks the "ports" value of an edit map. getString trims it, so blank or whitespace-only
     * input counts as no ports and returns null, not an error.
     */
    public static Integer validatePorts(LinkedHashMap map) {
        boolean valid;
        int size;
        String ports = getString(map, "ports");
        if (ports.length() == 0) {
            return null;
        }
        Iterable parts = kotlin.text.StringsKt.split(ports, new char[]{','}, false, 0);
        ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmed.add(kotlin.text.StringsKt.trim((String) it.next()).toString());
        }
        // Empty pieces from doubled or trailing commas are dropped, so "443,," checks only 443.
        ArrayList entries = new ArrayList();
        for (Object next : trimmed) {
            if (((String) next).length() > 0) {
                entries.add(next);
            }
        }
        // every entry is a single port or an ascending range split by '-' or ':'
        if (entries.isEmpty()) {
            valid = true;
        } else {
            Iterator it2 = entries.iterator();
            valid = false;
            while (true) {
                if (!it2.hasNext()) {
                    valid = true;
                    break;
                }
                // Splitting "20000-30000" gives two bounds. "1-2-3" gives three and fails, as does
                // "443-", whose empty second bound isValidPort rejects.
                Iterable bounds = kotlin.text.StringsKt.split((String) it2.next(), new char[]{'-', ':'}, false, 0);
                ArrayList trimmedBounds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bounds, 10));
                Iterator it3 = bounds.iterator();
                while (it3.hasNext()) {
                    trimmedBounds.add(kotlin.text.StringsKt.trim((String) it3.next()).toString());
                }
                size = trimmedBounds.size();
                if (size == 1) {
                    if (!isValidPort((String) trimmedBounds.get(0))) {
                        break;
                    }
                } else if (size != 2 || !isValidPort((String) trimmedBounds.get(0)) || !isValidPort((String) trimmedBounds.get(1)) || Integer.parseInt((String) trimmedBounds.get(0)) > Integer.parseInt((String) trimmedBounds.get(1))) {
                    break;
                }
            }
        }
        // The first bad entry ends the scan. The result is a string resource id for the error, or
        // null when every entry passes.
        if (!valid) {
            return Integer.valueOf(R.string.invalid_ports);
        }
        return null;
    }

    /**
     * Rejects empty text and any character outside '0'..'9', so signs and spaces fail. toIntOrNull
     * gives null beyond int range, which falls to 0 and fails the 1..65535 test: "0" and "65536"
     * fail, while "65535" passes.
     */
    public static final boolean isValidPort(String str) {
        if (str.length() <= 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if ('0' > ch || ch >= ':') {
                return false;
            }
        }
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(str);
        int port = parsed != null ? parsed : 0;
        return 1 <= port && port < 65536;
    }

    /**
     * Uses the same split, trim and drop-empty steps as validatePorts and returns a new list, so "
     * a, ,b " gives [a, b].
     */
    public static ArrayList splitCsv(String str) {
        Iterable parts = kotlin.text.StringsKt.split(str, new char[]{','}, false, 0);
        ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            trimmed.add(kotlin.text.StringsKt.trim((String) it.next()).toString());
        }
        ArrayList result = new ArrayList();
        for (Object next : trimmed) {
            if (((String) next).length() > 0) {
                result.add(next);
            }
        }
        return result;
    }

    /**
     * Strings come back trimmed, and a missing key or null value comes back as "". Other values go
     * through toString without trimming, e.g. Long 10 gives "10" and Boolean.FALSE gives "false".
     */
    public static String getString(LinkedHashMap map, String str) {
        Object value = map.get(str);
        if (value instanceof String) {
            return kotlin.text.StringsKt.trim((String) value).toString();
        }
        if (value == null) {
            return "";
        }
        return value.toString();
    }
}
