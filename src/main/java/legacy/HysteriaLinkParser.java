package legacy;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera2.TextParseUtils;
import app.config.Node;
import app.config.ThemeResources;
import app.proxy.MalformedUrlException;
import app.proxy.MissingFieldException;
import app.proxy.ProxyUrlUtils;
import app.proxy.UnsupportedException;
import app.status.StatusUtilsKt;
import ui.font.YamlMapping;

/**
 * hysteria:// links of Hysteria 1: host:port, then auth, peer (the SNI), insecure, alpn,
 * obfsParam, upmbps/downmbps and mport in the query, and the name as fragment. The node gets the
 * same params as one imported from Clash.
 */
public abstract class HysteriaLinkParser {

    public static Node parseUrl(String url)
            throws JSONException, MalformedUrlException, MissingFieldException, UnsupportedException {
        // Surrounding whitespace is trimmed first, so a pasted link with a trailing newline still
        // passes the scheme check.
        String link = url.trim();
        if (!link.startsWith("hysteria://")) {
            // The exception carries the scheme that was actually found next to the expected one.
            throw new MalformedUrlException(1, "hysteria://", TextParseUtils.getScheme(link));
        }
        // Parsing uses the link after collapseSizeRange, while the hop-port lookup below reads the
        // unchanged link.
        ThemeResources parts = StatusUtilsKt.parseUrl(TextParseUtils.collapseSizeRange(link), "hysteria://");
        Integer port = (Integer) parts.deleteAdapter;
        // A link with no port fails here rather than producing a node with a default port.
        if (port == null) {
            throw new MissingFieldException("port");
        }
        String host = (String) parts.updateAdapter;
        LinkedHashMap<String, String> query = (LinkedHashMap<String, String>) parts.queryAdapter;
        // Only UDP is supported; a missing protocol means UDP.
        String protocol = query.get("protocol");
        // An empty protocol is accepted like a missing one. Any other value, e.g. tcp, is
        // rejected.
        if (protocol != null && !protocol.isEmpty() && !protocol.equals("udp")) {
            throw new UnsupportedException("protocol ".concat(protocol));
        }
        String fragment = (String) parts.countAdapter;
        String name = fragment != null ? TextParseUtils.urlDecodeToString(fragment) : null;
        // Without a usable fragment, the name falls back to host and port, with IPv6 brackets
        // removed before formatting.
        if (name == null || name.isEmpty()) {
            name = ProxyUrlUtils.formatHostPort(port, ProxyUrlUtils.stripIpv6Brackets(host));
        }
        String auth = query.get("auth");
        String sni = query.get("peer");
        String obfs = query.get("obfsParam");
        // A link without upmbps and downmbps gets up_mbps 10 and down_mbps 50. A null insecure or
        // alpn is handed to parseBoolean and splitList as it is.
        JSONObject settings = new JSONObject()
                .put("auth_str", auth != null ? auth : "")
                .put("sni", sni != null ? sni : "")
                .put("allow_insecure", TextParseUtils.parseBoolean(query.get("insecure")))
                .put("alpn", ProxyUrlUtils.toJsonArray(TextParseUtils.splitList(query.get("alpn"))))
                .put("obfs", obfs != null ? obfs : "")
                .put("up_mbps", bandwidth(query.get("upmbps"), 10L))
                .put("down_mbps", bandwidth(query.get("downmbps"), 50L));
        String ports = TextParseUtils.extractHost(link);
        ProxyUrlUtils.applyHopPorts(settings, ports != null ? ports : query.get("mport"), null);
        return ProxyUrlUtils.createNode(name, "hysteria", host, port, settings);
    }

    /**
     * Returns the parsed value, or defaultMbps when the field is absent or parseBandwidth gives
     * null.
     */
    private static long bandwidth(String value, long defaultMbps) {
        Long mbps = value != null ? YamlMapping.parseBandwidth(value) : null;
        return mbps != null ? mbps : defaultMbps;
    }
}
