/*
 * Renders the entry at one position of items as a single row through UiUtils.NodeRow. A NodeItem
 * is shown with its name and a latency label and color. A GroupItem is shown with its group name
 * and the name of the node that NodeSelector picks for it. Either kind is numbered by its 1-based
 * place in numberedItems, marked as selected when the selection equals its key, and given a click
 * action that the composer remembers and rebuilds only when a captured input changes. Any other
 * entry kind throws.
 */
package app.session;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import app.rules.GroupNode;
import app.rules.PlainNode;
import app.rules.LocationKey;
import app.main.MainViewModel;
import app.ui.compose.UiUtils;
import app.dispatch.StringResources;
import ui.font.NetUtils;
import Z2.NodeSelector;
import app.config.GroupWithMembers;
import app.config.Node;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionItemsContent extends Lambda implements Function4 {
    public final ArrayList items;
    public final List numberedItems;
    public final MutableState selection;
    public final MainViewModel viewModel;
    public final Function1 onSelect;
    public final Function0 onDone;
    public final MutableState nodeList;
    public final MutableState groupStates;

    public SectionItemsContent(ArrayList items, List numberedItems, MutableState selection, MainViewModel viewModel, Function1 onSelect, Function0 onDone, MutableState nodeList, MutableState groupStates) {
        super(4);
        this.items = items;
        this.numberedItems = numberedItems;
        this.selection = selection;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.nodeList = nodeList;
        this.groupStates = groupStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.b_2 itemScope = (f0.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller leaves these bits clear they are filled in here: 4 or 2 for the item
        // scope from composer.f, and 32 or 16 for the index from composer.d.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The row is drawn unless the masked flags equal 146 and composer.B() is true; in that
        // case composer.P() is called instead.
        if ((intValue2 & 147) != 146 || !composer.B()) {
            HttpResponse entry = (HttpResponse) this.items.get(intValue);
            composer.W(232820252);
            // 1-based position in numberedItems, or null when not listed there
            int indexOf = this.numberedItems.indexOf(entry);
            Integer valueOf = Integer.valueOf(indexOf);
            if (indexOf < 0) {
                valueOf = null;
            }
            // For example, an entry at index 2 of numberedItems gets the number 3, while an entry
            // that is not listed there (indexOf -1) gets null, which is passed to NodeRow as it
            // is.
            Integer valueOf2 = valueOf != null ? Integer.valueOf(valueOf.intValue() + 1) : null;
            if (entry instanceof NodeItem) {
                composer.W(232944499);
                LocationKey selected = (LocationKey) this.selection.getValue();
                String nodeId = ((NodeItem) entry).node.id;
                // A node row counts as selected when the current selection equals a PlainNode
                // built from this node's id; group rows compare against a GroupNode further down.
                boolean isSelected = Intrinsics.areEqual(selected, new PlainNode(nodeId));
                composer.W(-1011821684);
                Node node = ((NodeItem) entry).node;
                Pair pair;
                // The label and color are chosen in this order: a measured latency comes first;
                // then a node with no test time gets an untested string in the slow color; a node
                // that was tested but has no latency gets no label and the muted color.
                if (node.latencyMs != null) {
                    composer.W(1706731011);
                    Integer latency = node.latencyMs;
                    String latencyText = latency + " ms";
                    float baseDimension = TvDefaults.PaddingSize;
                    int latencyValue = latency;
                    long latencyColor;
                    // Under 80 ms is rated fast, 80 to 159 medium, and 160 or more slow; for
                    // example, 120 gives "120 ms" in ratingMedium.
                    if (latencyValue < 80) {
                        composer.W(1362109962);
                        latencyColor = TvDefaults.currentTheme(composer).ratingFast;
                        composer.p(false);
                    } else if (latencyValue < 160) {
                        composer.W(1362110762);
                        latencyColor = TvDefaults.currentTheme(composer).ratingMedium;
                        composer.p(false);
                    } else {
                        composer.W(1362111434);
                        latencyColor = TvDefaults.currentTheme(composer).ratingSlow;
                        composer.p(false);
                    }
                    pair = new Pair(latencyText, new O0.v_2(latencyColor));
                    composer.p(false);
                } else if (node.lastTestedAt == null) {
                    composer.W(1706733557);
                    String untestedText = StringResources.getString(2131755964, composer);
                    long untestedColor = TvDefaults.currentTheme(composer).ratingSlow;
                    pair = new Pair(untestedText, new O0.v_2(untestedColor));
                    composer.p(false);
                } else {
                    composer.W(1706735324);
                    long plainColor = TvDefaults.currentTheme(composer).muted;
                    pair = new Pair(null, new O0.v_2(plainColor));
                    composer.p(false);
                }
                composer.p(false);
                String str = (String) pair.getFirst();
                long j = ((O0.v_2) pair.getSecond()).a;
                composer.W(423165410);
                String title = node.name;
                // A selected row's title is replaced by a formatted string resource that takes the
                // name as its argument.
                if (isSelected) {
                    title = StringResources.getStringWithArgs(2131755972, new Object[]{title}, composer);
                }
                composer.p(false);
                composer.W(423174622);
                // The click action is rebuilt when any captured input has changed or nothing has
                // been remembered yet; otherwise the cached action is reused, so it stays the same
                // object across redraws.
                boolean changed = composer.f(this.selection) | composer.h(this.viewModel) | composer.f(this.onSelect) | composer.f(this.onDone) | composer.h(entry);
                Object rememberedValue = composer.K();
                if (changed || rememberedValue == v0.l_2.a) {
                    // ActionRunner gets index 0 here and 1 in the group branch, with the same
                    // other inputs.
                    rememberedValue = new ActionRunner((NodeItem) entry, this.viewModel, (B4.Function1) (Object) this.onSelect, (kotlin.jvm.functions.Function0) (Object) this.onDone, (v0.U_2) (Object) this.selection, 0);
                    composer.g0(rememberedValue);
                }
                composer.p(false);
                UiUtils.NodeRow(valueOf2, title, str, j, isSelected, (kotlin.jvm.functions.Function0) (Object) (Function0) rememberedValue, null, composer, 0, 64);
                composer.p(false);
            } else if (entry instanceof GroupItem) {
                composer.W(233668008);
                LocationKey selectedGroup = (LocationKey) this.selection.getValue();
                String groupId = ((GroupItem) entry).group.group.id;
                boolean isGroupSelected = Intrinsics.areEqual(selectedGroup, new GroupNode(groupId));
                GroupWithMembers group = ((GroupItem) entry).group;
                // The node shown under a group comes from NodeSelector, which is given the group,
                // the current node list and the live group state that NetUtils.getLiveGroup
                // derives from groupStates; when it returns null, NodeRow receives null as its
                // third argument.
                Node shownNode = NodeSelector.selectNode(group, (List) this.nodeList.getValue(), NetUtils.getLiveGroup(group, (Map) this.groupStates.getValue()));
                composer.W(423190256);
                String groupTitle = group.group.name;
                if (isGroupSelected) {
                    groupTitle = StringResources.getStringWithArgs(2131755972, new Object[]{groupTitle}, composer);
                }
                composer.p(false);
                // Group rows always use the muted color and have no latency rating.
                long j2 = TvDefaults.currentTheme(composer).muted;
                composer.W(423200286);
                boolean changed2 = composer.f(this.selection) | composer.h(this.viewModel) | composer.f(this.onSelect) | composer.f(this.onDone) | composer.h(entry);
                Object rememberedValue2 = composer.K();
                if (changed2 || rememberedValue2 == v0.l_2.a) {
                    rememberedValue2 = new ActionRunner((GroupItem) entry, this.viewModel, (B4.Function1) (Object) this.onSelect, (kotlin.jvm.functions.Function0) (Object) this.onDone, (v0.U_2) (Object) this.selection, 1);
                    composer.g0(rememberedValue2);
                }
                composer.p(false);
                UiUtils.NodeRow(valueOf2, groupTitle, shownNode != null ? shownNode.name : null, j2, isGroupSelected, (kotlin.jvm.functions.Function0) (Object) (Function0) rememberedValue2, null, composer, 0, 64);
                composer.p(false);
            } else {
                composer.W(423155055);
                composer.p(false);
                // An entry that is neither a NodeItem nor a GroupItem throws
                // NoWhenBranchMatchedException after one more composer.p(false).
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.p(false);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
