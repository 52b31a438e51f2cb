/*
 * Builds the row for one index of a list and passes the entry's number, title, status text and
 * colour, selection and click action to E.e_2.d. Node entries show their latency and count as
 * selected when the selection state equals a NodeSelection for the node's id. Group entries show
 * the name of the node found by F.i.l and compare against a GroupSelection for the profile id.
 * Each click action is a SelectItemAction kept in the composer and rebuilt when a captured input
 * reports a change or the slot holds the empty marker.
 */
package app.tv.nodes;

import app.main.MainViewModel;
import app.routing.GroupSelection;
import app.routing.NodeSelection;
import app.sync.NodeBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GroupListContent extends kotlin.jvm.internal.Lambda<Object> implements B4.g_2 {
    public final ArrayList items;
    /**
     * items is indexed by position, while orderedItems supplies the numbering, so an entry missing
     * from orderedItems is shown without a number.
     */
    public final List orderedItems;
    public final v0.U_2 selectedState;
    public final MainViewModel viewModel;
    public final B4.c_2 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final v0.U_2 nodesState;
    public final v0.U_2 groupsState;

    public GroupListContent(ArrayList list, List list2, v0.U_2 selectedState, MainViewModel viewModel, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onBack, v0.U_2 nodesState, v0.U_2 groupsState) {
        super(4);
        this.items = list;
        this.orderedItems = list2;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.nodesState = nodesState;
        this.groupsState = groupsState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        String groupNodeName;
        f0.b_2 items = (f0.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left the first argument's change bits unset, they are filled with 4 if
        // composer.f(items) reports a change, else 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        // The index's bits are filled the same way with 32 or 16. When the masked flags equal 146
        // and composer.B() is true, only composer.P() runs and no row content is built.
        if ((((intValue2 & 48) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            kotlin.Pair status;
            ListItem listItem = (ListItem) this.items.get(intValue);
            composer.W(232787516);
            // indexOf goes through equals, so a GroupItem over an equal group matches even as a
            // different object. A result of -1 becomes null, which leaves the row unnumbered.
            int indexOf = this.orderedItems.indexOf(listItem);
            Integer position = indexOf < 0 ? null : Integer.valueOf(indexOf);
            // Shown number is the one-based position among the numbered entries
            Integer num = position != null ? Integer.valueOf(position.intValue() + 1) : null;
            // This value is compared below with composer.K(). A match means a new action is
            // created and stored.
            v0.O_2 empty = v0.l_2.a;
            if (listItem instanceof NodeItem) {
                composer.W(232911763);
                boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(this.selectedState.getValue(), new NodeSelection(((NodeItem) listItem).node.id));
                composer.W(-1011821684);
                NodeBase node = ((NodeItem) listItem).node;
                // Latency under 80 ms is rated fast, 80 to 159 medium, and 160 or more slow. For
                // example, 120 gives the text "120 ms" in the medium colour.
                if (node.latencyMs != null) {
                    Integer latency = node.latencyMs;
                    String latencyText = latency + " ms";
                    int ms = latency;
                    status = new kotlin.Pair(latencyText, new O0.v_2(ms < 80 ? TvColors.ratingFast : ms < 160 ? TvColors.ratingMedium : TvColors.ratingSlow));
                } else if (Y0.d_2.X(node)) {
                    status = new kotlin.Pair(a.a_2.Y(2131755964, composer), new O0.v_2(TvColors.ratingSlow));
                } else {
                    status = new kotlin.Pair(null, new O0.v_2(TvColors.HighlightDim));
                }
                composer.p(false);
                String statusText = (String) status.getFirst();
                long statusColor = ((O0.v_2) status.getSecond()).a;
                composer.W(423164354);
                String nodeTitle = ((NodeItem) listItem).node.name;
                // When selected, the title is replaced by a formatted string resource that takes
                // the name as its argument.
                if (isSelected) {
                    nodeTitle = a.a_2.Z(2131755972, new Object[]{nodeTitle}, composer);
                }
                composer.p(false);
                composer.W(423173566);
                // The checks are joined with | rather than ||, so every check call runs on each
                // pass.
                boolean f = composer.f(this.selectedState) | composer.h(this.viewModel) | composer.f(this.onSelect);
                boolean changed = composer.f(this.onBack) | f | composer.h(listItem);
                Object action = composer.K();
                // The action is rebuilt when any input changed or nothing has been stored yet.
                // composer.g0 stores it for later passes.
                if (changed || action == empty) {
                    // Kind 0 makes SelectItemAction cast the item to NodeItem.
                    action = new SelectItemAction((NodeItem) listItem, this.viewModel, this.onSelect, this.onBack, this.selectedState, 0);
                    composer.g0(action);
                }
                composer.p(false);
                E.e_2.d(num, nodeTitle, statusText, statusColor, isSelected, (kotlin.jvm.functions.Function0) action, null, composer, 0, 64);
                composer.p(false);
            } else {
                // Only NodeItem and GroupItem are handled. Any other ListItem closes the group it
                // just opened and then throws NoWhenBranchMatchedException.
                if (!(listItem instanceof GroupItem)) {
                    composer.W(423153999);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.W(233635272);
                boolean isGroupSelected = kotlin.jvm.internal.Intrinsics.areEqual(this.selectedState.getValue(), new GroupSelection(((GroupItem) listItem).group.profile.id));
                // The subtitle node comes from F.i.l, given the group, the current node list and
                // the result of u1.h_2.g for the group and the groups map. A null result leaves
                // the subtitle empty.
                NodeBase groupNode = F.i.l(((GroupItem) listItem).group, (List) this.nodesState.getValue(), u1.h_2.g(((GroupItem) listItem).group, (Map) this.groupsState.getValue()));
                composer.W(423189200);
                String groupTitle = ((GroupItem) listItem).group.profile.name;
                if (isGroupSelected) {
                    groupTitle = a.a_2.Z(2131755972, new Object[]{groupTitle}, composer);
                }
                composer.p(false);
                if (groupNode != null) {
                    groupNodeName = groupNode.name;
                } else {
                    groupNodeName = null;
                }
                composer.W(423199230);
                boolean groupChanged = composer.f(this.selectedState) | composer.h(this.viewModel) | composer.f(this.onSelect) | composer.f(this.onBack) | composer.h(listItem);
                Object groupAction = composer.K();
                if (groupChanged || groupAction == empty) {
                    // Kind 1 makes SelectItemAction cast the item to GroupItem.
                    groupAction = new SelectItemAction((GroupItem) listItem, this.viewModel, this.onSelect, this.onBack, this.selectedState, 1);
                    composer.g0(groupAction);
                }
                composer.p(false);
                // Group rows always use the dimmed highlight colour for their subtitle, unlike
                // node rows, whose colour follows latency.
                E.e_2.d(num, groupTitle, groupNodeName, TvColors.HighlightDim, isGroupSelected, (kotlin.jvm.functions.Function0) groupAction, null, composer, 3072, 64);
                composer.p(false);
            }
            // Closes the group opened before the type branch. Each branch closes its own inner
            // groups first.
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
