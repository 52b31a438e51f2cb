/*
 * Turns pasted subscription text into proxy nodes or skip records, and merges the parsed nodes
 * with nodes that already exist. parseSubscription tries each input shape in turn: a complete JSON
 * value, a WireGuard config, Clash YAML, a bare YAML proxy list, share links found in lines, and
 * finally a base64 body that is decoded and parsed again. Clash proxies go through parseProxies,
 * and then resolveDialerChains links each node to the node named as its chain hop or marks it
 * skipped. mergeNodes normalizes the text and parses it, then reuses the ids of equal nodes
 * (isSameNode) so chain hops point at the right ids. The static character sets drive where a share
 * link embedded in prose starts and ends.
 */
package subscription;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.camera2.TextParseUtils;
import app.config.Node;
import app.dispatch.ParsedDocument;
import grammar.ParseStep;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.parser.YamlEventReader;
import app.proxy.ConfigException;
import app.proxy.LinkParseException;
import app.proxy.ShareLinkParser;
import app.proxy.WgConfigParser;
import app.rules.FrontChain;
import app.rules.LocationKey;
import app.rules.JsonScanner;
import app.rules.PlainNode;
import app.rules.ProxyChecks;
import app.rules.ThroughTarget;
import support.IndexMapper;
import kotlin.text.CharsKt;
import app.widget.AppUtils;
import ui.font.YamlMapping;

/**
 * Holds only static state and static methods; INSTANCE is never read here.
 */
public final class SubscriptionParser {
    public static final SubscriptionParser INSTANCE = new SubscriptionParser();

    /**
     * Link prefixes that ShareLinkParser can parse; a link with one of these prefixes is imported,
     * and one without them is reported as an unsupported protocol.
     */
    public static final ArrayList protocolPrefixes = ShareLinkParser.linkPrefixes;
    /**
     * Schemes that are still found as link starts so they show up as unsupported entries instead
     * of vanishing into surrounding text.
     */
    public static final List legacySchemes;
    /**
     * Trailing characters removed from a link that starts a line with only blanks before it.
     */
    public static final Set quoteChars;
    /**
     * Built from quoteChars and set3 by d0; trailing characters from this set are removed from a
     * link that has other text before it on its line.
     */
    public static final LinkedHashSet punctuationChars;
    /**
     * A link that is embedded in text ends before whitespace or any of these characters.
     */
    public static final Set closingPunctuation;

    static {
        legacySchemes = kotlin.collections.CollectionsKt.listOf("ssr://", "shadowtls://", "juicity://", "socks4://");

        Set quotes = kotlin.collections.SetsKt.setOf(Character.valueOf((char) 0x0022), Character.valueOf((char) 0x0027),
                Character.valueOf((char) 0x0060), Character.valueOf((char) 0x201C),
                Character.valueOf((char) 0x201D), Character.valueOf((char) 0x2018),
                Character.valueOf((char) 0x2019));
        quoteChars = quotes;

        Set set3 = kotlin.collections.SetsKt.setOf(Character.valueOf((char) 0x0028), Character.valueOf((char) 0x0029),
                Character.valueOf((char) 0xFF08), Character.valueOf((char) 0xFF09),
                Character.valueOf((char) 0x005B), Character.valueOf((char) 0x005D),
                Character.valueOf((char) 0x3010), Character.valueOf((char) 0x3011),
                Character.valueOf((char) 0x003C), Character.valueOf((char) 0x003E),
                Character.valueOf((char) 0x300A), Character.valueOf((char) 0x300B),
                Character.valueOf((char) 0x300C), Character.valueOf((char) 0x300D),
                Character.valueOf((char) 0x300E), Character.valueOf((char) 0x300F),
                Character.valueOf((char) 0x002C), Character.valueOf((char) 0xFF0C),
                Character.valueOf((char) 0x002E), Character.valueOf((char) 0x3002),
                Character.valueOf((char) 0x003B), Character.valueOf((char) 0xFF1B),
                Character.valueOf((char) 0x0021), Character.valueOf((char) 0xFF01),
                Character.valueOf((char) 0x003F), Character.valueOf((char) 0xFF1F),
                Character.valueOf((char) 0x3001));
        // set3 is used only here, to build punctuationChars.
        punctuationChars = o4.C_2.d0(quotes, (Iterable) set3);

        closingPunctuation = kotlin.collections.SetsKt.setOf(Character.valueOf((char) 0xFF0C), Character.valueOf((char) 0x3002),
                Character.valueOf((char) 0xFF1B), Character.valueOf((char) 0xFF01),
                Character.valueOf((char) 0xFF1F), Character.valueOf((char) 0x3001),
                Character.valueOf((char) 0xFF09), Character.valueOf((char) 0x3011),
                Character.valueOf((char) 0x300D), Character.valueOf((char) 0x300F),
                Character.valueOf((char) 0x300B), Character.valueOf((char) 0x0022),
                Character.valueOf((char) 0x201D), Character.valueOf((char) 0x2019),
                Character.valueOf((char) 0x003C), Character.valueOf((char) 0x003E));
    }

    /**
     * Returns one ProxyResult per record, in input order, after resolving each record's anchor
     * (the dialer hop name) against the other records' tags. A good chain rewrites the node's
     * "via" param to point at the target node's id. A chain to a group, to a missing or skipped
     * name, or in a loop turns the node into a Skipped entry with the reason. Records that are not
     * ImportedNode pass through as they are.
     */
    public static ArrayList resolveDialerChains(List records, ResolveContext context) {
        try {
            // Maps each tag to its index; putIfAbsent makes a tag that appears twice resolve to
            // its first record.
            HashMap byName = new HashMap();
            Iterator it = records.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int idx = i + 1;
                // Index overflow guard: more than Integer.MAX_VALUE records throws instead of
                // wrapping to a negative index.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NodeRecord rec = (NodeRecord) item;
                String name = rec.tag;
                if (name != null) {
                    byName.putIfAbsent(name, Integer.valueOf(i));
                }
                i = idx;
            }
            int miniCap = kotlin.collections.CollectionsKt.collectionSizeOrDefault(records, 10);
            // One entry per record: null when the record has no anchor, the Integer index of the
            // target record when the anchor matches a tag, or a String reason when it does not.
            ArrayList notes = new ArrayList(miniCap);
            Iterator it2 = records.iterator();
            while (it2.hasNext()) {
                String thrName = ((NodeRecord) it2.next()).anchor;
                Object note = null;
                if (thrName != null) {
                    Integer rawMapped = (Integer) byName.get(thrName);
                    if (rawMapped == null) {
                        // Group names are looked up only after tags miss, so a proxy whose tag
                        // equals a group name still counts as a proxy target.
                        if (((Set) context.groupNames).contains(thrName)) {
                            note = "chained through a group (" + thrName + ")";
                        } else {
                            String reason = ", which is not in it";
                            if (((Set) context.skippedNames).contains(thrName)) {
                                reason = ", which was skipped";
                            }
                            note = "chained through " + thrName + reason;
                        }
                    } else {
                        note = rawMapped;
                    }
                }
                notes.add(note);
            }
            ChainNone none = ChainNone.INSTANCE;
            // memo holds each record's final state: none (good or no chain) or LeftError, whose
            // null message means the record itself was not imported. inProgress marks records on
            // the current trail.
            ChainState[] memo = new ChainState[records.size()];
            boolean[] inProgress = new boolean[records.size()];
            int count = records.size();
            for (int j = 0; j < count; j++) {
                ArrayList trail = new ArrayList();
                int k = j;
                // Follow the chain until a resolved entry is reached; meeting an entry
                // that is still on the trail means the chain loops.
                while (memo[k] == null) {
                    if (!inProgress[k]) {
                        inProgress[k] = true;
                        trail.add(Integer.valueOf(k));
                        Object jumpHint = notes.get(k);
                        Object chainDest = ((NodeRecord) records.get(k)).node;
                        if (!(chainDest instanceof ImportedNode)) {
                            // A record that did not import cannot serve as a chain, and neither
                            // can any record that goes through it. LeftError(null) marks it
                            // without a message so its own Skipped or error result is kept.
                            memo[k] = new LeftError(null);
                        } else if (jumpHint == null) {
                            memo[k] = none;
                        } else if (jumpHint instanceof String) {
                            memo[k] = new LeftError((String) jumpHint);
                        } else {
                            // Follows the hop; the loop then checks the target. For example, with
                            // A anchored to tag b and B unanchored, notes is [1, null]: j=0 puts 0
                            // on the trail, jumps to 1, and sets memo[1]=none.
                            k = (Integer) jumpHint;
                        }
                        continue;
                    }
                    // k is already on this trail, so every entry from its first appearance to the
                    // end forms the loop. For A→b and B→a the trail is [0,1], k returns to 0, and
                    // both get the loop message.
                    int pos = trail.indexOf(k);
                    for (Number num : (List<Number>) trail.subList(pos, trail.size())) {
                        int looped = num.intValue();
                        String idxName = ((NodeRecord) records.get(looped)).anchor;
                        String label;
                        if (idxName != null) {
                            label = idxName;
                        } else {
                            label = "";
                        }
                        String msg = "chained in a loop (through " + label + ")";
                        memo[looped] = new LeftError(msg);
                    }
                    break;
                }
                // Walks back over the trail with previous(). Each entry is cleared from
                // inProgress, and an entry that is still unresolved takes its state from its hop
                // target.
                ListIterator revIt = new o4.z(trail).iterator().Q;
                while (revIt.hasPrevious()) {
                    int back = ((Number) revIt.previous()).intValue();
                    inProgress[back] = false;
                    if (memo[back] != null) continue;
                    Object ptr = notes.get(back);
                    Integer jumpTo = ptr instanceof Integer ? (Integer) ptr : null;
                    if (jumpTo == null) continue;
                    // Only a target in the none state gives a good chain. A target that failed in
                    // any way (not imported, a bad chain of its own, a loop) makes this record
                    // fail with the "which was skipped" message.
                    if (Intrinsics.areEqual(memo[jumpTo.intValue()], none)) {
                        memo[back] = none;
                    } else {
                        String idxName = ((NodeRecord) records.get(back)).anchor;
                        String label = "";
                        if (idxName != null) {
                            label = idxName;
                        }
                        memo[back] = new LeftError("chained through " + label + ", which was skipped");
                    }
                }
            }
            int miniCap2 = kotlin.collections.CollectionsKt.collectionSizeOrDefault(records, 10);
            // The node id of each record, or null for records that did not import; a chain target
            // only reaches none when it is an ImportedNode, so targets used below have an id.
            ArrayList<String> seen = new ArrayList<>(miniCap2);
            Iterator it3 = records.iterator();
            while (it3.hasNext()) {
                ProxyResult imported = ((NodeRecord) it3.next()).node;
                String id = null;
                ImportedNode chain = imported instanceof ImportedNode ? (ImportedNode) imported : null;
                if (chain != null) {
                    id = chain.node.id;
                }
                seen.add(id);
            }
            int outCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(records, 10);
            ArrayList out = new ArrayList<>(outCount);
            int mark = 0;
            Iterator it6 = records.iterator();
            while (it6.hasNext()) {
                Object item = it6.next();
                int nextMark = mark + 1;
                if (mark < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NodeRecord rec = (NodeRecord) item;
                ProxyResult ctxObj = rec.node;
                ChainState byIdx = memo[mark];
                if (ctxObj instanceof ImportedNode) {
                    // A none state together with an Integer note is a resolved chain. A none state
                    // with no note means the record has no anchor and stays unchanged.
                    if (Intrinsics.areEqual(byIdx, none)) {
                        Object idx = notes.get(mark);
                        Integer lookAhead = idx instanceof Integer ? (Integer) idx : null;
                        if (lookAhead != null) {
                            int target = lookAhead;
                            String viaId = seen.get(target);
                            String viaName = viaId != null ? viaId : "";
                            // The new "via" value is the description of the target's id. Params
                            // that are not valid JSON are left unchanged but the node is still
                            // rebuilt.
                            String newVia = new PlainNode(viaName).describe();
                            Node original = ((ImportedNode) ctxObj).node;
                            String pJson = original.params;
                            Intrinsics.checkNotNullParameter(pJson, "params");
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(pJson);
                            } catch (JSONException unused) {
                            }
                            if (obj != null) {
                                Object oldHop = obj.opt("via");
                                if (newVia != null) {
                                    obj.put("via", newVia);
                                } else {
                                    obj.remove("via");
                                }
                                // The params string is re-serialized only when "via" actually
                                // changed, so unchanged params keep their original text and key
                                // order.
                                if (!Intrinsics.areEqual(obj.opt("via"), oldHop)) {
                                    pJson = obj.toString();
                                    Intrinsics.checkNotNullExpressionValue(pJson, "toString(...)");
                                }
                            }
                            // Wraps Node.copy's result, which is passed the updated params string,
                            // in a new ImportedNode.
                            Node hopped = Node.copy(original, null, null, null, 0, pJson, null, null, null, 0L, 0, 2015);
                            ctxObj = new ImportedNode(hopped);
                        }
                    } else if (byIdx instanceof LeftError) {
                        String m = ((LeftError) byIdx).why;
                        // A LeftError without a message (the record itself was not imported) keeps
                        // its original result. A message makes the node a Skipped entry under its
                        // tag, or its node name when it has no tag.
                        if (m != null) {
                            String keep = rec.tag;
                            if (keep == null) {
                                keep = ((ImportedNode) ctxObj).node.name;
                            }
                            ctxObj = new Skipped(keep, SkipReason.Unsupported, m);
                        }
                    }
                }
                out.add(ctxObj);
                mark = nextMark;
            }
            return out;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Converts each Clash proxy YAML node into a NodeRecord holding the result, the "name" and the
     * dialer-proxy target, then resolves chains across the whole list. groups holds the
     * proxy-group names, so a dialer-proxy that names a group is reported as such.
     */
    public static ArrayList parseProxies(List proxies, Set groups) throws JSONException {
        Intrinsics.checkNotNullParameter(proxies, "proxies");
        Intrinsics.checkNotNullParameter(groups, "groups");
        int sizing = kotlin.collections.CollectionsKt.collectionSizeOrDefault(proxies, 10);
        ArrayList fresh = new ArrayList(sizing);
        for (YamlNode cursor : (List<YamlNode>) proxies) {
            Intrinsics.checkNotNullParameter(cursor, "value");
            Map dict = YamlMapping.asMap(cursor);
            YamlNode typeNode = null;
            Pair keyed;
            if (dict == null) {
                keyed = new Pair(null, null);
            } else {
                String peer = ClashProxies.getString("dialer-proxy", dict);
                String rn;
                // A dialer-proxy that is missing, blank after trimming, or exactly "DIRECT" means
                // no chain. For example, "  DIRECT " trims to "DIRECT" and gives null.
                if (peer == null || (rn = StringsKt.trim(peer).toString()) == null || rn.length() <= 0
                        || rn.equals("DIRECT")) {
                    rn = null;
                }
                keyed = new Pair(ClashProxies.getString("name", dict), rn);
            }
            String named = (String) keyed.getFirst();
            String label = (String) keyed.getSecond();
            ProxyResult made;
            try {
                Node node = ClashProxies.convertProxy(cursor);
                made = new ImportedNode(node);
            } catch (SubscriptionException fault) {
                Map fixedHolder = YamlMapping.asMap(cursor);
                YamlNode qNode;
                if (fixedHolder != null) {
                    qNode = (YamlNode) fixedHolder.get(new YamlString("name"));
                } else {
                    qNode = null;
                }
                if (qNode == null) {
                    Map nodeMap = YamlMapping.asMap(cursor);
                    if (nodeMap != null) {
                        typeNode = (YamlNode) nodeMap.get(new YamlString("type"));
                    }
                    qNode = typeNode;
                }
                String fallbackName;
                if (qNode == null || (fallbackName = ClashProxies.asString(qNode)) == null) {
                    fallbackName = "Clash";
                }
                String message = fault.getMessage();
                if (message == null) {
                    message = "";
                }
                // Case-sensitive prefix check: messages starting with "unsupported" are reported
                // as unsupported; any other message is reported as invalid.
                SkipReason icon = kotlin.text.StringsKt.startsWith(message, "unsupported", false) ? SkipReason.Unsupported : SkipReason.Invalid;
                made = new Skipped(fallbackName, icon, message);
            }
            fresh.add(new NodeRecord(made, named, label));
        }
        return resolveDialerChains(fresh, new ResolveContext(groups, 2));
    }

    /**
     * A YAML node counts as a Clash proxy only when it is a mapping with both "type" and "server"
     * keys; scalars, lists and mappings missing either key do not.
     */
    public static final boolean isClashProxy(YamlNode node) {
        Map map = YamlMapping.asMap(node);
        if (map != null) {
            YamlString type = new YamlString("type");
            boolean kindCheck = map.containsKey(type);
            if (kindCheck && map.containsKey(new YamlString("server"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns [protocol, server, port, params tree], where the params tree is null when params is
     * not a JSON object.
     */
    public static List describeNode(Node node) {
        Intrinsics.checkNotNullParameter(node, "n");
        Integer port = node.port;
        Object params = parseParams(node);
        return (List) kotlin.collections.CollectionsKt.listOf(node.protocol, node.server, port, params);
    }

    /**
     * Half-open ranges: '{' follows 'z', '[' follows 'Z' and ':' follows '9', so this accepts
     * exactly a–z, A–Z and 0–9.
     */
    public static boolean isAsciiLetterOrDigit(char c) {
        return 'a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':';
    }

    /**
     * Returns a list of ImportedNode and Skipped results, or an empty list when nothing is
     * recognized. The first shape that matches wins, so a later branch never runs on text an
     * earlier branch accepted. allowBase64 allows one decode-and-reparse pass; the recursive call
     * passes false, so it cannot decode again.
     */
    public static List parseSubscription(String text, boolean allowBase64) {
        try {
            String trimmed = StringsKt.trim(text).toString();
            List none = EmptyList.INSTANCE;
            if (trimmed.length() == 0) {
                return none;
            }
            if (StringsKt.startsWith(trimmed, (char) 0x007B, false) || StringsKt.startsWith(trimmed, (char) 0x005B, false)) {
                Object jsonRoot = null;
                try {
                    JsonScanner monitor = new JsonScanner(trimmed);
                    monitor.readValue();
                    monitor.skipWhitespace();
                    if (monitor.position == trimmed.length()) {
                        jsonRoot = new JSONTokener(trimmed).nextValue();
                    }
                } catch (ParseException ignored) {
                } catch (JSONException ignored) {
                }
                if (jsonRoot != null) {
                    return RalsaVoOutboundParser.parseNodes(jsonRoot);
                }
            }
            ArrayList shares = protocolPrefixes;

            List lines0 = StringsKt.lines(trimmed);
            if (!lines0.isEmpty()) {
                Iterator it = lines0.iterator();
                while (it.hasNext()) {
                    // Only the first "[interface]" line (case-insensitive, trimmed) is checked. If
                    // the text starts with a share prefix, the break leaves this search and
                    // WireGuard handling is skipped entirely.
                    if (kotlin.text.StringsKt.equals(StringsKt.trim((String) it.next()).toString(), "[interface]", true)) {
                        // Text that begins with a share link is not a WireGuard config.
                        boolean isShareLink = false;
                        if (!shares.isEmpty()) {
                            Iterator it2 = shares.iterator();
                            while (it2.hasNext()) {
                                if (kotlin.text.StringsKt.startsWith(trimmed, (String) it2.next(), false)) {
                                    isShareLink = true;
                                    break;
                                }
                            }
                        }
                        if (isShareLink) {
                            break;
                        }
                        Object wgResult;
                        try {
                            wgResult = new ImportedNode(WgConfigParser.parseConfig(trimmed));
                        } catch (ConfigException e) {
                            // A config that fails to parse is still returned as a single error
                            // entry labelled "WireGuard .conf"; the text is not tried as any other
                            // format.
                            wgResult = RalsaVoOutboundParser.errorNode("WireGuard .conf", e);
                        }
                        return AppUtils.singletonListOf(wgResult);
                    }
                }
            }
            Pair clashData = null;
            // Case-sensitive markers. When one is present, the "type:" branch is not tried, even
            // if the document fails to parse or has no proxy list.
            if (StringsKt.contains(trimmed, "proxies:", false) || StringsKt.contains(trimmed, "Proxy:", false)) {
                ParsedDocument ref = null;
                try {
                    ref = ScalarResolver.parseDocument(trimmed);
                } catch (YamlException ignored) {
                }
                if (ref != null) {
                    YamlNode idx0 = ref.primary;
                    if (idx0 == null) {
                        idx0 = ref.fallback;
                    }
                    if (idx0 != null) {
                        List pos0 = YamlMapping.asList(idx0);
                        if (pos0 != null) {
                            // The tag set from the parsed document is passed on as group names for
                            // chain resolution.
                            clashData = new Pair(pos0, (LinkedHashSet) ref.tags);
                        }
                    }
                }
            } else if (StringsKt.contains(trimmed, "type:", false)) {
                YamlNode yn = null;
                boolean parsed = false;
                try {
                    YamlEventReader frame = new YamlEventReader(ScalarResolver.parseYaml(trimmed));
                    Stamped outcome = (Stamped) frame.walk(new ParseStep(frame, 6));
                    if (outcome == null) {
                        yn = YamlNull.INSTANCE;
                    } else {
                        // A walk whose count exceeds 100 times the number of events is rejected.
                        // The exception is caught just below, so the text falls through to link
                        // scanning. For example, 10 events allow a count of at most 1000.
                        if (outcome.count > frame.eventCount * 100L) {
                            throw new YamlException("repetition limit exceeded", 0);
                        }
                        yn = outcome.value;
                    }
                    parsed = true;
                } catch (YamlException cause) {
                }
                if (parsed) {
                    // Accepts a non-empty list only when every item is a Clash proxy, or a single
                    // mapping that is one. An empty list or a list with any other item is not
                    // treated as Clash.
                    List stack = YamlMapping.asList(yn);
                    if (stack != null) {
                        if (stack.isEmpty()) {
                            stack = null;
                        } else {
                            Iterator detector = stack.iterator();
                            while (detector.hasNext()) {
                                if (!isClashProxy((YamlNode) detector.next())) {
                                    stack = null;
                                    break;
                                }
                            }
                        }
                    } else if (isClashProxy(yn)) {
                        stack = AppUtils.singletonListOf(yn);
                    }
                    if (stack != null) {
                        clashData = new Pair(stack, EmptySet.INSTANCE);
                    }
                }
            }
            if (clashData != null) {
                return parseProxies((List) clashData.getFirst(), (Set) clashData.getSecond());
            }

            ArrayList buffer = new ArrayList();
            // Each line is scanned on its own, so a link never spans lines; results from all lines
            // are appended to buffer in order.
            for (String line : StringsKt.split(trimmed, new char[]{'\n'}, false, 0)) {
                Intrinsics.checkNotNullParameter(line, "line");
                // Full-width characters inside share links are folded to their ASCII forms
                // (full-width block minus 65248).
                int maskLen = 0;
                while (maskLen < line.length()) {
                    char code = line.charAt(maskLen);
                    // The line is rebuilt only if it holds at least one full-width character. The
                    // outer while exits after the first rebuild through the break at its end.
                    if (!(0xFF01 <= code && code < 0xFF5F)) {
                        maskLen++;
                        continue;
                    }
                    StringBuilder mark = new StringBuilder(line.length());
                    int i = 0;
                    Character last = null;
                    scan:
                    while (i < line.length()) {
                        char current = line.charAt(i);
                        Character prev;
                        if (last != null) {
                            char x = last;
                            if (0xFF01 <= x && x < 0xFF5F) {
                                x -= 65248;
                            }
                            prev = x;
                        } else {
                            prev = null;
                        }
                        if (prev == null || !isAsciiLetterOrDigit(prev) && prev != '+' && prev != '-' && prev != '.') {
                            StringBuilder style2 = new StringBuilder();
                            // Up to 16 folded characters are compared with every prefix, which is
                            // enough for the known schemes. For example, full-width 'Ａ' (65313)
                            // minus 65248 is 'A' (65).
                            int limitEnd = Math.min(line.length(), i + 16);
                            for (int idxAt = i; idxAt < limitEnd; idxAt++) {
                                char valueY = line.charAt(idxAt);
                                if (0xFF01 <= valueY && valueY < 0xFF5F) {
                                    valueY -= 65248;
                                }
                                style2.append(valueY);
                            }
                            String slice = style2.toString();
                            ArrayList cross0 = o4.m_2.B0(shares, legacySchemes);
                            if (!cross0.isEmpty()) {
                                for (String candidate : (ArrayList<String>) cross0) {
                                    if (kotlin.text.StringsKt.startsWith(slice, candidate, false)) {
                                        while (i < line.length()) {
                                            char ch = line.charAt(i);
                                            if (ch == '#' || CharsKt.isWhitespace(ch)
                                                    || closingPunctuation.contains(ch) && ch != '\uff1f') {
                                                break;
                                            }
                                            i++;
                                            // The full-width form of '#' is consumed and written
                                            // as '#', and it ends the copy, so the fragment that
                                            // follows stays in its original form.
                                            if (ch == '\uff03') {
                                                mark.append('#');
                                                break;
                                            }
                                            if (0xFF01 <= ch && ch < 0xFF5F) {
                                                ch -= 65248;
                                            }
                                            mark.append(ch);
                                        }
                                        // The last copied character becomes the boundary check for
                                        // the next position, which prevents a link from starting
                                        // right after another link.
                                        last = mark.length() == 0 ? null : mark.charAt(mark.length() - 1);
                                        continue scan;
                                    }
                                }
                            }
                        }
                        mark.append(current);
                        last = current;
                        i++;
                    }
                    line = mark.toString();
                    Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
                    break;
                }

                // Positions where a known link prefix starts at a word boundary.
                ArrayList crumbs = new ArrayList();
                int len = line.length();
                // Every boundary position where any share or legacy prefix begins is recorded, so
                // one line can yield several links.
                for (int j = 0; j < len; j++) {
                    Character before = j == 0 ? null : line.charAt(j - 1);
                    if (before == null || !isAsciiLetterOrDigit(before) && before != '+' && before != '-' && before != '.') {
                        ArrayList allowed = o4.m_2.B0(shares, legacySchemes);
                        if (!allowed.isEmpty()) {
                            Iterator grip = allowed.iterator();
                            while (grip.hasNext()) {
                                String candidate = (String) grip.next();
                                if (line.startsWith(candidate, j)) {
                                    crumbs.add(Integer.valueOf(j));
                                    break;
                                }
                            }
                        }
                    }
                }
                int k = 0;
                for (Object crumb : crumbs) {
                    int pos0 = k + 1;
                    if (k < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int start = ((Number) crumb).intValue();
                    Integer size = (Integer) o4.m_2.u0(pos0, crumbs);
                    // Each segment runs from its own start to the next recorded start, or to the
                    // line end for the last one.
                    String shard = line.substring(start, size != null ? size.intValue() : line.length());
                    String leading = line.substring(0, start);
                    boolean trivium = StringsKt.isBlank(leading);
                    CharSequence kept = "";
                    String str;
                    if (!trivium) {
                        for (int fix = 0; fix < shard.length(); fix++) {
                            char edge = shard.charAt(fix);
                            if (CharsKt.isWhitespace(edge) || closingPunctuation.contains(edge)) {
                                shard = shard.substring(0, fix);
                                break;
                            }
                        }
                        for (int end = shard.length() - 1; end >= 0; end--) {
                            if (!punctuationChars.contains(shard.charAt(end))) {
                                kept = shard.subSequence(0, end + 1);
                                break;
                            }
                        }
                        str = kept.toString();
                    } else {
                        String stripped = StringsKt.trimEnd(shard).toString();
                        for (int basePos = stripped.length() - 1; basePos >= 0; basePos--) {
                            if (!quoteChars.contains(stripped.charAt(basePos))) {
                                kept = stripped.subSequence(0, basePos + 1);
                                break;
                            }
                        }
                        str = kept.toString();
                    }

                    // A segment made entirely of trimmed characters leaves str empty and produces
                    // no entry.
                    if (str.length() > 0) {
                        String display;
                        // Labels are cut by code points, not chars, so surrogate pairs are not
                        // split. A 50-code-point link shows its first 40 followed by an ellipsis.
                        if (str.codePointCount(0, str.length()) <= 40) {
                            display = str;
                        } else {
                            String slice = str.substring(0, str.offsetByCodePoints(0, 40));
                            display = slice.concat("\u2026");
                        }
                        boolean known = false;
                        if (!shares.isEmpty()) {
                            Iterator cursorY = shares.iterator();
                            while (cursorY.hasNext()) {
                                if (kotlin.text.StringsKt.startsWith(str, (String) cursorY.next(), false)) {
                                    known = true;
                                    break;
                                }
                            }
                        }
                        Object ref1;
                        if (known) {
                            try {
                                // Lets the checked ConfigException be caught below.
                                if (false) {
                                    throw (ConfigException) null;
                                }
                                ref1 = new ImportedNode(ShareLinkParser.parseUrl(str));
                            } catch (ConfigException exTemp) {
                                ref1 = RalsaVoOutboundParser.errorNode(display, exTemp);
                            }
                        } else {
                            ref1 = new Skipped(display, SkipReason.Unsupported,
                                    "protocol ".concat(StringsKt.substringBefore(str, "://", str)));
                        }
                        buffer.add(ref1);
                    }
                    k = pos0;
                }
            }
            // Any link result at all, even skipped ones, prevents the base64 fallback.
            if (!buffer.isEmpty()) {
                return buffer;
            }
            if (allowBase64) {
                StringBuilder compact = new StringBuilder();
                for (int probe = 0; probe < trimmed.length(); probe++) {
                    char nib = trimmed.charAt(probe);
                    // Removes the whitespace characters listed here from the whole text before
                    // decoding, because base64 bodies are often wrapped across lines.
                    if (!StringsKt.contains(" \t\n\f\r", nib, false)) {
                        compact.append(nib);
                    }
                }
                String decode = compact.toString();
                String decode2 = null;
                try {
                    decode2 = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(decode));
                } catch (LinkParseException unused) {
                }
                // A decoded body with no "://" is not a link list and is discarded, so ordinary
                // text that happens to decode as base64 yields an empty result.
                if (decode2 != null && !StringsKt.contains(decode2, "://", false)) {
                    decode2 = null;
                }
                if (decode2 != null) {
                    // The decoded text is normalized again, since it may hold its own zero-width
                    // characters or carriage returns.
                    return parseSubscription(normalizeText(decode2), false);
                }
            }
            return none;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Parses a node's params JSON into a plain value tree (Map/List/primitives).
    public static Object parseParams(Node node) {
        // Returns null when params is not a JSON object, so two nodes with invalid params compare
        // as equal in isSameNode.
        Object root = null;
        try {
            JSONObject parsed = new JSONObject(node.params);
            root = jsonToJava(parsed);
        } catch (JSONException e) {
        }
        return root;
    }

    // Converts an org.json value into plain Java collections/primitives; ints become longs.
    public static Object jsonToJava(Object value) {
        if (value instanceof JSONObject) {
            JSONObject jo = (JSONObject) value;
            Iterator<String> keys = jo.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            kotlin.sequences.Sequence polled = kotlin.sequences.SequencesKt.asSequence(keys);
            LinkedHashMap answer = new LinkedHashMap();
            // Keys are copied in the JSONObject's iteration order into a LinkedHashMap; Map
            // equality ignores order anyway.
            for (Iterator it = ((kotlin.sequences.ConstrainedOnceSequence) polled).iterator(); it.hasNext();) {
                Object key = it.next();
                answer.put(key, jsonToJava(jo.opt((String) key)));
            }
            return answer;
        } else if (value instanceof JSONArray) {
            JSONArray ja = (JSONArray) value;
            int size = ja.length();
            ArrayList memo = new ArrayList(size);
            for (int box = 0; box < size; box++) {
                memo.add(jsonToJava(ja.opt(box)));
            }
            return memo;
        } else if (Intrinsics.areEqual(value, JSONObject.NULL)) {
            return null;
        } else if (value instanceof Integer) {
            // Widening ints to longs makes 1 parsed as Integer equal to 1 parsed as Long when
            // params trees are compared.
            value = Long.valueOf((long) ((Number) value).intValue());
        }
        return value;
    }

    /**
     * Returns null when the text yields neither nodes nor skipped entries. Otherwise it returns
     * (node, reused) pairs in parse order plus the skipped entries. A node is flagged as reused
     * when an equal node already exists or appeared earlier in the same import. Chain hops are
     * rewritten so they point at the id that will actually be kept.
     */
    public static ImportPlan mergeNodes(String text, List existing) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(existing, "existing");
        String normalized = normalizeText(text);
        List items = parseSubscription(normalized, true);
        ArrayList nodeBox = new ArrayList();
        for (Object value : items) {
            if (value instanceof ImportedNode) {
                nodeBox.add(value);
            }
        }
        ArrayList parsedNodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodeBox, 10));
        for (ImportedNode n : (ArrayList<ImportedNode>) nodeBox) {
            parsedNodes.add(n.node);
        }
        ArrayList late = new ArrayList();
        for (Object value : items) {
            if (value instanceof Skipped) {
                late.add(value);
            }
        }
        if (parsedNodes.isEmpty() && late.isEmpty()) {
            return null;
        }
        ArrayList nodes = o4.m_2.L0(parsedNodes);
        boolean[] reused = new boolean[nodes.size()];
        HashMap resolvedIds = new HashMap();
        ArrayList handled = new ArrayList();
        HashMap indexById = new HashMap();
        int l = 0;
        for (Object o : nodes) {
            int next = l + 1;
            if (l < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Node rim = (Node) o;
            // When two parsed nodes share an id, the later index wins.
            indexById.put(rim.id, Integer.valueOf(l));
            l = next;
        }

        ArrayList chainIndices = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
        for (Node node : (ArrayList<Node>) nodes) {
            FrontChain spec = ProxyChecks.Companion.parseChainParams(node.params);
            ThroughTarget through = spec instanceof ThroughTarget ? (ThroughTarget) spec : null;
            LocationKey hop = through != null ? through.target : null;
            PlainNode plain = hop instanceof PlainNode ? (PlainNode) hop : null;
            // Index of the node this one chains through, or null when it has no plain-node hop or
            // the hop id is not in this import.
            chainIndices.add(plain != null ? (Integer) indexById.get(plain.id) : null);
        }

        // Nodes are handled in the order given by sorting their indices with a comparator built
        // from chainIndices. A hop is rewritten only when its target was handled earlier in this
        // order.
        List order = kotlin.collections.CollectionsKt.sortedWith(o4.n_2.b0(nodes), new IndexMapper(nodes, 1, chainIndices));
        for (Number idx : (List<Number>) order) {
            int position = idx.intValue();
            FrontChain spec = ProxyChecks.Companion.parseChainParams(((Node) nodes.get(position)).params);
            ThroughTarget through = spec instanceof ThroughTarget ? (ThroughTarget) spec : null;
            LocationKey hop = through != null ? through.target : null;
            PlainNode plain = hop instanceof PlainNode ? (PlainNode) hop : null;
            if (plain != null) {
                String elem = (String) resolvedIds.get(plain.id);
                if (elem != null) {
                    // The hop's "via" field is replaced with the description of the id the target
                    // resolved to.
                    nodes.set(position, Node.copy((Node) nodes.get(position), null, null, null, 0,
                            ProxyChecks.Companion.replaceViaField(((Node) nodes.get(position)).params, new PlainNode(elem).describe()),
                            null, null, null, 0L, 0, 2015));
                }
            }
            Node focusedNode = (Node) nodes.get(position);
            Node match = null;
            Iterator candidates = existing.iterator();
            while (candidates.hasNext()) {
                Node item = (Node) candidates.next();
                if (isSameNode(item, focusedNode)) {
                    match = item;
                    break;
                }
            }
            String reuse;
            // An existing node with equal content is checked first. Only when none is found is an
            // earlier node from this import with equal content used, so duplicates inside one
            // paste collapse onto the first one handled.
            if (match == null || (reuse = match.id) == null) {
                Integer earlier = null;
                for (Object step : handled) {
                    if (isSameNode((Node) nodes.get(((Number) step).intValue()), focusedNode)) {
                        earlier = (Integer) step;
                        break;
                    }
                }
                if (earlier != null) {
                    reuse = (String) o4.y_2.y0(((Node) nodes.get(earlier.intValue())).id, resolvedIds);
                } else {
                    reuse = null;
                }
            }
            reused[position] = reuse != null;
            String ownId = focusedNode.id;
            if (reuse == null) {
                reuse = ownId;
            }
            // Every handled node records its resolved id, either the reused one or its own, so
            // later chained nodes can find it.
            resolvedIds.put(ownId, reuse);
            handled.add(Integer.valueOf(position));
        }

        ArrayList stamped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
        int v = 0;
        for (Object item : nodes) {
            int y = v + 1;
            if (v < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Node node = (Node) item;
            // Pairs are emitted in the original parse order, not the processing order, each with
            // the flag set while processing.
            Boolean spark = reused[v];
            stamped.add(new Pair(node, spark));
            v = y;
        }
        return new ImportPlan(stamped, late);
    }

    /**
     * Node ids and names are not compared; params are compared as parsed trees, so key order and
     * whitespace differences do not matter. For example, {"a":1,"b":2} equals {"b":2, "a":1}.
     */
    public static boolean isSameNode(Node a, Node b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return Intrinsics.areEqual(a.protocol, b.protocol) && Intrinsics.areEqual(a.server, b.server) && a.port == b.port
                && Intrinsics.areEqual(parseParams(a), parseParams(b));
    }

    // Strips BOM/zero-width characters, turns non-breaking and ideographic spaces into
    // plain spaces and normalizes newlines before parsing.
    public static String normalizeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder sb = new StringBuilder(text.length());
        // CRLF pairs are collapsed first, so each becomes a single newline and only lone carriage
        // returns reach the switch. For example, "a\r\nb\rc" becomes "a\nb\nc".
        String n = kotlin.text.StringsKt.replace(text, "\r\n", "\n", false);
        for (int i = 0; i < n.length(); i++) {
            char tip = n.charAt(i);
            switch (tip) {
                case (char) 0x200B:
                case (char) 0x200C:
                case (char) 0x200D:
                case 0x2060:
                case 0xFEFF:
                    break;
                case 0x000D:
                    sb.append('\n');
                    break;
                case 0x00A0:
                case 0x3000:
                    sb.append(' ');
                    break;
                default:
                    sb.append(tip);
                    break;
            }
        }
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable escapes unchanged.
        // The return type lets callers write "throw sneakyThrow(e)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
