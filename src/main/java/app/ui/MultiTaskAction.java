/*
 * A no-argument action with five behaviours that share five Object fields; the constructor used
 * fixes index and thereby the behaviour. Index 0 compares each OrderSection's node order with the
 * order grouped per subscription and saves only the sections that differ. Index 1 runs a
 * three-string validator and confirms on true. Index 2 trims and checks a subscription name and
 * URL before saving. Index 3 either checks for an update or starts installing a release. Index 4
 * reads one YAML value from a YamlEventReader, filling Ref holders with the proxy lists and a set
 * with proxy-group names as it walks.
 */
package app.ui;

import org.snakeyaml.engine.v2.events.AliasEvent;
import org.snakeyaml.engine.v2.events.CollectionStartEvent;
import org.snakeyaml.engine.v2.events.Event;
import org.snakeyaml.engine.v2.events.MappingEndEvent;
import org.snakeyaml.engine.v2.events.MappingStartEvent;
import org.snakeyaml.engine.v2.events.ScalarEvent;
import org.snakeyaml.engine.v2.events.SequenceEndEvent;
import org.snakeyaml.engine.v2.events.SequenceStartEvent;
import android.content.Context;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.config.Node;
import app.config.Subscription;
import app.main.MainViewModel;
import ui.font.YamlMapping;
import app.parser.YamlEventReader;
import app.routing.ui.RoutingScreensKt;
import app.rules.AppHelpers;
import app.rules.Release;
import app.rules.RunningState;
import app.rules.UpdateState;
import app.settings2.SettingsScreens;
import app.util.HashUtil;
import subscription.ScalarResolver;
import subscription.YamlBool;
import subscription.YamlException;
import subscription.YamlInt;
import subscription.YamlString;
import subscription.YamlNode;

public final class MultiTaskAction implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    /**
     * source holds the OrderSection list (0), the validator (1), the Subscription (2), the list
     * for checkForUpdate (3) or the YamlEventReader (4).
     */
    public final Object source;
    /**
     * viewModel holds a MainViewModel for 0, 2 and 3, the confirm callback for 1, and the
     * LinkedHashSet of group names for 4.
     */
    public final Object viewModel;
    /**
     * listState holds a state for 0 to 2, the Release for 3 and the LongRef counter for 4.
     */
    public final Object listState;
    /**
     * secondState holds a state for 0 to 2, the UpdateState for 3 and the "proxies" holder for 4.
     */
    public final Object secondState;
    /**
     * errorState holds a state for 0 and 1, the onDone callback for 2, the Context for 3 and the
     * "Proxy" holder for 4.
     */
    public final Object errorState;

    /**
     * Index 0: the first two states feed groupNodesBySubscription, and the third is set to null
     * after each save pass.
     */
    public MultiTaskAction(List list, v0.U_2 mutableState, v0.U_2 mutableState2, v0.U_2 mutableState3, MainViewModel mainViewModel) {
        this.index = 0;
        this.source = list;
        this.listState = mutableState;
        this.secondState = mutableState2;
        this.errorState = mutableState3;
        this.viewModel = mainViewModel;
    }

    /**
     * Index 1: the three states supply the validator's three string arguments in this order.
     */
    public MultiTaskAction(kotlin.jvm.functions.Function0 onConfirm, B4.f_2 validator, v0.U_2 mutableState, v0.U_2 mutableState2, v0.U_2 mutableState3) {
        this.index = 1;
        this.source = validator;
        this.viewModel = onConfirm;
        this.listState = mutableState;
        this.secondState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Any Throwable is rethrown unwrapped, so a YamlException from index 4 reaches the caller
        // as is.
        try {
            Object result = kotlin.Unit.INSTANCE;
            Object vm = this.viewModel;
            Object secondObj = this.secondState;
            Object errorsObj = this.errorState;
            Object listStateObj = this.listState;
            Object sourceObj = this.source;
            switch (this.index) {
                case 0: {
                    // Groups come from the current values of the two states. Because nodeIdsByKey
                    // is a LinkedHashMap, their order is kept as the groups are added.
                    ArrayList groups = AppHelpers.groupNodesBySubscription((List) ((v0.U_2) listStateObj).getValue(), (List) ((v0.U_2) secondObj).getValue());
                    // The capacity follows Kotlin's mapCapacity for the group count and is raised
                    // to at least 16. For a handful of groups the computed value is below 16, so
                    // 16 is used.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap nodeIdsByKey = new LinkedHashMap(capacity);
                    Iterator it = groups.iterator();
                    while (it.hasNext()) {
                        NodeGroup group = (NodeGroup) it.next();
                        String subscriptionId = null;
                        Subscription subscription = group.subscription;
                        // A subscription whose id is null and a missing subscription both map to
                        // the key "local". That key is turned back into null before saving.
                        if (subscription != null && (subscriptionId = subscription.subscriptionId) == null) {
                            subscriptionId = "local";
                        }
                        if (subscriptionId == null) {
                            subscriptionId = "local";
                        }
                        Iterable nodes = group.nodes;
                        ArrayList nodeIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
                        Iterator it2 = nodes.iterator();
                        while (it2.hasNext()) {
                            nodeIds.add(((Node) it2.next()).id);
                        }
                        // A later group with the same key replaces the earlier id list.
                        nodeIdsByKey.put(subscriptionId, nodeIds);
                    }
                    // Only sections whose order changed are saved
                    for (OrderSection orderSection : (List<OrderSection>) sourceObj) {
                        // Each section's ids are collected in display order for comparison with
                        // the stored order under the same key.
                        Iterable sectionNodes = orderSection.nodes;
                        ArrayList orderedIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionNodes, 10));
                        Iterator it3 = sectionNodes.iterator();
                        while (it3.hasNext()) {
                            orderedIds.add(((Node) it3.next()).id);
                        }
                        String key = orderSection.key;
                        // ArrayList.equals counts the same ids in the same order as unchanged. A
                        // key absent from nodeIdsByKey gives null, so such a section is always
                        // treated as changed.
                        if (!orderedIds.equals(nodeIdsByKey.get(key))) {
                            if (key.equals("local")) {
                                // The "local" section is saved with a null key.
                                key = null;
                            }
                            MainViewModel mainViewModel = (MainViewModel) vm;
                            ViewModelJobs.saveNodeOrder(mainViewModel, key, orderedIds);
                        }
                    }
                    ((v0.U_2) errorsObj).setValue(null);
                    // The third state is cleared on every pass, even when no section was saved.
                    return result;
                }
                case 1: {
                    List ruleTypes = RoutingScreensKt.ruleTypes;
                    // The validator gets the current strings of listState, secondState and
                    // errorState in that order. The confirm callback runs only when the validator
                    // returns true; otherwise nothing happens.
                    if (((Boolean) ((B4.f_2) sourceObj).h((String) ((v0.U_2) listStateObj).getValue(), (String) ((v0.U_2) secondObj).getValue(), (String) ((v0.U_2) errorsObj).getValue())).booleanValue()) {
                        ((kotlin.jvm.functions.Function0) vm).invoke();
                    }
                    return result;
                }
                case 2: {
                    String name = (String) ((v0.U_2) listStateObj).getValue();
                    String url = (String) ((v0.U_2) secondObj).getValue();
                    MainViewModel mainViewModel = (MainViewModel) vm;
                    Subscription subscription = (Subscription) sourceObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                    // Both values are trimmed with Kotlin's trim, so "  My sub " is saved as "My
                    // sub" and whitespace-only input counts as empty.
                    String trimmedName = kotlin.text.StringsKt.trim(name).toString();
                    String trimmedUrl = kotlin.text.StringsKt.trim(url).toString();
                    // An empty trimmed name or URL sets an error text on the view model and
                    // returns without saving or calling onDone.
                    if (trimmedName.length() == 0 || trimmedUrl.length() == 0) {
                        mainViewModel.errorState.setValue(new app.main.UiText(2131755189));
                        return result;
                    }
                    // The URL is checked only when the trimmed URL differs from the subscription's
                    // current url, so an unchanged URL passes without the isValidHttpUrl check.
                    if (!trimmedUrl.equals(subscription.url) && !app.support.AppHelpers.isValidHttpUrl(trimmedUrl)) {
                        mainViewModel.errorState.setValue(new app.main.UiText(2131755207));
                        return result;
                    }
                    // onDone, stored in errorState, runs only after saveSubscription has been
                    // called.
                    ViewModelJobs.saveSubscription(mainViewModel, subscription, trimmedName, trimmedUrl);
                    ((kotlin.jvm.functions.Function0) errorsObj).invoke();
                    return result;
                }
                case 3: {
                    Release release = (Release) listStateObj;
                    MainViewModel mainViewModel = (MainViewModel) vm;
                    // With no release, the action asks the view model to check for updates with
                    // the stored list instead of installing.
                    if (release == null) {
                        mainViewModel.checkForUpdate((List) sourceObj);
                        return result;
                    }
                    // While the update state is a RunningState the action does nothing. Otherwise
                    // startInstall gets the Context, the view model and the release.
                    if ((UpdateState) secondObj instanceof RunningState) {
                        return result;
                    }
                    SettingsScreens.startInstall((Context) errorsObj, mainViewModel, release);
                    return result;
                }
                default: {
                    // Reads the proxy lists and collects the names of the proxy groups
                    YamlEventReader reader = (YamlEventReader) sourceObj;
                    // The reader exposes its event list and a position index. This branch moves
                    // position itself past start and end events and relies on readKey, readValue
                    // and skip to pass over keys and whole values.
                    List events = (List) reader.events;
                    Event current = (Event) events.get(reader.position);
                    // Only a mapping at the current position is scanned for keys. A scalar becomes
                    // the result through scalarValue, and any other node is skipped, leaving
                    // result as kotlin.Unit.
                    if (current instanceof MappingStartEvent) {
                        reader.position++;
                        // Each pass consumes one key and its value until the mapping's end event
                        // is reached.
                        while (!(events.get(reader.position) instanceof MappingEndEvent)) {
                            kotlin.Pair entry = reader.readKey();
                            String name = (String) entry.getFirst();
                            // The second element of the key pair is a long that is added into
                            // counter.
                            long pos = ((Number) entry.getSecond()).longValue();
                            BigInteger unsignedMax = ScalarResolver.U64_MAX;
                            kotlin.jvm.internal.Ref.LongRef counter = (kotlin.jvm.internal.Ref.LongRef) listStateObj;
                            // Every key position read is added into counter.element through
                            // saturatingAdd.
                            counter.element = ScalarResolver.saturatingAdd(counter.element, pos);
                            // The keys "Proxy Group" and "proxy-groups" fall through to the group
                            // scan below, and "proxies" and "Proxy" are read into their holders.
                            // Any other key, and a null key, leaves this block, so its value is
                            // skipped.
                            topLevel: {
                                if (name != null) {
                                    switch (name) {
                                        case "Proxy Group":
                                            break;
                                        case "proxies": {
                                            kotlin.jvm.internal.Ref.ObjectRef target = (kotlin.jvm.internal.Ref.ObjectRef) secondObj;
                                            // A second "proxies" key in the same mapping throws
                                            // YamlException instead of overwriting the first
                                            // value. "Proxy" follows the same rule with its own
                                            // holder, so one of each is allowed.
                                            if (target.element != null) {
                                                throw new YamlException("duplicate entry with key \"" + name + "\"");
                                            }
                                            // readValue(1) consumes the value node, and the loop
                                            // moves on to the next key.
                                            target.element = reader.readValue(1);
                                            continue;
                                        }
                                        case "Proxy": {
                                            kotlin.jvm.internal.Ref.ObjectRef target = (kotlin.jvm.internal.Ref.ObjectRef) errorsObj;
                                            if (target.element != null) {
                                                throw new YamlException("duplicate entry with key \"" + name + "\"");
                                            }
                                            target.element = reader.readValue(1);
                                            continue;
                                        }
                                        case "proxy-groups":
                                            break;
                                        default:
                                            break topLevel;
                                    }
                                    // Group names are read only from an untagged sequence or one
                                    // whose tag doesn't start with "!". Any other value is skipped
                                    // whole by the skip after this block.
                                    Event groupsEvent = (Event) events.get(reader.position);
                                    if (groupsEvent instanceof SequenceStartEvent) {
                                        String tag = ((CollectionStartEvent) groupsEvent).getTag().orElse(null);
                                        if (tag == null || !kotlin.text.StringsKt.startsWith(tag, "!", false)) {
                                            // Position moves past the sequence start. Each item is
                                            // then either a group mapping walked for its name or
                                            // another node that is skipped whole.
                                            reader.position++;
                                            groups: while (!(events.get(reader.position) instanceof SequenceEndEvent)) {
                                                Event groupEvent = (Event) events.get(reader.position);
                                                // Only an untagged mapping, or one whose tag doesn't
                                                // start with "!", is read as a group.
                                                if (groupEvent instanceof MappingStartEvent) {
                                                    BigInteger groupUnsignedMax = ScalarResolver.U64_MAX;
                                                    String groupTag = ((CollectionStartEvent) groupEvent).getTag().orElse(null);
                                                    if (groupTag == null || !kotlin.text.StringsKt.startsWith(groupTag, "!", false)) {
                                                        reader.position++;
                                                        // Re-entering fields resets groupName to null. So a
                                                        // value that cannot give a name discards any name
                                                        // already found in this group, and scanning resumes
                                                        // at the next key.
                                                        fields: while (true) {
                                                            String groupName = null;
                                                            while (!(events.get(reader.position) instanceof MappingEndEvent)) {
                                                                boolean isNameKey = false;
                                                                try {
                                                                    // A YamlException from readKey is swallowed, and the
                                                                    // key is treated as not "name".
                                                                    isNameKey = kotlin.jvm.internal.Intrinsics.areEqual(reader.readKey().getFirst(), "name");
                                                                } catch (YamlException e) {
                                                                }
                                                                // Only the first usable "name" value is taken. Later
                                                                // keys, including a repeated "name" once groupName
                                                                // is set, are skipped.
                                                                if (isNameKey && groupName == null) {
                                                                    Event valueEvent = (Event) events.get(reader.position);
                                                                    ScalarEvent scalar;
                                                                    // An alias is looked up through o4.y_2.y0 with the
                                                                    // current position and reader.anchors, and the event
                                                                    // at the returned index is used only if it is a
                                                                    // scalar. Any other value shape is skipped.
                                                                    if (valueEvent instanceof ScalarEvent) {
                                                                        scalar = (ScalarEvent) valueEvent;
                                                                    } else if (valueEvent instanceof AliasEvent) {
                                                                        HashMap anchors = (HashMap) reader.anchors;
                                                                        Object aliased = events.get(((Number) o4.y_2.y0(reader.position, anchors)).intValue());
                                                                        if (aliased instanceof ScalarEvent) {
                                                                            scalar = (ScalarEvent) aliased;
                                                                        } else {
                                                                            scalar = null;
                                                                        }
                                                                    } else {
                                                                        scalar = null;
                                                                    }
                                                                    if (scalar == null) {
                                                                        reader.skip();
                                                                        continue fields;
                                                                    }
                                                                    // Only the single current event, scalar or alias, is
                                                                    // passed over here.
                                                                    reader.position++;
                                                                    YamlNode value;
                                                                    try {
                                                                        // A scalar that resolves to text, a boolean or an
                                                                        // integer becomes the name in string form. For
                                                                        // example, name: 42 gives "42" and name: true gives
                                                                        // "true". Other resolved types and resolution errors
                                                                        // yield no name.
                                                                        value = YamlMapping.toValue(ScalarResolver.resolveScalar(scalar));
                                                                    } catch (YamlException e) {
                                                                        continue fields;
                                                                    }
                                                                    if (value instanceof YamlString) {
                                                                        groupName = ((YamlString) value).value;
                                                                        continue;
                                                                    }
                                                                    if (value instanceof YamlBool) {
                                                                        groupName = String.valueOf(((YamlBool) value).value);
                                                                        continue;
                                                                    }
                                                                    if (value instanceof YamlInt) {
                                                                        groupName = ((YamlInt) value).value.toString();
                                                                        continue;
                                                                    }
                                                                    continue fields;
                                                                }
                                                                reader.skip();
                                                            }
                                                            // Position moves past the group mapping's end. A
                                                            // found name is then added to the LinkedHashSet,
                                                            // which keeps first-seen order and ignores repeats.
                                                            reader.position++;
                                                            if (groupName != null) {
                                                                ((LinkedHashSet) vm).add(groupName);
                                                            }
                                                            continue groups;
                                                        }
                                                    }
                                                }
                                                // Items that are not mappings, and mappings with a
                                                // "!" tag, are skipped whole.
                                                reader.skip();
                                            }
                                            // Passes the sequence end so the outer loop can read
                                            // the next top-level key.
                                            reader.position++;
                                            continue;
                                        }
                                    }
                                    // A groups value that is not a sequence, or is a sequence
                                    // tagged with "!", is skipped.
                                    reader.skip();
                                    continue;
                                }
                            }
                            reader.skip();
                        }
                        // The result is the position of the mapping's end event, boxed as an
                        // Integer, and position then moves one past it.
                        result = reader.position++;
                    } else if (current instanceof ScalarEvent) {
                        reader.position++;
                        // A bare scalar at the top yields its converted value instead of a
                        // position.
                        result = YamlEventReader.scalarValue((ScalarEvent) current);
                    } else {
                        reader.skip();
                    }
                    return result;
                }
            }
        } catch (Throwable e4) {
            throw rethrow(e4);
        }
    }

    /**
     * Index 4: the counter sums key positions. Both ObjectRefs must start null, or the first
     * "proxies" or "Proxy" key throws. groupNames collects the names found.
     */
    public MultiTaskAction(YamlEventReader reader, kotlin.jvm.internal.Ref.LongRef counter, kotlin.jvm.internal.Ref.ObjectRef proxies, kotlin.jvm.internal.Ref.ObjectRef legacyProxies, LinkedHashSet groupNames) {
        this.index = 4;
        this.source = reader;
        this.listState = counter;
        this.secondState = proxies;
        this.errorState = legacyProxies;
        this.viewModel = groupNames;
    }

    /**
     * Index 3: release may be null, which turns the action into an update check.
     */
    public MultiTaskAction(Release release, MainViewModel mainViewModel, List list, UpdateState updateState, Context context) {
        this.index = 3;
        this.listState = release;
        this.viewModel = mainViewModel;
        this.source = list;
        this.secondState = updateState;
        this.errorState = context;
    }

    /**
     * Index 2: the two states hold the edited name and URL, and onDone runs after a save.
     */
    public MultiTaskAction(MainViewModel mainViewModel, Subscription subscription, kotlin.jvm.functions.Function0 onDone, v0.U_2 mutableState, v0.U_2 mutableState2) {
        this.index = 2;
        this.viewModel = mainViewModel;
        this.source = subscription;
        this.errorState = onDone;
        this.listState = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Same unwrapped rethrow as in DigitFilterCallback, used by invoke's catch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
