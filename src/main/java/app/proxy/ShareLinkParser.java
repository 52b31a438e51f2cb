/*
 * Turns proxy share links into Node records, and turns Node records back into outbound JSON
 * objects. parseUrl picks a branch by the link's scheme prefix. The shadowsocks, vmess, vless,
 * trojan and socks branches take the link apart here; hysteria2, tuic, anytls, hysteria and
 * wireguard links go to their own parsers, and anything else raises UnsupportedProtocolException.
 * Inline branches collect credentials, host, port and remark, put protocol options into a settings
 * JSONObject and pass everything to ProxyUrlUtils.createNode. toOutbound goes the other way: it
 * switches on node.protocol, reads the settings back through ProxyUrlUtils.parseNodeConfig and
 * emits type, tag, server and port plus per-protocol tls, transport and credential fields.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import F.CollectionsKt__CollectionsJVMKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.config.Node;
import config.LinkAuthority;
import app.config.ThemeResources;
import app.status.StatusUtilsKt;
import app.dispatch.RangesKt;
import legacy.HysteriaLinkParser;
import ui.font.NetUtils;
import kotlin.Pair;
import n4.Result;
import o4.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptyList;
import parsing.ShareLinkParts;
import proxy.ShadowsocksConfig;
import app.camera2.TextParseUtils;
import app.ui.ValueMapper;
import util.Shortcuts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Has only static members and is declared abstract, so it cannot be constructed directly and is
 * used through its static methods.
 */
public abstract class ShareLinkParser {

    // Every scheme prefix that parseUrl accepts
    public static final ArrayList linkPrefixes = CollectionsKt___CollectionsKt.plus(
            CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.plus(
            CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.plus(
            kotlin.collections.CollectionsKt.listOf(new String[]{"", "vmess://", "vless://", "trojan://"}),
            Hysteria2Parser.schemes), "tuic://"), SocksSchemes.socksPrefixes), WgConfigParser.prefixes),
            "anytls://"), "hysteria://");
    /**
     * Holds the same eleven protocol names that toOutbound has a case for, name for name. It also
     * holds the strings that the inline branches of parseUrl pass to createNode.
     */
    public static final Set protocolNames = kotlin.collections.SetsKt.setOf(new String[]{"shadowsocks", "vmess", "vless", "trojan",
            "wireguard", "hysteria2", "tuic", "socks", "http", "anytls", "hysteria"});

    /**
     * Every path either returns a Node or throws. MalformedUrlException covers bad syntax,
     * MissingFieldException covers absent required parts, and UnsupportedProtocolException is
     * raised when no prefix matches; a delegated parser may throw its own exceptions. Dispatch
     * tests the raw url. Each inline branch then trims it and tests the prefix again, and reports
     * the scheme found by TextParseUtils.getScheme when the trimmed text no longer starts with
     * that prefix.
     */
    public static Node parseUrl(String url) {
        // The whole body sits in one try, so any Throwable leaves through rethrowUnchecked with
        // its original type and without being wrapped. This includes a checked exception rethrown
        // after a failed decode.
        try {
            Node node;
            // The first branch reads a shadowsocks link in one of two shapes. If the part before
            // '#' contains '@', user info, host, port and an optional plugin query are read from
            // it. Otherwise that whole part is base64url-decoded and then split into method,
            // password, host and port.
            if (StringsKt.startsWith(url, "", false)) {
                Set methods = PluginUtils.supportedMethods;
                String trimmed = StringsKt.trim(url).toString();
                if (!StringsKt.startsWith(trimmed, "", false)) {
                    String scheme = TextParseUtils.getScheme(trimmed);
                    throw new MalformedUrlException(1, "", scheme);
                }
                String body = StringsKt.removePrefix(trimmed, "");
                // Only the first '#' ends the main part; everything after it, later '#' characters
                // included, becomes the remark. For example 'm:p@h:8388#Home%20A' gives main
                // 'm:p@h:8388' and, after URL decoding, the remark 'Home A'.
                int hashIndex = StringsKt.indexOf(body, '#', 0, false);
                String main;
                if (hashIndex >= 0) {
                    main = body.substring(0, hashIndex);
                } else {
                    main = body;
                }
                // The remark is null when there is no '#' or when decoding returned null. A null
                // remark later makes the node name fall back to server:port.
                String remark;
                if (hashIndex >= 0) {
                    String fragment = body.substring(hashIndex + 1);
                    remark = TextParseUtils.urlDecodeToString(fragment);
                } else {
                    remark = null;
                }
                ShadowsocksConfig ssConfig;
                if (StringsKt.contains(main, '@', false)) {
                    // Only the text before the first '?' is searched, and the last '@' in it wins,
                    // so an unencoded '@' inside the password stays in the user info. For example,
                    // 'm:p@ss@h:8388?x=1' splits into 'm:p@ss' and 'h:8388?x=1'. If that text has
                    // no '@' at all because the '@' sits only in the query, the first '@' of the
                    // whole main part is used instead.
                    int lastAt = StringsKt.lastIndexOf(StringsKt.substringBefore(main, '?', main), '@', StringsKt.getLastIndex(StringsKt.substringBefore(main, '?', main)), false);
                    Integer lastAtOrNull = lastAt;
                    if (lastAt < 0) {
                        lastAtOrNull = null;
                    }
                    int atIndex;
                    if (lastAtOrNull != null) {
                        atIndex = lastAtOrNull;
                    } else {
                        atIndex = StringsKt.indexOf(main, '@', 0, false);
                    }
                    String userInfo = main.substring(0, atIndex);
                    // tryParse yields either the decoded string or a kotlin.Result.Failure. A
                    // failure becomes null here, but decodeResult is kept so that its exception
                    // can be rethrown if no other reading of the user info works.
                    Serializable decodeResult = PluginUtils.tryParse(userInfo);
                    String credentials = (String) (decodeResult instanceof kotlin.Result.Failure ? null : decodeResult);
                    // Accept the user info as base64, as url-encoded text, or as url-encoded base64
                    resolved: {
                        // Three readings are tried in order, and each is accepted only if it
                        // contains ':': the tryParse result, then the URL-decoded text, then
                        // tryParse of the URL-decoded text. Breaking out of either labelled block
                        // lands at the colon split below, so both labels mean the credentials were
                        // found. For 'aes-128-gcm%3Apw', the URL-decoded reading 'aes-128-gcm:pw'
                        // is taken unless the first reading already produced text with a colon.
                        checked: {
                            if (credentials != null) {
                                if (!StringsKt.contains(credentials, ':', false)) {
                                    credentials = null;
                                }
                                if (credentials != null) {
                                    break checked;
                                }
                            }
                            String urlDecoded = TextParseUtils.urlDecodeToString(userInfo);
                            if (urlDecoded != null) {
                                if (StringsKt.contains(urlDecoded, ':', false)) {
                                    credentials = urlDecoded;
                                } else {
                                    credentials = null;
                                }
                                if (credentials != null) {
                                    break checked;
                                }
                            }
                            // This point is reached only when URL decoding gave text without a
                            // colon or returned null. In the null case this third reading is
                            // skipped.
                            if (urlDecoded != null) {
                                Serializable secondResult = PluginUtils.tryParse(urlDecoded);
                                credentials = (String) (secondResult instanceof kotlin.Result.Failure ? null : secondResult);
                                if (credentials != null) {
                                    if (!StringsKt.contains(credentials, ':', false)) {
                                        credentials = null;
                                    }
                                    if (credentials != null) {
                                        break resolved;
                                    }
                                }
                            }
                            // When no reading yields a colon, a decoding error from the first
                            // attempt takes priority, so the caller learns why the user info
                            // failed to decode. If that attempt succeeded but held no colon, the
                            // generic missing-field error is raised instead.
                            Throwable error = Result.exceptionOrNull(decodeResult);
                            if (error != null) {
                                throw error;
                            }
                            throw new MissingFieldException("method:password");
                        }
                    }
                    // The first ':' separates method from password, so the method never contains a
                    // colon while the password may. For example, 'aes-256-gcm:a:b' gives method
                    // 'aes-256-gcm' and password 'a:b'.
                    int colonIndex = StringsKt.indexOf(credentials, ':', 0, false);
                    String afterAt = Shortcuts.substringFrom(atIndex, 1, main, "substring(...)");
                    int queryIndex = StringsKt.indexOf(afterAt, '?', 0, false);
                    String authority;
                    if (queryIndex >= 0) {
                        authority = afterAt.substring(0, queryIndex);
                    } else {
                        authority = afterAt;
                    }
                    // Trailing slashes are stripped, so a link written as 'h:8388/?plugin=x' still
                    // ends in the port digits.
                    String hostPort = StringsKt.trimEnd(authority, new char[] {'/'});
                    String query;
                    if (queryIndex >= 0) {
                        query = Shortcuts.substringFrom(queryIndex, 1, afterAt, "substring(...)");
                    } else {
                        query = null;
                    }
                    // The last ':' separates host from port, which keeps bracketed IPv6 hosts
                    // whole. For example, '[::1]:8388' gives host '[::1]' with its brackets kept
                    // and port text '8388'. A host part with no ':' at all counts as a missing
                    // port.
                    int portIndex = StringsKt.lastIndexOf(hostPort, ':', StringsKt.getLastIndex(hostPort), false);
                    if (portIndex < 0) {
                        throw new MalformedUrlException("missing port");
                    }
                    String portText = Shortcuts.substringFrom(portIndex, 1, hostPort, "substring(...)");
                    // A null from parsePort rejects the link, and the offending port text is
                    // attached to the exception.
                    Integer parsedPort = TextParseUtils.parsePort(portText);
                    if (parsedPort == null) {
                        throw new MalformedUrlException(0, "port", portText);
                    }
                    int portNumber = parsedPort;
                    Pair plugin;
                    // Only the first parameter whose key is exactly 'plugin' counts. Parameters
                    // without '=' and all other keys are skipped, and if none matches, both plugin
                    // name and options stay null. The value is URL-decoded before it is split. A
                    // failed decode rejects the whole link rather than just dropping the plugin.
                    if (query != null) {
                        Iterator iterator = StringsKt.split(query, new char[]{}, false, 0).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                plugin = new Pair(null, null);
                                break;
                            }
                            String param = (String) iterator.next();
                            int equalsIndex = StringsKt.indexOf(param, '=', 0, false);
                            if (equalsIndex >= 0) {
                                String key = param.substring(0, equalsIndex);
                                if (key.equals("plugin")) {
                                    String rawValue = param.substring(equalsIndex + 1);
                                    String value = TextParseUtils.urlDecodeToString(rawValue);
                                    if (value == null) {
                                        throw new MalformedUrlException(0, "plugin", "url decode failed");
                                    }
                                    // The value splits into at most two parts. The first is the
                                    // plugin name; the second, when present, is the whole
                                    // remaining option string, which is not split any further.
                                    List parts = StringsKt.split(value, new char[]{}, false, 2);
                                    Object name = parts.get(0);
                                    Object options = CollectionsKt___CollectionsKt.getOrNull(1, parts);
                                    plugin = new Pair(name, options);
                                    break;
                                }
                            }
                        }
                    } else {
                        plugin = new Pair(null, null);
                    }
                    String pluginName = (String) plugin.getFirst();
                    String pluginOptions = (String) plugin.getSecond();
                    // The indices found earlier are applied here. The host is everything before
                    // the port colon, so it may still carry IPv6 brackets.
                    String method = credentials.substring(0, colonIndex);
                    String password = credentials.substring(colonIndex + 1);
                    String host = hostPort.substring(0, portIndex);
                    ssConfig = new ShadowsocksConfig(method, password, host, portNumber, pluginName, pluginOptions);
                } else {
                    String decoded = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(main));
                    if (decoded == null) {
                        throw new MalformedUrlException();
                    }
                    int atIndex = StringsKt.lastIndexOf(decoded, '@', StringsKt.getLastIndex(decoded), false);
                    if (atIndex < 0) {
                        throw new MissingFieldException("@");
                    }
                    String userPart = decoded.substring(0, atIndex);
                    String serverPart = decoded.substring(atIndex + 1);
                    int colonIndex = StringsKt.indexOf(userPart, ':', 0, false);
                    if (colonIndex < 0) {
                        throw new MissingFieldException("method:password");
                    }
                    int portIndex = StringsKt.lastIndexOf(serverPart, ':', StringsKt.getLastIndex(serverPart), false);
                    if (portIndex < 0) {
                        throw new MalformedUrlException("missing port");
                    }
                    String portText = Shortcuts.substringFrom(portIndex, 1, serverPart, "substring(...)");
                    Integer parsedPort = TextParseUtils.parsePort(portText);
                    if (parsedPort == null) {
                        throw new MalformedUrlException(0, "port", portText);
                    }
                    int portNumber = parsedPort;
                    String method = userPart.substring(0, colonIndex);
                    String password = userPart.substring(colonIndex + 1);
                    String host = serverPart.substring(0, portIndex);
                    ssConfig = new ShadowsocksConfig(method, password, host, portNumber, null, null);
                }
                // Both link shapes meet here. Method and plugin names are normalized first.
                // validatePlugin sees the normalized plugin together with its options before
                // buildPluginJson builds the settings from the same normalized values.
                String normalizedMethod = PluginUtils.normalizeMethod(ssConfig.method);
                String normalizedPlugin = PluginUtils.normalizePlugin(ssConfig.plugin);
                String pluginOpts = ssConfig.pluginOpts;
                PluginUtils.validatePlugin(normalizedPlugin, pluginOpts);
                JSONObject settings = PluginUtils.buildPluginJson(normalizedMethod, ssConfig.password,
                        normalizedPlugin, pluginOpts);
                String server = ssConfig.host;
                int serverPort = ssConfig.port;
                node = ProxyUrlUtils.createNode(remark == null ? server + ":" + serverPort : remark, "shadowsocks",
                        server, serverPort, settings);
            } else {
                // VMess links come in three shapes. If the head (the text before the first '?' or
                // '#') contains '@', the link is read as a URL with the uuid as its user part.
                // Otherwise NetUtils.parseUrl tries the query form, which is rewritten as JSON,
                // and failing that the body itself must be base64url-encoded JSON. The last two
                // shapes both end in VmessLinkParser.parseVmess.
                if (StringsKt.startsWith(url, "vmess://", false)) {
                    boolean is64Bit = VmessLinkParser.is64Bit;
                    String trimmed = StringsKt.trim(url).toString();
                    if (!StringsKt.startsWith(trimmed, "vmess://", false)) {
                        String scheme = TextParseUtils.getScheme(trimmed);
                        throw new MalformedUrlException(1, "vmess://", scheme);
                    }
                    String body = StringsKt.removePrefix(trimmed, "vmess://");
                    // Finding the head first keeps an '@' that appears only in the query or the
                    // remark from selecting the URL shape. For example, 'id@h:443?type=ws' has
                    // head 'id@h:443', while 'abc?remarks=a@b' has head 'abc'.
                    int length = body.length();
                    int index = 0;
                    String head;
                    while (true) {
                        if (index >= length) {
                            head = body;
                            break;
                        }
                        char ch = body.charAt(index);
                        if (ch == '?' || ch == '#') {
                            head = body.substring(0, index);
                            break;
                        }
                        index++;
                    }
                    boolean hasUserInfo = StringsKt.contains(head, '@', false);
                    String defaultSecurity = "auto";
                    if (hasUserInfo) {
                        // The parsed result is read field by field. database holds the user part,
                        // deleteAdapter the port, updateAdapter the host and countAdapter the
                        // fragment. The other branches also read queryAdapter as the parameter map
                        // and insertAdapter as the password part.
                        ThemeResources parsed = StatusUtilsKt.parseUrl(trimmed, "vmess://");
                        // A uuid that fails to decode is treated like an absent one, so both give
                        // MissingFieldException for uuid.
                        String uuid = TextParseUtils.urlDecodeToString((String) parsed.database);
                        if (uuid == null) {
                            uuid = "";
                        }
                        if (uuid.length() == 0) {
                            throw new MissingFieldException("uuid");
                        }
                        Integer parsedPort = (Integer) parsed.deleteAdapter;
                        if (parsedPort == null) {
                            throw new MissingFieldException("port");
                        }
                        int portNumber = parsedPort;
                        String host = (String) parsed.updateAdapter;
                        String fragment = (String) parsed.countAdapter;
                        // The name comes from the URL-decoded fragment when that is non-empty. An
                        // absent fragment, a failed decode or an empty result all fall back to
                        // formatHostPort, applied to the host with any IPv6 brackets stripped.
                        String name;
                        if (fragment != null) {
                            name = TextParseUtils.urlDecodeToString(fragment);
                            if (name != null) {
                                if (name.length() <= 0) {
                                    name = null;
                                }
                                if (name == null) {
                                    name = ProxyUrlUtils.formatHostPort(portNumber, ProxyUrlUtils.stripIpv6Brackets(host));
                                }
                            } else {
                                name = ProxyUrlUtils.formatHostPort(portNumber, ProxyUrlUtils.stripIpv6Brackets(host));
                            }
                        } else {
                            name = ProxyUrlUtils.formatHostPort(portNumber, ProxyUrlUtils.stripIpv6Brackets(host));
                        }
                        // resolveTransportType derives network from the type and headerType
                        // parameters. network then drives both the transport fields and the
                        // optional transport step below.
                        String network = ProxyUrlUtils.resolveTransportType(VmessLinkParser.getNonEmptyParam(parsed, "type"),
                                VmessLinkParser.getNonEmptyParam(parsed, "headerType"));
                        String securityParam = VmessLinkParser.getNonEmptyParam(parsed, "security");
                        // Lowercasing with Locale.ROOT lets 'TLS' or 'Reality' match the
                        // comparisons below, whatever the device locale. An absent security
                        // parameter means 'none'.
                        String security = (securityParam == null ? "none" : securityParam).toLowerCase(Locale.ROOT);
                        boolean reality = security.equals("reality");
                        String path = VmessLinkParser.getNonEmptyParam(parsed, "path");
                        if (path == null) {
                            path = "";
                        }
                        // In this shape alter_id is always 0. The JSON key 'security' holds the
                        // cipher taken from the encryption parameter, defaulting to 'auto'. The
                        // link's own security parameter becomes the boolean 'tls', which is true
                        // for both 'tls' and 'reality'.
                        JSONObject base = new JSONObject().put("uuid", uuid).put("alter_id", 0);
                        String encryption = VmessLinkParser.getNonEmptyParam(parsed, "encryption");
                        JSONObject withNetwork = base.put("security", encryption != null ? encryption : defaultSecurity)
                                .put("network", network).put("tls", security.equals("tls") || reality);
                        String firstExtra = VmessLinkParser.getNonEmptyParam(parsed, "");
                        JSONObject withFirstExtra = withNetwork.put("", firstExtra == null ? "" : firstExtra);
                        String secondExtra = VmessLinkParser.getNonEmptyParam(parsed, "");
                        JSONObject settings = withFirstExtra.put("", secondExtra == null ? "" : secondExtra)
                                .put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList(
                                        VmessLinkParser.getNonEmptyParam(parsed, "alpn"))));
                        String hostParam = VmessLinkParser.getNonEmptyParam(parsed, "host");
                        String hostHeader = hostParam == null ? "" : hostParam;
                        String serviceName = VmessLinkParser.getNonEmptyParam(parsed, "serviceName");
                        // serviceName falls back to path when its parameter is missing.
                        ProxyUrlUtils.putTransportParams(settings, network, hostHeader, path,
                                serviceName == null ? path : serviceName);
                        if (network.equals("")) {
                            List modes = TransportMappings.modes;
                            TransportMappings.applyTransport(VmessLinkParser.getNonEmptyParam(parsed, "mode"),
                                    VmessLinkParser.getNonEmptyParam(parsed, "extra"),
                                    VmessLinkParser.getNonEmptyParam(parsed, "x_padding_bytes"), settings);
                        }
                        // allow_insecure is written only under plain TLS, and only when true. The
                        // allowInsecure parameter is read first; insecure is consulted only when
                        // allowInsecure is absent.
                        if (security.equals("tls")) {
                            String allowInsecure = VmessLinkParser.getNonEmptyParam(parsed, "allowInsecure");
                            if (TextParseUtils.parseBoolean(allowInsecure == null
                                    ? VmessLinkParser.getNonEmptyParam(parsed, "insecure") : allowInsecure)) {
                                settings.put("allow_insecure", true);
                            }
                        }
                        // packet_encoding is stored only when normalizePacketEncoding returns a
                        // non-null value.
                        String packetEncoding = VmessLinkParser.normalizePacketEncoding(
                                VmessLinkParser.getNonEmptyParam(parsed, "packetEncoding"));
                        if (packetEncoding != null) {
                            settings.put("packet_encoding", packetEncoding);
                        }
                        // applyReality is called whether or not reality is on. It receives the
                        // reality flag, computed from the lowercased security parameter, alongside
                        // two more parameters.
                        VmessLinkParser.applyReality(settings, reality, VmessLinkParser.getNonEmptyParam(parsed, ""),
                                VmessLinkParser.getNonEmptyParam(parsed, ""));
                        // ECH settings are parsed only under plain TLS, and a null result from
                        // parseEchLink adds nothing.
                        if (security.equals("tls")) {
                            String echParam = VmessLinkParser.getNonEmptyParam(parsed, "");
                            JSONObject ech = ProxyUrlUtils.parseEchLink(echParam == null ? "" : echParam);
                            if (ech != null) {
                                settings.put("", ech);
                            }
                        }
                        // This branch returns directly instead of assigning node, so the shared
                        // return at the end is reached only by branches that assign it.
                        return ProxyUrlUtils.createNode(name, "vmess", host, portNumber, settings);
                    }
                    // Query-style links are converted to the base64 JSON form before parsing
                    ShareLinkParts linkParts = NetUtils.parseUrl(body);
                    // A null vmessJson after this block means NetUtils.parseUrl returned null for
                    // the body, so the base64 fallback below is tried.
                    String vmessJson;
                    if (linkParts == null) {
                        vmessJson = null;
                    } else {
                        LinkedHashMap params = (LinkedHashMap) linkParts.params;
                        // The host header prefers the host parameter. Otherwise
                        // NetUtils.extractHost pulls a host from another parameter, and if that
                        // parameter is missing or extraction yields null, the header is an empty
                        // string.
                        String hostHeader = VmessLinkParser.firstNonEmpty(params, "host");
                        if (hostHeader == null) {
                            String rawHost = VmessLinkParser.firstNonEmpty(params, "");
                            if (rawHost != null) {
                                hostHeader = NetUtils.extractHost(rawHost);
                            } else {
                                hostHeader = null;
                            }
                            if (hostHeader == null) {
                                hostHeader = "";
                            }
                        }
                        // The object mirrors the base64 JSON layout, with add, port, net, host,
                        // path, tls and alpn among its keys, so both shapes reach the same
                        // parseVmess call. It is serialized with toString here and parsed again
                        // below, like decoded base64 text.
                        JSONObject versioned = new JSONObject().put("", "2");
                        String remark = NetUtils.getRemarks(params, linkParts.remark);
                        JSONObject withRemark = versioned.put("", remark == null ? "" : remark);
                        LinkAuthority authority = linkParts.address;
                        JSONObject withAddress = withRemark.put("add", authority.host)
                                .put("port", authority.port).put("", authority.userId);
                        // alterId defaults to '0', and an empty cipher from the authority becomes
                        // 'auto'.
                        String alterId = NetUtils.firstNonEmpty(params, "alterId", "");
                        JSONObject withAlterId = withAddress.put("", alterId == null ? "0" : alterId);
                        String cipher = authority.cipher;
                        JSONObject withHost = withAlterId.put("", cipher.length() == 0 ? "auto" : cipher)
                                .put("net", NetUtils.normalizeTransport((String) params.get(""))).put("host", hostHeader);
                        String path = VmessLinkParser.firstNonEmpty(params, "path");
                        JSONObject withPath = withHost.put("path", path == null ? "" : path);
                        // tls becomes 'reality' whenever one particular parameter is present,
                        // whatever its value. Otherwise it becomes 'tls' when the tls flag is '1'
                        // or 'true' in any letter case, so values such as 'yes' or '0' do not
                        // enable TLS.
                        String tls;
                        if (VmessLinkParser.firstNonEmpty(params, "") != null) {
                            tls = "reality";
                        } else {
                            String tlsFlag = (String) params.get("tls");
                            tls = tlsFlag != null && (tlsFlag.equals("1") || tlsFlag.equalsIgnoreCase("true")) ? "tls" : "";
                        }
                        JSONObject withTls = withPath.put("tls", tls);
                        String peer = NetUtils.firstNonEmpty(params, "", "peer");
                        JSONObject withPeer = withTls.put("", peer == null ? "" : peer);
                        String firstExtra = VmessLinkParser.firstNonEmpty(params, "");
                        JSONObject withFirstExtra = withPeer.put("", firstExtra == null ? "" : firstExtra);
                        String alpn = VmessLinkParser.firstNonEmpty(params, "alpn");
                        JSONObject withAlpn = withFirstExtra.put("alpn", alpn == null ? "" : alpn);
                        String secondExtra = VmessLinkParser.firstNonEmpty(params, "");
                        JSONObject withSecondExtra = withAlpn.put("", secondExtra == null ? "" : secondExtra);
                        String thirdExtra = VmessLinkParser.firstNonEmpty(params, "");
                        vmessJson = withSecondExtra.put("", thirdExtra == null ? "" : thirdExtra).toString();
                    }
                    // This fallback is reached when the query form did not apply. A null from
                    // base64url or UTF-8 decoding ends in a MalformedUrlException without detail.
                    if (vmessJson == null) {
                        vmessJson = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(body));
                        if (vmessJson == null) {
                            throw new MalformedUrlException();
                        }
                    }
                    // nextValue accepts any JSON value. Parse errors and valid non-object results,
                    // such as '[1]' or a bare number, therefore both end up null and give the same
                    // 'invalid JSON' error.
                    Object value;
                    try {
                        value = new JSONTokener(vmessJson).nextValue();
                    } catch (Throwable e) {
                        value = ResultKt.createFailure(e);
                    }
                    if (value instanceof kotlin.Result.Failure) {
                        value = null;
                    }
                    JSONObject object;
                    if (value instanceof JSONObject) {
                        object = (JSONObject) value;
                    } else {
                        object = null;
                    }
                    if (object == null) {
                        throw new MalformedUrlException("invalid JSON");
                    }
                    // parseVmess builds the node from the JSON object for both the query shape and
                    // the base64 shape.
                    return VmessLinkParser.parseVmess(object);
                }
                if (StringsKt.startsWith(url, "vless://", false)) {
                    String trimmed = StringsKt.trim(url).toString();
                    if (!StringsKt.startsWith(trimmed, "vless://", false)) {
                        String scheme = TextParseUtils.getScheme(trimmed);
                        throw new MalformedUrlException(1, "vless://", scheme);
                    }
                    ShareLinkParts linkParts = NetUtils.parseUrl(StringsKt.removePrefix(trimmed, "vless://"));
                    String rebuilt;
                    if (linkParts == null) {
                        rebuilt = null;
                    } else {
                        LinkedHashMap params = (LinkedHashMap) linkParts.params;
                        // Security resolves in this order: the explicit security parameter, then
                        // 'reality' if one particular parameter is present, then 'tls' when the
                        // tls flag is '1' or 'true' in any case, and otherwise 'none'.
                        String security = VmessLinkParser.firstNonEmpty(params, "security");
                        if (security == null) {
                            if (VmessLinkParser.firstNonEmpty(params, "") != null) {
                                security = "reality";
                            } else {
                                String tlsFlag = (String) params.get("tls");
                                if (tlsFlag != null && (tlsFlag.equals("1") || tlsFlag.equalsIgnoreCase("true"))) {
                                    security = "tls";
                                } else {
                                    security = "none";
                                }
                            }
                        }
                        // An explicit flow parameter wins. Otherwise a code parameter selects the
                        // flow, and '1', '2' and any other value each map to a fixed value.
                        String flow = VmessLinkParser.firstNonEmpty(params, "flow");
                        if (flow == null) {
                            String flowCode = (String) params.get("");
                            if (Intrinsics.areEqual(flowCode, "1")) {
                                flow = "";
                            } else if (Intrinsics.areEqual(flowCode, "2")) {
                                flow = "";
                            } else {
                                flow = "";
                            }
                        }
                        // When the client hello parameter is absent, reality links default it to
                        // 'chrome' and other security modes get no default.
                        String clientHello = VmessLinkParser.firstNonEmpty(params, "");
                        if (clientHello == null) {
                            if (security.equals("reality")) {
                                clientHello = "chrome";
                            } else {
                                clientHello = "";
                            }
                        }
                        // An explicit type wins. Otherwise another parameter is converted by
                        // normalizeTransport.
                        String type = VmessLinkParser.firstNonEmpty(params, "type");
                        if (type == null) {
                            type = NetUtils.normalizeTransport((String) params.get(""));
                        }
                        String host = VmessLinkParser.firstNonEmpty(params, "host");
                        if (host == null) {
                            String rawHost = VmessLinkParser.firstNonEmpty(params, "");
                            if (rawHost != null) {
                                host = NetUtils.extractHost(rawHost);
                            } else {
                                host = null;
                            }
                        }
                        // One type check governs both values. When it matches, path is dropped and
                        // serviceName falls back to the path parameter; otherwise path is kept and
                        // only an explicit serviceName is used.
                        String path;
                        if (type.equals("")) {
                            path = null;
                        } else {
                            path = VmessLinkParser.firstNonEmpty(params, "path");
                        }
                        String serviceName;
                        if (type.equals("")) {
                            serviceName = VmessLinkParser.firstNonEmpty(params, "serviceName");
                            if (serviceName == null) {
                                serviceName = VmessLinkParser.firstNonEmpty(params, "path");
                            }
                        } else {
                            serviceName = VmessLinkParser.firstNonEmpty(params, "serviceName");
                        }
                        // encryption is always 'none' in the rebuilt URL. The pairs are listed in
                        // a fixed order, which becomes the parameter order of the rebuilt query.
                        Pair encryptionEntry = new Pair("encryption", "none");
                        Pair flowEntry = new Pair("flow", flow);
                        Pair securityEntry = new Pair("security", security);
                        String peer = NetUtils.firstNonEmpty(params, "", "peer");
                        Pair peerEntry = new Pair("", peer);
                        Pair clientHelloEntry = new Pair("", clientHello);
                        String alpn = VmessLinkParser.firstNonEmpty(params, "alpn");
                        Pair alpnEntry = new Pair("alpn", alpn);
                        String allowInsecure = VmessLinkParser.firstNonEmpty(params, "allowInsecure");
                        Pair allowInsecureEntry = new Pair("allowInsecure", allowInsecure);
                        String firstExtra = VmessLinkParser.firstNonEmpty(params, "");
                        Pair firstExtraEntry = new Pair("", firstExtra);
                        String secondExtra = VmessLinkParser.firstNonEmpty(params, "");
                        Iterable entries = kotlin.collections.CollectionsKt.listOf(new Pair[]{encryptionEntry, flowEntry,
                                securityEntry, peerEntry, clientHelloEntry, alpnEntry, allowInsecureEntry,
                                firstExtraEntry, new Pair("", secondExtra), new Pair("type", type),
                                new Pair("host", host), new Pair("path", path), new Pair("serviceName", serviceName)});
                        // Pairs whose value is null or empty are left out, so the rebuilt query
                        // carries only values that are present, and encryption=none is always
                        // among them.
                        ArrayList nonEmpty = new ArrayList<>();
                        for (Object entry : entries) {
                            CharSequence entryValue = (CharSequence) ((Pair) entry).getSecond();
                            if (entryValue != null && entryValue.length() != 0) {
                                nonEmpty.add(entry);
                            }
                        }
                        // The kept pairs are joined with '&', and each one is rendered by the
                        // ValueMapper instance.
                        String query = CollectionsKt___CollectionsKt.joinToString$default(nonEmpty, "&", null, null,
                                new ValueMapper(28), 30);
                        String remark = NetUtils.getRemarks(params, linkParts.remark);
                        StringBuilder builder = new StringBuilder("vless://");
                        LinkAuthority authority = linkParts.address;
                        StringBuilder withQuery = builder.append(authority.userId).append('@')
                                .append(authority.address).append('?').append(query);
                        String suffix;
                        // Without a remark, the rebuilt URL ends at the query.
                        if (remark == null || (suffix = "#".concat(NetUtils.urlEncode(remark))) == null) {
                            suffix = "";
                        }
                        rebuilt = withQuery.append(suffix).toString();
                    }
                    // The original trimmed link is parsed when NetUtils.parseUrl returned null.
                    ThemeResources parsed = StatusUtilsKt.parseUrl(rebuilt == null ? trimmed : rebuilt, "vless://");
                    String uuid = (String) parsed.database;
                    // An empty uuid and a missing port are both rejected. The port has no default
                    // here, unlike in the socks branch.
                    if (uuid.length() == 0) {
                        throw new MissingFieldException("uuid");
                    }
                    Integer parsedPort = (Integer) parsed.deleteAdapter;
                    if (parsedPort == null) {
                        throw new MissingFieldException("port");
                    }
                    int portNumber = parsedPort;
                    LinkedHashMap params = (LinkedHashMap) parsed.queryAdapter;
                    // Only an absent, empty or 'none' encryption is accepted. Any other value,
                    // e.g. 'aes-128-gcm', is rejected with the value attached.
                    String encryption = (String) params.get("encryption");
                    if (encryption == null) {
                        encryption = "";
                    }
                    if (encryption.length() > 0 && !encryption.equals("none")) {
                        throw new MalformedUrlException(0, "encryption", encryption);
                    }
                    String host = (String) parsed.updateAdapter;
                    String fragment = (String) parsed.countAdapter;
                    // The name is the URL-decoded fragment. When the fragment is absent or fails
                    // to decode, the name is host and port joined by ':', e.g. 'example.com:443'.
                    String name;
                    if (fragment == null || (name = TextParseUtils.urlDecodeToString(fragment)) == null) {
                        name = host + ":" + portNumber;
                    }
                    String network = ProxyUrlUtils.resolveTransportType((String) params.get("type"),
                            (String) params.get("headerType"));
                    // The stored settings keep every key even when the link lacked it. flow,
                    // public_key and short_id become empty strings, security defaults to 'none',
                    // allow_insecure is parseBoolean's result for the allowInsecure parameter, and
                    // alpn is always an array.
                    JSONObject base = new JSONObject().put("uuid", uuid);
                    String flow = (String) params.get("flow");
                    JSONObject withNetwork = base.put("flow", flow == null ? "" : flow).put("encryption", "none")
                            .put("network", network);
                    String security = (String) params.get("security");
                    JSONObject withSecurity = withNetwork.put("security", security == null ? "none" : security);
                    String firstExtra = (String) params.get("");
                    JSONObject withFirstExtra = withSecurity.put("", firstExtra == null ? "" : firstExtra);
                    String secondExtra = (String) params.get("");
                    JSONObject withAlpn = withFirstExtra.put("", secondExtra == null ? "" : secondExtra)
                            .put("allow_insecure", TextParseUtils.parseBoolean((String) params.get("allowInsecure")))
                            .put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList((String) params.get("alpn"))));
                    String publicKey = (String) params.get("");
                    JSONObject withPublicKey = withAlpn.put("public_key", publicKey == null ? "" : publicKey);
                    String shortId = (String) params.get("");
                    JSONObject settings = withPublicKey.put("short_id", shortId == null ? "" : shortId);
                    String path = (String) params.get("path");
                    if (path == null) {
                        path = "";
                    }
                    String hostHeader = (String) params.get("host");
                    if (hostHeader == null) {
                        hostHeader = "";
                    }
                    // An empty or missing serviceName falls back to path. For example, path=svc
                    // with no serviceName gives 'svc'.
                    String serviceName = (String) params.get("serviceName");
                    if (serviceName != null) {
                        if (serviceName.length() <= 0) {
                            serviceName = null;
                        }
                        if (serviceName == null) {
                            serviceName = path;
                        }
                    } else {
                        serviceName = path;
                    }
                    ProxyUrlUtils.putTransportParams(settings, network, hostHeader, path, serviceName);
                    if (network.equals("")) {
                        List modes = TransportMappings.modes;
                        TransportMappings.applyTransport((String) params.get("mode"), (String) params.get("extra"),
                                (String) params.get("x_padding_bytes"), settings);
                    }
                    // The security value is read back from settings, where it was stored above, so
                    // ECH is parsed only when the link's security parameter was exactly 'tls'.
                    if (Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("security", settings), "tls")) {
                        String echParam = (String) params.get("");
                        JSONObject ech = ProxyUrlUtils.parseEchLink(echParam == null ? "" : echParam);
                        if (ech != null) {
                            settings.put("", ech);
                        }
                    }
                    node = ProxyUrlUtils.createNode(name, "vless", host, portNumber, settings);
                } else if (StringsKt.startsWith(url, "trojan://", false)) {
                    String trimmed = StringsKt.trim(url).toString();
                    if (!StringsKt.startsWith(trimmed, "trojan://", false)) {
                        String scheme = TextParseUtils.getScheme(trimmed);
                        throw new MalformedUrlException(1, "trojan://", scheme);
                    }
                    ThemeResources parsed = StatusUtilsKt.parseUrl(trimmed, "trojan://");
                    String user = (String) parsed.database;
                    String secret = (String) parsed.insertAdapter;
                    // The password is the user part, joined with ':' and the password part when
                    // the URL has one, so 'a:b@h:443' keeps 'a:b' whole. An empty result is
                    // rejected before decoding.
                    String secretSuffix;
                    if (secret == null || (secretSuffix = ":".concat(secret)) == null) {
                        secretSuffix = "";
                    }
                    String password = user.concat(secretSuffix);
                    if (password.length() == 0) {
                        throw new MissingFieldException("password");
                    }
                    // A failed decode (null) keeps the raw joined text; otherwise, for example,
                    // 'p%40ss' becomes 'p@ss'.
                    String decodedPassword = TextParseUtils.urlDecodeToString(password);
                    if (decodedPassword != null) {
                        password = decodedPassword;
                    }
                    Integer parsedPort = (Integer) parsed.deleteAdapter;
                    if (parsedPort == null) {
                        throw new MissingFieldException("port");
                    }
                    int portNumber = parsedPort;
                    String host = (String) parsed.updateAdapter;
                    String fragment = (String) parsed.countAdapter;
                    String name;
                    if (fragment == null || (name = TextParseUtils.urlDecodeToString(fragment)) == null) {
                        name = host + ":" + portNumber;
                    }
                    LinkedHashMap params = (LinkedHashMap) parsed.queryAdapter;
                    List alpn = TextParseUtils.splitList((String) params.get("alpn"));
                    boolean allowInsecure = TextParseUtils.parseBoolean((String) params.get("allowInsecure"));
                    // StringsKt.equals with ignoreCase false is a null-safe, case-sensitive
                    // comparison. Only the exact text 'reality' turns reality on; 'Reality' does
                    // not.
                    boolean reality = StringsKt.equals((String) params.get("security"), "reality", false);
                    String network = ProxyUrlUtils.resolveTransportType((String) params.get("type"),
                            (String) params.get("headerType"));
                    String path = (String) params.get("path");
                    if (path == null) {
                        path = "";
                    }
                    String serviceName = (String) params.get("serviceName");
                    if (serviceName != null) {
                        if (serviceName.length() <= 0) {
                            serviceName = null;
                        }
                        if (serviceName == null) {
                            serviceName = path;
                        }
                    } else {
                        serviceName = path;
                    }
                    JSONObject base = new JSONObject().put("password", password);
                    // The peer name takes the non-empty value of one parameter first, then the
                    // peer parameter, and finally an empty string.
                    String peerName = (String) params.get("");
                    peerResolved: {
                        if (peerName != null) {
                            if (peerName.length() <= 0) {
                                peerName = null;
                            }
                            if (peerName != null) {
                                break peerResolved;
                            }
                        }
                        peerName = (String) params.get("peer");
                        if (peerName == null) {
                            peerName = "";
                        }
                    }
                    // allow_insecure is always stored, as parseBoolean's result for the
                    // allowInsecure parameter.
                    JSONObject withAlpn = base.put("", peerName).put("allow_insecure", allowInsecure)
                            .put("network", network).put("alpn", ProxyUrlUtils.toJsonArray(alpn));
                    String extra = (String) params.get("");
                    JSONObject settings = withAlpn.put("", extra == null ? "" : extra);
                    String hostHeader = (String) params.get("host");
                    ProxyUrlUtils.putTransportParams(settings, network, hostHeader == null ? "" : hostHeader, path,
                            serviceName);
                    if (network.equals("")) {
                        List modes = TransportMappings.modes;
                        TransportMappings.applyTransport((String) params.get("mode"), (String) params.get("extra"),
                                (String) params.get("x_padding_bytes"), settings);
                    }
                    String publicKey = (String) params.get("");
                    String shortId = (String) params.get("");
                    // For reality, this branch writes the security key into settings, along with
                    // the keys set by applyRealityKeys. For non-reality links this branch writes
                    // no security key, and the trojan case of toOutbound reads an absent value as
                    // non-reality.
                    if (reality) {
                        settings.put("security", "reality");
                        ProxyUrlUtils.applyRealityKeys(settings, publicKey, shortId);
                    }
                    // ECH parsing runs for every non-reality trojan link, without any check for
                    // TLS.
                    if (!reality) {
                        String echParam = (String) params.get("");
                        JSONObject ech = ProxyUrlUtils.parseEchLink(echParam == null ? "" : echParam);
                        if (ech != null) {
                            settings.put("", ech);
                        }
                    }
                    node = ProxyUrlUtils.createNode(name, "trojan", host, portNumber, settings);
                } else {
                    // Each Hysteria2 scheme is tried as a prefix of the raw url, and the first
                    // match hands the whole url to Hysteria2Parser and returns its node. An empty
                    // scheme list skips the loop.
                    List hysteria2Schemes = Hysteria2Parser.schemes;
                    hysteria2Check: {
                        if (!(hysteria2Schemes instanceof Collection) || !hysteria2Schemes.isEmpty()) {
                            Iterator iterator = hysteria2Schemes.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break hysteria2Check;
                                }
                            } while (!StringsKt.startsWith(url, (String) iterator.next(), false));
                            return Hysteria2Parser.parseHysteria2(url);
                        }
                    }
                    // TUIC and AnyTLS links go unchanged to their own parsers, and their nodes
                    // leave through the shared return at the end.
                    if (StringsKt.startsWith(url, "tuic://", false)) {
                        node = TuicLinkParser.parseTuicUrl(url);
                    } else if (StringsKt.startsWith(url, "anytls://", false)) {
                        node = AnytlsLinkParser.parseUrl(url);
                    } else {
                        if (!StringsKt.startsWith(url, "hysteria://", false)) {
                            List socksSchemes = SocksSchemes.socksPrefixes;
                            socksCheck: {
                                if (!(socksSchemes instanceof Collection) || !socksSchemes.isEmpty()) {
                                    Iterator iterator = socksSchemes.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break socksCheck;
                                        }
                                    } while (!StringsKt.startsWith(url, (String) iterator.next(), false));
                                    List prefixes = SocksSchemes.socksPrefixes;
                                    String trimmed = StringsKt.trim(url).toString();
                                    Iterator prefixIterator = SocksSchemes.socksPrefixes.iterator();
                                    Object candidate;
                                    do {
                                        if (!prefixIterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = prefixIterator.next();
                                    } while (!StringsKt.startsWith(trimmed, (String) candidate, false));
                                    String prefix = (String) candidate;
                                    if (prefix == null) {
                                        String scheme = TextParseUtils.getScheme(trimmed);
                                        throw new MalformedUrlException(1, "socks5://", scheme);
                                    }
                                    ThemeResources parsed = StatusUtilsKt.parseUrl(trimmed, prefix);
                                    // A socks link without a port defaults to 1080.
                                    Integer parsedPort = (Integer) parsed.deleteAdapter;
                                    int portNumber;
                                    if (parsedPort != null) {
                                        portNumber = parsedPort;
                                    } else {
                                        portNumber = 1080;
                                    }
                                    String user = (String) parsed.database;
                                    String secret = (String) parsed.insertAdapter;
                                    Pair credentials;
                                    // With no password part, the user part is URL-decoded and then
                                    // base64url-decoded, and the decoded text is split into
                                    // username and password at its first colon. A ConfigException
                                    // from base64 decoding is swallowed. A failed decode or a
                                    // colon-less result falls back to the URL-decoded user, or to
                                    // the raw user when that decode returns null, with an empty
                                    // password.
                                    if (secret == null) {
                                        // A lone user part may hold base64 "user:password"
                                        if (user.length() != 0) {
                                            String decodedUser = TextParseUtils.urlDecodeToString(user);
                                            if (decodedUser != null) {
                                                String decoded = null;
                                                try {
                                                    decoded = TextParseUtils.decodeUtf8OrNull(
                                                            TextParseUtils.decodeBase64Url(decodedUser));
                                                } catch (ConfigException ignored) {}
                                                if (decoded != null) {
                                                    int colonIndex = StringsKt.indexOf(decoded, ':', 0, false);
                                                    if (colonIndex >= 0) {
                                                        String username = decoded.substring(0, colonIndex);
                                                        String password = decoded.substring(colonIndex + 1);
                                                        credentials = new Pair(username, password);
                                                    } else {
                                                        credentials = null;
                                                    }
                                                } else {
                                                    credentials = null;
                                                }
                                            } else {
                                                credentials = null;
                                            }
                                        } else {
                                            credentials = null;
                                        }
                                        if (credentials == null) {
                                            String decodedUser = TextParseUtils.urlDecodeToString(user);
                                            String username = decodedUser != null ? decodedUser : user;
                                            credentials = new Pair(username, "");
                                        }
                                    } else {
                                        // When both parts are present, each is URL-decoded on its
                                        // own and falls back to its raw text when decoding returns
                                        // null. No base64 reading is tried here.
                                        String decodedUser = TextParseUtils.urlDecodeToString(user);
                                        String username = decodedUser != null ? decodedUser : user;
                                        String decodedSecret = TextParseUtils.urlDecodeToString(secret);
                                        String password = decodedSecret != null ? decodedSecret : secret;
                                        credentials = new Pair(username, password);
                                    }
                                    String username = (String) credentials.getFirst();
                                    String password = (String) credentials.getSecond();
                                    String host = (String) parsed.updateAdapter;
                                    String fragment = (String) parsed.countAdapter;
                                    String name;
                                    if (fragment == null || (name = TextParseUtils.urlDecodeToString(fragment)) == null) {
                                        name = ProxyUrlUtils.formatHostPort(portNumber, ProxyUrlUtils.stripIpv6Brackets(host));
                                    }
                                    // username and password are always stored, and the password
                                    // may be empty. The socks case of toOutbound copies only
                                    // non-empty values.
                                    JSONObject settings = new JSONObject().put("username", username).put("password", password);
                                    return ProxyUrlUtils.createNode(name, "socks", host, portNumber, settings);
                                }
                            }
                            // WireGuard prefixes are tried last, after socks, and a match returns
                            // the delegated parser's node directly.
                            List wireguardPrefixes = WgConfigParser.prefixes;
                            wireguardCheck: {
                                if (!(wireguardPrefixes instanceof Collection) || !wireguardPrefixes.isEmpty()) {
                                    Iterator iterator = wireguardPrefixes.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break wireguardCheck;
                                        }
                                    } while (!StringsKt.startsWith(url, (String) iterator.next(), false));
                                    return WgConfigParser.parseWireguardUri(url);
                                }
                            }
                            // No prefix matched, so the reported scheme is taken from the raw url.
                            String scheme = TextParseUtils.getScheme(url);
                            throw new UnsupportedProtocolException(scheme);
                        }
                        node = HysteriaLinkParser.parseUrl(url);
                    }
                }
            }
            // The shadowsocks, vless, trojan, tuic, anytls and hysteria branches assign node and
            // return here; all other paths return or throw earlier.
            return node;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. This throw only lets the method end without
            // a return statement, and the caught object propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds an outbound object from a node's protocol, name, server, port and stored settings.
     * Each supported protocol gets type and tag (the node name). All except wireguard also get
     * server and server_port; wireguard puts the server and port into its single peer instead. An
     * unknown protocol raises UnsupportedProtocolException.
     */
    public static JSONObject toOutbound(Node node) throws JSONException, UnsupportedProtocolException {
        String protocol = node.protocol;
        int hashCode = protocol.hashCode();
        // These locals are shared across cases. reservedText and sharedValue are set only by the
        // wireguard case, so in the trojan and vmess cases sharedValue is still null when it
        // serves as the uTLS fallback. tlsKey starts as 'reality' and is changed only in the vmess
        // case.
        String reservedText = null;
        Object sharedValue = null;
        String tlsKey = "reality";
        int port = node.port;
        String server = node.server;
        String tag = node.name;
        JSONObject object;
        // The switch narrows by hash, and each case confirms the match with equals. A hash match
        // whose equals check fails breaks out to the exception at the end.
        switch (hashCode) {
            case -1545420785:
                if (protocol.equals("shadowsocks")) {
                    Set methods = PluginUtils.supportedMethods;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    object = Shortcuts.jsonOf("type", "shadowsocks", "tag", tag).put("server", server)
                            .put("server_port", port).put("method", ProxyUrlUtils.optOrJsonNull("method", settings))
                            .put("password", ProxyUrlUtils.optOrJsonNull("password", settings));
                    // A stored method of 'plain' is emitted as 'none'.
                    if (Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("method", settings), "plain")) {
                        object.put("method", "none");
                    }
                    // A 'shadow-tls' plugin is not emitted, and plugin_opts is written only
                    // alongside an emitted plugin.
                    String plugin = ProxyUrlUtils.optStringOrNull("plugin", settings);
                    if (plugin != null) {
                        if (plugin.equals("shadow-tls")) {
                            plugin = null;
                        }
                        if (plugin != null) {
                            object.put("plugin", plugin);
                            String pluginOpts = ProxyUrlUtils.optStringOrNull("plugin_opts", settings);
                            if (pluginOpts != null) {
                                object.put("plugin_opts", pluginOpts);
                            }
                        }
                    }
                    // applyUdpNetwork adjusts the finished object from settings. The shadowsocks,
                    // trojan, vless and vmess cases all end with this call.
                    ProxyUrlUtils.applyUdpNetwork(object, settings);
                    return object;
                }
                break;
            case -1412632689:
                // AnyTLS always enables TLS, and a missing server name becomes an empty string.
                // uTLS options come from a stored fingerprint value; when that yields null and
                // reality is on, buildUtlsOptions(null) supplies them.
                if (protocol.equals("anytls")) {
                    List keys = AnytlsLinkParser.idleSessionKeys;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    boolean reality = Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("security", settings), "reality");
                    JSONObject tls = new JSONObject().put("enabled", true);
                    String serverName = ProxyUrlUtils.optStringOrNull("", settings);
                    JSONObject tlsOptions = tls.put("server_name", serverName == null ? "" : serverName);
                    JSONObject utls = ProxyUrlUtils.buildUtlsOptions(ProxyUrlUtils.optStringOrNull("", settings));
                    if (utls == null) {
                        if (reality) {
                            utls = ProxyUrlUtils.buildUtlsOptions(null);
                        } else {
                            utls = null;
                        }
                    }
                    if (utls != null) {
                        tlsOptions.put("utls", utls);
                    }
                    // alpn is copied only when it is stored as a non-empty JSON array, so a string
                    // or an empty array is ignored. The trojan, hysteria2, hysteria, vless and
                    // vmess cases repeat the same check.
                    Object alpnValue = settings.opt("alpn");
                    JSONArray alpn;
                    if (alpnValue instanceof JSONArray) {
                        alpn = (JSONArray) alpnValue;
                    } else {
                        alpn = null;
                    }
                    if (alpn != null) {
                        if (alpn.length() <= 0) {
                            alpn = null;
                        }
                        if (alpn != null) {
                            tlsOptions.put("alpn", alpn);
                        }
                    }
                    // Reality and the other TLS options exclude each other. Reality gets
                    // public_key and short_id, each defaulting to an empty string. Otherwise
                    // insecure is set only when allow_insecure is true, and ECH options are added
                    // when buildEchOptions returns non-null.
                    if (reality) {
                        JSONObject realityOptions = new JSONObject().put("enabled", true);
                        String publicKey = ProxyUrlUtils.optStringOrNull("public_key", settings);
                        JSONObject withPublicKey = realityOptions.put("public_key", publicKey == null ? "" : publicKey);
                        String shortId = ProxyUrlUtils.optStringOrNull("short_id", settings);
                        tlsOptions.put("reality", withPublicKey.put("short_id", shortId == null ? "" : shortId));
                    } else {
                        if (Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings), Boolean.TRUE)) {
                            tlsOptions.put("insecure", true);
                        }
                        JSONObject ech = ProxyUrlUtils.buildEchOptions(settings);
                        if (ech != null) {
                            tlsOptions.put("", ech);
                        }
                    }
                    JSONObject base = Shortcuts.jsonOf("type", "anytls", "tag", tag).put("server", server)
                            .put("server_port", port);
                    String password = ProxyUrlUtils.optStringOrNull("password", settings);
                    object = base.put("password", password == null ? "" : password).put("tls", tlsOptions);
                    // Each idle-session key is copied only when it holds a positive number; zero
                    // or negative values are left out. min_idle_session stays numeric while the
                    // other keys become decimal strings, so a stored 30 is written as 30 for
                    // min_idle_session and as '30' for the rest.
                    for (String key : (List<String>) AnytlsLinkParser.idleSessionKeys) {
                        Number number = ProxyUrlUtils.optLongOrNull(key, settings);
                        if (number != null) {
                            if (number.longValue() <= 0L) {
                                number = null;
                            }
                            if (number != null) {
                                long value = number.longValue();
                                object.put(key, key.equals("min_idle_session") ? Long.valueOf(value) : value + "");
                            }
                        }
                    }
                    return object;
                }
                break;
            case -940771008:
                if (protocol.equals("wireguard")) {
                    List prefixes = WgConfigParser.prefixes;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    Object localAddress = settings.opt("local_address");
                    List addresses;
                    if (localAddress instanceof JSONArray) {
                        JSONArray array = (JSONArray) localAddress;
                        IntRange range = RangesKt.until(0, array.length());
                        ArrayList collected = new ArrayList<>();
                        addresses = collected;
                        Iterator iterator = range.iterator();
                        while (((IntProgressionIterator) iterator).hasNext()) {
                            Object item = array.opt(((IntProgressionIterator) iterator).nextInt());
                            String text;
                            if (item instanceof String) {
                                text = (String) item;
                            } else {
                                text = null;
                            }
                            if (text != null) {
                                collected.add(text);
                            }
                        }
                    } else {
                        addresses = localAddress instanceof String
                                ? StringsKt.split((CharSequence) localAddress, new char[]{','}, false, 0)
                                : EmptyList.INSTANCE;
                    }
                    // Blank entries are dropped first. normalizeCidr then rewrites each address,
                    // and any entry for which it returns null is left out of the interface list.
                    ArrayList nonBlank = new ArrayList<>();
                    Iterator iterator = addresses.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (!StringsKt.isBlank((String) entry)) {
                            nonBlank.add(entry);
                        }
                    }
                    ArrayList normalized = new ArrayList<>();
                    for (String address : (ArrayList<String>) nonBlank) {
                        String cidr = WgConfigParser.normalizeCidr(address);
                        if (cidr != null) {
                            normalized.add(cidr);
                        }
                    }
                    JSONArray addressArray = ProxyUrlUtils.toJsonArray(normalized);
                    // The node's server and port become the endpoint of the single peer, and the
                    // public key is copied from settings.
                    JSONObject peer = new JSONObject().put("address", server).put("port", port)
                            .put("public_key", ProxyUrlUtils.optOrJsonNull("public_key", settings));
                    int length = addressArray.length();
                    int hasIpv6 = 0;
                    IntRange addressRange = RangesKt.until(0, length);
                    ArrayList addressList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addressRange, 10));
                    Iterator rangeIterator = addressRange.iterator();
                    while (((IntProgressionIterator) rangeIterator).hasNext()) {
                        addressList.add(addressArray.getString(((IntProgressionIterator) rangeIterator).nextInt()));
                    }
                    int hasIpv4;
                    ipv4Result: {
                        ipv4Scan: {
                            if (!addressList.isEmpty()) {
                                Iterator addressIterator = addressList.iterator();
                                do {
                                    if (!addressIterator.hasNext()) {
                                        break ipv4Scan;
                                    }
                                } while (StringsKt.contains((String) addressIterator.next(), ':', false));
                                hasIpv4 = 1;
                                break ipv4Result;
                            }
                        }
                        hasIpv4 = 0;
                    }
                    ipv6Scan: {
                        if (!addressList.isEmpty()) {
                            Iterator addressIterator = addressList.iterator();
                            do {
                                if (!addressIterator.hasNext()) {
                                    break ipv6Scan;
                                }
                            } while (!StringsKt.contains((String) addressIterator.next(), ':', false));
                            hasIpv6 = 1;
                        }
                    }
                    // Route only the address families that the interface has
                    JSONObject peerWithRoutes = peer.put("allowed_ips",
                            ProxyUrlUtils.toJsonArray(hasIpv4 != 0 && hasIpv6 == 0
                            ? CollectionsKt__CollectionsJVMKt.listOf("0.0.0.0/0")
                            : hasIpv6 != 0 && hasIpv4 == 0 ? CollectionsKt__CollectionsJVMKt.listOf("::/0")
                            : kotlin.collections.CollectionsKt.listOf(new String[]{"0.0.0.0/0", "::/0"})));
                    // pre_shared_key goes on the peer only when it is non-empty.
                    String preSharedKey = ProxyUrlUtils.optStringOrNull("pre_shared_key", settings);
                    if (preSharedKey != null) {
                        if (preSharedKey.length() <= 0) {
                            preSharedKey = null;
                        }
                        if (preSharedKey != null) {
                            peerWithRoutes.put("pre_shared_key", preSharedKey);
                        }
                    }
                    // A non-blank reserved value is parsed by parseReservedBytes and put on the
                    // peer as a JSON array. A blank value or a null parse result leaves reserved
                    // out.
                    String reserved = ProxyUrlUtils.optStringOrNull("reserved", settings);
                    if (reserved != null) {
                        if (!StringsKt.isBlank(reserved)) {
                            reservedText = reserved;
                            sharedValue = reservedText;
                        }
                        if (sharedValue != null) {
                            ArrayList reservedBytes = WgConfigParser.parseReservedBytes(reservedText);
                            if (reservedBytes != null) {
                                peerWithRoutes.put("reserved", ProxyUrlUtils.toJsonArray(reservedBytes));
                            }
                        }
                    }
                    // private_key is copied from settings, and the peer list always holds exactly
                    // one entry.
                    object = Shortcuts.jsonOf("type", "wireguard", "tag", tag).put("address", addressArray)
                            .put("private_key", ProxyUrlUtils.optOrJsonNull("private_key", settings))
                            .put("peers", new JSONArray().put(peerWithRoutes));
                    // One further numeric setting is copied whenever present. Unlike the anytls
                    // and hysteria2 numeric keys, it has no positivity check.
                    Number number = ProxyUrlUtils.optLongOrNull("", settings);
                    if (number != null) {
                        object.put("", number.longValue());
                    }
                    // udp_fragment is always enabled for wireguard outbounds.
                    object.put("udp_fragment", true);
                    return object;
                }
                break;
            case -865292602:
                // Trojan always enables TLS, and network defaults to 'tcp' when unset. The server
                // name comes from a stored value for reality and from getTransportHost for the
                // network otherwise.
                if (protocol.equals("trojan")) {
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    String network = ProxyUrlUtils.optStringOrNull("network", settings);
                    if (network == null) {
                        network = "tcp";
                    }
                    boolean reality = Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("security", settings), "reality");
                    JSONObject tls = new JSONObject().put("enabled", true).put("server_name",
                            reality ? ProxyUrlUtils.optOrJsonNull("", settings)
                            : ProxyUrlUtils.getTransportHost(network, settings));
                    // insecure is copied from allow_insecure only when reality is off.
                    if (!reality) {
                        tls.put("insecure", ProxyUrlUtils.optOrJsonNull("allow_insecure", settings));
                    }
                    Object alpnValue = settings.opt("alpn");
                    JSONArray alpn;
                    if (alpnValue instanceof JSONArray) {
                        alpn = (JSONArray) alpnValue;
                    } else {
                        alpn = null;
                    }
                    if (alpn != null) {
                        if (alpn.length() <= 0) {
                            alpn = null;
                        }
                        if (alpn != null) {
                            tls.put("alpn", alpn);
                        }
                    }
                    Object utls = ProxyUrlUtils.buildUtlsOptions(ProxyUrlUtils.optStringOrNull("", settings));
                    if (utls == null) {
                        // Without a stored fingerprint, reality still gets default uTLS options.
                        // Non-reality falls back to sharedValue, which is null in this case, so no
                        // utls key is added.
                        utls = reality ? ProxyUrlUtils.buildUtlsOptions(null) : sharedValue;
                    }
                    if (utls != null) {
                        tls.put("utls", utls);
                    }
                    // Reality options come from buildRealityOptions. Otherwise ECH options are
                    // added when buildEchOptions returns non-null.
                    if (reality) {
                        tls.put("reality", ProxyUrlUtils.buildRealityOptions(settings));
                    } else {
                        JSONObject ech = ProxyUrlUtils.buildEchOptions(settings);
                        if (ech != null) {
                            tls.put("", ech);
                        }
                    }
                    object = Shortcuts.jsonOf("type", "trojan", "tag", tag).put("server", server).put("server_port", port)
                            .put("password", ProxyUrlUtils.optOrJsonNull("password", settings)).put("tls", tls);
                    // A transport object is added only when buildTransportSettings returns one for
                    // the network.
                    JSONObject transport = ProxyUrlUtils.buildTransportSettings(network, settings);
                    if (transport != null) {
                        object.put("transport", transport);
                    }
                    ProxyUrlUtils.applyUdpNetwork(object, settings);
                    return object;
                }
                break;
            case -463551909:
                // Hysteria2 always enables TLS, with insecure defaulting to false and the server
                // name to an empty string.
                if (protocol.equals("hysteria2")) {
                    List schemes = Hysteria2Parser.schemes;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    JSONObject tls = new JSONObject().put("enabled", true);
                    String serverName = ProxyUrlUtils.optStringOrNull("", settings);
                    JSONObject withServerName = tls.put("server_name", serverName == null ? "" : serverName);
                    Boolean insecure = ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings);
                    JSONObject tlsOptions = withServerName.put("insecure", insecure != null ? insecure.booleanValue() : false);
                    Object alpnValue = settings.opt("alpn");
                    JSONArray alpn;
                    if (alpnValue instanceof JSONArray) {
                        alpn = (JSONArray) alpnValue;
                    } else {
                        alpn = null;
                    }
                    if (alpn != null) {
                        if (alpn.length() <= 0) {
                            alpn = null;
                        }
                        if (alpn != null) {
                            tlsOptions.put("alpn", alpn);
                        }
                    }
                    JSONObject base = Shortcuts.jsonOf("type", "hysteria2", "tag", tag).put("server", server)
                            .put("server_port", port);
                    String password = ProxyUrlUtils.optStringOrNull("password", settings);
                    object = base.put("password", password == null ? "" : password).put("tls", tlsOptions);
                    if (Intrinsics.areEqual(ProxyUrlUtils.optStringOrNull("", settings), "salamander")) {
                        JSONObject obfs = new JSONObject().put("type", "salamander");
                        String obfsPassword = ProxyUrlUtils.optStringOrNull("obfs_password", settings);
                        object.put("", obfs.put("password", obfsPassword == null ? "" : obfsPassword));
                    }
                    // Two numeric keys are copied only when positive; zero or negative values are
                    // omitted.
                    for (String key : kotlin.collections.CollectionsKt.listOf(new String[]{"", ""})) {
                        Number number = ProxyUrlUtils.optLongOrNull(key, settings);
                        if (number != null) {
                            if (number.longValue() <= 0L) {
                                number = null;
                            }
                            if (number != null) {
                                object.put(key, number.longValue());
                            }
                        }
                    }
                    // In both Hysteria cases, applyServerPorts runs last, on the finished object.
                    ProxyUrlUtils.applyServerPorts(object, settings);
                    return object;
                }
                break;
            case -14953289:
                // The hysteria case builds the same TLS block as hysteria2: always enabled,
                // insecure false by default, and alpn only when it is a non-empty array.
                if (protocol.equals("hysteria")) {
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    JSONObject tls = new JSONObject().put("enabled", true);
                    String serverName = ProxyUrlUtils.optStringOrNull("", settings);
                    JSONObject withServerName = tls.put("server_name", serverName == null ? "" : serverName);
                    Boolean insecure = ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings);
                    JSONObject tlsOptions = withServerName.put("insecure", insecure != null ? insecure.booleanValue() : false);
                    Object alpnValue = settings.opt("alpn");
                    JSONArray alpn;
                    if (alpnValue instanceof JSONArray) {
                        alpn = (JSONArray) alpnValue;
                    } else {
                        alpn = null;
                    }
                    if (alpn != null) {
                        if (alpn.length() <= 0) {
                            alpn = null;
                        }
                        if (alpn != null) {
                            tlsOptions.put("alpn", alpn);
                        }
                    }
                    JSONObject base = Shortcuts.jsonOf("type", "hysteria", "tag", tag).put("server", server)
                            .put("server_port", port);
                    // Two numeric values get defaults when they are missing, zero or negative: 10
                    // for the first and 50 for the second. So a stored 0 is written as 10, while a
                    // stored 20 stays 20.
                    Long firstNumber = ProxyUrlUtils.optLongOrNull("", settings);
                    long firstValue;
                    if (firstNumber != null) {
                        if (firstNumber.longValue() <= 0L) {
                            firstNumber = null;
                        }
                        if (firstNumber != null) {
                            firstValue = firstNumber;
                        } else {
                            firstValue = 10L;
                        }
                    } else {
                        firstValue = 10L;
                    }
                    JSONObject withFirst = base.put("", firstValue);
                    Long secondNumber = ProxyUrlUtils.optLongOrNull("", settings);
                    long secondValue;
                    if (secondNumber != null) {
                        if (secondNumber.longValue() <= 0L) {
                            secondNumber = null;
                        }
                        if (secondNumber != null) {
                            secondValue = secondNumber;
                        } else {
                            secondValue = 50L;
                        }
                    } else {
                        secondValue = 50L;
                    }
                    object = withFirst.put("", secondValue).put("tls", tlsOptions);
                    String authStr = ProxyUrlUtils.optStringOrNull("auth_str", settings);
                    if (authStr == null || authStr.length() <= 0) {
                        authStr = null;
                    }
                    // object.put returns the object itself, so once auth_str is written the auth
                    // branch is skipped. With both set, only auth_str appears; auth is used only
                    // when auth_str is missing or empty.
                    if (authStr == null || object.put("auth_str", authStr) == null) {
                        String auth = ProxyUrlUtils.optStringOrNull("auth", settings);
                        if (auth == null || auth.length() <= 0) {
                            auth = null;
                        }
                        if (auth != null) {
                            object.put("auth", auth);
                        }
                    }
                    // One more string setting is copied as it is, but only when non-empty.
                    String extra = ProxyUrlUtils.optStringOrNull("", settings);
                    if (extra == null || extra.length() <= 0) {
                        extra = null;
                    }
                    if (extra != null) {
                        object.put("", extra);
                    }
                    ProxyUrlUtils.applyServerPorts(object, settings);
                    return object;
                }
                break;
            case 3213448:
                // The HTTP outbound starts from type, tag, server and port only, and every other
                // field depends on settings.
                if (protocol.equals("http")) {
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    object = Shortcuts.jsonOf("type", "http", "tag", tag).put("server", server).put("server_port", port);
                    // username and password are copied only when non-empty.
                    for (String key : kotlin.collections.CollectionsKt.listOf(new String[]{"username", "password"})) {
                        String value = ProxyUrlUtils.optStringOrNull(key, settings);
                        if (value != null) {
                            if (value.length() <= 0) {
                                value = null;
                            }
                            if (value != null) {
                                object.put(key, value);
                            }
                        }
                    }
                    // TLS is added only when the tls setting is true. buildUtlsOptions(null) gates
                    // both uTLS and the fixed 'http/1.1' ALPN: when it returns null neither is
                    // written, but TLS stays enabled.
                    if (Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("tls", settings), Boolean.TRUE)) {
                        JSONObject tls = new JSONObject().put("enabled", true);
                        String serverName = ProxyUrlUtils.optStringOrNull("", settings);
                        JSONObject withServerName = tls.put("server_name", serverName == null ? "" : serverName);
                        Boolean insecure = ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings);
                        JSONObject tlsOptions = withServerName.put("insecure", insecure != null ? insecure.booleanValue() : false);
                        JSONObject utls = ProxyUrlUtils.buildUtlsOptions(null);
                        if (utls != null) {
                            tlsOptions.put("utls", utls).put("alpn", new JSONArray().put("http/1.1"));
                        }
                        object.put("tls", tlsOptions);
                    }
                    return object;
                }
                break;
            case 3571547:
                // TUIC always enables TLS and always sends an alpn array. A missing or empty
                // stored array is replaced by a one-element default.
                if (protocol.equals("tuic")) {
                    Set knownOptions = TuicLinkParser.congestionControls;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    Object alpnValue = settings.opt("alpn");
                    JSONArray alpn;
                    if (alpnValue instanceof JSONArray) {
                        alpn = (JSONArray) alpnValue;
                    } else {
                        alpn = null;
                    }
                    alpnResolved: {
                        if (alpn != null) {
                            if (alpn.length() <= 0) {
                                alpn = null;
                            }
                            if (alpn != null) {
                                break alpnResolved;
                            }
                        }
                        alpn = new JSONArray().put("");
                    }
                    JSONObject tls = new JSONObject().put("enabled", true);
                    String serverName = ProxyUrlUtils.optStringOrNull("", settings);
                    JSONObject withServerName = tls.put("server_name", serverName == null ? "" : serverName);
                    Boolean insecure = ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings);
                    JSONObject tlsOptions = withServerName.put("insecure", insecure != null ? insecure.booleanValue() : false)
                            .put("alpn", alpn);
                    // disable_sni and zero_rtt_handshake are written only when their stored
                    // booleans are true.
                    if (Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("disable_sni", settings), Boolean.TRUE)) {
                        tlsOptions.put("disable_sni", true);
                    }
                    JSONObject base = Shortcuts.jsonOf("type", "tuic", "tag", tag).put("server", server).put("server_port", port);
                    String uuid = ProxyUrlUtils.optStringOrNull("uuid", settings);
                    JSONObject withUuid = base.put("uuid", uuid == null ? "" : uuid);
                    String password = ProxyUrlUtils.optStringOrNull("password", settings);
                    object = withUuid.put("password", password == null ? "" : password).put("tls", tlsOptions);
                    // congestion_control and udp_relay_mode are copied only when non-empty.
                    for (String key : kotlin.collections.CollectionsKt.listOf(
                            new String[]{"congestion_control", "udp_relay_mode"})) {
                        String value = ProxyUrlUtils.optStringOrNull(key, settings);
                        if (value != null) {
                            if (value.length() <= 0) {
                                value = null;
                            }
                            if (value != null) {
                                object.put(key, value);
                            }
                        }
                    }
                    if (Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("", settings), Boolean.TRUE)) {
                        object.put("zero_rtt_handshake", true);
                    }
                    return object;
                }
                break;
            case 109610287:
                if (protocol.equals("socks")) {
                    List prefixes = SocksSchemes.socksPrefixes;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    // Socks outbounds always declare version '5' as a string, whichever socks
                    // prefix the link used. Credentials appear only when non-empty, so an empty
                    // password from parseUrl is omitted.
                    object = Shortcuts.jsonOf("type", "socks", "tag", tag).put("server", server).put("server_port", port)
                            .put("version", "5");
                    for (String key : kotlin.collections.CollectionsKt.listOf(new String[]{"username", "password"})) {
                        String value = ProxyUrlUtils.optStringOrNull(key, settings);
                        if (value != null) {
                            if (value.length() <= 0) {
                                value = null;
                            }
                            if (value != null) {
                                object.put(key, value);
                            }
                        }
                    }
                    return object;
                }
                break;
            case 112293647:
                // VLESS defaults security to 'none' and network to 'tcp', and copies uuid and flow
                // from settings.
                if (protocol.equals("vless")) {
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    String security = ProxyUrlUtils.optStringOrNull("security", settings);
                    if (security == null) {
                        security = "none";
                    }
                    String network = ProxyUrlUtils.optStringOrNull("network", settings);
                    if (network == null) {
                        network = "tcp";
                    }
                    object = Shortcuts.jsonOf("type", "vless", "tag", tag).put("server", server).put("server_port", port)
                            .put("uuid", ProxyUrlUtils.optOrJsonNull("uuid", settings))
                            .put("flow", ProxyUrlUtils.optOrJsonNull("flow", settings));
                    // Any security other than 'none' enables TLS, including values other than
                    // 'tls' and 'reality'. Plain TLS takes its server name from getTransportHost;
                    // every other mode takes it from a stored value.
                    if (!security.equals("none")) {
                        Object serverName = security.equals("tls") ? ProxyUrlUtils.getTransportHost(network, settings)
                                : ProxyUrlUtils.optOrJsonNull("", settings);
                        JSONObject tls = new JSONObject().put("enabled", true).put("server_name", serverName);
                        // uTLS comes from the stored fingerprint value, with a default used only
                        // for reality.
                        JSONObject utls = ProxyUrlUtils.buildUtlsOptions(ProxyUrlUtils.optStringOrNull("", settings));
                        if (utls == null) {
                            if (security.equals("reality")) {
                                utls = ProxyUrlUtils.buildUtlsOptions(null);
                            } else {
                                utls = null;
                            }
                        }
                        if (utls != null) {
                            tls.put("utls", utls);
                        }
                        Object alpnValue = settings.opt("alpn");
                        JSONArray alpn;
                        if (alpnValue instanceof JSONArray) {
                            alpn = (JSONArray) alpnValue;
                        } else {
                            alpn = null;
                        }
                        if (alpn != null) {
                            if (alpn.length() <= 0) {
                                alpn = null;
                            }
                            if (alpn != null) {
                                tls.put("alpn", alpn);
                            }
                        }
                        // insecure and ECH apply only to plain TLS, and reality options only to
                        // reality.
                        if (security.equals("tls")
                                && Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("allow_insecure", settings), Boolean.TRUE)) {
                            tls.put("insecure", true);
                        }
                        if (security.equals("reality")) {
                            tls.put("reality",
                                    new JSONObject().put("enabled", true)
                                    .put("public_key", ProxyUrlUtils.optOrJsonNull("public_key", settings))
                                    .put("short_id", ProxyUrlUtils.optOrJsonNull("short_id", settings)));
                        }
                        if (security.equals("tls")) {
                            JSONObject ech = ProxyUrlUtils.buildEchOptions(settings);
                            if (ech != null) {
                                tls.put("", ech);
                            }
                        }
                        object.put("tls", tls);
                    }
                    // Transport and UDP handling apply whether or not TLS was enabled.
                    JSONObject transport = ProxyUrlUtils.buildTransportSettings(network, settings);
                    if (transport != null) {
                        object.put("transport", transport);
                    }
                    ProxyUrlUtils.applyUdpNetwork(object, settings);
                    return object;
                }
                break;
            case 112323438:
                // VMess defaults network to 'tcp' and copies uuid and alter_id from settings.
                if (protocol.equals("vmess")) {
                    boolean is64Bit = VmessLinkParser.is64Bit;
                    JSONObject settings = ProxyUrlUtils.parseNodeConfig(node);
                    String network = ProxyUrlUtils.optStringOrNull("network", settings);
                    if (network == null) {
                        network = "tcp";
                    }
                    JSONObject base = Shortcuts.jsonOf("type", "vmess", "tag", tag).put("server", server)
                            .put("server_port", port).put("uuid", ProxyUrlUtils.optOrJsonNull("uuid", settings))
                            .put("alter_id", ProxyUrlUtils.optOrJsonNull("alter_id", settings));
                    String securityValue = ProxyUrlUtils.optStringOrNull("security", settings);
                    String security;
                    if (securityValue != null) {
                        security = StringsKt.trim(securityValue).toString();
                    } else {
                        security = null;
                    }
                    // Only a blank or 'auto' cipher (after trimming, in any case) combined with
                    // tls=true is replaced: 64-bit devices get 'aes-128-gcm' and others
                    // 'chacha20-poly1305'. Any other cipher, or 'auto' without TLS, is copied from
                    // settings untrimmed.
                    if (security == null) {
                        security = "";
                    }
                    // With TLS and an automatic cipher, pick one by device capability
                    object = base.put("security",
                            (security.length() == 0 || security.equalsIgnoreCase("auto"))
                            && Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("tls", settings), Boolean.TRUE)
                            ? VmessLinkParser.is64Bit ? "aes-128-gcm" : "chacha20-poly1305"
                            : ProxyUrlUtils.optOrJsonNull("security", settings));
                    // packet_encoding is normalized again here, so values stored by either vmess
                    // parse path pass through the same normalizePacketEncoding call.
                    String packetEncoding = VmessLinkParser.normalizePacketEncoding(
                            ProxyUrlUtils.optStringOrNull("packet_encoding", settings));
                    if (packetEncoding != null) {
                        object.put("packet_encoding", packetEncoding);
                    }
                    JSONObject transport = ProxyUrlUtils.buildTransportSettings(network, settings);
                    if (transport != null) {
                        object.put("transport", transport);
                    }
                    // The TLS block exists only when the boolean tls setting is true. A separate
                    // boolean 'reality' setting then chooses between reality and plain TLS.
                    Boolean tlsFlag = ProxyUrlUtils.optBooleanOrNull("tls", settings);
                    Boolean enabled = Boolean.TRUE;
                    if (Intrinsics.areEqual(tlsFlag, enabled)) {
                        boolean reality = Intrinsics.areEqual(ProxyUrlUtils.optBooleanOrNull("reality", settings), enabled);
                        JSONObject tls = new JSONObject().put("enabled", true).put("server_name",
                                reality ? ProxyUrlUtils.optOrJsonNull("", settings)
                                : ProxyUrlUtils.getTransportHost(network, settings));
                        Object alpnValue = settings.opt("alpn");
                        JSONArray alpn;
                        if (alpnValue instanceof JSONArray) {
                            alpn = (JSONArray) alpnValue;
                        } else {
                            alpn = null;
                        }
                        if (alpn != null) {
                            if (alpn.length() <= 0) {
                                alpn = null;
                            }
                            if (alpn != null) {
                                tls.put("alpn", alpn);
                            }
                        }
                        // The uTLS fallback matches trojan's: default options for reality, and
                        // otherwise sharedValue, which is still null here.
                        Object utls = ProxyUrlUtils.buildUtlsOptions(ProxyUrlUtils.optStringOrNull("", settings));
                        if (utls == null) {
                            utls = reality ? ProxyUrlUtils.buildUtlsOptions(null) : sharedValue;
                        }
                        if (utls != null) {
                            tls.put("utls", utls);
                        }
                        // isTlsInsecureAllowed decides from the protocol name and the settings,
                        // and insecure is written only when it returns true.
                        if (ProxyUrlUtils.isTlsInsecureAllowed("vmess", settings)) {
                            tls.put("insecure", true);
                        }
                        // tlsKey stays 'reality' for the reality options and is replaced only when
                        // ECH options exist, so a single put call serves both cases.
                        JSONObject securityOptions;
                        if (reality) {
                            securityOptions = ProxyUrlUtils.buildRealityOptions(settings);
                            tls.put(tlsKey, securityOptions);
                        } else {
                            securityOptions = ProxyUrlUtils.buildEchOptions(settings);
                            if (securityOptions != null) {
                                tlsKey = "";
                                tls.put(tlsKey, securityOptions);
                            }
                        }
                        object.put("tls", tls);
                    }
                    ProxyUrlUtils.applyUdpNetwork(object, settings);
                    return object;
                }
                break;
            default:
                break;
        }
        // Reached for protocols with no case and for hash matches whose equals check failed.
        throw new UnsupportedProtocolException(protocol);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are not checked at run time, so this cast performs no check and the
        // original throwable is thrown as it is. At the call site T is inferred as an unchecked
        // type, so callers need no throws clause.
        throw (T) thrown;
    }
}
