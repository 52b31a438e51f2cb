/*
 * Holds the static tables and builders behind proxy node editing: the supported protocols and
 * ciphers, starter field maps per protocol, and FieldGroup descriptions for the server, auth,
 * transport and port-hopping sections of a form. The map from defaultFields and the form fields
 * share key names such as "name", "server", "port", "password", "network", "ports" and
 * "hop_interval". validatePorts reads the "ports" entry through getStringField, so the value may
 * be of any type, and it checks each bound with isValidPort.
 */
package app.proxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ProxyProtocols {

    public static final List protocols = CollectionsKt.listOf("shadowsocks", "vmess", "vless", "trojan", "anytls", "hysteria2", "hysteria", "tuic", "socks", "http", "wireguard");

    public static final List ciphers = CollectionsKt.listOf("aes-256-gcm", "aes-128-gcm", "chacha20-ietf-poly1305", "xchacha20-ietf-poly1305", "2022-blake3-aes-128-gcm", "2022-blake3-aes-256-gcm", "2022-blake3-chacha20-poly1305");

    public final static List vmessSecurities = CollectionsKt.listOf("auto", "aes-128-gcm", "chacha20-poly1305", "none");

    /**
     * Only WireGuard has an entry, listing its "local_address" key.
     */
    public static final Map protocolSpecificKeys = MapsKt.mapOf(new Pair("wireguard", CollectionsKt.listOf("local_address")));

    public static final FieldGroup extraSection = new FieldGroup(R.string.group_common, CollectionsKt.listOf(new ExtraField()));

    /**
     * defaultFields stores three of these keys as Long values: alter_id 0 for vmess, and up_mbps
     * 10 and down_mbps 50 for hysteria.
     */
    public static final Set numericKeys = SetsKt.setOf(new String[]{"alter_id", "mtu", "up_mbps", "down_mbps", "hop_interval"});

    public static final H4.f_2 uuidPattern = new H4.f_2(0, "^[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}$");
    /**
     * The pattern text accepts 43 base64 characters followed by a single '=', the 44-character
     * form of 32 encoded bytes.
     */
    public static final H4.f_2 base64KeyPattern = new H4.f_2("^[A-Za-z0-9+/]{43}=$");

    /**
     * Builds a new mutable map on each call: name, server and port come first as empty strings,
     * then the protocol's own keys in their listed order, because LinkedHashMap keeps insertion
     * order. An unknown protocol gets only the three base keys. "security" holds a different kind
     * of value per protocol: "auto" for vmess, "none" for vless and "tls" for anytls.
     */
    public static LinkedHashMap defaultFields(String protocol) {
        Map extra;
        Map base = MapsKt.mapOf(new Pair("name", ""), new Pair("server", ""), new Pair("port", ""));
        switch (protocol) {
            case "vmess":
                extra = MapsKt.mapOf(new Pair("uuid", ""), new Pair("alter_id", 0L), new Pair("security", "auto"), new Pair("network", "tcp"), new Pair("tls", Boolean.FALSE));
                break;
            case "vless":
                extra = MapsKt.mapOf(new Pair("uuid", ""), new Pair("flow", ""), new Pair("encryption", "none"), new Pair("network", "tcp"), new Pair("security", "none"), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "trojan":
                extra = MapsKt.mapOf(new Pair("password", ""), new Pair("network", "tcp"), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "anytls":
                extra = MapsKt.mapOf(new Pair("password", ""), new Pair("security", "tls"), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "hysteria2":
                extra = MapsKt.mapOf(new Pair("password", ""), new Pair("obfs", ""), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "hysteria":
                extra = MapsKt.mapOf(new Pair("auth_str", ""), new Pair("obfs", ""), new Pair("up_mbps", 10L), new Pair("down_mbps", 50L), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "tuic":
                extra = MapsKt.mapOf(new Pair("uuid", ""), new Pair("password", ""), new Pair("congestion_control", ""), new Pair("udp_relay_mode", ""), new Pair("allow_insecure", Boolean.FALSE), new Pair("disable_sni", Boolean.FALSE), new Pair("zero_rtt", Boolean.FALSE));
                break;
            case "shadowsocks":
                Pair[] pairArr = new Pair[2];
                // The default method is the first entry of ciphers.
                pairArr[0] = new Pair("method", "aes-256-gcm");
                pairArr[1] = new Pair("password", "");
                extra = MapsKt.mapOf(pairArr);
                break;
            case "wireguard":
                extra = MapsKt.mapOf(new Pair("private_key", ""), new Pair("public_key", ""), new Pair("local_address", ""));
                break;
            case "http":
                extra = MapsKt.mapOf(new Pair("username", ""), new Pair("password", ""), new Pair("tls", Boolean.FALSE), new Pair("allow_insecure", Boolean.FALSE));
                break;
            case "socks":
                extra = MapsKt.mapOf(new Pair("username", ""), new Pair("password", ""));
                break;
            default:
                extra = MapsKt.emptyMap();
                break;
        }
        LinkedHashMap fields = new LinkedHashMap(base);
        fields.putAll(extra);
        return fields;
    }

    public static FieldGroup authSection() {
        List S = CollectionsKt.listOf(
                new TextField("username", R.string.field_username, false, false, false, null, 60),
                new TextField("password", R.string.field_password, false, false, true, null, 44)
        );
        return new FieldGroup(R.string.group_auth, S);
    }

    public static FieldGroup serverSection() {
        List S = CollectionsKt.listOf(
                new TextField("name", R.string.field_name, true, false, false, null, 56),
                new TextField("server", R.string.field_server, true, true, false, null, 48),
                new NumberField("port", R.string.field_port, true)
        );
        return new FieldGroup(R.string.group_server, S);
    }

    /**
     * Starts with a network choice offering the given list. It then adds host and path fields
     * whose keys are prefixed with the network name, such as "ws_host", or a service name for
     * grpc, or host, path and mode for xhttp. Each branch compares the hash code first and then
     * confirms with equals, so any other string, including one with a colliding hash, gets only
     * the network choice.
     */
    public static FieldGroup transportSection(String str, List list) {
        List fields;
        int hashCode = str.hashCode();
        Map emptyMap = MapsKt.emptyMap();
        if (hashCode != -1041340268) {
            if (hashCode != 3274) {
                if (hashCode != 3804) {
                    if (hashCode != 3181598) {
                        if (hashCode == 114035968 && str.equals("xhttp")) {
                            fields = CollectionsKt.listOf(new TextField("xhttp_host", R.string.field_host, false, false, false, null, 60), new TextField("xhttp_path", R.string.field_path, false,
                                    false, false, null, 60), new ChoiceField("xhttp_mode", R.string.field_xhttp_mode, XhttpUtil.modes, emptyMap));
                        } else {
                            fields = CollectionsKt.emptyList();
                        }
                    } else if (str.equals("grpc")) {
                        fields = CollectionsKt.listOf(new TextField("grpc_service_name", R.string.field_grpc_service_name, false, false, false, null, 60));
                    } else {
                        fields = CollectionsKt.emptyList();
                    }
                } else if (str.equals("ws")) {
                    fields = CollectionsKt.listOf(new TextField("ws_host", R.string.field_host, false, false, false, null, 60), new TextField("ws_path", R.string.field_path, false,
                            false, false, null, 60));
                } else {
                    fields = CollectionsKt.emptyList();
                }
            } else if (str.equals("h2")) {
                fields = CollectionsKt.listOf(new TextField("h2_host", R.string.field_host, false, false, false, null, 60), new TextField("h2_path", R.string.field_path, false,
                        false, false, null, 60));
            } else {
                fields = CollectionsKt.emptyList();
            }
        } else if (str.equals("httpupgrade")) {
            fields = CollectionsKt.listOf(new TextField("httpupgrade_host", R.string.field_host, false, false, false, null, 60), new TextField("httpupgrade_path", R.string.field_path, false,
                    false, false, null, 60));
        } else {
            fields = CollectionsKt.emptyList();
        }
        // The network choice always comes before the network-specific fields.
        ArrayList allFields = new ArrayList(CollectionsKt.listOf(new ChoiceField("network", R.string.field_network, list, emptyMap)));
        allFields.addAll(fields);
        return new FieldGroup(R.string.group_transport, allFields);
    }

    // Returns the error message id for an invalid "ports" entry, or null when it is empty or valid.
    public static Integer validatePorts(LinkedHashMap linkedHashMap) {
        // For example, "20000-30000, 443" splits into "20000-30000" and "443". The first splits on
        // '-' or ':' into 20000 and 30000, which are both valid and in order. The second is a
        // single valid port, so the result is null.
        String stringField = getStringField(linkedHashMap, "ports");
        if (stringField.length() == 0) {
            return null;
        }
        List<String> parts = StringsKt.split(stringField, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList(parts.size());
        for (String str : parts) {
            arrayList.add(StringsKt.trim((CharSequence) str).toString());
        }
        // Empty segments are dropped, so "443,,8443" and a trailing comma both pass.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((CharSequence) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        for (Iterator it = arrayList2.iterator(); it.hasNext(); ) {
            List<String> bounds = StringsKt.split((String) it.next(), new char[]{'-', ':'}, false, 0);
            ArrayList arrayList3 = new ArrayList(bounds.size());
            for (String str2 : bounds) {
                arrayList3.add(StringsKt.trim((CharSequence) str2).toString());
            }
            int size = arrayList3.size();
            // A segment fails when it has one part that is not a valid port, or two parts where
            // either is invalid or the start exceeds the end, or three or more parts;
            // "30000-20000" and "1-2-3" both give the error id. parseInt runs only after both
            // parts pass isValidPort, so it never sees non-digits.
            if (size != 1 ? size != 2 || !isValidPort((String) arrayList3.get(0)) || !isValidPort((String) arrayList3.get(1)) || Integer.parseInt((String) arrayList3.get(0)) > Integer.parseInt((String) arrayList3.get(1)) : !isValidPort((String) arrayList3.get(0))) {
                return Integer.valueOf(R.string.err_invalid_port_hop);
            }
        }
        return null;
    }

    // Only plain digits forming a number from 1 to 65535.
    public static final boolean isValidPort(String str) {
        if (str.length() <= 0) {
            return false;
        }
        // The digit scan rejects signs and spaces, so "+80" and "-1" fail; leading zeros pass, and
        // "080" counts as 80.
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt < '0' || charAt > '9') {
                return false;
            }
        }
        // A digit run too long for an int makes toIntOrNull return null, which becomes 0 and fails
        // the range check.
        Integer parsed = StringsKt.toIntOrNull(str);
        int value = parsed != null ? parsed : 0;
        return 1 <= value && value < 65536;
    }

    /**
     * The "20000-30000" text given with the ports field has the range form that validatePorts
     * accepts.
     */
    public static FieldGroup portHoppingSection() {
        List S = CollectionsKt.listOf(
                new TextField("ports", R.string.field_ports, false, true, false, "20000-30000", 20),
                new NumberField("hop_interval", R.string.field_hop_interval, false)
        );
        return new FieldGroup(R.string.group_port_hopping, S);
    }

    /**
     * Uses the same comma splitting as the first stage of validatePorts: "a, ,b" gives ["a", "b"],
     * and an empty input gives an empty list.
     */
    public static ArrayList splitNonBlank(String str) {
        List<String> parts = StringsKt.split(str, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList(parts.size());
        for (String str2 : parts) {
            arrayList.add(StringsKt.trim((CharSequence) str2).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((CharSequence) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    /**
     * Strings come back trimmed and other values go through toString, so Long 0 becomes "0" and
     * Boolean false becomes "false"; a missing key or null value becomes an empty string.
     */
    public static String getStringField(LinkedHashMap linkedHashMap, String str) {
        Object obj = linkedHashMap.get(str);
        if (obj instanceof String) {
            return StringsKt.trim((CharSequence) obj).toString();
        }
        return obj == null ? "" : obj.toString();
    }

}
