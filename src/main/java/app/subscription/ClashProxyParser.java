/*
 * Converts one Clash-style YAML proxy entry into a GroupMember whose settings are a JSON object,
 * or fails with a ConnectionsContinuation that carries a short reason. The YAML tree arrives as
 * YamlNode values: YamlString, UpdateEvent (BigInteger), AvailableEvent, UnlistenEvent (double),
 * ApplyPlanAction (items), NetworkEvent (entries) and YamlPair. Small readers (getString2,
 * getBoolean, getPort, getMap, getStringList and others) pull typed values out of a node map keyed
 * by YamlString. convertProxy reads the common name, server and port, then switches on the Clash
 * type to build the JSON body for that protocol. After the switch it applies shared rules for UDP
 * and certificate pinning and hands the result to ProxyJsonUtil.createMember. Converter failures
 * of type ConvertException are turned into ConnectionsContinuation through toParseException, so
 * callers only need to handle one error type.
 */
package app.subscription;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.group.data.GroupMember;
import app.proxy.ClientFormat;
import app.proxy.ConvertException;
import app.proxy.DefaultsHolder;
import app.proxy.Hysteria2LinkParser;
import app.proxy.MissingKeyException;
import app.proxy.ProxyJsonUtil;
import app.proxy.ShadowsocksUtil;
import app.proxy.TuicUrlParser;
import app.proxy.UnknownCipherException;
import app.proxy.UnsupportedException;
import app.proxy.VmessUrlParser;
import app.proxy.WireGuardUtil;
import app.proxy.XhttpUtil;
import app.geo.places.CursorUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers, so it is never instantiated; every method works on a node map that
 * the caller has already taken from the YAML tree.
 */
public abstract class ClashProxyParser {

    /* ================================================================== */
    /*  Defaults (from DefaultsHolder)                                    */
    /* ================================================================== */

    public static final ArrayList DEFAULT_LIST = DefaultsHolder.DEFAULT_LIST;

    /**
     * Lower bound for integer scalars that getScalarString turns into text; anything below
     * Long.MIN_VALUE counts as unreadable.
     */
    public static final BigInteger MIN_LONG  = BigInteger.valueOf(Long.MIN_VALUE);
    /**
     * 2^64 - 1, the largest value read as a scalar or a port; for example 18446744073709551616
     * (2^64) is rejected while 18446744073709551615 is accepted.
     */
    public static final BigInteger MAX_UINT64 = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);

    /** Outbound types whose UDP support can be switched off with "udp: false". */
    public static final Set UDP_OPTION_TYPES = l4.D_2.j0(new String[]{"shadowsocks", "vmess", "vless", "trojan"});

    /**
     * Gives the text form of a scalar node and returns null for sequences, maps and any other node
     * kind, so list or map values never pass as strings.
     */
    public static String getScalarString(YamlNode node) {
        YamlNode v = l4.o_2.n0(node);
        if (v instanceof YamlString) return ((YamlString) v).value;
        if (v instanceof UpdateEvent) {
            UpdateEvent n = (UpdateEvent) v;
            // Integers outside [Long.MIN_VALUE, 2^64-1] give null instead of an oversized decimal
            // string, so callers see such a value as missing.
            if (n.value.compareTo(MIN_LONG) < 0 || n.value.compareTo(MAX_UINT64) > 0) return null;
            return n.value.toString();
        }
        // AvailableEvent values are turned into text with String.valueOf, so a YAML boolean used
        // where a string is expected reads as "true" or "false".
        if (v instanceof AvailableEvent) return String.valueOf(((AvailableEvent) v).value);
        return null;
    }

    /**
     * Two-state form of getOptionalBoolean: a missing key, an unparseable value and false all give
     * false.
     */
    public static boolean getBoolean(String name, Map map) {
        Boolean b = getOptionalBoolean(name, map);
        return b != null ? b : false;
    }

    /**
     * Three-state read: null means the key is missing or its value cannot be read as a boolean,
     * which lets callers such as the "udp" and "xudp" checks tell an explicit false from no
     * setting.
     */
    public static Boolean getOptionalBoolean(String name, Map map) {
        YamlNode v = (YamlNode) map.get(new YamlString(name));
        if (v != null) v = l4.o_2.n0(v);
        // A native boolean node is returned as it is; the string and integer branches below handle
        // the quoted and numeric spellings.
        if (v instanceof AvailableEvent) return ((AvailableEvent) v).value;
        if (v instanceof YamlString) {
            // The string is passed through H4.i.d1 and compared with "true" and then "false" via
            // H4.p_2.o0; any other text gives null rather than false.
            if (H4.p_2.o0(H4.i.d1(((YamlString) v).value).toString(), "true")) return true;
            if (H4.p_2.o0(H4.i.d1(((YamlString) v).value).toString(), "false")) return false;
            return null;
        }
        // Only the integers 1 and 0 count as booleans, so "udp: 2" gives null and is treated as
        // unset.
        if (v instanceof UpdateEvent) {
            BigInteger bi = ((UpdateEvent) v).value;
            if (bi.equals(BigInteger.ONE)) return true;
            if (bi.equals(BigInteger.ZERO)) return false;
            return null;
        }
        return null;
    }

    /**
     * Reads "port" as a non-negative BigInteger; it returns null when the key is missing or no
     * reading yields a value in 0..2^64-1.
     */
    public static BigInteger getPort(Map map) {
        YamlNode v0 = (YamlNode) map.get(new YamlString("port"));
        if (v0 == null) return null;
        YamlNode v = l4.o_2.n0(v0);
        BigInteger n = (v instanceof UpdateEvent) ? ((UpdateEvent) v).value : null;
        // A negative integer is discarded here so that the text route below gets a chance; that
        // route also rejects negatives, so -1 ends as null.
        if (n == null || n.signum() < 0) n = null;
        if (n == null) {
            // Second attempt through the text form, which covers ports written as quoted strings
            // such as "443".
            String s0 = l4.o_2.t(v0);
            if (s0 != null) {
                String s = H4.i.d1(s0).toString();
                if (s != null) {
                    BigInteger parsed = H4.o_2.m0(s);
                    // The parsed value must lie in 0..2^64-1; a larger value falls through and the
                    // method returns null, leaving the range check for int to convertProxy.
                    if (parsed != null && parsed.signum() >= 0 && parsed.compareTo(MAX_UINT64) <= 0) {
                        return parsed;
                    }
                }
            }
        }
        return n;
    }

    /**
     * Maps the Clash "network" field to a transport name; allowXHTTP is true only for vless, so
     * vmess and trojan reject xhttp.
     */
    public static String getNetwork(Map map, boolean allowXHTTP) throws ConnectionsContinuation {
        String network = getString2("network", map);
        String st = network != null ? H4.i.d1(network).toString() : null;
        // A missing or empty network means plain tcp.
        if (st == null || st.length() == 0) st = "tcp";
        switch (st) {
            case "tcp":
            case "ws":
            case "grpc":
            case "h2":
                // check ws-opts for v2ray-http-upgrade
                if (st.equals("ws")) {
                    // A ws transport whose ws-opts sets v2ray-http-upgrade to true is reported as
                    // "httpupgrade", and getTransportOptions reads it through the same ws branch.
                    Map wsOpts = getMap("ws-opts", map);
                    if (wsOpts != null && getBoolean("v2ray-http-upgrade", wsOpts)) {
                        return "httpupgrade";
                    }
                }
                return st;
            // xhttp passes only when the caller allowed it; otherwise the error names the
            // transport, for example "unsupported: transport xhttp".
            case "xhttp":
                if (!allowXHTTP) throw new ConnectionsContinuation("unsupported: transport " + st);
                return st;
            // "http" is rejected with its own message; any other unknown name falls to the default
            // case.
            case "http":
                throw new ConnectionsContinuation("unsupported: transport tcp with HTTP header", 0);
            default:
                throw new ConnectionsContinuation("unsupported: transport " + st);
        }
    }

    /**
     * Collects ALPN entries as strings; entries that are not scalars are skipped, so [h2, {x: 1}]
     * gives ["h2"].
     */
    public static List getAlpn(Map map) {
        YamlNode v0 = (YamlNode) map.get(new YamlString("alpn"));
        List list = null;
        // When the key is missing or l4.o_2.s gives no list, the shared value l4.v_2.O is returned
        // and no new list is built.
        if (v0 == null || (list = l4.o_2.s(v0)) == null) {
            return l4.v_2.O;
        }
        
        // A new list is built on each call, so callers may keep the result.
        ArrayList ret = new ArrayList();
        for (Object it : list) {
            String s = getScalarString((YamlNode) it);
            if (s != null) ret.add(s);
        }
        return ret;
    }

    /**
     * Returns null when the key is missing; callers also treat a null from l4.o_2.r (a value that
     * is not a map) as absent.
     */
    public static Map getMap(String key, Map map) {
        YamlNode v = (YamlNode) map.get(new YamlString(key));
        return v != null ? l4.o_2.r(v) : null;
    }

    /** Read transport opts shared by vless/vmess/trojan. Returns (host, path, serviceName). */
    public static k4.m_2 getTransportOptions(String network, Map map) {
        // Results are built as k4.m_2(host, path, serviceName) and convertProxy reads them back
        // through the fields O, P and Q; unused slots are "" rather than null.
        switch (network) {
            case "tcp":
                return new k4.m_2("", "", "");
            case "ws":
            case "httpupgrade": {
                // ws and httpupgrade share one layout: nested ws-opts take priority over the
                // top-level ws-path and ws-headers keys.
                Map wsOpts = getMap("ws-opts", map);
                String path = null;
                if (wsOpts != null) path = getString2("path", wsOpts);
                // The flat ws-path key is read when ws-opts is missing or has no path, so a
                // partial ws-opts still picks up a top-level path.
                if (path == null) path = getString2("ws-path", map);
                Map wsHeaders = null;
                if (wsOpts != null) wsHeaders = getMap("headers", wsOpts);
                // Headers fall back in the same way, from ws-opts.headers to the top-level
                // ws-headers map.
                if (wsHeaders == null) wsHeaders = getMap("ws-headers", map);
                String host = null;
                if (wsHeaders != null) {
                    // An exact "Host" key is tried first; the loop below then scans every header
                    // key without regard to case, so "host" or "HOST" also supplies the value.
                    host = getString2("Host", wsHeaders);
                    if (host == null) {
                        // check case-insensitive
                        for (Map.Entry entry : (Set<Map.Entry>) wsHeaders.entrySet()) {
                            YamlNode key1 = (YamlNode) entry.getKey();
                            YamlNode value = (YamlNode) entry.getValue();
                            String s = l4.o_2.t(key1);
                            // The scan stops at the first key that matches and has a scalar value;
                            // a matching key with a non-scalar value is passed over.
                            if (s != null && s.equalsIgnoreCase("Host")) {
                                host = getScalarString(value);
                            }
                            if (host != null) break;
                        }
                    }
                }
                return new k4.m_2(
                    host != null ? host : "",
                    path != null ? path : "",
                    "");
            }
            case "grpc": {
                Map grpcOpts = getMap("grpc-opts", map);
                String serviceName = null;
                if (grpcOpts != null) {
                    // Only grpc-opts.grpc-service-name is read; host and path stay empty for grpc.
                    serviceName = getString2("grpc-service-name", grpcOpts);
                }
                return new k4.m_2("", "", serviceName != null ? serviceName : "");
            }
            case "h2": {
                Map h2Opts = getMap("h2-opts", map);
                String host = null;
                String path = null;
                if (h2Opts != null) {
                    YamlNode hostsNode = (YamlNode) h2Opts.get(new YamlString("host"));
                    if (hostsNode != null) {
                        // h2-opts.host is a list and only the entry returned by l4.n_2.A0 becomes
                        // the host; an empty or non-list value leaves host "".
                        List hostList = l4.o_2.s(hostsNode);
                        YamlNode first = hostList != null ? (YamlNode) l4.n_2.A0(hostList) : null;
                        if (first != null) {
                            host = l4.o_2.t(first);
                        }
                    }
                    path = getString2("path", h2Opts);
                }
                return new k4.m_2(
                    host != null ? host : "",
                    path != null ? path : "",
                    "");
            }
            // xhttp reads host and path here; the remaining xhttp-opts are passed whole to
            // XhttpUtil in the vless branch.
            case "xhttp": {
                Map xhttpOpts = getMap("xhttp-opts", map);
                String host = null;
                String path = null;
                if (xhttpOpts != null) {
                    host = getString2("host", xhttpOpts);
                    path = getString2("path", xhttpOpts);
                }
                return new k4.m_2(
                    host != null ? host : "",
                    path != null ? path : "",
                    "");
            }
            default:
                return new k4.m_2("", "", "");
        }
    }

    /**
     * Turns converter errors into parse errors: UnsupportedException becomes "unsupported:
     * <subject>", MissingKeyException becomes "no <key>", and anything else keeps its message (""
     * when it has none).
     */
    public static ConnectionsContinuation toParseException(ConvertException e) {
        if (e instanceof UnsupportedException) {
            return new ConnectionsContinuation("unsupported: " + ((UnsupportedException) e).subject);
        }
        if (e instanceof MissingKeyException) {
            return new ConnectionsContinuation("no " + ((MissingKeyException) e).key);
        }
        // This fallback uses the two-argument constructor, as the missing-field errors in
        // convertProxy do, while the unsupported case above uses the one-argument form.
        String msg = e.getMessage();
        return new ConnectionsContinuation((msg != null) ? msg : "", 0);
    }

    /** Returns the REALITY (public key, short id), or null when reality-opts is missing or empty. */
    public static k4.h_2 getRealityKeys(Map map) {
        // An empty reality-opts map counts as no REALITY; public-key and short-id may each still
        // be null in the returned value.
        Map realityOpts = getMap("reality-opts", map);
        if (realityOpts == null || realityOpts.isEmpty()) return null;
        String pbk = getString2("public-key", realityOpts);
        String sid = getString2("short-id", realityOpts);
        return new k4.h_2(pbk, sid);
    }

    /**
     * Scalar lookup by key: null for a missing key and for values that getScalarString cannot
     * render, such as maps or lists.
     */
    public static String getString2(String key, Map map) {
        YamlNode v = (YamlNode) map.get(new YamlString(key));
        return v != null ? getScalarString(v) : null;
    }

    /**
     * Reads a list of strings from either a YAML sequence or a single scalar; a missing node gives
     * an empty list and empty strings are always dropped.
     */
    public static final java.util.ArrayList getStringList(YamlNode node) {
        YamlNode v = node != null ? l4.o_2.n0(node) : null;
        Iterable items = l4.v_2.O;
        if (v != null) {
            // For a sequence, entries that are not scalars are skipped and the rest are turned
            // into text.
            if (v instanceof ApplyPlanAction) {
                java.util.ArrayList result = new java.util.ArrayList();
                for (Object item : ((ApplyPlanAction) v).items) {
                    String s = getScalarString((YamlNode) item);
                    if (s != null) result.add(s);
                }
                items = result;
            } else {
                // a scalar may hold a comma separated list
                String s = getScalarString(v);
                // The scalar is handed to H4.i.S0 with a ',' separator and each part is passed
                // through H4.i.d1, so one string can carry several values.
                if (s != null) {
                    Iterable parts = H4.i.S0(s, new char[] { ',' }, 0, 6);
                    java.util.ArrayList stripped = new java.util.ArrayList(l4.p_2.p0(parts, 10));
                    for (Object str : parts) stripped.add(H4.i.d1((String) str).toString());
                    items = stripped;
                }
            }
        }
        // Final filter shared by both routes: only non-empty strings survive into the returned
        // list.
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object s : items) {
            if (((String) s).length() > 0) result.add(s);
        }
        return result;
    }

    /**
     * Reads a key as a Long; returns null when it is missing, not numeric, or does not fit in a
     * signed 64-bit value.
     */
    public static final Long getLong(String key, Map map) {
        YamlNode v0 = (YamlNode) map.get(new YamlString(key));
        YamlNode v = v0 != null ? l4.o_2.n0(v0) : null;
        if (v instanceof UpdateEvent) {
            BigInteger bi = ((UpdateEvent) v).value;
            // bitLength of 64 or more means the value is outside the signed long range, for
            // example 9223372036854775808 gives null; Long.MIN_VALUE still passes because its
            // bitLength is 63.
            if (bi.bitLength() >= 64) return null;
            return bi.longValue();
        }
        // String values are passed through H4.i.d1 and then parsed by H4.p_2.v0, which may give
        // null.
        if (v instanceof YamlString) {
            String s = H4.i.d1(((YamlString) v).value).toString();
            return H4.p_2.v0(s);
        }
        return null;
    }

    /** Look up `key` first inside `groupOpts`, then at proxy level. */
    public static final YamlNode getFirstValue(Map groupOpts, Map map, String key) {
        // A null groupOpts skips straight to the proxy-level map; convertProxy passes the
        // wireguard peer map here so values set on the peer override those on the proxy.
        if (groupOpts != null) {
            YamlNode v = (YamlNode) groupOpts.get(new YamlString(key));
            if (v != null) return v;
        }
        return (YamlNode) map.get(new YamlString(key));
    }

    /** Read a speed (`up`/`down` or `up-speed`/`down-speed`), defaulting to `fallback`. */
    public static final long getSpeed(Map map, String primary, String alt, long fallback) {
        // Hysteria bandwidth: the primary key is parsed by l4.o_2.f0, and only when that gives
        // nothing is the alternate key tried as a plain number.
        Long raw = null;
        String s0 = getString2(primary, map);
        if (s0 != null && (raw = l4.o_2.f0(s0)) != null) {
            // parsed from "primary"
        } else {
            // The alternate key counts only when it parses to a positive number; "up-speed: 0"
            // therefore falls back to the default.
            String s = getString2(alt, map);
            if (s != null) {
                String s1 = H4.i.d1(s).toString();
                if (s1 != null) {
                    Long m = H4.p_2.v0(s1);
                    raw = (m != null && m.longValue() > 0) ? m : null;
                }
            }
        }
        // With up: absent and up-speed: 20 the result is 20; with neither key the fallback (10 up,
        // 50 down in the hysteria branch) is used.
        return raw != null ? raw.longValue() : fallback;
    }

    /** Adds the ECH settings from ech-opts when they are enabled. */
    public static void putEch(JSONObject json, Map map) throws JSONException, ConnectionsContinuation {
        // Nothing is written unless ech-opts exists and its enable flag reads as true.
        Map echOpts = getMap("ech-opts", map);
        if (echOpts == null || !getBoolean("enable", echOpts)) return;
        String cfgB64 = getString2("config", echOpts);
        if (cfgB64 != null) {
            // A config string that H4.i.G0 flags is treated as absent, so the query-based form
            // below is used.
            cfgB64 = H4.i.G0(cfgB64) ? null : cfgB64;
        }
        JSONObject ech;
        // An inline config is decoded by ProxyJsonUtil.decodeEchConfig; a decode failure surfaces
        // as a parse error through toParseException.
        if (cfgB64 != null) {
            JSONObject _j = new JSONObject();
            try {
                ech = _j.put("config", ProxyJsonUtil.decodeEchConfig(cfgB64));
            } catch (ConvertException ce) {
                throw toParseException(ce);
            }
        } else {
            // Without an inline config the ECH object is built from query-server-name, which may
            // be null.
            ech = ProxyJsonUtil.echQueryConfig(getString2("query-server-name", echOpts), "");
        }
        json.put("ech", ech);
    }

    /**
     * JSON form of getAlpn, used for the "alpn" field of each protocol.
     */
    public static JSONArray getAlpnArray(Map map) {
        return new JSONArray(getAlpn(map));
    }

    /**
     * Converts a YAML subtree to org.json values; a null return means some scalar or key could not
     * be represented, and callers check for it.
     */
    public static Object toJsonValue(YamlNode node) throws JSONException {
        // A node matching GetNetworkContinuation.INSTANCE under z4.j_2.a becomes JSONObject.NULL.
        if (z4.j_2.a(node, GetNetworkContinuation.INSTANCE)) return JSONObject.NULL;
        if (node instanceof AvailableEvent) return ((AvailableEvent) node).value;
        // Integers that fit in a long are returned as long; larger ones stay BigInteger, for
        // example 2^63 is kept as BigInteger.
        if (node instanceof UpdateEvent) {
            UpdateEvent n = (UpdateEvent) node;
            return n.value.bitLength() < 64 ? n.value.longValue() : n.value;
        }
        // Infinite and NaN doubles have no JSON form, so they become JSONObject.NULL as values
        // (but make the whole result null when used as map keys below).
        if (node instanceof UnlistenEvent) {
            UnlistenEvent d = (UnlistenEvent) node;
            if (Double.isInfinite(d.value) || Double.isNaN(d.value)) return JSONObject.NULL;
            return d.value;
        }
        if (node instanceof YamlString) return ((YamlString) node).value;
        // One entry that cannot be converted makes the whole array null instead of leaving a
        // partial array.
        if (node instanceof ApplyPlanAction) {
            JSONArray arr = new JSONArray();
            for (Object item : ((ApplyPlanAction) node).items) {
                Object v = toJsonValue((YamlNode) item);
                if (v == null) return null;
                arr.put(v);
            }
            return arr;
        }
        // Map keys are turned into text by type (string, boolean, integer, finite double); any
        // other key kind makes the whole result null.
        if (node instanceof NetworkEvent) {
            JSONObject inner = new JSONObject();
            JSONObject obj = inner;
            Map entries = ((NetworkEvent) node).entries;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                YamlNode k = (YamlNode) entry.getKey();
                YamlNode v = (YamlNode) entry.getValue();
                String key;
                if (k instanceof YamlString) key = ((YamlString) k).value;
                else if (k instanceof AvailableEvent) key = String.valueOf(((AvailableEvent) k).value);
                else if (k instanceof UpdateEvent) key = ((UpdateEvent) k).value.toString();
                else if (k instanceof UnlistenEvent) {
                    double d = ((UnlistenEvent) k).value;
                    // A non-finite double key aborts the whole conversion.
                    if (Double.isInfinite(d) || Double.isNaN(d)) return null;
                    key = String.valueOf(((UnlistenEvent) k).value);
                } else return null;
                Object vOrNull = toJsonValue(v);
                if (vOrNull == null) return null;
                obj.put(key, vOrNull);
            }
            return obj;
        }
        // A YamlPair becomes a one-entry JSON object.
        if (node instanceof YamlPair) {
            JSONObject j0 = new JSONObject();
            JSONObject _o = j0;
            String k = ((YamlPair) node).key;
            YamlNode v = ((YamlPair) node).value;
            Object v2 = toJsonValue(v);
            if (v2 == null) return null;
            return _o.put(k, v2);
        }
        // Any node kind not handled above ends in a J4.u_2 exception instead of a null return.
        throw new J4.u_2(0);
    }

    /**
     * Entry point for one proxy: it checks and reads name, server and port, builds the per-type
     * JSON, then applies the shared UDP and pinning rules before creating the member.
     */
    public static GroupMember convertProxy(YamlNode node)
            throws JSONException, ConnectionsContinuation {
        // The proxy must be a YAML map; a scalar or list entry is rejected at once.
        Map map = l4.o_2.r(node);
        if (map == null) throw new ConnectionsContinuation("proxy not a map", 0);

        // type is required and decides the branch below; a missing name is allowed and becomes
        // "Unnamed".
        String type = getString2("type", map);
        if (type == null) throw new ConnectionsContinuation("no type", 0);
        String name = getString2("name", map);
        if (name == null) name = "Unnamed";
        
        Map peer = null;
        // For wireguard a peer map is taken from the peers list through l4.n_2.A0; it then
        // supplies fallbacks for server, port and the keys read through getFirstValue.
        if (type.equals("wireguard")) {
            YamlNode v = (YamlNode) map.get(new YamlString("peers"));
            if (v != null) {
                java.util.List list = l4.o_2.s(v);
                Object raw = list != null ? l4.n_2.A0(list) : null;
                YamlNode peerNode = (YamlNode) raw;
                peer = peerNode != null ? l4.o_2.r(peerNode) : null;
            }
        }
        // The top-level server wins; the peer's server is used only when the top level has none.
        YamlNode serverN = (YamlNode) map.get(new YamlString("server"));
        String server = serverN != null ? getScalarString(serverN) : null;
        if (server == null && peer != null) server = getString2("server", peer);
        if (server == null) throw new ConnectionsContinuation("no server", 0);

        // Port lookup order: top-level port, then the wireguard peer's port, then for hysteria
        // types the "ports" range.
        BigInteger port = getPort(map);
        if (port == null) {
            if (peer != null) port = getPort(peer);
            if (port == null) {
                // The ports string is kept only for hysteria and hysteria2; for any other type it
                // is set to null and the proxy fails with "no port".
                YamlNode _portsN = (YamlNode) map.get(new YamlString("ports"));
                String portsS = _portsN != null ? getScalarString(_portsN) : null;
                if (portsS != null) {
                    if (!type.equals("hysteria2") && !type.equals("hysteria")) {
                        portsS = null;
                    }
                    if (portsS != null) {
                        // CursorUtil.parsePorts turns the range string into one Integer, which
                        // becomes the member's port.
                        Integer p = CursorUtil.parsePorts(portsS);
                        port = p != null ? BigInteger.valueOf(p.intValue()) : null;
                    } else {
                        port = null;
                    }
                }
                if (port == null) throw new ConnectionsContinuation("no port", 0);
            }
        }
        // Ports of 2^31 or more are rejected so that port.intValue() at the end cannot overflow;
        // ports above 65535 but below 2^31, such as 70000, pass this check.
        if (port.bitLength() > 31) throw new ConnectionsContinuation("port out of range", 0);


        k4.h_2 result;
        // Each branch sets result to k4.m_2's two-slot relative k4.h_2, holding the output type
        // name in O and the JSON settings in P; only http, socks5 and shadowsocks map to a
        // different output name or spelling.
        switch (type) {
            case "ss":
            case "shadowsocks": {
                // plugin handling
                String plugin = getString2("plugin", map);
                String pn, ppl;
                // pn and ppl are the plugin name and its option string handed to
                // ShadowsocksUtil.buildConfig; both stay null when no plugin is set.
                if (plugin != null) {
                    Map pluginOpts = getMap("plugin-opts", map);
                    switch (plugin) {
                        // obfs options are written in simple-obfs style: mode "tls" with host
                        // "cdn" gives "obfs=tls;obfs-host=cdn", and with no plugin-opts the string
                        // is just "obfs=http".
                        case "obfs": {
                            String host = "";
                            if (pluginOpts != null) {
                                String h = getString2("host", pluginOpts);
                                if (h != null) host = ";obfs-host=" + h;
                            }
                            String mode = "http";
                            if (pluginOpts != null) {
                                String m = getString2("mode", pluginOpts);
                                if (m != null) mode = m;
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("obfs=").append(mode).append(host);
                            String _s = sb.toString();
                            pn = "obfs-local";
                            ppl = _s;
                            break;
                        }
                        // v2ray-plugin options are collected in this order: mode (default
                        // websocket), "tls" when enabled, host, then path; the list is handed to
                        // l4.n_2.E0 with a ";" separator.
                        case "v2ray-plugin": {
                            String mode = "websocket";
                            if (pluginOpts != null) {
                                String m = getString2("mode", pluginOpts);
                                if (m != null) mode = m;
                            }
                            // For plugin-opts {tls: true, host: h} the collected list is
                            // mode=websocket, tls, host=h.
                            java.util.List args = new ArrayList();
                            args.add("mode=" + mode);
                            boolean tls = false;
                            if (pluginOpts != null) tls = getBoolean("tls", pluginOpts);
                            if (tls) args.add("tls");
                            if (pluginOpts != null) {
                                String h = getString2("host", pluginOpts);
                                if (h != null) args.add("host=" + h);
                            }
                            if (pluginOpts != null) {
                                String pPath = getString2("path", pluginOpts);
                                if (pPath != null) args.add("path=" + pPath);
                            }
                            String _jk = l4.n_2.E0(args, ";", null, null, null, 62);
                            pn = "v2ray-plugin";
                            ppl = _jk;
                            break;
                        }
                        // shadow-tls arguments are built from host, password and version in that
                        // fixed order, plus alpn when present, and the result is checked by
                        // ShadowsocksUtil.validatePlugin before use.
                        case "shadow-tls": {
                            ArrayList pluginArgs = new ArrayList();
                            for (String entry : new String[]{"host", "password", "version"}) {
                                if (pluginOpts == null) continue;
                                String v = getString2(entry, pluginOpts);
                                if (v != null) pluginArgs.add(entry + "=" + v);
                            }
                            // alpn values are handed on with a "," separator and added as a single
                            // alpn= entry.
                            java.util.List alpnList = pluginOpts != null ? getAlpn(pluginOpts) : null;
                            if (alpnList == null) alpnList = l4.v_2.O;
                            if (!alpnList.isEmpty()) pluginArgs.add("alpn=" + l4.n_2.E0((java.util.Collection) alpnList, ",", null, null, null, 62));
                            String pluginOptions = l4.n_2.E0(pluginArgs, ";", null, null, null, 62);
                            try {
                                // lets the checked catch below compile
                                if (false) {
                                    throw (ConvertException) null;
                                }
                                ShadowsocksUtil.validatePlugin("shadow-tls", pluginOptions);
                            } catch (ConvertException ce) {
                                throw toParseException(ce);
                            }
                            pn = "shadow-tls";
                            ppl = pluginOptions;
                            break;
                        }
                        // Any other plugin name fails the whole proxy rather than being passed
                        // through.
                        default:
                            throw new ConnectionsContinuation("unsupported ss plugin: " + plugin);
                    }
                } else {
                    pn = null;
                    ppl = null;
                }
                String cipherName = getString2("cipher", map);
                // An empty cipher is treated as missing, so "cipher: ''" fails with "no cipher".
                cipherName = cipherName != null ? (cipherName.length() > 0 ? cipherName : null) : null;
                if (cipherName == null) throw new ConnectionsContinuation("no cipher", 0);
                String method;
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (UnknownCipherException) null;
                    }
                    // The Clash cipher name is mapped by ShadowsocksUtil.normalizeMethod; names it
                    // does not know give "unsupported: method <name>".
                    method = ShadowsocksUtil.normalizeMethod(cipherName);
                } catch (UnknownCipherException e) {
                    throw new ConnectionsContinuation("unsupported: method " + cipherName);
                }
                // A missing password becomes "" rather than an error.
                String passS = getString2("password", map);
                JSONObject ssObj = ShadowsocksUtil.buildConfig(method, passS != null ? passS : "", pn, ppl);
                result = new k4.h_2("shadowsocks", ssObj);
                break;
            }
            case "vmess": {
                String uuid = getString2("uuid", map);
                if (uuid == null) throw new ConnectionsContinuation("vmess: no uuid", 0);
                // alterId may be an integer or a numeric string; anything else, or a string that
                // does not parse, leaves the default of 0.
                YamlNode node0 = (YamlNode) map.get(new YamlString("alterId"));
                if (node0 != null) node0 = l4.o_2.n0(node0);
                Long alterId = null;
                if (node0 instanceof UpdateEvent) {
                    alterId = ((UpdateEvent) node0).value.longValue();
                } else if (node0 instanceof YamlString) {
                    alterId = H4.p_2.v0(((YamlString) node0).value);
                }
                long aid = alterId != null ? alterId.longValue() : 0;
                // vmess does not accept xhttp (allowXHTTP is false).
                String network = getNetwork(map, false);
                k4.m_2 opts = getTransportOptions(network, map);
                String host = (String) opts.O;
                String path = (String) opts.P;
                String serviceName = (String) opts.Q;
                JSONObject vmessObj = new JSONObject()
                        .put("uuid", uuid)
                        .put("alter_id", aid);
                // The Clash cipher field is the vmess security setting here, defaulting to "auto".
                String sec = getString2("cipher", map);
                vmessObj.put("security", sec != null ? sec : "auto")
                        .put("network", network)
                        .put("tls", getBoolean("tls", map));
                // For vmess, servername takes priority over sni; the trojan branch uses the
                // opposite order.
                String sni = getString2("servername", map);
                if (sni == null) {
                    sni = getString2("sni", map);
                    if (sni == null) sni = "";
                }
                vmessObj.put("sni", sni);
                String fp = getString2("client-fingerprint", map);
                if (fp == null) fp = "";
                vmessObj.put("fp", fp)
                        .put("alpn", getAlpnArray(map));
                ProxyJsonUtil.putTransport(vmessObj, network, host, path, serviceName);
                // allow_insecure is written only when tls and skip-cert-verify are both true;
                // otherwise the key is left out of the vmess JSON.
                if (getBoolean("tls", map) && getBoolean("skip-cert-verify", map)) {
                    vmessObj.put("allow_insecure", true);
                }
                // packet_encoding: explicit "packet-encoding", or "xudp" override
                Boolean xudp = getOptionalBoolean("xudp", map);
                // When xudp reads as true the value "xudp" is used; otherwise packet-encoding is
                // read, and the key is left out when normalizePacketEncoding gives null.
                String packetEnc = VmessUrlParser.normalizePacketEncoding(
                        !z4.j_2.a(xudp, Boolean.TRUE) ? getString2("packet-encoding", map) : "xudp");
                if (packetEnc != null) vmessObj.put("packet_encoding", packetEnc);
                // REALITY and ECH are exclusive here: with reality keys applyReality is called,
                // and otherwise ECH is considered only when tls is on.
                k4.h_2 reality = getRealityKeys(map);
                if (reality == null) {
                    if (getBoolean("tls", map)) putEch(vmessObj, map);
                } else {
                    try {
                        VmessUrlParser.applyReality(vmessObj, true, (String) reality.O, (String) reality.P);
                    } catch (ConvertException ce) {
                        throw toParseException(ce);
                    }
                }
                result = new k4.h_2("vmess", vmessObj);
                break;
            }
            case "vless": {
                String uuid = getString2("uuid", map);
                if (uuid == null) throw new ConnectionsContinuation("vless: no uuid", 0);
                // vless is the only type that accepts the xhttp transport.
                String network = getNetwork(map, true);
                k4.m_2 opts = getTransportOptions(network, map);
                String host = (String) opts.O;
                String path = (String) opts.P;
                String serviceName = (String) opts.Q;
                // Unlike getRealityKeys, any reality-opts map, even an empty one, selects
                // "reality" security here.
                Map reality = getMap("reality-opts", map);
                String security;
                if (reality != null) {
                    security = "reality";
                } else {
                    // Without reality-opts, the tls flag chooses between "tls" and "none".
                    security = getBoolean("tls", map) ? "tls" : "none";
                }
                JSONObject vlessObj = new JSONObject()
                        .put("uuid", uuid);
                String _f = getString2("flow", map);
                vlessObj.put("flow", _f != null ? _f : "");
                vlessObj.put("encryption", "none")
                        .put("network", network)
                        .put("security", security);
                String sni = getString2("servername", map);
                if (sni == null) {
                    sni = getString2("sni", map);
                    if (sni == null) sni = "";
                }
                vlessObj.put("sni", sni);
                String vFp = getString2("client-fingerprint", map);
                if (vFp == null) vFp = "";
                vlessObj.put("fp", vFp)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("alpn", getAlpnArray(map));
                // public_key and short_id are always written, as "" when there is no REALITY.
                String vPbk = reality != null ? getString2("public-key", reality) : null;
                if (vPbk == null) vPbk = "";
                vlessObj.put("public_key", vPbk);
                String vSid = reality != null ? getString2("short-id", reality) : null;
                if (vSid == null) vSid = "";
                vlessObj.put("short_id", vSid);
                ProxyJsonUtil.putTransport(vlessObj, network, host, path, serviceName);
                // For xhttp the whole xhttp-opts subtree is converted to JSON and applied by
                // XhttpUtil in Clash format; a value that does not convert to an object is
                // replaced by an empty object.
                if (network.equals("xhttp")) {
                    YamlNode xhttpN = (YamlNode) map.get(new YamlString("xhttp-opts"));
                    Object xhttpJ = xhttpN != null ? toJsonValue(xhttpN) : null;
                    JSONObject xhttpOpts = (xhttpJ instanceof JSONObject) ? (JSONObject) xhttpJ : null;
                    if (xhttpOpts == null) xhttpOpts = new JSONObject();
                    try {
                        // lets the checked catch below compile
                        if (false) {
                            throw (ConvertException) null;
                        }
                        XhttpUtil.applyOptions(vlessObj, xhttpOpts, ClientFormat.Clash);
                    } catch (ConvertException e) {
                        throw toParseException(e);
                    }
                }
                // ECH is applied only for tls security, not for reality or none.
                if (security.equals("tls")) putEch(vlessObj, map);
                result = new k4.h_2("vless", vlessObj);
                break;
            }
            // trojan has no required fields here; a missing password becomes "" instead of an
            // error.
            case "trojan": {
                String network = getNetwork(map, false);
                k4.m_2 opts = getTransportOptions(network, map);
                String host = (String) opts.O;
                String path = (String) opts.P;
                String sn = (String) opts.Q;
                JSONObject trojanObj = new JSONObject();
                String pw = getString2("password", map);
                trojanObj.put("password", pw != null ? pw : "");
                // sni takes priority over servername for trojan.
                String sni = getString2("sni", map);
                if (sni == null) {
                    sni = getString2("servername", map);
                    if (sni == null) sni = "";
                }
                trojanObj.put("sni", sni)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("network", network)
                        .put("alpn", getAlpnArray(map));
                String tFp = getString2("client-fingerprint", map);
                if (tFp == null) tFp = "";
                trojanObj.put("fp", tFp);
                ProxyJsonUtil.putTransport(trojanObj, network, host, path, sn);
                // REALITY sets security to "reality" and writes the keys through putReality;
                // otherwise putEch runs, which itself does nothing unless ech-opts is enabled.
                k4.h_2 reality = getRealityKeys(map);
                if (reality == null) {
                    putEch(trojanObj, map);
                } else {
                    try {
                        trojanObj.put("security", "reality");
                        ProxyJsonUtil.putReality(trojanObj, (String) reality.O, (String) reality.P);
                    } catch (ConvertException ce) {
                        throw toParseException(ce);
                    }
                }
                result = new k4.h_2("trojan", trojanObj);
                break;
            }
            // Only an empty obfs or "salamander" is accepted; for example "obfs: other" fails with
            // "unsupported: obfs other".
            case "hysteria2": {
                String obfs = getString2("obfs", map);
                if (obfs == null) obfs = "";
                if (obfs.length() > 0 && !obfs.equals("salamander")) {
                    throw new ConnectionsContinuation("unsupported: obfs " + obfs);
                }
                String pw = getString2("password", map);
                // auth is used when password is missing; an empty result after both counts as
                // missing and fails.
                if (pw == null) pw = getString2("auth", map);
                if (pw != null) pw = pw.length() > 0 ? pw : null;
                if (pw == null) throw new ConnectionsContinuation("no password", 0);
                JSONObject hObj = new JSONObject()
                        .put("password", pw);
                String hsni = getString2("sni", map);
                if (hsni == null) hsni = "";
                hObj.put("sni", hsni)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("alpn", getAlpnArray(map))
                        .put("obfs", obfs);
                String _o = getString2("obfs-password", map);
                if (_o == null) _o = "";
                hObj.put("obfs_password", _o);
                String upS = getString2("up", map);
                // up and down are read through Hysteria2LinkParser.parsePort; when a key is
                // missing or does not parse, ProxyJsonUtil.nullable is given null.
                Integer _parsed = upS != null ? Hysteria2LinkParser.parsePort(upS) : null;
                hObj.put("up_mbps", ProxyJsonUtil.nullable(_parsed));
                String downS = getString2("down", map);
                _parsed = downS != null ? Hysteria2LinkParser.parsePort(downS) : null;
                hObj.put("down_mbps", ProxyJsonUtil.nullable(_parsed));
                // port hopping
                String portsS = getString2("ports", map);
                String hopI = getString2("hop-interval", map);
                // The raw ports and hop-interval strings are handed to
                // ProxyJsonUtil.putPortHopping, which may get null for either.
                ProxyJsonUtil.putPortHopping(hObj, portsS, hopI);
                result = new k4.h_2("hysteria2", hObj);
                break;
            }
            case "tuic": {
                // without a password the entry is treated as TUIC v4
                String password = getString2("password", map);
                // An empty password counts as missing, which sends the entry down the TUIC v4
                // rejection.
                if (password != null) password = password.length() > 0 ? password : null;
                if (password == null) throw new ConnectionsContinuation("unsupported: TUIC v4", 0);
                String uuid = getString2("uuid", map);
                if (uuid != null) uuid = uuid.length() > 0 ? uuid : null;
                if (uuid == null) throw new ConnectionsContinuation("no uuid", 0);
                JSONObject tuicObj = new JSONObject()
                        .put("uuid", uuid)
                        .put("password", password);
                java.util.Set validCCs = TuicUrlParser.CONGESTION_CONTROLS;
                // A missing congestion-controller is passed as "" to
                // TuicUrlParser.normalizeCongestionControl.
                String _j = getString2("congestion-controller", map);
                String cc = _j != null ? _j : "";
                tuicObj.put("congestion_control", TuicUrlParser.normalizeCongestionControl(cc));
                String _j2 = getString2("udp-relay-mode", map);
                tuicObj.put("udp_relay_mode", _j2 != null ? _j2 : "");
                String tSni = getString2("sni", map);
                if (tSni == null) tSni = "";
                tuicObj.put("sni", tSni)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("alpn", getAlpnArray(map))
                        .put("disable_sni", getBoolean("disable-sni", map))
                        .put("zero_rtt", getBoolean("reduce-rtt", map));
                result = new k4.h_2("tuic", tuicObj);
                break;
            }
            case "anytls": {
                String password = getString2("password", map);
                if (password != null) password = password.length() > 0 ? password : null;
                if (password == null) throw new ConnectionsContinuation("no password", 0);
                // anytls always writes security "tls", and ECH is considered below without
                // checking a tls flag.
                JSONObject anytlsObj = new JSONObject()
                        .put("password", password)
                        .put("security", "tls");
                String sni = getString2("sni", map);
                if (sni == null) sni = "";
                anytlsObj.put("sni", sni)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("alpn", getAlpnArray(map));
                String fp = getString2("client-fingerprint", map);
                if (fp == null) fp = "";
                anytlsObj.put("fp", fp);
                putEch(anytlsObj, map);
                // optional session settings, only positive values are kept
                for (k4.h_2 pair : new k4.h_2[]{
                        new k4.h_2("idle_session_check_interval", "idle-session-check-interval"),
                        new k4.h_2("idle_session_timeout", "idle-session-timeout"),
                        new k4.h_2("min_idle_session", "min-idle-session"),
                }) {
                    // Each pair maps a JSON key (O) to its Clash key (P); values that are missing,
                    // not numeric, zero or negative are skipped, so "min-idle-session: 0" writes
                    // nothing.
                    String key = (String) pair.O;
                    String param = (String) pair.P;
                    String raw = getString2(param, map);
                    if (raw == null) continue;
                    String s = H4.i.d1(raw).toString();
                    Long num = s != null ? H4.p_2.v0(s) : null;
                    if (num == null || num.longValue() <= 0) continue;
                    anytlsObj.put(key, num.longValue());
                }
                result = new k4.h_2("anytls", anytlsObj);
                break;
            }
            case "hysteria": {
                // only the udp protocol is supported
                try {
                    // protocol is preferred over obfs-protocol; a non-empty value other than
                    // "udp", such as "faketcp", throws UnsupportedException, which the catch turns
                    // into "unsupported: protocol faketcp".
                    String obfsProt = getString2("protocol", map);
                    if (obfsProt == null) obfsProt = getString2("obfs-protocol", map);
                    if (obfsProt != null) {
                        String st = H4.i.d1(obfsProt).toString();
                        if (st != null) st = st.length() > 0 ? st : null;
                        if (st != null && !st.equals("udp")) {
                            throw new UnsupportedException("protocol " + st);
                        }
                    }
                } catch (ConvertException ce) {
                    throw toParseException(ce);
                }
                JSONObject hysteriaObj = new JSONObject();
                // auth_str is always written, as "" when missing; that empty value is what enables
                // the auth fallback below.
                String authStr = getString2("auth-str", map);
                hysteriaObj.put("auth_str", authStr != null ? authStr : "");
                String sni = getString2("sni", map);
                if (sni == null) sni = "";
                hysteriaObj.put("sni", sni)
                        .put("allow_insecure", getBoolean("skip-cert-verify", map))
                        .put("alpn", getAlpnArray(map));
                String obfs = getString2("obfs", map);
                // Speeds use getSpeed with defaults of 10 up and 50 down when neither spelling of
                // the key gives a value.
                hysteriaObj.put("obfs", obfs != null ? obfs : "")
                        .put("up_mbps", getSpeed(map, "up", "up-speed", 10))
                        .put("down_mbps", getSpeed(map, "down", "down-speed", 50));
                // Re-reading auth_str from the JSON gives "" exactly when the YAML had none; only
                // then is a non-empty auth copied in.
                String authStrVal = hysteriaObj.getString("auth_str");
                if (authStrVal.length() == 0) {
                    String auth = getString2("auth", map);
                    if (auth != null) auth = auth.length() > 0 ? auth : null;
                    if (auth != null) hysteriaObj.put("auth", auth);
                }
                // port hopping
                String portsS = getString2("ports", map);
                String hopI = getString2("hop-interval", map);
                ProxyJsonUtil.putPortHopping(hysteriaObj, portsS, hopI);
                result = new k4.h_2("hysteria", hysteriaObj);
                break;
            }
            // Output type is "socks"; missing username or password become "".
            case "socks5": {
                JSONObject socksObj = new JSONObject();
                String _k = getString2("username", map);
                socksObj.put("username", _k != null ? _k : "");
                String socksPwd = getString2("password", map);
                socksObj.put("password", socksPwd != null ? socksPwd : "");
                result = new k4.h_2("socks", socksObj);
                break;
            }
            case "wireguard": {
                // AmneziaWG options are rejected unless empty
                Map awgOpt = getMap("amnezia-wg-option", map);
                if (awgOpt != null && !awgOpt.isEmpty()) {
                    throw new ConnectionsContinuation("unsupported: AmneziaWG", 0);
                }
                String privateKey = getString2("private-key", map);
                if (privateKey != null) privateKey = privateKey.length() > 0 ? privateKey : null;
                if (privateKey == null) throw new ConnectionsContinuation("wireguard: no private-key", 0);
                // public-key is looked up on the peer first and then on the proxy; an empty string
                // counts as missing.
                String publicKey = getFirstValue(peer, map, "public-key") != null
                        ? getScalarString(getFirstValue(peer, map, "public-key")) : null;
                if (publicKey != null) publicKey = publicKey.length() > 0 ? publicKey : null;
                if (publicKey == null) throw new ConnectionsContinuation("wireguard: no public-key", 0);
                // Addresses from both "ip" and "ipv6" are read with getStringList and go through
                // WireGuardUtil.normalizeAddresses; an empty result fails with "wireguard: no ip".
                java.util.List ips = WireGuardUtil.normalizeAddresses(l4.n_2.I0(getStringList((YamlNode) map.get(new YamlString("ip"))),
                                getStringList((YamlNode) map.get(new YamlString("ipv6")))));
                if (ips.isEmpty()) throw new ConnectionsContinuation("wireguard: no ip", 0);
                JSONObject wgObj = new JSONObject()
                        .put("private_key", privateKey)
                        .put("public_key", publicKey);
                // pre-shared-key also prefers the peer; an empty value is written as
                // nullable(null).
                YamlNode psk = getFirstValue(peer, map, "pre-shared-key");
                String preSharedKey = psk != null ? getScalarString(psk) : null;
                if (preSharedKey != null) preSharedKey = preSharedKey.length() > 0 ? preSharedKey : null;
                // reserved may be a sequence or a comma string; an empty list means no reserved
                // value.
                java.util.List reservedList = getStringList(getFirstValue(peer, map, "reserved"));
                if (reservedList.isEmpty()) reservedList = null;
                String reserved = null;
                if (reservedList != null) {
                    // The entries are handed to l4.n_2.E0 with a "," separator and parsed by
                    // WireGuardUtil.parseReserved; a null parse fails with the raw text in the
                    // message.
                    String raw = l4.n_2.E0(reservedList, ",", null, null, null, 62);
                    if (raw != null) {
                        java.util.List bytes = WireGuardUtil.parseReserved(raw);
                        if (bytes == null) {
                            throw new ConnectionsContinuation("wireguard: invalid reserved " + raw);
                        }
                        // The first three parsed numbers are written back as "a,b,c"; for example
                        // reserved [1, 2, 3], if parseReserved accepts it, becomes "1,2,3".
                        reserved = ((Number) bytes.get(0)).intValue() + ","
                                + ((Number) bytes.get(1)).intValue() + ","
                                + ((Number) bytes.get(2)).intValue();
                    }
                }
                // dns is read only at proxy level, while allowed-ips prefers the peer; mtu goes
                // through getLong, so a value that is not numeric becomes nullable(null).
                wgObj.put("pre_shared_key", ProxyJsonUtil.nullable(preSharedKey))
                        .put("reserved", ProxyJsonUtil.nullable(reserved))
                        .put("local_address", ProxyJsonUtil.toJsonArray(ips))
                        .put("dns", ProxyJsonUtil.toJsonArray(getStringList((YamlNode) map.get(new YamlString("dns")))))
                        .put("mtu", ProxyJsonUtil.nullable(getLong("mtu", map)))
                        .put("allowed_ips", ProxyJsonUtil.toJsonArray(getStringList(getFirstValue(peer, map, "allowed-ips"))));
                // persistent-keepalive is kept only when positive; 0 or a negative value is
                // written as nullable(null).
                Long pki = getLong("persistent-keepalive", map);
                wgObj.put("persistent_keepalive",
                        ProxyJsonUtil.nullable(pki != null && pki.longValue() > 0 ? pki : null));
                result = new k4.h_2("wireguard", wgObj);
                break;
            }
            // HTTP proxies carry credentials and TLS settings only; missing strings become "".
            case "http": {
                String h = getString2("username", map);
                if (h == null) h = "";
                String hpwd = getString2("password", map);
                if (hpwd == null) hpwd = "";
                boolean tls = getBoolean("tls", map);
                String sni = getString2("sni", map);
                if (sni == null) sni = "";
                boolean allowInsecure = getBoolean("skip-cert-verify", map);
                JSONObject httpObj = new JSONObject()
                        .put("username", h)
                        .put("password", hpwd)
                        .put("tls", tls)
                        .put("sni", sni)
                        .put("allow_insecure", allowInsecure);
                result = new k4.h_2("http", httpObj);
                break;
            }
            default:
                throw new ConnectionsContinuation("unsupported clash type: " + type);
        }
        // Every branch either sets result or throws, so result is assigned here.
        String outType = (String) result.O;
        JSONObject outJson = (JSONObject) result.P;

        // honour "udp: false" for the types that support it
        if (UDP_OPTION_TYPES.contains(outType) && z4.j_2.a(getOptionalBoolean("udp", map), Boolean.FALSE)) {
            // The UDP_OPTION_TYPES set uses output names, so a Clash "ss" entry matches as
            // "shadowsocks"; only an explicit false writes udp: false, and true or unset leaves
            // the key out.
            outJson.put("udp", false);
        }

        // certificate pinning is not supported
        if (ProxyJsonUtil.usesTls(outType, outJson)) {
            // When ProxyJsonUtil.usesTls reports TLS, a fingerprint for which H4.i.G0 returns
            // false rejects the proxy; without TLS the key is ignored.
            String fp = getString2("fingerprint", map);
            if (fp != null && !H4.i.G0(fp)) {
                throw new ConnectionsContinuation("unsupported: certificate pinning", 0);
            }
        }

        // The port has passed the 31-bit check above, so intValue keeps its exact value.
        return ProxyJsonUtil.createMember(name, outType, server, port.intValue(), outJson);
    }
}
