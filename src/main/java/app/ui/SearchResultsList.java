/*
 * Fills a lazy column scope by passing keys and content to Y0.a_2.q and scope.a in a fixed order:
 * an optional search header and no-match entry, a "groups" header, the group rows, a "nodes-empty"
 * entry, one header plus node rows per source group, and two closing entries. The expanded flag
 * and the expandedGroups state together decide whether the search entries or the groups section
 * appear. The starred state, a list of keys, decides which sections stay collapsed. Row content
 * comes from GroupRowContent, ListItemLambda and ProxyServerItem, which receive the shared states
 * and maps held here.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.config.Subscription;
import app.main.MainViewModel;

/** @noinspection ALL*/
public final class SearchResultsList implements B4.c_2 {
    public final h1.g0_2 colors;
    public final Map colorsMap;
    public final boolean expanded;
    public final v0.U_2 expandedGroups;
    public final MainViewModel finalRepo;
    public final v0.U_2 focusIdx;
    public final v0.U_2 groupOrder;
    public final v0.U_2 lastSeverity;
    public final boolean longPressActive;
    public final List matches;
    public final String sourceName;
    public final List sources;
    public final v0.U_2 starred;
    public final v0.U_2 topConnectedSrcGroups;
    public final v0.U_2 selectedProxies;
    public final Map units;
    public final Map stringsMap;
    public final v0.U_2 runningCfg;
    public final v0.U_2 owner;
    public final v0.U_2 activeCfg;

    /**
     * Parameter order differs from field order. For example, the fourth to sixth parameters become
     * expandedGroups, starred and topConnectedSrcGroups.
     */
    public SearchResultsList(boolean expanded, List list, List list2, v0.U_2 mutableState2, v0.U_2 mutableState3, v0.U_2 state, boolean z, MainViewModel mainViewModel, v0.U_2 mutableState4, v0.U_2 mutableState5, v0.U_2 mutableState6, v0.U_2 mutableState7, String str, Map map, Map map2, Map map3, h1.g0_2 colors, v0.U_2 mutableState8, v0.U_2 mutableState9, v0.U_2 mutableState10) {
        this.expanded = expanded;
        this.matches = list;
        this.sources = list2;
        this.expandedGroups = mutableState2;
        this.starred = mutableState3;
        this.topConnectedSrcGroups = state;
        this.longPressActive = z;
        this.finalRepo = mainViewModel;
        this.selectedProxies = mutableState4;
        this.groupOrder = mutableState5;
        this.focusIdx = mutableState6;
        this.lastSeverity = mutableState7;
        this.sourceName = str;
        this.colorsMap = map;
        this.units = map2;
        this.stringsMap = map3;
        this.colors = colors;
        this.runningCfg = mutableState8;
        this.owner = mutableState9;
        this.activeCfg = mutableState10;
    }

    @Override
    public final Object j(Object obj) {
        f0.e_2 scope = (f0.e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Search mode is on when either the expanded flag or the expandedGroups state is true. The
        // no-match entry is added only in that mode and only when matches is empty.
        if (this.expanded || ((Boolean) this.expandedGroups.getValue()).booleanValue()) {
            Y0.a_2.q(scope, "find-top", CallbackLambda.findTop, 2);
            if (this.matches.isEmpty()) {
                Y0.a_2.q(scope, "no-match", CallbackLambda.noMatch, 2);
            }
        }
        // Exact negation of the test above, so each call adds either the search entries or the
        // "groups" header, never both.
        if (!this.expanded && !((Boolean) this.expandedGroups.getValue()).booleanValue()) {
            SettingsItemContent sectionHeaderContent = new SettingsItemContent((v0.b0_2) this.starred, 1);
            Y0.a_2.q(scope, "groups", new D0.c_2(1383696221, sectionHeaderContent, true), 2);
        }
        // The group rows need the same non-search condition plus "groups" being absent from
        // starred. Putting "groups" in starred hides the rows but keeps the header added above.
        if (!this.expanded && !((Boolean) this.expandedGroups.getValue()).booleanValue() && !((List) this.starred.getValue()).contains("groups")) {
            // "groups-empty" is added in addition to the items call below, which still runs with a
            // count of 0.
            if (((List) this.topConnectedSrcGroups.getValue()).isEmpty()) {
                Y0.a_2.q(scope, "groups-empty", CallbackLambda.groupsEmpty, 2);
            }
            List list = (List) this.topConnectedSrcGroups.getValue();
            ValueMapper key = new ValueMapper(3);
            int n = list.size();
            // Both builders and the count n are taken from the same list, read once from
            // topConnectedSrcGroups, so they agree on its size.
            IndexedItemMapper contentType = new IndexedItemMapper(key, 3, list);
            ItemIndexFunction itemContent = new ItemIndexFunction(3, list);
            v0.U_2 mutableState = this.lastSeverity;
            GroupRowContent groupRowContent = new GroupRowContent(list, this.longPressActive, this.finalRepo, this.selectedProxies, this.groupOrder, this.focusIdx, mutableState);
            D0.c_2 groupRowContent2 = new D0.c_2(-632812321, groupRowContent, true);
            scope.a(n, contentType, itemContent, groupRowContent2);
        }
        // Checked on every call, in both modes, against groupOrder rather than sources.
        if (((List) this.groupOrder.getValue()).isEmpty()) {
            Y0.a_2.q(scope, "nodes-empty", CallbackLambda.nodesEmpty, 2);
        }
        // sources is a plain List of NodeGroup captured at construction, unlike the states above,
        // which are read through getValue on each call.
        for (NodeGroup group : (List<NodeGroup>) this.sources) {
            StringBuilder sb = new StringBuilder();
            sb.append("s-");
            Subscription subscription = group.subscription;
            String subscriptionId = null;
            if (subscription != null) {
                subscriptionId = subscription.subscriptionId;
            }
            String key2 = subscriptionId;
            // Section keys are "s-" plus the subscription id, or "s-local" when the group has no
            // subscription or id. For example, id abc gives "s-abc", and starred must contain that
            // exact string to collapse the section.
            if (key2 == null) {
                key2 = "local";
            }
            sb.append(key2);
            String key3 = sb.toString();
            boolean groupCollapsed = ((List) this.starred.getValue()).contains(key3);
            // The header is added for every group, whether collapsed or not. It receives
            // !groupCollapsed, the starred state and its own key.
            ListItemLambda listItemLambda = new ListItemLambda(group, this.sourceName, !groupCollapsed, (v0.b0_2) this.starred, key3, 0);
            Y0.a_2.q(scope, key3, new D0.c_2(1939736119, listItemLambda, true), 2);
            // Node rows are added only for sections not listed in starred; a collapsed section
            // keeps just its header.
            if (!groupCollapsed) {
                ValueMapper key4 = new ValueMapper(4);
                List list2 = group.nodes;
                int n2 = list2.size();
                IndexedItemMapper contentType2 = new IndexedItemMapper(key4, 4, list2);
                ItemIndexFunction itemContent2 = new ItemIndexFunction(4, list2);
                v0.U_2 mutableState2 = this.owner;
                v0.U_2 mutableState3 = this.activeCfg;
                Map colorsMap = this.colorsMap;
                Map strings = this.units;
                Map map = this.stringsMap;
                h1.g0_2 g02 = this.colors;
                v0.U_2 mutableState4 = this.runningCfg;
                // ProxyServerItem takes the node list and the same longPressActive, finalRepo and
                // focusIdx as GroupRowContent. It also takes expandedGroups, the three maps,
                // colors, runningCfg, owner and activeCfg in the argument order shown.
                ProxyServerItem proxyServerItem = new ProxyServerItem(list2, colorsMap, strings, map, this.longPressActive, this.expandedGroups, this.finalRepo, g02, mutableState4, mutableState2, this.focusIdx, mutableState3);
                D0.c_2 proxyServerItem2 = new D0.c_2(-632812321, proxyServerItem, true);
                scope.a(n2, contentType2, itemContent2, proxyServerItem2);
            }
        }
        // The two closing entries are added last on every call, whatever the mode or collapse
        // state.
        Y0.a_2.q(scope, "sheet-end", CallbackLambda.sheetEnd, 2);
        Y0.a_2.q(scope, "bottom", CallbackLambda.bottom, 2);
        return kotlin.Unit.INSTANCE;
    }
}
