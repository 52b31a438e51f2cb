/*
 * Builds the group editor screens and the member picker on a Composer-driven UI runtime, plus
 * static option tables for intervals, latency thresholds and group types. GroupEditorScreen reads
 * the view model's node, group and member-pick state and shows one of two pages. While a pick list
 * exists it shows GroupedMemberList; otherwise it shows the editor column with a TitledPage bar, a
 * lazy list and an optional alert dialog. GroupedMemberList groups members into sorted sections
 * and shows MemberRow-style content through MemberListContent. Each composable opens a restart
 * group, skips when every argument is reported unchanged, and registers a restarter holding its
 * arguments so it can be re-run.
 */
package app.group.ui;

import actions.ViewModelCallback;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.group.screens.ActionCallback;
import callbacks.ComposableRestarter;
import app.group.screens.DispatchingLambda;
import callbacks.GroupDialogText;
import app.group.screens.RowCallback;
import app.group.screens.ToggleCallback;

import collect.CollectionMapper;
import collect.CollectionOps;
import collect.EmptyLists;
import collect.IterableSupport;
import collect.ListSupport;

import font.FontWeights;

import format.Formats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import icons.IconVectors;

import internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurement;
import layout.Spacers;

import main.MainViewModel;
import main.StatusViews;

import app.main.IconComponents;
import material.MaterialComponents;
import material.TextComponents;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;

import app.geo.places.CursorUtil;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import nodes.ComposeNodes;

import app.dispatch.CommandHandler;

import res.ChannelFactory;

import runtime.ComposeLayout;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import runtime.ObservableState;
import runtime.RecomposeScope;
import runtime.RuntimeFunctions;

import scope.ScopeContent;

import screens.GroupEditorLambda;
import screens.ZeroArgReference;

import theme.AppTheme;

import tuple.Pair;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import units.TextUnits;

/**
 * Holds only static tables and composable functions; nothing here keeps per-instance state, and
 * all UI state lives in remembered slots of the Composer or in the view model.
 */
public abstract class GroupEditorScreensKt {
    /** Interval options: seconds mapped to their label resources. */
    public static final Object intervalLabels;

    /**
     * Holds the same five second counts as the keys of intervalLabels, in ascending order, as a
     * plain list: 60 is one minute and 3600 is one hour.
     */
    public static final List intervalValues;

    /**
     * Four ascending threshold values (30, 50, 100, 200) kept as a list; nothing in this class
     * reads them.
     */
    public static final List latencyThresholds;

    /** Group type keys mapped to their label resources. */
    public static final Object groupTypeLabels;

    static {
        // Each Pair maps a second count to a string resource id, so the key 1800 stands for thirty
        // minutes.
        intervalLabels = CollectionMapper.mapOf(new Pair[]{
                new Pair(60L, 2131755303),
                new Pair(300L, 2131755305),
                new Pair(900L, 2131755301),
                new Pair(1800L, 2131755304),
                new Pair(3600L, 2131755302)});
        intervalValues = ListSupport.listOf(new Long[]{60L, 300L, 900L, 1800L, 3600L});
        latencyThresholds = ListSupport.listOf(new Long[]{30L, 50L, 100L, 200L});
        // Keys are the group type strings "select", "url-test" and "fallback", each mapped to a
        // string resource id.
        groupTypeLabels = CollectionMapper.mapOf(new Pair[]{
                new Pair("select", 2131755331),
                new Pair("url-test", 2131755333),
                new Pair("fallback", 2131755328)});
    }

    /**
     * Top bar row with a back button, a title and trailing content.
     *
     * @param title    page title shown in the top bar
     * @param onBack   back/close action
     * @param content  trailing content placed after the title
     */
    public static final void TitledPage(String title, Function0 onBack, ComposableLambda content, Composer composer,
            int changed) {
        // Throws at once on a null title or onBack; content is not checked here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // The constant key identifies this restart group in the composition, so it must stay
        // stable between runs for state to line up.
        composer.startRestartGroup(-1683959229);
        int dirty;
        // Each argument owns three bits of changed/dirty, starting at bit 1: title uses 0xe,
        // onBack 0x70 and content 0x380. When the caller left a slot empty the argument is
        // compared here, writing 4 for changed or 2 for unchanged into title's slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for onBack: 32 means a new instance, 16 means the same one. A caller that
        // already filled the slot, as GroupedMemberList does, skips this comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Callers pass 0x180 for the content slot, so this comparison is skipped and the caller's
        // value is kept as is.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the three "unchanged" bits (2, 16, 128). Only when all three
        // arguments are unchanged and the composer allows skipping is the whole body skipped,
        // keeping the previous UI.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The full-width modifier is further shaped through g and k with the values 56 and 4
            // before it is materialized for the row node.
            Modifier barModifier = PaddingKt.k(SizeKt.g(SizeKt.fillMaxWidth(modifier, 1.0F), 56, 0.0F, 2), 4, 0.0F,
                    2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row lays its children out from the start and centres them vertically.
            RowMeasurement rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(barModifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // On first composition a new layout node is created from the constructor; on later
            // passes the existing node is reused, so the setters below only update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            RuntimeFunctions.set(localMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the stored value
            // differs, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeFunctions.set(materialized, composer, NodeSetters.SET_MODIFIER);
            BoxLayout rowScope = BoxLayout.INSTANCE;
            // dirty >> 3 & 0xe moves onBack's slot (bits 4-6) into the first slot, because onBack
            // is the first argument of iconButton and its change state carries over.
            MaterialComponents.iconButton(onBack, null, false, null, null, GroupEditorSingletons.backIcon, composer,
                    dirty >> 3 & 0xe | 0x30000, 30);
            long titleColor = AppTheme.colors(composer).primaryText;
            long titleSize = TextUnits.sp(20);
            FontWeights titleWeight = FontWeights.TITLE;
            // The title gets weight 1 with fill set, so it takes the width left after the back
            // button and pushes the trailing content to the row's end. dirty & 0xe forwards
            // title's change bits as text's first argument.
            TextComponents.text(title, rowScope.weight(modifier, 1.0F, true), titleColor, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 3120, 120784);
            // dirty >> 6 & 0xe moves content's slot (bits 7-9) into the first slot before the
            // trailing content is emitted inside the row.
            ScopeContent.emitContent(dirty >> 6 & 0xe, content, composer, true);
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own;
        // storing a restarter with the original arguments lets the runtime call TitledPage again.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(title, onBack, content, changed, 4, false);
        }
    }

    /**
     * Shows either the member picker or the group editor for config, depending on whether the view
     * model currently holds a member pick list.
     */
    public static final void GroupEditorScreen(MainViewModel viewModel, GroupConfig config, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Only viewModel and config take part in skipping; the state flows read below are observed
        // on their own when the body runs.
        composer.startRestartGroup(1942867742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two-argument form of the skip check: mask 0x13 with value 18 means bit 0 is clear and
        // both viewModel (2) and config (16) are unchanged.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(config) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog flag is created once as false and then kept across recompositions; it has
            // no key, so a new viewModel does not reset it.
            composer.startReplaceGroup(873825185);
            Object dialogRemembered = composer.rememberedValue();
            ComposerEmpty empty = Composables.EMPTY;
            if (dialogRemembered == empty) {
                dialogRemembered = RuntimeFunctions.mutableStateOf(Boolean.FALSE, ComposerEmpty.STRUCTURAL_POLICY);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState showDialog = (MutableState) dialogRemembered;
            composer.end(false);
            // Collecting both flows here subscribes the composition, so a new value of nodes or
            // groups recomposes this screen.
            MutableState nodesState = RuntimeFunctions.collectAsState(viewModel.nodes, composer);
            ObservableState groupsState = RuntimeFunctions.collectAsState(viewModel.groups, composer);
            // memberPick is read directly with getValue rather than collected; it decides which of
            // the two pages is shown.
            List memberPick = (List) viewModel.memberPick.getValue();
            composer.startReplaceGroup(873834778);
            // The close reference is rebuilt only when a different viewModel instance arrives, so
            // the same function object is handed to children across passes.
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeRemembered = composer.rememberedValue();
            if (closeChanged || closeRemembered == empty) {
                ZeroArgReference closeReference = new ZeroArgReference(0, viewModel, MainViewModel.class,
                        "closeGroupEditor", "closeGroupEditor()V", 0, 17);
                composer.updateRememberedValue(closeReference);
                closeRemembered = closeReference;
            }
            FunctionReference closeEditor = (FunctionReference) closeRemembered;
            composer.end(false);
            // This replace group wraps the picker branch; it is closed at the end of either branch
            // so the composer's group structure stays balanced.
            composer.startReplaceGroup(873836333);
            // While a member pick is in progress, the member picker replaces the editor
            if (memberPick != null) {
                List groups = (List) groupsState.getValue();
                List members = (List) nodesState.getValue();
                composer.startReplaceGroup(931652505);
                boolean pickChanged = composer.changedInstance(viewModel);
                Object pickRemembered = composer.rememberedValue();
                // Each picker callback is remembered and tied to the viewModel instance, like the
                // close reference above.
                if (pickChanged || pickRemembered == empty) {
                    CommandHandler pickReference = new CommandHandler(1, viewModel, MainViewModel.class,
                            "updateMemberPick", "updateMemberPick(Ljava/util/List;)V", 0, 13);
                    composer.updateRememberedValue(pickReference);
                    pickRemembered = pickReference;
                }
                FunctionReference updatePick = (FunctionReference) pickRemembered;
                composer.end(false);
                Function1 onSelectionChange = (Function1) updatePick;
                composer.startReplaceGroup(931653738);
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object confirmRemembered = composer.rememberedValue();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new ViewModelCallback(4, viewModel);
                    composer.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirm = (Function0) confirmRemembered;
                composer.end(false);
                composer.startReplaceGroup(931655499);
                boolean backChanged = composer.changedInstance(viewModel);
                Object backRemembered = composer.rememberedValue();
                if (backChanged || backRemembered == empty) {
                    backRemembered = new ViewModelCallback(5, viewModel);
                    composer.updateRememberedValue(backRemembered);
                }
                Function0 onPickBack = (Function0) backRemembered;
                composer.end(false);
                // Both groups and members are taken from the current state values, and the pick
                // list is passed as the selected ids.
                GroupedMemberList(groups, members, memberPick, onSelectionChange, onConfirm, onPickBack, composer, 0);
                // The early return must close the open replace group and the restart group itself,
                // and register a restarter, because the normal end of the function is never
                // reached.
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // This restarter's last argument is 0, while the one at the normal end uses 1.
                    scope.block = new GroupEditorRestart(viewModel, config, changed, 0);
                }
                return;
            }
            composer.end(false);
            Function0 onBack = (Function0) closeEditor;
            // The system back action runs closeEditor while the editor page is shown.
            CursorUtil.backHandler(false, onBack, composer, 0, 1);
            List members = (List) nodesState.getValue();
            composer.startReplaceGroup(873848174);
            // The id map is rebuilt only when the nodes list no longer compares equal to the one
            // from the last pass.
            boolean membersChanged = composer.changed(members);
            Object mapRemembered = composer.rememberedValue();
            if (membersChanged || mapRemembered == empty) {
                Iterable nodes = (List) nodesState.getValue();
                int capacity = CollectionMapper.mapCapacity(IterableSupport.collectionSizeOrDefault(nodes, 10));
                // Initial capacity is at least 16 and grows with the node count, where a count of
                // 10 is assumed if the size is unknown. Insertion order follows the nodes list,
                // and a later node with a repeated id replaces the earlier one.
                LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                mapRemembered = byId;
                for (Object node : nodes) {
                    byId.put(((GroupMember) node).id, node);
                }
                composer.updateRememberedValue(mapRemembered);
            }
            Map membersById = (Map) mapRemembered;
            composer.end(false);
            // Keeps the order of config.memberIds and drops ids with no current node. For ids [a,
            // b, c] with only a and c present, the list is [a, c].
            ArrayList selectedMembers = new ArrayList<>();
            Iterator iterator = config.memberIds.iterator();
            while (iterator.hasNext()) {
                GroupMember member = (GroupMember) membersById.get((String) iterator.next());
                if (member != null) {
                    selectedMembers.add(member);
                }
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            RuntimeFunctions.set(localMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeFunctions.set(materialized, composer, NodeSetters.SET_MODIFIER);
            // config.original being null selects one of two title strings; the trailing content is
            // a remembered lambda built from config, the selected members, viewModel and
            // closeEditor. 384 (0x180) marks the content slot so TitledPage does not compare it.
            TitledPage(ChannelFactory.stringResource(config.original == null ? 2131755313 : 2131755299, composer),
                    onBack,
                    ComposableLambdas.rememberComposableLambda(1887042109,
                            new GroupEditorLambda(config, selectedMembers, viewModel, closeEditor), composer),
                    composer, 384);
            composer.startReplaceGroup(931685628);
            // The list content function is rebuilt when config, viewModel or the selectedMembers
            // instance differs from the last pass; showDialog is passed in but is not a key here.
            boolean contentChanged = composer.changedInstance(config) | composer.changedInstance(viewModel)
                    | composer.changedInstance(selectedMembers);
            Object contentRemembered = composer.rememberedValue();
            if (contentChanged || contentRemembered == empty) {
                DispatchingLambda listContent = new DispatchingLambda(selectedMembers, config, viewModel, showDialog, 2);
                composer.updateRememberedValue(listContent);
                contentRemembered = listContent;
            }
            Function1 editorContent = (Function1) contentRemembered;
            composer.end(false);
            // The lazy list fills the column below the title bar; its items come entirely from
            // editorContent.
            ListSupport.lazyColumn(null, null, null, false, null, null, null, false, editorContent, composer, 0, 255);
            // end(true) closes the column node opened above, before the dialog, so the dialog is
            // not a child of the column.
            composer.end(true);
            // The dialog is composed only while the remembered flag is true; its dismiss callback
            // is remembered once because showDialog itself never changes identity.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(874051992);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new ActionCallback(showDialog, 19);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composer.end(false);
                // Confirm, dismiss-button and text slots are each remembered lambdas; the text
                // lambda gets config and the nodes state.
                MaterialComponents.alertDialog(onDismiss,
                        ComposableLambdas.rememberComposableLambda(-1132142927,
                                new GroupEditorLambda(config, viewModel, closeEditor, showDialog, 5), composer),
                        null,
                        ComposableLambdas.rememberComposableLambda(1545383919, new RowCallback(showDialog, 3), composer),
                        null, null,
                        ComposableLambdas.rememberComposableLambda(1266706892, new GroupDialogText(config, nodesState),
                                composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575990, 0, 16308);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupEditorRestart(viewModel, config, changed, 1);
        }
    }

    /**
     * Shows the member picker: a titled bar with counts and a confirm action, and a lazy list of
     * member sections built from groups and members.
     */
    public static final void GroupedMemberList(List groups, List members, List selectedIds,
            Function1 onSelectionChange, Function0 onConfirm, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1402579414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(members) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelectionChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // Six-argument skip check: mask 0x12493 tests bit 0 plus the "unchanged" bit of each slot,
        // and 74898 means all six report unchanged.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onBack's slot sits at bits 16-18; shifting by 12 and masking 0x70 moves it to the
            // second slot, where both backHandler and TitledPage take onBack.
            int onBackBits = dirty >> 12 & 0x70;
            CursorUtil.backHandler(false, onBack, composer, onBackBits, 1);
            composer.startReplaceGroup(-1098103128);
            // A hash set copy of selectedIds gives constant-time membership checks; it is rebuilt
            // only when selectedIds no longer compares equal, and sized from the list length (12
            // if unknown).
            boolean selectionChanged = composer.changed(selectedIds);
            Object setRemembered = composer.rememberedValue();
            ComposerEmpty empty = Composables.EMPTY;
            if (selectionChanged || setRemembered == empty) {
                HashSet idSet = new HashSet<>(
                        CollectionMapper.mapCapacity(IterableSupport.collectionSizeOrDefault(selectedIds, 12)));
                setRemembered = idSet;
                CollectionOps.toCollection(selectedIds, idSet);
                composer.updateRememberedValue(setRemembered);
            }
            HashSet selectedSet = (HashSet) setRemembered;
            composer.end(false);
            composer.startReplaceGroup(-1098100987);
            // Sections are rebuilt only when groups or members change; they are the costliest
            // value here and are kept between passes otherwise.
            boolean sourcesChanged = composer.changed(groups) | composer.changed(members);
            Object sectionsRemembered = composer.rememberedValue();
            if (sourcesChanged || sectionsRemembered == empty) {
                // One sorted section per group, followed by a section for members without a group
                LinkedHashMap membersByGroup = new LinkedHashMap<>();
                Iterator memberIterator = members.iterator();
                while (memberIterator.hasNext()) {
                    Object member = memberIterator.next();
                    String groupId = ((GroupMember) member).groupId;
                    Object bucket = membersByGroup.get(groupId);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        membersByGroup.put(groupId, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(member);
                }
                // One Pair of (group name, sorted members) is added per group in the order of
                // groups; a group with no members still gets a section with an empty list.
                ArrayList sections = new ArrayList<>(IterableSupport.collectionSizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    GroupEntry group = (GroupEntry) groupIterator.next();
                    String groupName = group.name;
                    List groupMembers = (List) membersByGroup.get(group.id);
                    if (groupMembers == null) {
                        groupMembers = EmptyLists.EMPTY;
                    }
                    // Grouped sections are sorted with MemberComparator(1), while the ungrouped
                    // tail below uses MemberComparator(0).
                    List sorted = CollectionOps.sortedWith(groupMembers, new MemberComparator(1));
                    sections.add(new Pair(groupName, sorted));
                }
                // Buckets whose groupId matches no entry in groups and is not null are not placed
                // in any section. For group G1 and members a(G1), b(null), c(G2), the result is
                // [(G1, [a]), (null, [b])].
                List ungrouped = (List) membersByGroup.get(null);
                List sortedUngrouped = CollectionOps.sortedWith(ungrouped != null ? ungrouped : EmptyLists.EMPTY,
                        new MemberComparator(0));
                // The ungrouped section, named null, is always appended last, even when empty, so
                // the list holds at least one section.
                sectionsRemembered = CollectionOps.plus(sections, new Pair(null, sortedUngrouped));
                composer.updateRememberedValue(sectionsRemembered);
            }
            List sections = (List) sectionsRemembered;
            composer.end(false);
            // This resource string is passed to MemberListContent together with the sections.
            String otherSectionTitle = ChannelFactory.stringResource(2131755721, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = composer.compoundKeyHash;
            ComposeLayout localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            RuntimeFunctions.set(localMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeFunctions.set(materialized, composer, NodeSetters.SET_MODIFIER);
            // The title joins one string, a space, and a formatted string filled with the selected
            // count and the member count; 2 selected of 5 members passes {2, 5}. The selected
            // count comes from selectedIds, so it can include ids absent from members.
            TitledPage(ChannelFactory.stringResource(2131755320, composer) + " "
                    + ChannelFactory.formattedStringResource(2131755319,
                            new Object[]{selectedIds.size(), members.size()}, composer),
                    onBack,
                    ComposableLambdas.rememberComposableLambda(321431851, new ToggleCallback(1, onConfirm), composer),
                    composer, onBackBits | 0x180);
            composer.startReplaceGroup(586902012);
            // (dirty & 0x1c00) == 2048 tests onSelectionChange's slot for the "changed" value
            // written above, so a new callback also rebuilds the content function.
            boolean contentChanged = composer.changedInstance(sections) | composer.changed(otherSectionTitle)
                    | composer.changedInstance(selectedSet) | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(selectedIds);
            Object contentRemembered = composer.rememberedValue();
            if (contentChanged || contentRemembered == empty) {
                contentRemembered = new MemberListContent(sections, otherSectionTitle, selectedSet, onSelectionChange,
                        selectedIds);
                composer.updateRememberedValue(contentRemembered);
            }
            Function1 listContent = (Function1) contentRemembered;
            composer.end(false);
            ListSupport.lazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
            // end(true) closes the column node; the restart group is closed separately below.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MemberListRestart(groups, members, selectedIds, onSelectionChange, onConfirm, onBack,
                    changed, 0);
        }
    }

    /**
     * A selectable member row.
     */
    public static final void MemberRow(GroupMember groupMember, boolean selected, Function0 onToggle,
            Composer composer, int changed) {
        composer.startRestartGroup(-1411365025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(groupMember) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty) & 0x93)
                == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The click handler is added only when onToggle is not null; otherwise the bare
            // companion modifier is chained, which adds nothing.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F)
                    .then(onToggle != null ? ClickableKt.e(modifier, false, null, null, onToggle, 7) : modifier);
            // The value 10 serves twice: as the second padding value and as the width of the
            // spacer before the selected icon.
            float spacing = 10;
            Modifier paddedModifier = PaddingKt.j(rowModifier, 16, spacing);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurement rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            ComposeLayout rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(paddedModifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeFunctions.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            RuntimeFunctions.set(rowLocalMap, composer, setCompositionLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodes.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeFunctions.set(rowMaterialized, composer, setModifier);
            // The text column takes weight 1 with fill set, so the status badge and the selection
            // icon keep their own width at the row's end.
            Modifier textColumnModifier = BoxLayout.INSTANCE.weight(modifier, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeLayout columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(textColumnModifier, composer);
            // A second node is opened inside the row for the column; the same constructor and
            // setters are reused, but its own key hash and modifier are applied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(columnPolicy, composer, setMeasurePolicy);
            RuntimeFunctions.set(columnLocalMap, composer, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodes.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            RuntimeFunctions.set(columnMaterialized, composer, setModifier);
            long nameColor = AppTheme.colors(composer).primaryText;
            long nameSize = TextUnits.sp(16);
            TextComponents.text(groupMember.name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // The second line is formatted from two arguments: the member type, then an endpoint
            // string that Formats.describe builds from port and address.
            Object[] formatArgs = new Object[2];
            String address = groupMember.address;
            String endpoint = Formats.describe(groupMember.port, address);
            formatArgs[0] = groupMember.type;
            formatArgs[1] = endpoint;
            TextComponents.text(ChannelFactory.formattedStringResource(2131755696, formatArgs, composer), null,
                    AppTheme.colors(composer).secondaryText, TextUnits.sp(13), null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // end(true) closes the column node, so the badge and the icon below become children of
            // the row.
            composer.end(true);
            StatusViews.statusBadge(groupMember.status, composer, 0);
            // The selected icon sits in its own replace group, so switching selected adds or drops
            // only this group and leaves the rest of the row untouched.
            composer.startReplaceGroup(1643761444);
            if (selected) {
                Spacers.spacer(SizeKt.o(modifier, spacing), composer);
                IconComponents.icon(IconVectors.selectedIcon(), null, null, AppTheme.colors(composer).accent, composer,
                        48, 4);
            }
            composer.end(false);
            // Closes the row node; the restarter below then re-runs MemberRow with the same
            // member, flag and callback.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MemberRowRestart(groupMember, selected, onToggle, changed);
        }
    }
}
