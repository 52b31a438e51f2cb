/*
 * Converts backup data between in-memory records and JSON. exportBackup writes subscriptions,
 * nodes, groups, rules and presets into one indented document. toNodeConfig turns one backed-up
 * node into an app.config.Node, replacing the "via" entry of its JSON params with a location
 * string. The smaller helpers read JSON arrays and numbers leniently, count proxy outbounds, and
 * check rule types against a fixed list. A checked JSONException from org.json is rethrown
 * unchecked through sneakyThrow, so callers get it without a throws clause.
 */
package app.rules;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupCodec {
    public static final BackupCodec instance = new BackupCodec();
    /**
     * isSupportedRule checks membership here with an exact, case-sensitive match, so "IP-CIDR6" or
     * a lowercase "domain" return false before the validator runs.
     */
    public static final List SUPPORTED_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{"DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "IP-CIDR", "GEOIP", "GEOSITE", "APP"});
    /**
     * Kotlin IntRange includes both ends, so 10 and 86400 are both inside.
     */
    public static final kotlin.ranges.IntRange backoffRange = new kotlin.ranges.IntRange(10, 86400);
    /**
     * Inclusive bounds, from 0 up to and including 30000.
     */
    public static final kotlin.ranges.IntRange delayRange = new kotlin.ranges.IntRange(0, 30000);

    /**
     * Builds the stored node for backup.nodes[i], giving it nodeIds[i] as its id plus
     * subscriptionId and time. Index i must be valid for both backup.nodes and nodeIds, and the id
     * at i must not be null or checkNotNull throws. A node without via keeps its params text
     * unchanged.
     */
    public static final app.config.Node toNodeConfig(BackupFile backup, ArrayList nodeIds, long time, ArrayList groupIds, int i, String subscriptionId) {
        try {
            Node node = backup.nodes.get(i);
            Via via = node.via;
            String params = node.params;
            if (via != null) {
                LocationKey location;
                // A via.node reference takes priority, and via.group is read only when via.node is
                // null. A non-null helper result becomes a PlainNode or a GroupNode; otherwise
                // location stays null.
                if (via.node != null) {
                    String nodeId = (String) o4.m_2.u0(via.node, nodeIds);
                    if (nodeId != null) {
                        location = new PlainNode(nodeId);
                    } else {
                        location = null;
                    }
                } else {
                    Integer group = via.group;
                    if (group != null) {
                        String groupId = (String) o4.m_2.u0(group, groupIds);
                        LocationKey groupLocation;
                        if (groupId != null) {
                            groupLocation = new GroupNode(groupId);
                        } else {
                            groupLocation = null;
                        }
                        location = groupLocation;
                    } else {
                        location = null;
                    }
                }
                // If no location was found, or describe() returns null, the target falls back to
                // the bare "node:" string, so a via entry is still written.
                String target = "node:";
                if (location != null && (target = location.describe()) == null) {
                    target = "node:";
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
                JSONObject json = null;
                try {
                    json = new JSONObject(params);
                } catch (JSONException ignored) {
                }
                // Params that are not a JSON object are kept unchanged.
                if (json != null) {
                    // Comparing the old and new values means params is re-serialized only when via
                    // actually changes. An unchanged value keeps the original text exactly,
                    // including its key order and spacing.
                    Object previous = json.opt("via");
                    json.put("via", target);
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(json.opt("via"), previous)) {
                        params = json.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "toString(...)");
                    }
                }
            }
            Object id = nodeIds.get(i);
            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
            return new app.config.Node((String) id, node.name, node.protocol, node.server, node.port, params, subscriptionId, time, 1408);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns only the elements that are JSON objects, in array order. Numbers, strings, nested
     * arrays and nulls are skipped, and a null array gives an empty list. Example: [{}, 5,
     * {"a":1}] yields two objects.
     */
    public static List toJsonObjects(JSONArray array) {
        if (array == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        kotlin.ranges.IntProgression indices = app.dispatch.StringResources.range(0, array.length());
        ArrayList objects = new ArrayList();
        Iterator it = indices.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            JSONObject object = array.optJSONObject(((kotlin.ranges.IntProgressionIterator) it).nextInt());
            if (object != null) {
                objects.add(object);
            }
        }
        return objects;
    }

    /**
     * Reads the key as a Long without throwing. Integer and Long values pass through. A BigInteger
     * is kept only when bitLength is under 64, meaning it fits a signed long. Other numbers, such
     * as Double, are kept only when whole. Missing keys, strings and booleans give null. Example:
     * 3.0 gives 3, 3.5 gives null and the string "3" gives null.
     */
    public static Long optLong(String key, JSONObject object) {
        Object value = object.opt(key);
        if (value instanceof Integer) {
            return Long.valueOf(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof BigInteger) {
            BigInteger bigInteger = (BigInteger) value;
            if (bigInteger.bitLength() < 64) {
                return Long.valueOf(bigInteger.longValue());
            }
            return null;
        }
        if (value instanceof Number) {
            double doubleValue = ((Number) value).doubleValue();
            Double whole = doubleValue;
            // Only whole numbers within the long range are accepted.
            if (doubleValue != Math.floor(doubleValue) || !(doubleValue >= -9.223372036854776E18d) || !(doubleValue <= 9.223372036854776E18d)) {
                whole = null;
            }
            if (whole != null) {
                return Long.valueOf((long) whole.doubleValue());
            }
            return null;
        }
        return null;
    }

    /**
     * Counts outbounds that equal neither DirectOutbound.INSTANCE nor BlockOutbound.INSTANCE.
     * Example: [direct, a, block, b] gives 2, and an empty list gives 0. If the count wraps past
     * Integer.MAX_VALUE it turns negative, and throwCountOverflow then raises an exception instead
     * of returning a wrong number.
     */
    public static final int countProxies(ArrayList outbounds) {
        Iterator it = outbounds.iterator();
        int count = 0;
        while (it.hasNext()) {
            ErrorKind kind = (ErrorKind) it.next();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(kind, DirectOutbound.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(kind, BlockOutbound.INSTANCE)) {
                count++;
                if (count < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * Both checks must pass. Because the list check runs first, an unlisted type never reaches
     * RuleValidator.
     */
    public static boolean isSupportedRule(String type, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        return SUPPORTED_TYPES.contains(type) && RuleValidator.isValidRule(type, pattern);
    }

    /**
     * Writes format "valrilin-backup", version 1, as JSON indented by two spaces.
     */
    public static String exportBackup(BackupFile file) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
            // The header comes first: format and version are fixed values, and app and created_at
            // are copied from the file.
            JSONObject root = new JSONObject().put("format", "valrilin-backup").put("version", 1).put("app", file.app).put("created_at", file.createdAt);
            Iterable subscriptions = file.subscriptions;
            ArrayList subscriptionList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
            Iterator it = subscriptions.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                JSONObject subscriptionJson = new JSONObject().put("name", subscription.name).put("url", subscription.url);
                // manual_order is written only when true, so a missing key stands for false.
                if (subscription.manualOrder) {
                    subscriptionJson.put("manual_order", true);
                }
                subscriptionList.add(subscriptionJson);
            }
            JSONObject withSubscriptions = root.put("subscriptions", new JSONArray(subscriptionList));
            Iterable nodes = file.nodes;
            ArrayList nodeList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (Node node : (Iterable<Node>) nodes) {
                // Params that do not parse as a JSON object are exported as an empty object {}, so
                // their text is not carried into the backup.
                JSONObject params = null;
                try {
                    params = new JSONObject(node.params);
                } catch (JSONException ignored) {
                }
                if (params == null) {
                    params = new JSONObject();
                }
                JSONObject nodeJson = new JSONObject().put("name", node.name).put("protocol", node.protocol).put("server", node.server).put("port", node.port).put("params", params);
                // subscription and via hold integer references, and each is written only when not
                // null. A via with neither node nor group still appears as an empty object.
                Number subscription = node.subscription;
                if (subscription != null) {
                    nodeJson.put("subscription", subscription.intValue());
                }
                Via via = node.via;
                if (via != null) {
                    JSONObject viaJson = new JSONObject();
                    Number viaNode = via.node;
                    if (viaNode != null) {
                        viaJson.put("node", viaNode.intValue());
                    }
                    Number viaGroup = via.group;
                    if (viaGroup != null) {
                        viaJson.put("group", viaGroup.intValue());
                    }
                    nodeJson.put("via", viaJson);
                }
                nodeList.add(nodeJson);
            }
            JSONObject withNodes = withSubscriptions.put("nodes", new JSONArray(nodeList));
            Iterable groups = file.groups;
            ArrayList groupList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                ProxyGroup proxyGroup = (ProxyGroup) groupIterator.next();
                JSONObject groupJson = new JSONObject().put("name", proxyGroup.name).put("type", proxyGroup.type);
                // org.json removes a key when put is given null. Null group fields are therefore
                // replaced by JSONObject.NULL, which keeps test_url, interval, tolerance and
                // selected present as explicit nulls.
                Object testUrl = proxyGroup.testUrl;
                if (testUrl == null) {
                    testUrl = JSONObject.NULL;
                }
                JSONObject withTestUrl = groupJson.put("test_url", testUrl);
                Object interval = proxyGroup.interval;
                if (interval == null) {
                    interval = JSONObject.NULL;
                }
                JSONObject withInterval = withTestUrl.put("interval", interval);
                Object tolerance = proxyGroup.tolerance;
                if (tolerance == null) {
                    tolerance = JSONObject.NULL;
                }
                JSONObject withMembers = withInterval.put("tolerance", tolerance).put("members", new JSONArray(proxyGroup.members));
                Object selected = proxyGroup.selected;
                if (selected == null) {
                    selected = JSONObject.NULL;
                }
                groupList.add(withMembers.put("selected", selected));
            }
            JSONObject withGroups = withNodes.put("groups", new JSONArray(groupList));
            Iterable rules = file.rules;
            ArrayList ruleList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rules, 10));
            Iterator ruleIterator = rules.iterator();
            while (ruleIterator.hasNext()) {
                Rule rule = (Rule) ruleIterator.next();
                ruleList.add(new JSONObject().put("type", rule.type).put("pattern", rule.pattern).put("action", rule.action).put("enabled", rule.enabled));
            }
            // toString(2) indents each nesting level by two spaces. Rules and presets are the last
            // two top-level entries added.
            String string = withGroups.put("rules", new JSONArray(ruleList)).put("presets", new JSONArray(file.presets)).toString(2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure the cast is unchecked, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)"; the method
        // never returns.
        throw (T) thrown;
    }
}
