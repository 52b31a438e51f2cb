/*
 * Static helpers for three jobs: building a font provider, reading node share links, and producing
 * display text for node groups. parseUrl does most of the work: it splits a link into base, query
 * and fragment, decodes the base64 base into credentials and host:port, and returns these together
 * with a decoded query map. firstNonEmpty and getRemarks pick values from a LinkedHashMap of that
 * kind, while normalizeTransport, extractHost and urlEncode each adjust a single field. invalid,
 * missing and unsupported build ParseFailure values tagged with a SkipReason. summarize and
 * getTypeLabelRes produce text or resource ids for groups, and launchAsync runs a coroutine tied
 * to a pending broadcast.
 */
package ui.font;

import app.config.CacheConfig;
import app.config.GroupWithMembers;
import app.config.Node;
import config.LinkAuthority;
import parsing.ShareLinkParts;
import app.dispatch.StringResources;
import app.rules.RalsaVoConfigBuilder;
import app.session.SwitchLambda;
import app.proxy.ConfigException;
import app.proxy.UnsupportedException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import M4.E_2;
import B4.Function2;
import kotlin.jvm.internal.Intrinsics;
import Z2.NodeSelector;
import s4.CoroutineContext;
import app.camera2.TextParseUtils;
import v0.Composer;
import v2.NodeListQuery;
import n.HashUtil;
import subscription.SkipReason;
import subscription.ParseFailure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class NetUtils {
    public static final FontProviderHolder createFontProvider(Context context) {
        CacheConfig encoder = new CacheConfig(9);
        context.getApplicationContext();
        // Below API 31 the density is 0; from API 31 it is read through
        // ChainError.INSTANCE.read(context).
        int density = Build.VERSION.SDK_INT >= 31 ? ChainError.INSTANCE.read(context) : 0;
        return new FontProviderHolder(encoder, new ResourceOptions(density));
    }

    /** Returns the first non-empty value stored in the map under one of the given keys. */
    public static String firstNonEmpty(LinkedHashMap map, String... keys) {
        // Keys are mapped lazily, in order, through a lambda built over the map; with no keys the
        // sequence is empty and the method returns null.
        J4.d_2 sequence = J4.h_2.d0(keys.length == 0 ? kotlin.sequences.SequencesKt.emptySequence() : new J4.j_2(keys, 1), new SwitchLambda(map, 13));
        J4.c_2 iterator = new J4.c_2(sequence);
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                // Empty results are skipped, so an empty "remarks" value falls through to the next
                // key, and null is returned only after every key is exhausted.
                if (((String) next).length() <= 0) {
                    continue;
                }
            } else {
                next = null;
            }
            return (String) next;
        }
    }

    public static final void launchAsync(BroadcastReceiver receiver, CoroutineContext context, Function2 block) {
        R4.e_2 Scope = E_2.c(StringResources.plus(E_2.e(), context));
        // goAsync keeps the broadcast pending after onReceive returns, so it has to be called from
        // within onReceive; the pending result is handed to NodeListQuery together with the block
        // and scope.
        BroadcastReceiver.PendingResult pendingResult = receiver.goAsync();
        kotlinx.coroutines.BuildersKt.launch(Scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NodeListQuery(block, Scope, pendingResult, null));
    }

    public static final String summarize(GroupWithMembers group, List nodes, String str, Composer composer) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        composer.W(-2085813813);
        // The label has three parts: the group name, a plural member count, and the node returned
        // by NodeSelector.selectNode for str.
        Node nodeById = NodeSelector.selectNode(group, nodes, str);
        int size = group.memberIds.size();
        // The member count is passed both as the plural quantity and as the format argument, so a
        // group with 3 members picks the plural form and shows 3.
        String countLabel = StringResources.pluralStringResource(2131623940, size, new Object[]{ size }, composer);
        String nodeLabel;
        // With no selected node a fixed resource string is used instead of a node label.
        if (nodeById == null) {
            nodeLabel = HashUtil.groupedStringResource(composer, -118774775, 2131755314, composer, false);
        } else {
            composer.W(-118707071);
            String nameLabel = StringResources.formatStringResource(2131755294, new Object[]{ StringResources.stringResource(2131755293, composer), nodeById.name }, composer);
            Number number = nodeById.latencyMs;
            if (number != null) {
                int latency = number.intValue();
                nodeLabel = StringResources.formatStringResource(2131755307, new Object[]{ nameLabel, latency }, composer);
            } else {
                nodeLabel = null;
            }
            // A node without latencyMs keeps only its name label, and a node with latency gets the
            // name label formatted again together with the latency number.
            if (nodeLabel == null) {
                nodeLabel = nameLabel;
            }
            composer.p(false);
        }
        String groupName = group.group.name;
        String summary = StringResources.formatStringResource(2131755321, new Object[]{ groupName, countLabel, nodeLabel }, composer);
        composer.p(false);
        return summary;
    }

    public static final Integer getTypeLabelRes(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Matching is exact and case-sensitive, so "Select" or any type other than these three
        // returns null.
        switch (type) {
            case "select":
                return 2131755330;
            case "url-test":
                return 2131755332;
            case "fallback":
                return 2131755327;
            default:
                return null;
        }
    }

    /**
     * Wraps the detail text unchanged as an Invalid failure.
     */
    public static ParseFailure invalid(String str) {
        Intrinsics.checkNotNullParameter(str, "detail");
        return new ParseFailure(SkipReason.Invalid, str);
    }

    public static final String getLiveGroup(GroupWithMembers group, Map liveGroups) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(liveGroups, "liveGroups");
        // The group id is normalized first, so keys in liveGroups have to be stored in that
        // normalized form; an id that is not present returns null.
        return (String) liveGroups.get(RalsaVoConfigBuilder.normalizeName(group.group.id));
    }

    public static ParseFailure missing(String str) {
        // This is also tagged Invalid, with a prefix added, so missing("port") gives "missing
        // port".
        return new ParseFailure(SkipReason.Invalid, "missing ".concat(str));
    }

    public static String getRemarks(LinkedHashMap map, String str) {
        String decoded;
        // The decoded str is preferred; a null str, a failed decode or an empty result falls back
        // to the "remarks" value, then the "remark" value.
        if (str != null && (decoded = TextParseUtils.urlDecodeToString(str)) != null) {
            if (!(decoded.length() > 0)) {
                decoded = null;
            }
            if (decoded != null) {
                return decoded;
            }
        }
        return firstNonEmpty(map, "remarks", "remark");
    }

    public static String normalizeTransport(String str) throws UnsupportedException {
        String type = str;
        if (type != null) {
            // Matching is case-sensitive: null, "" and "none" become tcp, "websocket" becomes ws,
            // "http" throws, and anything else such as "grpc" or "WebSocket" passes through
            // unchanged.
            switch (type) {
                case "":
                case "none":
                    return "tcp";
                case "websocket":
                    return "ws";
                case "http":
                    throw new UnsupportedException("transport tcp with HTTP header");
            }
            return type;
        }
        type = "tcp";
        return type;
    }

    /** Returns the "Host" value when the input is a JSON object carrying one, else the input itself. */
    public static String extractHost(String str) {
        String trimmed = StringsKt.trim(str).toString();
        // Only input that starts with '{' after trimming is parsed; a parse error, a non-object
        // value or a Host that is not a string all return the original untrimmed input.
        if (StringsKt.startsWith(trimmed, '{', false)) {
            Object obj;
            try {
                obj = new JSONTokener(trimmed).nextValue();
            } catch (Throwable th) {
                obj = new kotlin.Result.Failure(th);
            }
            if (obj instanceof kotlin.Result.Failure) {
                obj = null;
            }
            JSONObject json = obj instanceof JSONObject ? (JSONObject) obj : null;
            Object host = json != null ? json.opt("Host") : null;
            String hostString = host instanceof String ? (String) host : null;
            if (hostString != null) {
                return hostString;
            }
        }
        return str;
    }

    public static String urlEncode(String str1) throws UnsupportedEncodingException {
        String encoded = URLEncoder.encode(str1, Charsets.UTF_8.name());
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        // URLEncoder uses form encoding and turns spaces into '+', so swapping '+' for %20 gives
        // "a%20b" for "a b"; a literal '+' in the input was already encoded as %2B and is left
        // alone.
        String replaced = kotlin.text.StringsKt.replace(encoded, "+", "%20", false);
        return replaced;
    }

    public static ShareLinkParts parseUrl(String str) {
        String base;
        String query;
        String user;
        LinkAuthority positionDao;
        // The fragment is cut off before the '?' is searched for, so a '?' inside the fragment is
        // not taken as the start of the query; fragment is null when there is no '#', and query is
        // "" when there is no '?'.
        int hashIndex = StringsKt.indexOf(str, '#', 0, false);
        String withoutFragment = str;
        if (hashIndex >= 0) {
            withoutFragment = str.substring(0, hashIndex);
            Intrinsics.checkNotNullExpressionValue(withoutFragment, "substring(...)");
        }
        String fragment = hashIndex >= 0 ? str.substring(hashIndex + 1) : null;
        int queryIndex = StringsKt.indexOf(withoutFragment, '?', 0, false);
        if (queryIndex >= 0) {
            base = withoutFragment.substring(0, queryIndex);
            Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        } else {
            base = withoutFragment;
        }
        if (queryIndex >= 0) {
            query = withoutFragment.substring(queryIndex + 1);
            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
        } else {
            query = "";
        }
        boolean isEmpty = base.length() == 0;
        boolean hasAt = StringsKt.contains(base, '@', false);
        // An empty base, or one that holds '@' before decoding, returns null without any decoding
        // being attempted.
        if (isEmpty || hasAt) {
            return null;
        }
        // URL decoding, base64url decoding and UTF-8 decoding each return null on failure, so the
        // method returns null as soon as any step fails.
        String decoded = TextParseUtils.urlDecodeToString(base);
        if (decoded == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = TextParseUtils.decodeBase64Url(decoded);
        } catch (ConfigException unused) {
            return null;
        }
        String text = TextParseUtils.decodeUtf8OrNull(bytes);
        if (text == null) {
            return null;
        }
        String trimmed = StringsKt.trim(text).toString();
        // The last '@' splits credentials from address, so an '@' inside the password stays in the
        // credentials, for example "u:p@ss@h:1" keeps "u:p@ss".
        int atIndex = StringsKt.lastIndexOf(trimmed, '@', StringsKt.getLastIndex(trimmed), false);
        if (atIndex >= 0) {
            String userInfo = trimmed.substring(0, atIndex);
            Intrinsics.checkNotNullExpressionValue(userInfo, "substring(...)");
            String address = trimmed.substring(atIndex + 1);
            Intrinsics.checkNotNullExpressionValue(address, "substring(...)");
            // user is the text before the first ':' in the credentials, or "" when there is no
            // colon.
            int colonIndex = StringsKt.indexOf(userInfo, ':', 0, false);
            if (colonIndex >= 0) {
                user = userInfo.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(user, "substring(...)");
            } else {
                user = "";
            }
            if (colonIndex >= 0) {
                userInfo = HashUtil.substringFrom(colonIndex, 1, userInfo, "substring(...)");
            }
            // The last ':' splits host from port, so an IPv6 host written as "[::1]:443" keeps its
            // inner colons and yields host "[::1]".
            int portIndex = StringsKt.lastIndexOf(address, ':', StringsKt.getLastIndex(address), false);
            if (portIndex >= 0) {
                String host = address.substring(0, portIndex);
                Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
                String port = address.substring(portIndex + 1);
                Intrinsics.checkNotNullExpressionValue(port, "substring(...)");
                if (!(userInfo.length() == 0) && !(host.length() == 0) && port.length() != 0) {
                    // the port must consist of digits only
                    int i = 0;
                    char ch;
                    // ':' comes right after '9' in ASCII, so the check covers exactly '0' to '9';
                    // a port such as "80a" stops the loop early and then fails the length check.
                    while (i < port.length() && '0' <= (ch = port.charAt(i)) && ch < ':') {
                        i++;
                    }
                    if (i == port.length()) {
                        // Both the full address and its separate host and port are kept alongside
                        // the user and the remaining credentials.
                        positionDao = new LinkAuthority(user, userInfo, address, host, port);
                    } else {
                        positionDao = null;
                    }
                } else {
                    positionDao = null;
                }
            } else {
                positionDao = null;
            }
            if (positionDao != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Empty pairs, such as the one in "a=1&&b=2", are skipped, a pair without '=' maps
                // to "", and a repeated key overwrites the earlier value while keeping its first
                // insertion position.
                for (Object item : StringsKt.split(query, new char[]{'&'}, false, 0)) {
                    String pair = (String) item;
                    if (pair.length() > 0) {
                        int equalsIndex = StringsKt.indexOf(pair, '=', 0, false);
                        String key = pair;
                        if (equalsIndex >= 0) {
                            key = pair.substring(0, equalsIndex);
                            Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                        }
                        String value = equalsIndex >= 0 ? pair.substring(equalsIndex + 1) : "";
                        linkedHashMap.put(TextParseUtils.urlDecode(key), TextParseUtils.urlDecode(value));
                    }
                }
                return new ShareLinkParts(positionDao, linkedHashMap, fragment);
            }
        }
        return null;
    }

    public static ParseFailure unsupported(String str) {
        // This is the only helper here that tags a failure as Unsupported rather than Invalid.
        Intrinsics.checkNotNullParameter(str, "detail");
        return new ParseFailure(SkipReason.Unsupported, str);
    }
}
