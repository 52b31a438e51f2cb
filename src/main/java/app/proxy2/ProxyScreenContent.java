/*
 * Builds a keyed, scrolling list by passing entries in a fixed order to Y0.a_2.q or to the scope's
 * a method: a spacer, the ProxyStatusItem entry, an optional alert, an optional private DNS
 * header, an empty placeholder, a collapsible node-state section, one collapsible section per node
 * group, and two closing entries. Every input arrives through the constructor. The U_2 holders are
 * read with getValue each time j runs, so one call reflects the values current at that moment.
 * Collapse state for all sections lives in the single expandedGroups list, where a key that is
 * present means that section's rows are left out.
 */
package app.proxy2;

import app.config.Node;
import app.config.Subscription;
import app.main.MainViewModel;
import app.main.ServiceAlert;
import app.settings.ButtonContent;
import app.ui.ContentSlot;
import app.ui.ItemIndexFunction;
import app.ui.ListItemLambda;
import app.ui.NodeGroup;
import subscription.FilterKeyMapper;

import java.util.List;
import java.util.Map;


import v0.U_2;

public final class ProxyScreenContent implements B4.c_2 {
    /**
     * advancedMode decides whether the private DNS header can appear, and it is also handed to
     * both kinds of row content.
     */
    public final boolean advancedMode;
    public final List<NodeGroup> nodeGroups;
    public final float baseSpacing;
    public final float scaleSpacing;
    public final ProxyTarget proxyState;
    public final Latency actions;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final MainViewModel viewModel;
    public final Node selectedNode;
    public final U_2 connectionStatus;
    public final U_2 pendingError;
    public final U_2 isBusy;
    public final U_2 dnsConfig;
    public final U_2 shareItems;
    public final U_2 elapsedMillis;
    public final U_2 trafficStats;
    public final U_2 serviceInfo;
    public final U_2 lanPeers;
    public final U_2 proxyMode;
    public final U_2 alert;
    public final U_2 privateDns;
    public final U_2 nodes;
    public final U_2 nodeStates;
    public final kotlin.jvm.functions.Function0 onEmptyAction;
    public final U_2 expandedGroups;
    public final U_2 selectedNodes;
    public final U_2 latencyMap;
    public final String currentNodeName;
    /**
     * This is a plain map rather than a holder, and it reaches only the rows of the node-group
     * sections.
     */
    public final Map nodeLatencies;

    /**
     * The constructor only stores its arguments. The holders are not read here but later, on every
     * call to j.
     */
    public ProxyScreenContent(
        boolean advancedMode,
        List<NodeGroup> nodeGroups,
        float baseSpacing,
        float scaleSpacing,
        ProxyTarget proxyState,
        Latency actions,
        kotlin.jvm.functions.Function0 onRetry,
        kotlin.jvm.functions.Function0 onOpen,
        MainViewModel viewModel,
        Node selectedNode,
        U_2 connectionStatus,
        U_2 pendingError,
        U_2 isBusy,
        U_2 dnsConfig,
        U_2 shareItems,
        U_2 elapsedMillis,
        U_2 trafficStats,
        U_2 serviceInfo,
        U_2 lanPeers,
        U_2 proxyMode,
        U_2 alert,
        U_2 privateDns,
        U_2 nodes,
        U_2 nodeStates,
        kotlin.jvm.functions.Function0 onEmptyAction,
        U_2 expandedGroups,
        U_2 selectedNodes,
        U_2 latencyMap,
        String currentNodeName,
        Map nodeLatencies
    ) {
        this.advancedMode = advancedMode;
        this.nodeGroups = nodeGroups;
        this.baseSpacing = baseSpacing;
        this.scaleSpacing = scaleSpacing;
        this.proxyState = proxyState;
        this.actions = actions;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.selectedNode = selectedNode;
        this.connectionStatus = connectionStatus;
        this.pendingError = pendingError;
        this.isBusy = isBusy;
        this.dnsConfig = dnsConfig;
        this.shareItems = shareItems;
        this.elapsedMillis = elapsedMillis;
        this.trafficStats = trafficStats;
        this.serviceInfo = serviceInfo;
        this.lanPeers = lanPeers;
        this.proxyMode = proxyMode;
        this.alert = alert;
        this.privateDns = privateDns;
        this.nodes = nodes;
        this.nodeStates = nodeStates;
        this.onEmptyAction = onEmptyAction;
        this.expandedGroups = expandedGroups;
        this.selectedNodes = selectedNodes;
        this.latencyMap = latencyMap;
        this.currentNodeName = currentNodeName;
        this.nodeLatencies = nodeLatencies;
    }

    @Override
    public final Object j(Object scope) {
        // The argument must be the list scope. A null scope is rejected by the Kotlin intrinsic
        // check before any entry is added.
        f0.e_2 lazyColumn = (f0.e_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");

        // SpacerItem derives the height from both spacing values. For example, 8 and 4 give 8 + 4
        // * 1.5 = 14.
        SpacerItem spacerItem = new SpacerItem(baseSpacing, scaleSpacing);
        Y0.a_2.q(lazyColumn, "globe", new D0.c_2(-876666340, spacerItem, true), 2);
        // The entry receives the holders themselves, not their values. ProxyStatusItem reads them
        // when its h runs.
        ProxyStatusItem statusItem = new ProxyStatusItem(proxyState, actions, onRetry, onOpen, viewModel, selectedNode, connectionStatus, trafficStats, serviceInfo, lanPeers, proxyMode, pendingError, isBusy, dnsConfig, shareItems, elapsedMillis);
        Y0.a_2.q(lazyColumn, "connect", new D0.c_2(1022752773, statusItem, true), 2);
        // The alert is read once per call. A null value adds no "alert" entry at all, rather than
        // an empty one.
        ServiceAlert serviceAlert = (ServiceAlert) alert.getValue();
        if (serviceAlert != null) {
            ContentSlot alertSlot = new ContentSlot(serviceAlert, 5);
            Y0.a_2.q(lazyColumn, "alert", new D0.c_2(-1243864346, alertSlot, true), 2);
        }

        // The header needs both advanced mode and a non-null privateDns value. The string itself
        // is not passed on, because the entry uses a shared lambda.
        if (advancedMode && (String) privateDns.getValue() != null) {
            Y0.a_2.q(lazyColumn, "private-dns", HomeSingletons.headerLambda, 2);
        }

        // The placeholder is added only when both lists are empty. In that case the node-state
        // section below is skipped in the same pass, since it needs a non-empty nodeStates.
        boolean nodesEmpty = ((List) nodes.getValue()).isEmpty();
        if (nodesEmpty && ((List) nodeStates.getValue()).isEmpty()) {
            ContentSlot emptySlot = new ContentSlot(onEmptyAction, 6);
            Y0.a_2.q(lazyColumn, "empty", new D0.c_2(-1797897718, emptySlot, true), 2);
        }

        if (!((List) nodeStates.getValue()).isEmpty()) {
            // The section's header is added whenever states exist. Its rows are added only while
            // the key "groups" is absent from expandedGroups.
            boolean groupsCollapsed = ((List) expandedGroups.getValue()).contains("groups");
            // The header gets the shared expandedGroups holder and the negation of the collapsed
            // flag.
            ButtonContent groupsHeader = new ButtonContent(1, expandedGroups, !groupsCollapsed);
            Y0.a_2.q(lazyColumn, "groups", new D0.c_2(-1273091607, groupsHeader, true), 2);
            if (!groupsCollapsed) {
                // The list is read again and captured by the key, content-type and row lambdas, so
                // all three index the same list instance.
                List states = (List) nodeStates.getValue();
                FilterKeyMapper keyMapper = new FilterKeyMapper(5);
                // The row count comes from that same list, so every index from 0 to size - 1 given
                // to the lambdas is in range for it.
                int size = states.size();
                // The item key is the mapper's key of the item at that index.
                B4.c_2 keys = index -> keyMapper.invoke(states.get(((Number) index).intValue()));
                ItemIndexFunction contentTypes = new ItemIndexFunction(16, states);
                // These three holders are cast to runtime.MutableState. A holder of any other kind
                // makes this line throw ClassCastException.
                PlaceListItemContent itemContent = new PlaceListItemContent(states, advancedMode, (runtime.MutableState) selectedNodes, viewModel, (runtime.MutableState) latencyMap, (runtime.MutableState) nodes);
                lazyColumn.a(size, keys, contentTypes, new D0.c_2(-632812321, itemContent, true));
            }
        }

        // There is one section per NodeGroup, in list order. Its key is "s-" followed by the
        // subscription id, so the id abc gives "s-abc".
        for (NodeGroup group : nodeGroups) {
            StringBuilder keyBuilder = new StringBuilder("s-");
            Subscription subscription = group.subscription;
            String subscriptionId;
            // Groups without a subscription id are listed under "local"
            if (subscription == null || (subscriptionId = subscription.subscriptionId) == null) {
                // Every group without an id gets the same key "s-local". Such groups therefore
                // also share one collapsed flag in expandedGroups.
                subscriptionId = "local";
            }
            String key = keyBuilder.append(subscriptionId).toString();
            // The collapse rule is the same as for the node-state section, but it is checked
            // against this group's own key.
            boolean collapsed = ((List) expandedGroups.getValue()).contains(key);
            // The header receives the group, currentNodeName, the expanded flag, the shared holder
            // and its own key.
            ListItemLambda groupHeader = new ListItemLambda(group, currentNodeName, !collapsed, (runtime.MutableState) expandedGroups, key, 1);
            Y0.a_2.q(lazyColumn, key, new D0.c_2(-1583354768, groupHeader, true), 2);
            if (!collapsed) {
                FilterKeyMapper keyMapper = new FilterKeyMapper(6);
                List groupNodes = group.nodes;
                int size = groupNodes.size();
                B4.c_2 keys = index -> keyMapper.invoke(groupNodes.get(((Number) index).intValue()));
                ItemIndexFunction contentTypes = new ItemIndexFunction(17, groupNodes);
                // The group rows take the plain nodeLatencies map instead of the latencyMap
                // holder, and, unlike the node-state rows, they get no nodes holder.
                PlaceRowContent rowContent = new PlaceRowContent(groupNodes, advancedMode, (runtime.MutableState) selectedNodes, viewModel, nodeLatencies);
                lazyColumn.a(size, keys, contentTypes, new D0.c_2(-632812321, rowContent, true));
            }
        }

        // The two closing entries always come last, after every group section, under the fixed
        // keys "sheet-end" and "bottom".
        Y0.a_2.q(lazyColumn, "sheet-end", HomeSingletons.dividerLambda, 2);
        Y0.a_2.q(lazyColumn, "bottom", HomeSingletons.spacerLambda, 2);
        return kotlin.Unit.INSTANCE;
    }
}
