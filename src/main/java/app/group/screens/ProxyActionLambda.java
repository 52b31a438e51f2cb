/*
 * Bundles five zero-argument actions into one class: invoke switches on variant and casts its five
 * untyped slots back to whatever the matching constructor stored in them. Variant 0 checks a
 * group's edited name and URL and launches a ProxyTaskCoroutine, variant 1 either checks ABIs or
 * installs a release, variant 2 walks an event list through the reader in the first slot, and
 * variant 3 compares edited group memberships with the current ones and launches a
 * GroupSelectionCoroutine for each group that differs. The default branch passes three state
 * values to a three-argument function and runs a follow-up action when it returns true. Any
 * throwable raised inside invoke is rethrown unchanged through sneakyThrow.
 */
package app.group.screens;

import android.content.Context;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.geo.places.DownloadState;
import app.geo.places.Downloading;
import app.geo.places.Release;

import app.subscription.AvailableEvent;
import app.subscription.NetworkListenEvent;
import app.subscription.ScalarResolver;
import app.subscription.UpdateEvent;
import app.subscription.YamlNode;
import app.subscription.YamlString;

import app.main.MainViewModel;
import app.main.ToastHelper;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.group.data.GroupSelectionCoroutine;
import app.group.data.ProxyTaskCoroutine;

import app.scan.EditedGroup;
import app.scan.SubscriptionNodes;

import app.settings2.SettingsScreens;

import app.ui.settings.SettingsDefaults;

/**
 * Most branches return the shared k4.p_2.a value, but variant 2 can instead return a cursor index
 * or the value of m1.a_2.f.
 */
public final class ProxyActionLambda implements y4.a_2 {
    /**
     * The typed constructors fix this to 3, 1 and 4, while the general constructor takes it as
     * given, so 0 and 2 come only from that constructor; any value outside 0 to 3 runs the default
     * branch.
     */
    public final int variant;
    /**
     * The slot types differ by variant, so a slot that doesn't match its variant fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Used for variants 0 and 2, where the caller must fill the slots in the order each case casts
     * them.
     */
    public ProxyActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        // The whole switch is wrapped so that checked exceptions, such as the NetworkListenEvent
        // thrown in variant 2, can leave a method that declares none.
        try {
            Object result = k4.p_2.a;
            switch (this.variant) {
                case 0: {
                    // Both states are read when the action runs, so the text typed up to the click
                    // is used, not the text at construction.
                    String name = (String) ((s0.U_2) this.fourth).getValue();
                    String url = (String) ((s0.U_2) this.fifth).getValue();
                    MainViewModel mainViewModel = (MainViewModel) this.first;
                    GroupEntry groupEntry = (GroupEntry) this.second;
                    z4.j_2.e(name, "name");
                    z4.j_2.e(url, "url");
                    String trimmedName = H4.i.d1(name).toString();
                    String trimmedUrl = H4.i.d1(url).toString();
                    // If either converted string is empty, a toast is shown and nothing is
                    // launched, and the third action is not called.
                    if (trimmedName.length() == 0 || trimmedUrl.length() == 0) {
                        ToastHelper.show(2131755189, mainViewModel);
                    } else {
                        // The X2.u_2.M check is skipped when the URL equals the entry's stored
                        // url, so an unchanged URL is accepted even if that check would reject it;
                        // only a changed URL must pass it.
                        if (!trimmedUrl.equals(groupEntry.url) && !X2.u_2.M(trimmedUrl)) {
                            ToastHelper.show(2131755207, mainViewModel);
                        } else {
                            // The third action runs only after the task has been launched, so it
                            // is never called on a rejected input.
                            mainViewModel.launchTask(new ProxyTaskCoroutine(mainViewModel, groupEntry, trimmedName, trimmedUrl, null, 8));
                            ((y4.a_2) this.third).invoke();
                        }
                    }
                    return result;
                }
                case 1: {
                    Release release = (Release) this.second;
                    MainViewModel mainViewModel2 = (MainViewModel) this.first;
                    // A null release calls checkAbis with the list in the third slot; otherwise
                    // the install runs only when the download state is not Downloading, so a tap
                    // made during a download does nothing.
                    if (release == null) {
                        mainViewModel2.checkAbis((List) this.third);
                    } else if (!(((DownloadState) this.fourth) instanceof Downloading)) {
                        SettingsScreens.installRelease((Context) this.fifth, mainViewModel2, release);
                    }
                    return result;
                }
                case 2: {
                    // Walks a YAML mapping: stores the "proxies" / "Proxy" sections and collects
                    // the "name" values of the entries in the proxy group sections.
                    m1.a_2 reader = (m1.a_2) this.first;
                    // The event list and reader.a act as a cursor: each step reads
                    // events.get(reader.a), and every branch must move reader.a forward or the
                    // while conditions never change.
                    List events = (List) reader.c;
                    Z4.i event = (Z4.i) events.get(reader.a);
                    // Only a Z4.k_2 event at the cursor enters the key loop, which runs until a
                    // Z4.j_2 event is reached.
                    if (event instanceof Z4.k_2) {
                        reader.a++;
                        while (!(events.get(reader.a) instanceof Z4.j_2)) {
                            // Each entry from reader.l() gives the key in O and a size in P.
                            k4.h_2 entry = reader.l();
                            String key = (String) entry.O;
                            long size = ((Number) entry.P).longValue();
                            BigInteger bound = ScalarResolver.BOUND;
                            z4.u_2 total = (z4.u_2) this.second;
                            // Each entry's size is added to the shared total in the second slot,
                            // including entries whose key is unrecognized, so the total covers the
                            // whole mapping.
                            total.O = ScalarResolver.saturatingAdd(total.O, size);
                            // A key matching no case, or a null key, breaks out of this block to
                            // the reader.k() call after it.
                            skip: {
                                if (key != null) {
                                    switch (key) {
                                        // "Proxy Group" and "proxy-groups" both fall through to
                                        // the group-list handling after the switch.
                                        case "Proxy Group":
                                            break;
                                        // "proxies" and "Proxy" fill separate slots, so one of
                                        // each is allowed, but a second "proxies" throws with the
                                        // message duplicate entry with key "proxies".
                                        case "proxies": {
                                            z4.v_2 proxies = (z4.v_2) this.third;
                                            if (proxies.O != null) {
                                                throw new NetworkListenEvent("duplicate entry with key \"" + key + "\"");
                                            }
                                            // The continue skips the reader.k() calls below, so
                                            // the call to reader.g(1) must itself move the cursor
                                            // past the value.
                                            proxies.O = reader.g(1);
                                            continue;
                                        }
                                        case "Proxy": {
                                            z4.v_2 proxy = (z4.v_2) this.fourth;
                                            if (proxy.O != null) {
                                                throw new NetworkListenEvent("duplicate entry with key \"" + key + "\"");
                                            }
                                            proxy.O = reader.g(1);
                                            continue;
                                        }
                                        case "proxy-groups":
                                            break;
                                        default:
                                            break skip;
                                    }
                                    // The list is scanned only when the value event is a Z4.q_2
                                    // whose tag is null or fails H4.p_2.t0(tag, "!", false); any
                                    // other value goes to reader.k() further down.
                                    Z4.i groupsEvent = (Z4.i) events.get(reader.a);
                                    if (groupsEvent instanceof Z4.q_2) {
                                        String tag = (String) ((Z4.e_2) groupsEvent).b.orElse(null);
                                        if (tag == null || !H4.p_2.t0(tag, "!", false)) {
                                            reader.a++;
                                            // The loop runs over the items until a Z4.p_2 event is
                                            // reached; an item that is not a Z4.k_2, or whose tag
                                            // passes the "!" test, is handed to reader.k() at the
                                            // bottom of the loop.
                                            groups: while (!(events.get(reader.a) instanceof Z4.p_2)) {
                                                Z4.i groupEvent = (Z4.i) events.get(reader.a);
                                                if (groupEvent instanceof Z4.k_2) {
                                                    BigInteger groupBound = ScalarResolver.BOUND;
                                                    String groupTag = (String) ((Z4.e_2) groupEvent).b.orElse(null);
                                                    if (groupTag == null || !H4.p_2.t0(groupTag, "!", false)) {
                                                        reader.a++;
                                                        fields: while (true) {
                                                            // The name is reset for each item and again on each
                                                            // continue fields, so a value that cannot be read
                                                            // discards the item's name.
                                                            String groupName = null;
                                                            while (!(events.get(reader.a) instanceof Z4.j_2)) {
                                                                boolean isName = false;
                                                                // A NetworkListenEvent from reading the key is
                                                                // swallowed; the key then counts as not "name", and
                                                                // its value goes to reader.k().
                                                                try {
                                                                    isName = z4.j_2.a(reader.l().O, "name");
                                                                } catch (NetworkListenEvent ignored) {}
                                                                // Only the first "name" key of an item is read, and
                                                                // later ones are handed to reader.k() like any other
                                                                // key.
                                                                if (isName && groupName == null) {
                                                                    Z4.i valueEvent = (Z4.i) events.get(reader.a);
                                                                    Z4.o_2 scalar;
                                                                    // The value can be a Z4.o_2 itself, or a Z4.b_2
                                                                    // resolved through the reader.d map, which l4.z_2.U
                                                                    // looks up by the current cursor index; any other
                                                                    // target yields no scalar.
                                                                    if (valueEvent instanceof Z4.o_2) {
                                                                        scalar = (Z4.o_2) valueEvent;
                                                                    } else if (valueEvent instanceof Z4.b_2) {
                                                                        HashMap anchors = (HashMap) reader.d;
                                                                        Object target = events.get(((Number) l4.z_2.U(reader.a, anchors))
                                                                                .intValue());
                                                                        if (target instanceof Z4.o_2) {
                                                                            scalar = (Z4.o_2) target;
                                                                        } else {
                                                                            scalar = null;
                                                                        }
                                                                    } else {
                                                                        scalar = null;
                                                                    }
                                                                    if (scalar == null) {
                                                                        reader.k();
                                                                        continue fields;
                                                                    }
                                                                    // The cursor moves past the value before it is
                                                                    // resolved, so a failing resolveScalar restarts the
                                                                    // fields loop at the next key without rereading it.
                                                                    reader.a++;
                                                                    YamlNode node;
                                                                    try {
                                                                        node = l4.o_2.n0(ScalarResolver.resolveScalar(scalar));
                                                                    } catch (NetworkListenEvent ignored) {
                                                                        continue fields;
                                                                    }
                                                                    // String, AvailableEvent and UpdateEvent nodes each
                                                                    // become the name as text; any other node type
                                                                    // restarts the fields loop with no name.
                                                                    if (node instanceof YamlString) {
                                                                        groupName = ((YamlString) node).value;
                                                                        continue;
                                                                    }
                                                                    if (node instanceof AvailableEvent) {
                                                                        groupName = String.valueOf(((AvailableEvent) node).value);
                                                                        continue;
                                                                    }
                                                                    if (node instanceof UpdateEvent) {
                                                                        groupName = ((UpdateEvent) node).value.toString();
                                                                        continue;
                                                                    }
                                                                    continue fields;
                                                                }
                                                                reader.k();
                                                            }
                                                            // This steps past the item's closing event; a
                                                            // LinkedHashSet keeps first-seen order and drops
                                                            // repeated group names.
                                                            reader.a++;
                                                            if (groupName != null) {
                                                                ((LinkedHashSet) this.fifth).add(groupName);
                                                            }
                                                            continue groups;
                                                        }
                                                    }
                                                }
                                                reader.k();
                                            }
                                            // This steps past the list's closing event, and the
                                            // key loop continues with the next key.
                                            reader.a++;
                                            continue;
                                        }
                                    }
                                    reader.k();
                                    continue;
                                }
                            }
                            reader.k();
                        }
                        // The post-increment returns the old index, so a mapping that ends at
                        // index 12 returns 12 and leaves the cursor at 13.
                        result = reader.a++;
                    } else if (event instanceof Z4.o_2) {
                        reader.a++;
                        result = m1.a_2.f((Z4.o_2) event);
                    } else {
                        reader.k();
                    }
                    return result;
                }
                case 3: {
                    // The lists in the fourth and fifth states are combined by w4.n_2.h into the
                    // current groups before the comparison.
                    ArrayList groupedNodes = w4.n_2.h((List) ((s0.U_2) this.fourth).getValue(), (List) ((s0.U_2) this.fifth).getValue());
                    int capacity = l4.z_2.V(l4.p_2.p0(groupedNodes, 10));
                    // The map keeps a capacity of at least 16; a larger value from l4.z_2.V is
                    // used as given.
                    LinkedHashMap membersByGroup = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = groupedNodes.iterator();
                    while (iterator.hasNext()) {
                        SubscriptionNodes nodes = (SubscriptionNodes) iterator.next();
                        GroupEntry groupEntry2 = nodes.group;
                        String groupName = groupEntry2 != null ? groupEntry2.name : null;
                        // A node group without a group entry is stored under "local"; a later
                        // group with the same name replaces the earlier id list.
                        if (groupName == null) {
                            groupName = "local";
                        }
                        Iterable members = nodes.members;
                        ArrayList memberIds = new ArrayList<>(l4.p_2.p0(members, 10));
                        for (GroupMember groupMember : (Iterable<GroupMember>) members) {
                            memberIds.add(groupMember.id);
                        }
                        membersByGroup.put(groupName, memberIds);
                    }
                    for (EditedGroup editedGroup : (List<EditedGroup>) this.second) {
                        Iterable members = editedGroup.members;
                        ArrayList memberIds = new ArrayList<>(l4.p_2.p0(members, 10));
                        for (GroupMember groupMember : (Iterable<GroupMember>) members) {
                            memberIds.add(groupMember.id);
                        }
                        String groupName = editedGroup.name;
                        // The edited id list is dropped when z4.j_2.a finds it equal to the stored
                        // list, so unchanged groups launch nothing; a group name missing from the
                        // map is compared against null.
                        if (z4.j_2.a(memberIds, membersByGroup.get(groupName))) {
                            memberIds = null;
                        }
                        if (memberIds != null) {
                            // "local" is mapped back to a null name, mirroring the key used above;
                            // for example, edited "local" ids [3, 5] against stored [3] launch one
                            // task with a null name and [3, 5].
                            String targetName = groupName.equals("local") ? null : groupName;
                            MainViewModel mainViewModel3 = (MainViewModel) this.first;
                            mainViewModel3.launchTask(new GroupSelectionCoroutine(mainViewModel3, targetName, memberIds, null, 2));
                        }
                    }
                    ((s0.U_2) this.third).setValue(null);
                    return result;
                }
                default: {
                    List options = SettingsDefaults.options;
                    y4.f_2 function3 = (y4.f_2) this.first;
                    String firstValue = (String) ((s0.U_2) this.fourth).getValue();
                    String secondValue = (String) ((s0.U_2) this.fifth).getValue();
                    String thirdValue = (String) ((s0.U_2) this.second).getValue();
                    // The values are passed in the order fourth, fifth, second, which matches the
                    // order of the states in the variant 4 constructor's parameters, not the order
                    // of the slots.
                    if (((Boolean) function3.h(firstValue, secondValue, thirdValue)).booleanValue()) {
                        ((y4.a_2) this.third).invoke();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The editedGroups list goes to second, the two list states to fourth and fifth, and the state
     * cleared at the end goes to third.
     */
    public ProxyActionLambda(List editedGroups, s0.U_2 listState, s0.U_2 otherListState, s0.U_2 dialogState, MainViewModel mainViewModel) {
        this.variant = 3;
        this.second = editedGroups;
        this.fourth = listState;
        this.fifth = otherListState;
        this.first = mainViewModel;
        this.third = dialogState;
    }

    /**
     * The slot order here matches the casts in case 1.
     */
    public ProxyActionLambda(Release release, MainViewModel mainViewModel, List abis, DownloadState downloadState, Context context) {
        this.variant = 1;
        this.second = release;
        this.first = mainViewModel;
        this.third = abis;
        this.fourth = downloadState;
        this.fifth = context;
    }

    /**
     * The parameters state, state2 and state3 go to fourth, fifth and second, while function3
     * takes first and action takes third.
     */
    public ProxyActionLambda(s0.U_2 state, s0.U_2 state2, s0.U_2 state3, y4.a_2 action, y4.f_2 function3) {
        this.variant = 4;
        this.first = function3;
        this.third = action;
        this.fourth = state;
        this.fifth = state2;
        this.second = state3;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
