/*
 * Compose-style screens for editing a group draft whose members are node ids. GroupEditorScreen
 * shows one of two views. While the view model holds a pending member list, it shows the picker,
 * ProviderMemberSection. Otherwise it shows the editor: a titled column with a lazy list, plus an
 * alert dialog while a remembered flag is true. ProviderMemberSection buckets nodes by
 * subscription for its lazy list, ProxyNodeRow draws one node, and TitledScaffold supplies the
 * back-button header both screens use. Each function follows the same protocol: open a restart
 * group, fold per-parameter change bits into a dirty mask, skip when nothing changed, and
 * otherwise rebuild, caching derived values through rememberedValue/updateRememberedValue; every
 * start call is matched by an end before endRestartGroup registers a re-invocation. The constants
 * at the top pair option values with string resource ids.
 */
package app.group;

import app.ticker.SwitchKt;

import A1.ComposerSetter;

import app.ui.ActionDispatcher;
import app.ui.ComposableDispatch;
import app.ui.ComposeSection;
import app.ui.ContentLambda;
import app.ui.DetailContentLambda;
import app.ui.ListSectionLambda;

import app.routing.ui.ComposeWrapper;

import kotlin.jvm.functions.Function0;
import B4.Action1;

import C4.FunctionHandle;
import kotlin.jvm.internal.Intrinsics;

import D0.ComposableContent;
import D0.ComposableLambdas;

import E.TextUnits;

import E4.UiUtils;


import app.session.SettingDefaultSetter;
import app.session.ViewModelAction;

import H0.Alignments;
import H0.Modifier2;
import H0.ModifierMaterializer;
import H0.ModifierRoot;
import H0.VerticalAlignment;

import Y0.ContentCalls;

import a.ComposeUtils;

import e0.ArrangementKt;
import e0.ColumnLayoutResult;
import e0.ColumnPolicies;
import e0.RowLayoutResult;
import e0.RowPolicies;
import e0.RowScopeImpl;
import e0.Spacers;

import g1.ComposeUiNodeSetters;
import g1.NodeConstructor;
import g1.NodeSetter;
import g1.UiNode;

import app.dispatch.StringResources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import o4.CollectionUtil;
import kotlin.collections.EmptyList;
import o4.MapUtils;

import app.rules.AppHelpers;

import app.config.Node;
import app.config.Subscription;

import s0.IconViews;
import s0.MaterialText;
import s0.ScaffoldHelper;

import ui.font.TextWeight;

import v0.ComposerDefaults;
import v0.ComposerKey;
import v0.LocalMap;
import v0.MutableState;
import v0.ScopeUpdate;
import v0.State;
import v0.UiComposer;


import app.main.MainViewModel;

public abstract class ProxyGroupScreens {
    /**
     * Keys are interval lengths in seconds, each paired with a string resource id; the keys are
     * the same five values as intervalSeconds, in the same order.
     */
    public static final Object intervalOptions = MapUtils.mapOf(new Pair(60L, 2131755303), new Pair(300L, 2131755305), new Pair(900L, 2131755301), new Pair(1800L, 2131755304), new Pair(3600L, 2131755302));
    /**
     * The same five values as an ordered list, from 60 seconds up to 3600 seconds.
     */
    public static final List<Long> intervalSeconds = kotlin.collections.CollectionsKt.listOf(new Long[]{60L, 300L, 900L, 1800L, 3600L});
    /**
     * Four tolerance choices; no unit is attached to them here.
     */
    public static final List<Long> toleranceValues = kotlin.collections.CollectionsKt.listOf(new Long[]{30L, 50L, 100L, 200L});
    /**
     * Maps the three raw strategy keys to string resource ids; callers must match the key strings
     * exactly.
     */
    public static final Object strategyOptions = MapUtils.mapOf(new Pair("select", 2131755331), new Pair("url-test", 2131755333), new Pair("fallback", 2131755328));

    /**
     * changed packs caller-known state in 3-bit slots per parameter: viewModel in bits 1-3 (mask
     * 0xe), draft in bits 4-6 (mask 0x70). Bit 0 forces recomposition.
     */
    public static final void GroupEditorScreen(MainViewModel viewModel, GroupDraft draft, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(1942867742);
        int dirty;
        // When the caller left viewModel's slot empty it is compared here: 4 means changed, 2
        // means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x13 keeps bit 0 and the two 'unchanged' bits, so the result equals 18 only
        // when viewModel (2) and draft (16) are both unchanged and nothing forces a rerun. If
        // draft changed, dirty is 2|32, masked to 2, so the body runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(draft) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(873825185);
            // showDialog is created once as a Boolean state starting at false and then read back
            // from this slot on every recomposition; ComposerDefaults.EMPTY marks a slot never
            // written.
            Object dialogRef = composer.rememberedValue();
            ComposerKey empty = ComposerDefaults.EMPTY;
            if (dialogRef == empty) {
                dialogRef = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
                composer.updateRememberedValue(dialogRef);
            }
            MutableState showDialog = (MutableState) dialogRef;
            composer.end(false);
            // Both flows are collected as State so new emissions recompose this function;
            // connectionFlow's list is what gets passed on as the subscription list.
            State nodesState = v0.d_2.x(viewModel.nodesFlow, composer);
            State subscriptionsState = v0.d_2.x(viewModel.connectionFlow, composer);
            // A non-null list selects the picker path below; its entries are the ids currently
            // picked.
            List memberPick = (List) viewModel.pendingMembers.getValue();
            composer.startReplaceGroup(873834778);
            // The close handler is rebuilt only when viewModel's instance changes. The same
            // pattern keys each handler below, so handlers keep their identity across
            // recompositions and children's instance checks can report them unchanged.
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeRef = composer.rememberedValue();
            if (closeChanged || closeRef == empty) {
                app.main.MainViewActions closeAction = new app.main.MainViewActions(0, viewModel, MainViewModel.class, "closeGroupEditor", "closeGroupEditor()V", 0, 4);
                composer.updateRememberedValue(closeAction);
                closeRef = closeAction;
            }
            FunctionHandle closeEditor = (FunctionHandle) closeRef;
            composer.end(false);
            // This replace group is closed on both paths: inside the picker branch before its
            // early return, and right after the branch otherwise. Dropping either end call
            // unbalances the group stack.
            composer.startReplaceGroup(873836333);
            // While members are being picked, the picker replaces the editor.
            if (memberPick != null) {
                List subscriptions = (List) subscriptionsState.getValue();
                List nodes = (List) nodesState.getValue();
                composer.startReplaceGroup(931652505);
                boolean pickChanged = composer.changedInstance(viewModel);
                Object pickRef = composer.rememberedValue();
                if (pickChanged || pickRef == empty) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(1, viewModel, MainViewModel.class, "updateMemberPick", "updateMemberPick(Ljava/util/List;)V", 0,
                            26);
                    composer.updateRememberedValue(actionDispatcher);
                    pickRef = actionDispatcher;
                }
                FunctionHandle pickHandle = (FunctionHandle) pickRef;
                composer.end(false);
                Action1 onPickChange = (Action1) pickHandle;
                composer.startReplaceGroup(931653738);
                boolean primaryChanged = composer.changedInstance(viewModel);
                Object primaryRef = composer.rememberedValue();
                if (primaryChanged || primaryRef == empty) {
                    primaryRef = new ViewModelAction(4, viewModel);
                    composer.updateRememberedValue(primaryRef);
                }
                Function0 onPrimary = (Function0) primaryRef;
                composer.end(false);
                composer.startReplaceGroup(931655499);
                boolean secondaryChanged = composer.changedInstance(viewModel);
                Object secondaryRef = composer.rememberedValue();
                if (secondaryChanged || secondaryRef == empty) {
                    secondaryRef = new ViewModelAction(5, viewModel);
                    composer.updateRememberedValue(secondaryRef);
                }
                Function0 onSecondary = (Function0) secondaryRef;
                composer.end(false);
                // Passing 0 leaves every slot empty, so ProviderMemberSection compares all six
                // arguments itself.
                ProviderMemberSection(subscriptions, nodes, memberPick, onPickChange, onPrimary, onSecondary, composer, 0);
                composer.end(false);
                // The early return still has to end the restart group and register the restart
                // block, or invalidations of this scope would not re-run the screen.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = (restartComposer, restartFlags) -> {
                        GroupEditorScreen(viewModel, draft, (UiComposer) restartComposer, v0.d_2.b0(changed | 1));
                        return kotlin.Unit.INSTANCE;
                    };
                }
                return;
            }
            composer.end(false);
            Function0 onBack = (Function0) closeEditor;
            // System back runs the same close handler that the header's back button gets.
            ComposeUtils.backHandler(false, onBack, composer, 0, 1);
            List nodesValue = (List) nodesState.getValue();
            composer.startReplaceGroup(873848174);
            // The id index is rebuilt only when the node list changes, not on each recomposition.
            boolean nodesChanged = composer.changed(nodesValue);
            Object byIdRef = composer.rememberedValue();
            if (nodesChanged || byIdRef == empty) {
                Iterable nodeList = (List) nodesState.getValue();
                // Capacity comes from mapCapacity of the list size and is floored at 16. If two
                // nodes share an id, the later one wins in the map.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodeList, 10));
                int size = capacity < 16 ? 16 : capacity;
                Map byId = new LinkedHashMap<>(size);
                for (Object element : nodeList) {
                    byId.put(((Node) element).id, element);
                }
                composer.updateRememberedValue(byId);
                byIdRef = byId;
            }
            Map nodesById = (Map) byIdRef;
            composer.end(false);
            // Members follow draft.memberIds order, and ids without a matching node are dropped.
            // For example, ids [a, x, b] with nodes a and b give [a, b].
            ArrayList members = new ArrayList<>();
            Iterator iterator = draft.memberIds.iterator();
            while (iterator.hasNext()) {
                Node node = (Node) nodesById.get((String) iterator.next());
                if (node != null) {
                    members.add(node);
                }
            }
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Column holding the header and the list. The startNode sequence below creates the
            // layout node when inserting and reuses it otherwise, then pushes measure policy,
            // locals, key hash and modifier into it.
            ColumnLayoutResult columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementKt.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(modifierRoot, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            v0.d_2.X(ComposeUiNodeSetters.SET_LOCALS, locals, composer);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerSetter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MODIFIER, materialized, composer);
            // The title is one of two string resources, chosen by whether draft.id is null. 384
            // (0x180) fills TitledScaffold's content slot, so it skips its own instance check on
            // the lambda.
            TitledScaffold(StringResources.stringResource(draft.id == null ? 2131755313 : 2131755299, composer), onBack,
                    ComposableLambdas.rememberLambda(1887042109, new app.ui.SettingsScreenLambda2(draft, members, viewModel, closeEditor, 9), composer), composer, 384);
            composer.startReplaceGroup(931685628);
            // The list content builder is rebuilt when draft, viewModel or the members list
            // instance changes; it also captures showDialog, so list rows can work with the same
            // flag the dialog reads.
            boolean contentChanged = composer.changedInstance(draft) | composer.changedInstance(viewModel) | composer.changedInstance(members);
            Object contentRef = composer.rememberedValue();
            if (contentChanged || contentRef == empty) {
                ListSectionLambda listSection = new ListSectionLambda(members, draft, viewModel, showDialog, 10);
                composer.updateRememberedValue(listSection);
                contentRef = listSection;
            }
            Action1 listContent = (Action1) contentRef;
            composer.end(false);
            // lazyColumn gets default values for everything except the content builder, which
            // supplies all rows.
            UiUtils.lazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
            // end(true) closes the column node opened by startNode above.
            composer.end(true);
            // The dialog is emitted after the column, only while showDialog is true. Its dismiss
            // handler and its three content lambdas are all built around the same showDialog
            // state; the body also reads nodesState.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(874051992);
                Object dismissRef = composer.rememberedValue();
                if (dismissRef == empty) {
                    dismissRef = new SettingDefaultSetter(showDialog, 10);
                    composer.updateRememberedValue(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.end(false);
                ScaffoldHelper.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-1132142927, new app.ui.SettingsScreenLambda2(draft, viewModel, closeEditor, showDialog, 10), composer), null,
                        ComposableLambdas.rememberLambda(1545383919, new ComposeSection(showDialog, 9), composer), null, null,
                        ComposableLambdas.rememberLambda(1266706892, new DetailContentLambda(draft, 6, nodesState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575990,
                        0, 16308);
            }
        }
        // On the normal path, the restart block re-invokes this function with changed|1 passed
        // through v0.d_2.b0, keeping the same viewModel and draft.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (restartComposer, restartFlags) -> {
                GroupEditorScreen(viewModel, draft, (UiComposer) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Picker over all nodes grouped by subscription. onPickChange, selectedIds and the set built
     * from them go to the list content. onPrimary backs the header's trailing content, and
     * onSecondary serves as both the back handler and the header's back button.
     */
    public static final void ProviderMemberSection(List<Subscription> subscriptions, List<Node> nodes, List<String> selectedIds, Action1 onPickChange, Function0 onPrimary, Function0 onSecondary, UiComposer composer, int changed) {
        composer.startRestartGroup(-1402579414);
        int dirty;
        // Six parameters take six 3-bit slots with masks 0x6, 0x30, 0x180, 0xc00, 0x6000 and
        // 0x30000. Each slot the caller left empty gets its 'changed' or 'unchanged' bit here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(subscriptions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(nodes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPickChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the six 'unchanged' bits. Since 74898 =
        // 2+16+128+1024+8192+65536, the body is skipped only when all six arguments are unchanged
        // and nothing forces a rerun.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onSecondary's slot occupies bits 16-18. Shifting right by 12 lands it in bits 4-6,
            // the second-parameter slot kept by 0x70, which matches onSecondary's position in both
            // backHandler and TitledScaffold.
            int secondaryFlags = dirty >> 12 & 0x70;
            ComposeUtils.backHandler(false, onSecondary, composer, secondaryFlags, 1);
            composer.startReplaceGroup(-1098103128);
            // Selected ids are copied into a HashSet, so duplicates collapse. The set is rebuilt
            // only when selectedIds changes; capacity comes from mapCapacity of the list size,
            // defaulting to 12.
            boolean selectionChanged = composer.changed(selectedIds);
            Object selectedRef = composer.rememberedValue();
            ComposerKey empty = ComposerDefaults.EMPTY;
            if (selectionChanged || selectedRef == empty) {
                HashSet hashSet = new HashSet<>(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedIds, 12)));
                selectedRef = hashSet;
                kotlin.collections.CollectionsKt.toCollection(selectedIds, hashSet);
                composer.updateRememberedValue(selectedRef);
            }
            HashSet selectedSet = (HashSet) selectedRef;
            composer.end(false);
            composer.startReplaceGroup(-1098100987);
            // Grouping reruns only when subscriptions or nodes change.
            boolean sourcesChanged = composer.changed(subscriptions) | composer.changed(nodes);
            Object groupedRef = composer.rememberedValue();
            if (sourcesChanged || groupedRef == empty) {
                // Nodes grouped by subscription; nodes without a subscription come last.
                LinkedHashMap bySubscription = new LinkedHashMap<>();
                // The LinkedHashMap keeps first-seen order per subscriptionId, and a null id is a
                // valid key that collects the nodes with no subscription.
                Iterator nodeIterator = nodes.iterator();
                while (nodeIterator.hasNext()) {
                    Object node = nodeIterator.next();
                    String subscriptionId = ((Node) node).subscriptionId;
                    Object bucket = bySubscription.get(subscriptionId);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        bySubscription.put(subscriptionId, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(node);
                }
                // One entry per subscription, in the subscriptions list's order, paired with its
                // name. A subscription without nodes gets an empty list, and nodes whose id
                // matches no subscription land in no group. Example: nodes a(s1), b(null), c(s9)
                // with subscriptions [s1] give [(s1's name, [a]), (null, [b])], and c is absent.
                ArrayList groups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
                Iterator subscriptionIterator = subscriptions.iterator();
                while (subscriptionIterator.hasNext()) {
                    Subscription subscription = (Subscription) subscriptionIterator.next();
                    String name = subscription.name;
                    List bucket = (List) bySubscription.get(subscription.subscriptionId);
                    List members = bucket != null ? bucket : EmptyList.INSTANCE;
                    // Grouped nodes sort with SortKeyComparator(1); the ungrouped tail below sorts
                    // with SortKeyComparator(0).
                    groups.add(new Pair(name, kotlin.collections.CollectionsKt.sortedWith(members, new SortKeyComparator(1))));
                }
                List ungrouped = (List) bySubscription.get(null);
                List sortedUngrouped = kotlin.collections.CollectionsKt.sortedWith(ungrouped != null ? ungrouped : EmptyList.INSTANCE, new SortKeyComparator(0));
                // The null-named tail is appended even when empty, so the result always has one
                // entry more than subscriptions.
                groupedRef = CollectionUtil.plus(groups, new Pair(null, sortedUngrouped));
                composer.updateRememberedValue(groupedRef);
            }
            List grouped = (List) groupedRef;
            composer.end(false);
            // The header string is resolved once per composition and also keys the content builder
            // below.
            String header = StringResources.stringResource(2131755721, composer);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            ColumnLayoutResult columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementKt.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(modifierRoot, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            v0.d_2.X(ComposeUiNodeSetters.SET_LOCALS, locals, composer);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerSetter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MODIFIER, materialized, composer);
            // The title joins a fixed label, a space and a formatted string fed selectedIds.size()
            // then nodes.size(); 3 picked out of 10 nodes passes (3, 10). secondaryFlags fills
            // onBack's slot, and 0x180 fills the content slot.
            TitledScaffold(StringResources.stringResource(2131755320, composer) + " " + StringResources.formatResource(2131755319, new Object[]{selectedIds.size(), nodes.size()}, composer),
                    onSecondary, ComposableLambdas.rememberLambda(321431851, new ContentLambda(4, (kotlin.jvm.functions.Function0) onPrimary), composer), composer, secondaryFlags | 0x180);
            composer.startReplaceGroup(586902012);
            // (dirty & 0x1c00) == 2048 checks for the 'changed' bit in onPickChange's slot, so a
            // new callback also rebuilds the content builder.
            boolean contentChanged = composer.changedInstance(grouped) | composer.changed(header) | composer.changedInstance(selectedSet) | (dirty & 0x1c00) == 2048 | composer.changedInstance(selectedIds);
            Object contentRef = composer.rememberedValue();
            if (contentChanged || contentRef == empty) {
                composer.updateRememberedValue(contentRef = new GroupListContent(grouped, header, selectedSet, onPickChange, selectedIds));
            }
            Action1 listContent = (Action1) contentRef;
            composer.end(false);
            UiUtils.lazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
            // Closes the column node; the lazy list is its second child after the header.
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (restartComposer, restartFlags) -> {
                ProviderMemberSection(subscriptions, nodes, selectedIds, onPickChange, onPrimary, onSecondary, (UiComposer) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One node row: a text column filling the free width, then the latency display, then a check
     * icon when selected. onClick may be null.
     */
    public static final void ProxyNodeRow(Node node, boolean selected, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1411365025);
        int dirty;
        // node is compared with changed, selected with changedFlag and onClick by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the three 'unchanged' bits, and 146 = 2+16+128, so the row is
        // skipped only when all three arguments are unchanged.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // base always keeps the root modifier, so the weight and spacer below never carry the
            // click handler.
            Modifier2 modifier = ModifierRoot.INSTANCE;
            Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Modifier2 base;
            // With a null onClick, modifier stays the root and the row gets no click handler.
            if (onClick != null) {
                base = modifier;
                modifier = androidx.compose.foundation.a_2.d(modifier, false, null, null, onClick, 7);
            } else {
                base = modifier;
            }
            // The click modifier is chained after fill-width and before the 16 and 10 padding.
            // spacing (10) is reused for the spacer before the check icon.
            Modifier2 combined = fillWidth.then(modifier);
            float spacing = 10;
            Modifier2 padded = androidx.compose.foundation.layout.a_2.j(combined, 16, spacing);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowLayoutResult rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementKt.START, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(padded, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            v0.d_2.X(policySetter, rowPolicy, composer);
            NodeSetter localsSetter = ComposeUiNodeSetters.SET_LOCALS;
            v0.d_2.X(localsSetter, rowLocals, composer);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerSetter.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = ComposeUiNodeSetters.SET_MODIFIER;
            v0.d_2.X(modifierSetter, rowMaterialized, composer);
            // Weight 1 with fill true gives the text column all width left over after the latency
            // display and icon.
            Modifier2 weighted = RowScopeImpl.INSTANCE.weight(base, 1.0F, true);
            ColumnLayoutResult columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementKt.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(weighted, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v0.d_2.X(policySetter, columnPolicy, composer);
            v0.d_2.X(localsSetter, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            v0.d_2.X(modifierSetter, columnMaterialized, composer);
            // The name is drawn in onSurface at 16 sp; the detail line below uses onSurfaceVariant
            // at 13 sp.
            long nameColor = SwitchKt.getColorScheme((v0.o_2) (Object) composer).onSurface;
            long nameSize = TextUnits.sp(16);
            MaterialText.text(node.name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120818);
            String server = node.server;
            // An IPv6 address is bracketed before the port, as in a URL.
            String address = (server.indexOf(':') >= 0 ? "[" + server + "]" : server) + ":" + node.port;
            // The format resource receives the protocol first, then the joined address.
            MaterialText.text(StringResources.formatResource(2131755696, new Object[]{node.protocol, address}, composer), null, SwitchKt.getColorScheme((v0.o_2) (Object) composer).onSurfaceVariant, TextUnits.sp(13), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // Closes the text column; the latency display and icon are direct children of the row.
            composer.end(true);
            app.main.WidgetSection.showAqiValue(node.latencyMs, false, (ui.runtime.Composer) (Object) composer, 0, 2);
            composer.startReplaceGroup(1643761444);
            // The replace group wraps the conditional spacer and icon, so flipping selected only
            // changes this part of the row.
            if (selected) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.o(base, spacing), composer);
                IconViews.icon(AppHelpers.getCheckIcon(), null, null, SwitchKt.getColorScheme((v0.o_2) (Object) composer).primary, composer, 48, 4);
            }
            composer.end(false);
            // Closes the row node.
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (restartComposer, restartFlags) -> {
                ProxyNodeRow(node, selected, onClick, (UiComposer) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Header row: a back button calling onBack, a title taking the remaining width, then content
     * at the end. title and onBack must be non-null, since checkNotNullParameter throws otherwise.
     */
    public static final void TitledScaffold(String title, Function0 onBack, ComposableContent content, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-1683959229);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skips when title (2), onBack (16) and content (128) are all unchanged and bit 0 is
        // clear: 0x93 masked to 146.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Full-width row built from the size and padding helpers with 56 and 4;
            // CENTER_VERTICALLY lines up the button, title and content.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifierRoot,
                    1.0F), 56, 0.0F, 2), 4, 0.0F, 2);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowLayoutResult rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementKt.START, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            v0.d_2.X(ComposeUiNodeSetters.SET_LOCALS, locals, composer);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerSetter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            v0.d_2.X(ComposeUiNodeSetters.SET_MODIFIER, materialized, composer);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // dirty >> 3 & 0xe moves onBack's slot (bits 4-6) into the first slot, because onBack
            // is iconButton's first argument. 0x30000 fills the sixth slot, which holds the cached
            // icon content.
            ScaffoldHelper.iconButton(onBack, null, false, null, null, ComposableCache.contentJ, composer, dirty >> 3 & 0xe | 0x30000, 30);
            long titleColor = SwitchKt.getColorScheme((v0.o_2) (Object) composer).onSurface;
            long titleSize = TextUnits.sp(20);
            TextWeight titleWeight = TextWeight.TITLE;
            // The weighted title takes all width the button and content leave free, pushing
            // content to the row's end. dirty & 0xe forwards title's slot as text's first slot.
            MaterialText.text(title, rowScope.weight(modifierRoot, 1.0F, true), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 3120, 120784);
            // content's slot (bits 7-9) is shifted down to bits 1-3 for the invocation.
            ContentCalls.invokeContent(dirty >> 6 & 0xe, content, composer, true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is a ComposableDispatch that holds the same title, onBack, content
            // and changed.
            scopeUpdate.block = new ComposableDispatch(title, onBack, content, changed, 11);
        }
    }
}
