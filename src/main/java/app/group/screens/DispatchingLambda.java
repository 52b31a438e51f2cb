/*
 * Runs one of several small callbacks chosen by caseKind, keeping up to four untyped state slots
 * whose meaning depends on the case. Most branches take the "$this$LazyColumn" receiver and add
 * keyed items and row groups to it. The other branches turn a byte count into a percentage and
 * publish a ProgressEvent to UpdateManager.progress, merge one entry into a map and pass it to a
 * Function2, start a CameraBindTask and return a ScanSession, or turn a routing tag into a display
 * label. The constructors only set caseKind and the slots, each in its own order, and invoke casts
 * each slot to the type its branch expects, so the objects passed in must sit where the chosen
 * branch reads them.
 */
package app.group.screens;

import app.camera.ExecutorProvider;
import app.camera.ScanSession;
import app.camera.provider.ChannelFactory;
import app.discovery.SubscriptionItemsLambda;
import app.discovery.TotalLambda;
import app.dispatch.DispatchLambda;
import app.geo.places.CursorUtil;
import app.geo.places.PlaceStats;
import app.geo.places.ProgressEvent;
import app.geo.places.Release;
import app.geo.places.SectionItem;
import app.geo.places.TagKeys;
import app.geo.places.UpdateManager;
import app.group.data.GroupHolder;
import app.group.data.GroupMember;
import app.group.ui.GroupConfig;
import app.group.ui.GroupEmptyState;
import app.group.ui.ItemRowsLambda;
import app.main.ImportSelection;
import app.main.MainViewModel;
import app.proxy.ConfigField;
import app.proxy.ProxyItem;
import app.scan.CameraBindTask;
import app.scan.ItemKeyFunction;
import app.scan.ListItemText;
import app.scan.ScanLambda;
import app.settings.SettingsSource;
import app.settings.StatsSource;
import app.settings2.NodeSection;
import app.settings2.SettingRow;
import app.settings2.SettingsBounds;
import app.settings2.SubscriptionLabels;
import app.subscription.SubscriptionGroups;
import app.ui.actions.ComposeLambda;
import app.ui.items.ListItemsLambda;
import app.ui.list.ItemKeyLambda;
import app.ui.nodes.SubscriptionRowsLambda;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class DispatchingLambda implements Function1 {

    /**
     * Selects the switch branch in invoke; the values 0 to 9 have their own branches and every
     * other value falls through to the default statistics list.
     */
    public final int caseKind;
    /**
     * The four slots are set once by a constructor and only read afterwards; their types vary per
     * branch, so each branch casts them itself.
     */
    public final Object firstState;
    public final Object secondState;
    public final Object fourthState;
    public final Object thirdState;

    /**
     * Stores the arguments in slot order, with obj going to firstState through obj4 going to
     * fourthState.
     */
    public DispatchingLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseKind = i;
        this.firstState = obj;
        this.secondState = obj2;
        this.thirdState = obj3;
        this.fourthState = obj4;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.caseKind) {
            case 0: {
                s0.U_2 mutableState;
                c0.e_2 lazyListScope = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                mutableState = (s0.U_2) this.firstState;
                List list = (List) mutableState.getValue();
                // One row per element of the list read from firstState, with DispatchLambda and
                // ProxyRepository built over that same list; each row's content is a NodeRecord
                // that gets the list, all three state slots and the MainViewModel.
                lazyListScope.b(list.size(), new DispatchLambda(new ProxyPositionUpdate(0), 2, list), new ProxyRepository(1, list), new A0.c_2(-1091073711, new NodeRecord(list, mutableState, (s0.U_2) this.secondState, (s0.U_2) this.thirdState, (MainViewModel) this.fourthState), true));
                // A fixed "bottom" item is appended after all the rows, so it always comes last
                // even when the list is empty.
                c0.e_2.a(lazyListScope, "bottom", ConnectionsContinuation.bottomItem, 2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                long longValue = ((Long) obj).longValue();
                J4.i0_2 job=(J4.i0_2)this.firstState;
                // stop here once the surrounding job is no longer active
                if (job!=null&&!job.d()){throw job.i();}
                if ((Long)this.secondState != null) {
                    // Percentage of the total held in secondState, clamped to 0..100; for example
                    // 512 of 2048 gives 51200 / 2048 = 25.
                    int clamp = RangesKt.coerceIn((int) ((longValue * 100) / ((Number) this.secondState).longValue()), 0, 100);
                    Ref.IntRef progressHolder = (Ref.IntRef) this.thirdState;

                    // The last published percentage lives in the shared IntRef, so an event goes
                    // out only when the whole percentage changes, not on every byte count.
                    if (clamp != progressHolder.element) {
                        progressHolder.element=(int)clamp;
                        M4.d0_2 progressFlow = UpdateManager.progress;
                        // Each event pairs the Release from fourthState with the new percentage.
                        progressFlow.k(null, new ProgressEvent((Release) this.fourthState, clamp));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                c0.e_2 scope = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                GroupConfig kind = (GroupConfig) this.thirdState;
                MainViewModel mainViewModel = (MainViewModel) this.fourthState;

                // Items go in a fixed order: fields, members header, an optional empty notice, one
                // row per member, the add-members action, then an optional delete action.
                c0.e_2.a(scope, "fields", new A0.c_2(-476435672, new ContentLambda(kind, 3, mainViewModel), true), 2);
                ArrayList list = (ArrayList) this.secondState;
                c0.e_2.a(scope, "members", new A0.c_2(1448257887, new ComposeLambda(list, 2), true), 2);
                if (list.isEmpty()) {
                    c0.e_2.a(scope, "no-members", GroupEmptyState.content, 2);
                }
                String str = null;
                // A selected key is worked out only for the "select" kind; for other kinds str
                // stays null when the rows are built.
                if (Intrinsics.areEqual(kind.kind, "select")) {
                    String str2 = kind.selectedKey;
                    // keep the stored selection only while one of the members still has that key
                    if (str2 != null) {
                        for (Object member : list) {
                            if (Intrinsics.areEqual(((GroupMember) member).key, str2)) {
                                str = str2;
                                break;
                            }
                        }
                    }
                    // When no member has the stored key, the fallback is the key of the member
                    // that l4.n_2.A0 returns for the list; if that is null, str stays null.
                    if (str == null) {
                        GroupMember groupMember = (GroupMember) l4.n_2.A0(list);
                        if (groupMember != null) {
                            str = groupMember.key;
                        }
                    }
                }
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(22);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(lambdaDispatcher, 26, list);
                ListItemsLambda listItemsLambda = new ListItemsLambda(7, list);

                // Each member row gets the resolved key str, so the rows and the selection agree
                // even when the stored key is out of date.
                scope.b(list.size(), itemKeyLambda, listItemsLambda, new A0.c_2(-632812321, new ItemRowsLambda(list, str, kind, mainViewModel, 0), true));
                c0.e_2.a(scope, "add-members", new A0.c_2(-1580638624, new ComposeLambda(mainViewModel, 3), true), 2);
                // The delete item appears only when the group config carries a removeKey.
                if (kind.removeKey != null) {
                    c0.e_2.a(scope, "delete", new A0.c_2(181541626, new SettingsItems((s0.U_2) this.firstState, 3), true), 2);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                c0.e_2 lazyListScope2 = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                SubscriptionGroups groups = (SubscriptionGroups) this.firstState;
                // The primary rows are added with no key function (null), so their identity comes
                // from position.
                ArrayList list2 = groups.primary;
                lazyListScope2.b(list2.size(), null, new ListItemsLambda(8, list2), new A0.c_2(-1091073711, new ItemRowsLambda(list2, (ImportSelection) this.secondState, (MainViewModel) this.fourthState, (SettingsSource) this.thirdState, 2), true));
                ArrayList list3 = groups.secondary;
                // The secondary header and its rows are added only when that list has entries; an
                // empty secondary list adds nothing after the primary rows.
                if (!list3.isEmpty()) {
                    c0.e_2.a(lazyListScope2, null, new A0.c_2(658719977, new ComposeLambda(groups, 6), true), 3);
                    lazyListScope2.b(list3.size(), null, new ListItemsLambda(9, list3), new A0.c_2(-1091073711, new SubscriptionRowsLambda(list3, 3), true));
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(obj, "it");

                ((Function2) this.firstState).invoke((String) this.secondState, MapsKt.plus((Map) this.thirdState, new Pair(((ProxyItem) this.fourthState).name, obj)));
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(obj, "it");
                ((Function2) this.firstState).invoke((String) this.secondState, MapsKt.plus((Map) this.thirdState, new Pair(((ConfigField) this.fourthState).getKey(), obj)));
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                c0.e_2 scope3 = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(scope3, "$this$LazyColumn");
                List list6 = (List) this.secondState;
                // Rows use ItemKeyFunction and ProxyRepository over the same list; each row gets
                // the Function1 from thirdState, the value from firstState and the string from
                // fourthState.
                scope3.b(list6.size(), new ItemKeyFunction(new LambdaDispatcher(27), 0, list6), new ProxyRepository(6, list6), new A0.c_2(-632812321, new ItemRowsLambda(list6, (Function1) this.thirdState, (s0.U_2) this.firstState, (String) this.fourthState), true));
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                Context context = (Context) obj;

                Intrinsics.checkNotNullParameter(context, "ctx");

                // The session is created first so that the same object can go to the bind task and
                // be returned from this branch.
                ScanSession result = new ScanSession(context);
                ExecutorProvider executor = ExecutorProvider.INSTANCE;
                E.d_2 cameraProvider = ChannelFactory.getInstance(context);


                // The CameraBindTask gets the provider, the executor service, the lifecycle owner,
                // the new session, the AtomicBoolean, the context and firstState, and is passed to
                // the provider's a method together with the main executor from CursorUtil.
                cameraProvider.a(
                        new CameraBindTask(cameraProvider,
                                (ExecutorService) this.secondState,
                                (LifecycleOwner) this.thirdState,
                                result,
                                (AtomicBoolean) this.fourthState,
                                context,
                                (s0.U_2) this.firstState, 0),
                        CursorUtil.mainExecutor(context)
                );
                // The session is returned right after the task is handed over, without waiting for
                // the task to run.
                return result;
            }

            case 8: {
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "tag");
                List list4 = (List) ((s0.U_2) this.firstState).getValue();
                List list5 = (List) ((s0.U_2) this.secondState).getValue();

                GroupMember groupMember = null;
                // First lookup: a member matches when TagKeys.keyOf of its label and key equals
                // the tag; the first match wins.
                for (Object item : list4) {
                    GroupMember memb = (GroupMember) item;
                    if (Intrinsics.areEqual(TagKeys.keyOf(memb.label, memb.key), tag)) {
                        groupMember = memb;
                        break;
                    }
                }

                String string = groupMember != null ? groupMember.label : null;
                // Second lookup, used only when the first finds nothing: holders are matched by
                // TagKeys.keyOfName of their member key.
                if (string == null) {
                    GroupHolder groupHolder = null;
                    for (Object item : list5) {
                        GroupHolder memb = (GroupHolder) item;
                        if (Intrinsics.areEqual(TagKeys.keyOfName(memb.member.key), tag)) {
                            groupHolder = memb;
                            break;
                        }
                    }
                    string = groupHolder != null ? groupHolder.member.label : null;
                }
                // Last fallback: "direct" and "block" map to the two strings given to the
                // constructor (thirdState, then fourthState), and any other tag is returned
                // unchanged, so the result is never null.
                if (string == null) {
                    if (tag.equals("direct")) {
                        string = (String) this.thirdState;
                    } else if (tag.equals("block")) {
                        string = (String) this.fourthState;
                    } else {
                        string = tag;
                    }
                }
                return string;
            }
            case 9: {
                c0.e_2 lazyListScope6 = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope6, "$this$LazyColumn");
                List list9 = (List) this.secondState;
                int i = 0;
                for (Object obj2 : list9) {
                    int i2 = i + 1;
                    // The index can only be negative after the int counter wraps past
                    // Integer.MAX_VALUE, so for any list this size the branch is not taken.
                    if (i < 0) {
                        l4.o_2.i0();
                        throw null;
                    }
                    SectionItem sectionItem = (SectionItem) obj2;
                    // A section counts as collapsed when its id is in the list read from
                    // firstState; that list is read again for every section.
                    boolean contains = ((List) ((s0.U_2) this.firstState).getValue()).contains(sectionItem.id);
                    // Every section gets a header keyed "h-" plus its id, whether collapsed or
                    // not; its SettingRow gets the index, !contains and the same state so it can
                    // change the collapsed list.
                    c0.e_2.a(lazyListScope6, "h-" + sectionItem.id, new A0.c_2(1667317933, new SettingRow((Function1) this.thirdState, sectionItem, i, !contains, (s0.U_2) this.firstState), true), 2);
                    // Only sections that are not collapsed add their item rows, so collapsing a
                    // section hides its items but keeps its header.
                    if (!contains) {
                        lazyListScope6.b(sectionItem.items.size(), new ItemKeyFunction(new ScanLambda(5), 11, sectionItem.items), new ProxyRepository(13, sectionItem.items), new A0.c_2(-632812321, new SectionItemsLambda(sectionItem.items, (MainViewModel) this.fourthState, 2), true));
                    }
                    i = i2;
                }
                // The "end" and "bottom" items are always added after all sections, even when the
                // list has none.
                c0.e_2.a(lazyListScope6, "end", SettingsBounds.endContent, 2);
                c0.e_2.a(lazyListScope6, "bottom", SettingsBounds.bottomContent, 2);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                c0.e_2 lazyListScope7 = (c0.e_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope7, "$this$LazyColumn");
                c0.e_2.a(lazyListScope7, "range", new A0.c_2(-1862946147, new SettingsItems((s0.U_2) this.firstState, 11), true), 2);
                // The stats value is read once and used for every section below; when it is null
                // only the range, total and foot items are added.
                PlaceStats placeStats = (PlaceStats) ((s0.U_2) this.secondState).getValue();
                c0.e_2.a(lazyListScope7, "total", new A0.c_2(-1800859258, new TotalLambda((s0.U_2) this.firstState, (StatsSource) this.fourthState, placeStats, 13), true), 2);
                if (placeStats != null) {
                    List list10 = placeStats.subscriptions;
                    // The subscriptions head, rows, end and note are added only when the stats
                    // hold at least one subscription.
                    if (!list10.isEmpty()) {
                        c0.e_2.a(lazyListScope7, "subs-head", SubscriptionLabels.subsHead, 2);
                        int size3 = list10.size();
                        ScanLambda scanLambda3 = new ScanLambda(6);
                        lazyListScope7.b(size3, new ItemKeyFunction(scanLambda3, 13, list10), new ProxyRepository(16, list10), new A0.c_2(-632812321, new SubscriptionItemsLambda(list10, (s0.U_2) this.thirdState, 2), true));
                        c0.e_2.a(lazyListScope7, "subs-end", SubscriptionLabels.subsEnd, 2);

                        c0.e_2.a(lazyListScope7, "subs-note",
                                new A0.c_2(-352777558,
                                        new ListItemText((StatsSource) this.fourthState, 1), true), 2);
                    }
                }
                if (placeStats != null) {
                    List list11 = placeStats.nodes;
                    if (!list11.isEmpty()) {
                        c0.e_2.a(lazyListScope7, "nodes-head", SubscriptionLabels.nodesHead, 2);
                        // The node rows are built from the list that l4.n_2.O0 returns for 10 and
                        // the full node list, and that result is used for the count, the keys and
                        // the contents alike.
                        List take = l4.n_2.O0(10, list11);
                        int size4 = take.size();
                        ScanLambda scanLambda4 = new ScanLambda(7);
                        lazyListScope7.b(size4, new ItemKeyFunction(scanLambda4, 14, take), new ProxyRepository(17, take), new A0.c_2(-632812321, new NodeSection(1, take), true));
                        c0.e_2.a(lazyListScope7, "nodes-end", SubscriptionLabels.nodesEnd, 2);
                    }
                }
                // The empty notice shows only when both counts add to zero, for example
                // activeCount 0 and pendingCount 0; a null stats value never shows it.
                if (placeStats != null && placeStats.activeCount + placeStats.pendingCount == 0) {
                    c0.e_2.a(lazyListScope7, "empty", new A0.c_2(138782570, new ListItemText((StatsSource) this.fourthState, 2), true), 2);
                }
                // The foot item is always added last, whatever the stats hold.
                c0.e_2.a(lazyListScope7, "foot", new A0.c_2(318191717, new ListItemText((StatsSource) this.fourthState, 3), true), 2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Constructor
    public DispatchingLambda(Object opp, Object second, Object fourth, Object third, int i, boolean reordered) {
        // Argument order differs from the first constructor: the third argument goes to
        // fourthState and the fourth to thirdState; the boolean is never stored and only sets this
        // overload apart.
        this.caseKind = i;
        this.firstState = opp;
        this.secondState = second;
        this.fourthState = fourth;
        this.thirdState = third;
    }

    // Constructor
    public DispatchingLambda(Object numberItem, Object progressHolder, Object progressState, s0.U_2 progressHolder2, int i) {
        // The first three arguments go to secondState, thirdState and fourthState, and the last
        // one goes to firstState.
        this.caseKind = i;
        this.secondState=numberItem;
        this.thirdState=progressHolder;
        this.fourthState=progressState;
        this.firstState=progressHolder2;
    }

    public DispatchingLambda(String s, String s1, s0.U_2 mutableState, s0.U_2 mutableState1) {
        // Always builds the tag-to-label branch; s and s1 become the labels for "direct" and
        // "block", and the two states hold the member list and the holder list that are searched.
        this.caseKind =8;
        this.firstState = mutableState;
        this.secondState = mutableState1;
        this.thirdState = s;
        this.fourthState = s1;
    }

    // Constructor
    public DispatchingLambda(List progress, s0.U_2 showUpdate, Function1 onDismiss, MainViewModel onGroupDismiss) {
        // Always builds the collapsible section list; showUpdate goes to firstState and is read as
        // the list of collapsed section ids.
        this.caseKind = 9;
        this.secondState = progress;
        this.firstState = showUpdate;
        this.thirdState = onDismiss;
        this.fourthState = onGroupDismiss;
    }

    public DispatchingLambda(List list, Function1 showPlayer, s0.U_2 p1, String i) {
        // Always builds the keyed list branch; the list goes to secondState and p1 to firstState.
        this.caseKind = 6;
        this.secondState = list;
        this.thirdState=showPlayer;
        this.firstState=p1;
        this.fourthState=i;
    }

    // Constructor
    public DispatchingLambda(s0.U_2 state1, MainViewModel state2, s0.U_2 updateChecked, s0.U_2 updateStatus) {
        // Always builds the branch with the trailing "bottom" item; state1 goes to firstState and
        // supplies the row list.
        this.caseKind = 0;
        this.firstState = state1;
        this.fourthState = state2;
        this.secondState = updateChecked;
        this.thirdState = updateStatus;
    }

}
