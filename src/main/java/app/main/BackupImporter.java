/*
 * Parses backup JSON text into a BackupFile, as a coroutine body that runs to completion on each
 * invoke. The text, minus a leading byte-order mark, must be a JSON object whose format field
 * equals a fixed tag and whose numeric version, when present, is at most 1. Sections are read in a
 * fixed order because later ones hold indexes into earlier ones: node subscriptions point into
 * subscriptions, group members and selections point into nodes, and vias point into nodes or
 * groups. An index that is out of range becomes null or is dropped instead of failing. A missing
 * required field or malformed JSON becomes InvalidBackupException.
 */
package app.main;

import app.rules.BackupCodec;
import app.rules.BackupFile;
import app.rules.InvalidBackupException;
import app.rules.Node;
import app.rules.ProxyGroup;
import app.rules.RequestException;
import app.rules.Rule;
import app.rules.Subscription;
import app.rules.Via;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackupImporter extends SuspendLambda implements B4.Invoke2 {
    /**
     * Raw backup text. create hands it to each new instance, so every invocation parses the same
     * input.
     */
    public final String backupJson;

    public BackupImporter(String json, Continuation completion) {
        super(2, completion);
        backupJson = json;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the continuation changes between instances.
        return new BackupImporter(backupJson, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, it is rethrown here, before any
            // parsing.
            kotlin.ResultKt.throwOnFailure(result);
            JSONObject root;
            try {
                // A leading U+FEFF byte-order mark is removed first, so text saved with one still
                // parses. Text that is not a JSON object raises JSONException, which is turned
                // into InvalidBackupException.
                root = new JSONObject(kotlin.text.StringsKt.removePrefix(backupJson, "\ufeff"));
            } catch (JSONException e) {
                throw new InvalidBackupException();
            }
            // opt returns null when format is absent, so a missing tag is rejected the same way as
            // a different one.
            if (!Intrinsics.areEqual(root.opt("format"), "valrilin-backup")) {
                throw new InvalidBackupException();
            }
            Object versionValue = root.opt("version");
            Number version = versionValue instanceof Number ? (Number) versionValue : null;
            // A missing or non-numeric version is accepted. Only a number whose long value exceeds
            // 1 is refused, so 1.9 truncates to 1 and passes, while 2 throws RequestException.
            if (version != null && version.longValue() > 1L) {
                throw new RequestException("the backup is from a newer version of Lumaro");
            }
            try {
                Iterable<JSONObject> subscriptionObjects =
                        (Iterable<JSONObject>) BackupCodec.toJsonObjects(root.optJSONArray("subscriptions"));
                ArrayList<Subscription> subscriptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptionObjects, 10));
                for (JSONObject item : subscriptionObjects) {
                    // name and url are required strings. getString throws JSONException when
                    // either is missing, and the inner catch turns that into
                    // InvalidBackupException.
                    String name = item.getString("name");
                    String url = item.getString("url");
                    // optBoolean defaults to false when manual_order is absent.
                    boolean manualOrder = item.optBoolean("manual_order");
                    subscriptions.add(new Subscription(name, url, manualOrder));
                }

                Iterable<JSONObject> nodeObjects = (Iterable<JSONObject>) BackupCodec.toJsonObjects(root.optJSONArray("nodes"));
                ArrayList<Node> nodes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodeObjects, 10));
                for (JSONObject item : nodeObjects) {
                    String name = item.getString("name");
                    String protocol = item.getString("protocol");
                    String server = item.getString("server");
                    int port = item.getInt("port");
                    JSONObject params = item.optJSONObject("params");
                    // Missing params become an empty object. Any via key inside params is removed,
                    // so stored params never carry one; a node's via comes only from its own via
                    // field, resolved further down.
                    if (params == null) {
                        params = new JSONObject();
                    }
                    params.remove("via");
                    String paramsJson = params.toString();
                    Object subscriptionValue = item.opt("subscription");
                    Integer subscription = subscriptionValue instanceof Number
                            ? Integer.valueOf(((Number) subscriptionValue).intValue())
                            : null;
                    // A subscription index is kept only when it is a number in [0,
                    // subscriptions.size()). For example, with 2 subscriptions, 2 or -1 becomes
                    // null, and 1.5 truncates to 1 and is kept.
                    if (subscription == null || subscription < 0 || subscription >= subscriptions.size()) {
                        subscription = null;
                    }
                    // Nodes are built without a via at first, because a via may name a group, and
                    // groups are parsed after nodes.
                    nodes.add(new Node(name, protocol, server, port, paramsJson, subscription, null));
                }

                // Maps each group name to its position in the deduplicated groups list.
                HashMap<String, Integer> groupIndexByName = new HashMap<>();
                // Index into the deduplicated group list for every group entry of the backup.
                ArrayList<Integer> groupIndexes = new ArrayList<>();
                ArrayList<ProxyGroup> groups = new ArrayList<>();
                Iterable<JSONObject> groupObjects = (Iterable<JSONObject>) BackupCodec.toJsonObjects(root.optJSONArray("groups"));
                ArrayList<ProxyGroup> parsedGroups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupObjects, 10));
                for (JSONObject item : groupObjects) {
                    List memberValues = kotlin.collections.EmptyList.INSTANCE;
                    JSONArray memberArray = item.optJSONArray("members");
                    if (memberArray != null) {
                        ArrayList<Integer> parsedMembers = new ArrayList<>();
                        // Only numeric entries of members are kept. Strings, nulls and objects are
                        // skipped without error.
                        Iterator indexIterator = i3.f_2.i0(0, memberArray.length()).iterator();
                        while (((kotlin.ranges.IntProgressionIterator) indexIterator).hasNext()) {
                            Object memberValue = memberArray.opt(((kotlin.ranges.IntProgressionIterator) indexIterator).nextInt());
                            if (memberValue instanceof Number) {
                                parsedMembers.add(((Number) memberValue).intValue());
                            }
                        }
                        memberValues = parsedMembers;
                    }
                    String name = item.getString("name");
                    String type = item.getString("type");
                    Object testUrlValue = item.opt("test_url");
                    // test_url is kept only when it is a JSON string; any other value becomes
                    // null.
                    String testUrl = testUrlValue instanceof String ? (String) testUrlValue : null;
                    Long interval = BackupCodec.optLong("interval", item);
                    if (interval != null) {
                        kotlin.ranges.IntRange range = BackupCodec.backoffRange;
                        // An interval outside BackupCodec.backoffRange is discarded as null, not
                        // clamped.
                        if (interval > range.getLast() || range.getFirst() > interval) {
                            interval = null;
                        }
                    }
                    Long tolerance = BackupCodec.optLong("tolerance", item);
                    if (tolerance != null) {
                        kotlin.ranges.IntRange range = BackupCodec.delayRange;
                        // The same rule applies to tolerance and BackupCodec.delayRange.
                        if (tolerance > range.getLast() || range.getFirst() > tolerance) {
                            tolerance = null;
                        }
                    }
                    // Members outside [0, nodes.size()) are dropped, then duplicates are removed
                    // through an insertion-ordered set. For example, [3, 0, 3, 9] with 4 nodes
                    // becomes [3, 0].
                    ArrayList validMembers = new ArrayList<>();
                    for (Object member : memberValues) {
                        int memberIndex = ((Number) member).intValue();
                        if (memberIndex >= 0 && memberIndex < nodes.size()) {
                            validMembers.add(member);
                        }
                    }
                    List members = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(validMembers));
                    Object selectedValue = item.opt("selected");
                    Integer selected = selectedValue instanceof Number
                            ? Integer.valueOf(((Number) selectedValue).intValue())
                            : null;
                    // selected uses the same range rule as subscription indexes, but against
                    // nodes. It is not checked against the group's own members.
                    if (selected == null || selected < 0 || selected >= nodes.size()) {
                        selected = null;
                    }
                    parsedGroups.add(new ProxyGroup(name, type, testUrl, interval, tolerance, members, selected));
                }
                // Groups with a repeated name are merged into the first one.
                for (ProxyGroup group : parsedGroups) {
                    String groupName = group.name;
                    Integer index = groupIndexByName.get(groupName);
                    if (index == null) {
                        // groupIndexes gets one entry per backup group, in backup order, holding
                        // the deduplicated position. For example, groups named A, B, A give groups
                        // [A, B] and groupIndexes [0, 1, 0]. The later A's members and settings
                        // are discarded.
                        groups.add(group);
                        index = groups.size() - 1;
                        groupIndexByName.put(groupName, index);
                    }
                    groupIndexes.add(index);
                }

                // The node objects are walked a second time, now that group positions are known,
                // producing one via per node in the same order.
                ArrayList<Via> vias = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodeObjects, 10));
                for (JSONObject item : nodeObjects) {
                    Via via;
                    // A via that is absent or JSON null gives null. A via that is present but not
                    // an object gives Via.DEFAULT.
                    if (item.has("via") && !item.isNull("via")) {
                        JSONObject viaObject = item.optJSONObject("via");
                        if (viaObject == null) {
                            via = Via.DEFAULT;
                        } else {
                            Long nodeIndex = BackupCodec.optLong("node", viaObject);
                            // isNull is true both for a missing key and for JSON null. So
                            // {"group": 2}, with groups named A, B, A, passes the checks and maps
                            // through groupIndexes[2] to group 0, while {"node": 1, "group": 0}
                            // gives Via.DEFAULT.
                            Long groupIndex = BackupCodec.optLong("group", viaObject);
                            // A via must name exactly one target: node with group null, or group
                            // with node null. A node index is checked against nodes. A group index
                            // is checked against the backup's group positions and then mapped to
                            // the deduplicated list. Anything else gives Via.DEFAULT.
                            via = nodeIndex != null && viaObject.isNull("group") && nodeIndex >= 0L
                                    && nodeIndex < nodes.size()
                                    ? new Via(Integer.valueOf((int) nodeIndex.longValue()), null, 2)
                                    : groupIndex != null && viaObject.isNull("node") && groupIndex >= 0L
                                    && groupIndex < groupIndexes.size()
                                    ? new Via(null, groupIndexes.get((int) groupIndex.longValue()), 1)
                                    : Via.DEFAULT;
                        }
                    } else {
                        via = null;
                    }
                    // vias stays aligned with nodes by position, which the pairing loop below
                    // relies on.
                    vias.add(via);
                }

                ArrayList<String> presetList = null;
                Iterable<JSONObject> ruleObjects = (Iterable<JSONObject>) BackupCodec.toJsonObjects(root.optJSONArray("rules"));
                ArrayList<Rule> rules = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ruleObjects, 10));
                for (JSONObject item : ruleObjects) {
                    String type = item.getString("type");
                    String pattern = item.getString("pattern");
                    String action = item.getString("action");
                    // Unlike manual_order, enabled defaults to true when absent. type, pattern and
                    // action are required strings.
                    boolean enabled = item.optBoolean("enabled", true);
                    rules.add(new Rule(type, pattern, action, enabled));
                }
                JSONArray presetArray = root.optJSONArray("presets");
                // A missing presets array gives an empty list. Entries that are not strings are
                // skipped.
                if (presetArray != null) {
                    presetList = new ArrayList<>();
                    Iterator indexIterator = i3.f_2.i0(0, presetArray.length()).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) indexIterator).hasNext()) {
                        Object presetValue = presetArray.opt(((kotlin.ranges.IntProgressionIterator) indexIterator).nextInt());
                        if (presetValue instanceof String) {
                            presetList.add((String) presetValue);
                        }
                    }
                }
                List presets = presetList == null ? kotlin.collections.EmptyList.INSTANCE : presetList;
                // app and created_at are required top-level strings. They are read only after
                // every section has parsed, so a backup missing them fails at this point.
                String app = root.getString("app");
                String createdAt = root.getString("created_at");

                Iterator<Node> nodeIterator = nodes.iterator();
                Iterator<Via> viaIterator = vias.iterator();
                ArrayList<Node> linkedNodes = new ArrayList<>(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(vias, 10)));
                // Pairs node i with via i and stops at the shorter list; Node.withVia builds each
                // linked node.
                while (nodeIterator.hasNext() && viaIterator.hasNext()) {
                    Node node = nodeIterator.next();
                    Via via = viaIterator.next();
                    linkedNodes.add(Node.withVia(node, via));
                }
                return new BackupFile(app, createdAt, subscriptions, linkedNodes, groups, rules, presets);
            } catch (JSONException e) {
                // Only JSONException is converted here. RequestException and
                // InvalidBackupException thrown inside pass through unchanged.
                throw new InvalidBackupException();
            }
        } catch (Throwable thrown) {
            // Rethrows anything caught unchanged, letting checked exceptions leave invokeSuspend,
            // which declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create and runs it immediately. The scope
        // reaches create only as its ignored value.
        return ((BackupImporter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
