/*
 * Emits a full-size column layout node and places a width-aware box inside it whose content is a
 * PlaceDetailsContent carrying every captured value. The class is a two-argument composable body
 * taking the composer and change flags. On a non-skipping pass it creates or reuses the node,
 * writes its measure policy, composition locals, key hash and modifier, and then composes the box.
 * Constructor values pass through unchanged, so PlaceDetailsContent sees the same states, lists
 * and callbacks as this class.
 */
package app.proxy2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import app.config.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayoutPolicy;
import layout.ColumnPolicies;
import app.main.MainViewModel;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NodeUpdates;
import ui.Alignments;
import flow.Modifier;
import ui.ModifierMaterializer;
import util.ComposerSetter;

public final class PlaceScreenContent implements B4.Invoke2 {

    public final Place serverPlace;

    public final Node selectedNode;

    public final Latency latency;

    public final MutableState statusState;

    public final ProxyTarget screenModel;

    public final MutableState groupsState;

    public final MutableState nodesState;

    public final Function0 onRefresh;

    public final Function0 onTest;

    public final MainViewModel viewModel;

    public final MutableState labelsState;

    public final MutableState selectionState;

    public final MutableState expandedState;

    public final MutableState searchState;

    public final MutableState sortState;

    public final MutableState filterState;

    public final MutableState favoritesState;

    public final boolean enabled;

    public final MutableState subscriptionsState;

    public final MutableState pingState;

    public final MutableState speedState;

    public final Function0 onSettings;

    public final MutableState historyState;

    public final MutableState dialogState;

    public final MutableState menuState;

    public final List items;

    public final String activeId;

    public final Map labels;

    public final MutableState devicePlaceState;

    public final MutableState serverPlaceState;

    public final MutableState listState;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int iIntValue = ((Number) second).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, the whole column is
        // skipped and the previous output is kept.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Children are stacked from the top and aligned to the start edge.
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they describe this call site.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(fillElement, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // startReusableNode opens the node group that end(true) closes below; a new node is
            // created only while inserting, and the existing one is reused otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiNodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            NodeUpdates.set(UiNodeSetters.SET_LOCALS, locals, composer);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerSetter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdates.set(UiNodeSetters.SET_MODIFIER, modifier, composer);
            // The box content is wrapped by ComposableLambdas.remember under a fixed key, together
            // with a PlaceDetailsContent built on each pass from the current captured values.
            BoxLayouts.boxWithConstraints(fillElement, null, false, (kotlin.jvm.functions.Function3) ComposableLambdas.remember(-740675792, new PlaceDetailsContent(
                    this.serverPlace,
                    this.selectedNode,
                    this.latency,
                    this.statusState,
                    this.screenModel,
                    this.groupsState,
                    this.nodesState,
                    this.onRefresh,
                    this.onTest,
                    this.viewModel,
                    this.labelsState,
                    this.selectionState,
                    this.expandedState,
                    this.searchState,
                    this.sortState,
                    this.filterState,
                    this.favoritesState,
                    this.enabled,
                    this.subscriptionsState,
                    this.pingState,
                    this.speedState,
                    this.onSettings,
                    this.historyState,
                    this.dialogState,
                    this.menuState,
                    this.items,
                    this.activeId,
                    this.labels,
                    this.devicePlaceState,
                    this.serverPlaceState,
                    this.listState
            ), composer), (v0.Composer) (Object) composer, 3078, 2);
            // Closes the reusable node started above; it must pair with startReusableNode to keep
            // the composer's groups balanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PlaceScreenContent(
            Place serverPlace,
            Node selectedNode,
            Latency latency,
            MutableState statusState,
            ProxyTarget screenModel,
            MutableState groupsState,
            MutableState nodesState,
            Function0 onRefresh,
            Function0 onTest,
            MainViewModel viewModel,
            MutableState labelsState,
            MutableState selectionState,
            MutableState expandedState,
            MutableState searchState,
            MutableState sortState,
            MutableState filterState,
            MutableState favoritesState,
            boolean enabled,
            MutableState subscriptionsState,
            MutableState pingState,
            MutableState speedState,
            Function0 onSettings,
            MutableState historyState,
            MutableState dialogState,
            MutableState menuState,
            List items,
            String activeId,
            Map labels,
            MutableState devicePlaceState,
            MutableState serverPlaceState,
            MutableState listState) {
        this.serverPlace = serverPlace;
        this.selectedNode = selectedNode;
        this.latency = latency;
        this.statusState = statusState;
        this.screenModel = screenModel;
        this.groupsState = groupsState;
        this.nodesState = nodesState;
        this.onRefresh = onRefresh;
        this.onTest = onTest;
        this.viewModel = viewModel;
        this.labelsState = labelsState;
        this.selectionState = selectionState;
        this.expandedState = expandedState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.favoritesState = favoritesState;
        this.enabled = enabled;
        this.subscriptionsState = subscriptionsState;
        this.pingState = pingState;
        this.speedState = speedState;
        this.onSettings = onSettings;
        this.historyState = historyState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.items = items;
        this.activeId = activeId;
        this.labels = labels;
        this.devicePlaceState = devicePlaceState;
        this.serverPlaceState = serverPlaceState;
        this.listState = listState;
    }
}
