/*
 * Fills a lazy column scope in a fixed order: a find-top entry when all results are shown,
 * otherwise a collapsible groups section, then one header per node group with its nodes unless
 * that group is collapsed, then two trailing entries. Collapse state lives in the expandedKeys
 * list, which holds the string keys of hidden sections. Each key checked there is the same key
 * passed with that section's header. Many of the shared state holders are handed unread to the
 * item content classes, so this class mainly decides which sections appear and in what order.
 */
package app.scan;

import java.util.List;
import java.util.Map;

import app.group.data.GroupEntry;
import app.group.screens.ItemContentType;
import app.group.screens.LambdaDispatcher;
import app.group.screens.SettingsItems;
import app.main.MainViewModel;
import app.places.NodeTextItem;
import c0.e_2;

/**
 * The constructor arguments are stored as they are, and each call to j reads the current values of
 * the state holders.
 */
public final class SearchListContent implements y4.c_2 {
    public final boolean showAll;
    public final List matches;
    public final List groups;
    public final s0.U_2 showAllState;
    public final s0.U_2 expandedKeys;
    public final s0.U_2 groupsState;
    public final boolean hasSelection;
    public final MainViewModel viewModel;
    public final s0.U_2 store;
    public final s0.U_2 fieldsState;
    public final s0.U_2 nodesState;
    public final s0.U_2 selectedState;
    public final String defaultLabel;
    public final Map itemsByGroup;
    public final Map expandedByGroup;
    public final Map selectionByGroup;
    public final e1.i0_2 layoutState;
    public final s0.U_2 queryState;
    public final s0.U_2 sortState;
    public final s0.U_2 countState;

    public SearchListContent(boolean showAll, List matches, List groups, s0.U_2 showAllState, s0.U_2 expandedKeys, s0.U_2 groupsState, boolean hasSelection, MainViewModel viewModel, s0.U_2 store, s0.U_2 fieldsState, s0.U_2 nodesState, s0.U_2 selectedState, String defaultLabel, Map itemsByGroup, Map expandedByGroup, Map selectionByGroup, e1.i0_2 layoutState, s0.U_2 queryState, s0.U_2 sortState, s0.U_2 countState) {
        this.showAll = showAll;
        this.matches = matches;
        this.groups = groups;
        this.showAllState = showAllState;
        this.expandedKeys = expandedKeys;
        this.groupsState = groupsState;
        this.hasSelection = hasSelection;
        this.viewModel = viewModel;
        this.store = store;
        this.fieldsState = fieldsState;
        this.nodesState = nodesState;
        this.selectedState = selectedState;
        this.defaultLabel = defaultLabel;
        this.itemsByGroup = itemsByGroup;
        this.expandedByGroup = expandedByGroup;
        this.selectionByGroup = selectionByGroup;
        this.layoutState = layoutState;
        this.queryState = queryState;
        this.sortState = sortState;
        this.countState = countState;
    }

    @Override
    public final Object j(Object obj) {
        e_2 $this$LazyColumn = (e_2) obj;
        z4.j_2.e($this$LazyColumn, "$this$LazyColumn");
        // Either the fixed showAll flag or the current showAllState value selects the flat view,
        // and the three branches below each test both.
        if (this.showAll || ((Boolean) this.showAllState.getValue()).booleanValue()) {
            e_2.a($this$LazyColumn, "find-top", SearchListItems.findTop, 2);
            // no-match is added only in the flat view and only when matches is empty; matches is
            // not read anywhere else here.
            if (this.matches.isEmpty()) {
                e_2.a($this$LazyColumn, "no-match", SearchListItems.noMatch, 2);
            }
        }
        if (!this.showAll && !((Boolean) this.showAllState.getValue()).booleanValue()) {
            // The groups header is added whether or not the section is collapsed; only the rows
            // below depend on the "groups" key.
            e_2.a($this$LazyColumn, "groups", new A0.c_2(1383696221, new SettingsItems(this.expandedKeys, 5), true), 2);
        }
        // Group rows need all three conditions: showAll false, showAllState false, and "groups"
        // absent from expandedKeys, so adding "groups" to that list hides the rows while keeping
        // the header.
        if (!this.showAll && !((Boolean) this.showAllState.getValue()).booleanValue() && !((List) this.expandedKeys.getValue()).contains("groups")) {
            if (((List) this.groupsState.getValue()).isEmpty()) {
                e_2.a($this$LazyColumn, "groups-empty", SearchListItems.groupsEmpty, 2);
            }
            List $this$lazyItems$iv = (List) this.groupsState.getValue();
            LambdaDispatcher key$iv = new LambdaDispatcher(29);
            // ItemKeyProvider, ItemContentType and ItemListContent all receive the same list
            // instance, so keys, content types and row content line up by index.
            $this$LazyColumn.b($this$lazyItems$iv.size(), new ItemKeyProvider(key$iv, 3, $this$lazyItems$iv), new ItemContentType(9, $this$lazyItems$iv), new A0.c_2(-632812321, new ItemListContent($this$lazyItems$iv, this.hasSelection, this.viewModel, this.store, this.fieldsState, this.nodesState, this.selectedState), true));
        }
        // The nodes-empty placeholder depends on fieldsState, not on the groups parameter, so it
        // can appear next to group headers.
        if (((List) this.fieldsState.getValue()).isEmpty()) {
            e_2.a($this$LazyColumn, "nodes-empty", SearchListItems.nodesEmpty, 2);
        }
        for (NodeRecord group : (List<NodeRecord>) this.groups) {
            GroupEntry entry = group.group;
            // A group whose entry has id "abc" gets key "s-abc"; a null entry or null id gives
            // "s-local".
            String key2 = "s-" + (entry != null && entry.id != null ? entry.id : "local");
            // 键在 expandedKeys 中时该分组折叠，不列出其节点。
            boolean isGroupCollapsed = ((List) this.expandedKeys.getValue()).contains(key2);
            e_2.a($this$LazyColumn, key2, new A0.c_2(1939736119, new NodeTextItem(group, this.defaultLabel, !isGroupCollapsed, this.expandedKeys, key2, 1), true), 2);
            // A collapsed group keeps its header but adds no node rows; a group stays expanded
            // until its key is put in expandedKeys.
            if (!isGroupCollapsed) {
                List $this$lazyItems$iv2 = group.nodes;
                DatabaseHolder key$iv2 = new DatabaseHolder(0);
                // Node rows are built by ResultRowContent over group.nodes, and their keys and
                // content types come from that same list.
                $this$LazyColumn.b($this$lazyItems$iv2.size(), new ItemKeyProvider(key$iv2, 4, $this$lazyItems$iv2), new ItemContentType(10, $this$lazyItems$iv2), new A0.c_2(-632812321, new ResultRowContent($this$lazyItems$iv2, this.itemsByGroup, this.expandedByGroup, this.selectionByGroup, this.hasSelection, this.showAllState, this.viewModel, this.layoutState, this.queryState, this.sortState, this.nodesState, this.countState), true));
            }
        }
        // These two trailing entries are appended in every view, after all the groups.
        e_2.a($this$LazyColumn, "sheet-end", SearchListItems.sheetEnd, 2);
        e_2.a($this$LazyColumn, "bottom", SearchListItems.bottom, 2);
        return k4.p_2.a;
    }
}
