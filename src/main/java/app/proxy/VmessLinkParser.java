/*
 * Builds a vmess Node from the JSON object of a VMess share link, plus small helpers for its
 * fields. parseVmess requires id, add and port and reads the rest with defaults. It fills one
 * options object in order: base fields, SNI, fingerprint and ALPN, packet encoding, transport
 * parameters, xhttp settings, then REALITY keys, so later steps can overwrite earlier values such
 * as tls. A missing required field raises MissingFieldException, and an unusable port raises
 * MalformedUrlException.
 */
package app.proxy;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.Node;
import app.config.ThemeResources;

import app.camera2.TextParseUtils;

import app.session.SwitchLambda;

import kotlin.text.StringsKt;

import J4.ArraySequence;
import J4.FilteringSequence;
import J4.FilteringSequence$iterator$1;
import J4.SequencesKt;

public abstract class VmessLinkParser {
    /**
     * True when the os.arch system property contains "64", as in amd64 or aarch64; an absent
     * property counts as false. It is set once, when the class loads.
     */
    public static final boolean is64Bit;

    static {
        String property = System.getProperty("os.arch");
        if (property == null) {
            property = "";
        }
        is64Bit = StringsKt.contains(property, "64", false);
    }

    /**
     * Passes the single key through the mapping given to mapNotNull, which drops null results.
     * Returns the first value that is not empty, or null when there is none.
     */
    public static final String firstNonEmpty(LinkedHashMap map, String key) {
        String[] keys = {key};
        FilteringSequence values = SequencesKt.mapNotNull(new ArraySequence(keys, 1), new SwitchLambda(map, 13));
        FilteringSequence$iterator$1 iterator = new FilteringSequence$iterator$1(values);
        // first mapped value that is not empty
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (value.length() > 0) {
                return value;
            }
        }
        return null;
    }

    public static Node parseVmess(JSONObject object) throws JSONException, MalformedUrlException, MissingFieldException, UnsupportedException {
        String id = ProxyUrlUtils.optStringOrNull("id", object);
        if (id == null) {
            throw new MissingFieldException("id");
        }
        String address = ProxyUrlUtils.optStringOrNull("add", object);
        if (address == null) {
            throw new MissingFieldException("add");
        }
        // The port may be a JSON string or a JSON number; the number is read only when no string
        // value was found.
        String portText = ProxyUrlUtils.optStringOrNull("port", object);
        if (portText == null) {
            Object rawPort = object.opt("port");
            if (rawPort instanceof Integer) {
                Number intNumber = (Number) rawPort;
                portText = intNumber.intValue() >= 0 ? String.valueOf(intNumber.intValue()) : null;
            } else if (rawPort instanceof Long) {
                Number longNumber = (Number) rawPort;
                portText = longNumber.longValue() >= 0 ? String.valueOf(longNumber.longValue()) : null;
            } else if (rawPort instanceof BigInteger) {
                BigInteger bigInteger = (BigInteger) rawPort;
                // Negative numbers and integers wider than 64 bits count as a missing port, so a
                // port of -1 throws MissingFieldException rather than a parse error.
                portText = (bigInteger.signum() < 0 || bigInteger.bitLength() > 64) ? null : bigInteger.toString();
            } else {
                portText = null;
            }
            if (portText == null) {
                throw new MissingFieldException("port");
            }
        }
        // Text that parsePort rejects, such as "abc", is reported as malformed together with the
        // offending text.
        Integer parsedPort = TextParseUtils.parsePort(portText);
        if (parsedPort == null) {
            throw new MalformedUrlException(0, "port", portText);
        }
        int port = parsedPort.intValue();
        String aidText = ProxyUrlUtils.optStringOrNull("aid", object);
        // aid is read as a string first. If it is absent or not a signed integer, a numeric aid is
        // read as a long and cast to int, and 0 is used when neither works.
        Integer parsedAid = aidText != null ? TextParseUtils.parseSignedInt(aidText) : null;
        int alterId = parsedAid != null ? parsedAid.intValue() : 0;
        if (parsedAid == null) {
            Long aidNumber = ProxyUrlUtils.optLongOrNull("aid", object);
            alterId = aidNumber != null ? (int) aidNumber.longValue() : 0;
        }
        String security = ProxyUrlUtils.optStringOrNull("scy", object);
        if (security == null) {
            security = "auto";
        }
        boolean tls = false;
        String transportType = ProxyUrlUtils.resolveTransportType(ProxyUrlUtils.optStringOrNull("net", object), ProxyUrlUtils.optStringOrNull("type", object));
        String tlsMode = ProxyUrlUtils.optStringOrNull("tls", object);
        if (tlsMode == null) {
            tlsMode = "";
        }
        boolean isReality = tlsMode.equalsIgnoreCase("reality");
        // Any non-empty tls value other than exactly "none" enables TLS, so "tls", "reality" and
        // even "NONE" set it, while the reality check above ignores case.
        if (tlsMode.length() > 0 && !tlsMode.equals("none")) {
            tls = true;
        }
        String remark = ProxyUrlUtils.optStringOrNull("ps", object);
        String name = remark == null ? "" : remark;
        List alpn = TextParseUtils.splitList(ProxyUrlUtils.optStringOrNull("alpn", object));
        JSONObject baseOptions = new JSONObject().put("uuid", id).put("alter_id", alterId).put("security", security).put("network", transportType).put("tls", tls);
        String sni = ProxyUrlUtils.optStringOrNull("sni", object);
        JSONObject withSni = baseOptions.put("sni", sni == null ? "" : sni);
        String fingerprint = ProxyUrlUtils.optStringOrNull("fp", object);
        JSONObject options = withSni.put("fp", fingerprint == null ? "" : fingerprint).put("alpn", ProxyUrlUtils.toJsonArray(alpn));
        // packet_encoding is added only when the value normalizes to a known encoding.
        String packetEncoding = normalizePacketEncoding(ProxyUrlUtils.optStringOrNull("packetEncoding", object));
        if (packetEncoding != null) {
            options.put("packet_encoding", packetEncoding);
        }
        String path = ProxyUrlUtils.optStringOrNull("path", object);
        if (path == null) {
            path = "";
        }
        String host = ProxyUrlUtils.optStringOrNull("host", object);
        if (host == null) {
            host = "";
        }
        ProxyUrlUtils.putTransportParams(options, transportType, host, path, path);
        if (transportType.equals("xhttp")) {
            List mappedTransports = TransportMappings.modes;
            String xhttpType = ProxyUrlUtils.optStringOrNull("type", object);
            // For xhttp, the JSON type field is forwarded to applyTransport, except that a missing
            // value or "none" in any case is forwarded as null.
            TransportMappings.applyTransport((xhttpType == null || xhttpType.equalsIgnoreCase("none")) ? null : xhttpType, null, null, options);
        }
        // This runs after the transport steps, so a REALITY link ends with tls forced to true.
        applyReality(options, isReality, ProxyUrlUtils.optStringOrNull("pbk", object), ProxyUrlUtils.optStringOrNull("sid", object));
        // Without a non-empty ps remark, the node is named address:port, for example
        // "example.com:443".
        if (name.length() == 0) {
            name = address + ":" + port;
        }
        return ProxyUrlUtils.createNode(name, "vmess", address, port, options);
    }

    /**
     * Trims and lowercases the value. Only "xudp" returns "xudp", both "packet" and "packetaddr"
     * return "packetaddr", and null or any other text returns null.
     */
    public static String normalizePacketEncoding(String value) {
        String trimmed = value != null ? StringsKt.trim(value).toString() : null;
        String lower = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
        if (lower == null) {
            return null;
        }
        int hash = lower.hashCode();
        if (hash != -995865464) {
            if (hash == 3690569) {
                if (!lower.equals("xudp")) {
                    return null;
                }
                return "xudp";
            }
            if (hash != 155739257 || !lower.equals("packetaddr")) {
                return null;
            }
        } else if (!lower.equals("packet")) {
            return null;
        }
        return "packetaddr";
    }

    /**
     * Looks up a query parameter from the parsed URL parts, treating an empty value the same as a
     * missing one.
     */
    public static final String getNonEmptyParam(ThemeResources parts, String key) {
        String value = (String) ((LinkedHashMap) parts.queryAdapter).get(key);
        if (value == null || value.length() <= 0) {
            return null;
        }
        return value;
    }

    /**
     * Does nothing unless the link asked for REALITY. Otherwise it sets both tls and reality to
     * true before ProxyUrlUtils adds the public key and short id.
     */
    public static void applyReality(JSONObject options, boolean isReality, String publicKey, String shortId) throws JSONException, UnsupportedException {
        if (isReality) {
            options.put("tls", true).put("reality", true);
            ProxyUrlUtils.applyRealityKeys(options, publicKey, shortId);
        }
    }
}
