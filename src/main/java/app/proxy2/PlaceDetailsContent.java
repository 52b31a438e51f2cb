/*
 * Lays out the body of a width-aware box: it turns the box's maximum width into a size value,
 * shows a status indicator sized from it, shows an empty state, and then a lazy column whose item
 * content is a ProxyScreenContent built from every captured state, callback and list. All inputs
 * are fixed at construction, as PlaceScreenContent does, and the box calls invoke with its
 * constraints scope, the composer and change flags. The content object is remembered and rebuilt
 * only when one of its inputs reports a change.
 */
package app.proxy2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import app.config.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ConstraintsScope;
import lazylist.LazyLists;
import app.main.MainViewModel;
import app.dispatch.StringResources;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import app.service.ServiceStatus;
import app.status.StatusUtilsKt;
import ui.ModifierRoot;
import unit.ConstraintsUtil;

public final class PlaceDetailsContent implements B4.Invoke3 {

    public final Place serverPlace;

    public final Node selectedNode;

    public final Latency latency;

    /**
     * Holds the ServiceStatus read on each pass; the same state object is also handed to the
     * content object.
     */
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

    /**
     * Holds the device Place passed to the status indicator.
     */
    public final MutableState devicePlaceState;

    /**
     * Read only when serverPlace is null, as the fallback target Place.
     */
    public final MutableState serverPlaceState;

    public final MutableState listState;

    public PlaceDetailsContent(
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

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ConstraintsScope scope = (ConstraintsScope) first;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller has not said whether the scope changed (bits under 6 clear), the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags mark the scope unchanged and the composer allows
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            long constraints = scope.constraints;
            float maxWidth;
            // A bounded width is converted from pixels to dp with the scope's density; an
            // unbounded width becomes infinity, which makes dimension and f infinite too.
            if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                int width = ConstraintsUtil.maxWidth(constraints);
                maxWidth = scope.density.toDp(width);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Worked example: a 360 dp width gives dimension 149.4 and f 29.88, so the indicator's
            // modifier receives 2 × 149.4 + 29.88 = 328.68.
            float dimension = maxWidth * 0.415f;
            float f = dimension * 0.2f;
            MutableState status = this.statusState;
            ServiceStatus serviceStatus = (ServiceStatus) status.getValue();
            Place place = (Place) this.devicePlaceState.getValue();
            Place targetPlace = this.serverPlace;
            // A serverPlace given at construction wins; serverPlaceState is read only when it is
            // null, so changes to that state matter only then.
            if (targetPlace == null) {
                targetPlace = (Place) this.serverPlaceState.getValue();
            }
            Node node = this.selectedNode;
            String name;
            if (node != null) {
                name = node.name;
            } else {
                name = null;
            }
            // The node label is formatted inside its own replace group, which the end call below
            // must close; a null node or null name yields a null label and skips formatting.
            composer.startReplaceGroup(1458874085);
            String nodeName = name == null ? null : StringResources.format(2131755392, new Object[]{name}, composer);
            composer.end(false);
            Latency latency = this.latency;
            // The latency in ms reaches the indicator only when the measurement did not fail; a
            // failed Latency passes null.
            StatusUtilsKt.StatusIndicator(serviceStatus, place, targetPlace, nodeName, !latency.failed ? latency.ms : null,
                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(ModifierRoot.INSTANCE, 1.0f), (2 * dimension) + f),
                    composer, 0);
            SpeedTestScreens.EmptyState(null, composer, 0);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Every captured input is checked with changed or changedInstance, joined with |
            // rather than || so each call runs on every pass and the composer's recorded slots
            // stay in step.
            composer.startReplaceGroup(1458889860);
            boolean zA = composer.changed(f) | composer.changed(dimension) | composer.changed(status) | composer.changed(this.screenModel) | composer.changed(latency);
            boolean zF2 = zA | composer.changed(this.groupsState) | composer.changed(this.nodesState) | composer.changed(this.onRefresh) | composer.changed(this.onTest) | composer.changedInstance(this.viewModel) | composer.changed(this.labelsState) | composer.changed(node) | composer.changed(this.selectionState)
                    | composer.changed(this.expandedState) | composer.changed(this.searchState) | composer.changed(this.sortState) | composer.changed(this.filterState) | composer.changed(this.favoritesState) | composer.changed(this.enabled)
                    | composer.changed(this.subscriptionsState);
            boolean z2 = zF2 | composer.changed(this.pingState);
            boolean z3 = z2 | composer.changed(this.speedState) | composer.changed(this.onSettings) | composer.changed(this.historyState) | composer.changed(this.dialogState);
            boolean z4 = z3 | composer.changed(this.menuState) | composer.changedInstance(this.items) | composer.changed(this.activeId) | composer.changedInstance(this.labels) | composer.changed(this.listState);
            Object remembered = composer.rememberedValue();
            // The content object is rebuilt and stored when any input changed or nothing has been
            // remembered yet; otherwise the same instance is reused for the lazy column.
            if (z4 || remembered == ComposerEmpty.VALUE) {
                remembered = new ProxyScreenContent(this.enabled, this.items, f, dimension, this.screenModel, latency, (kotlin.jvm.functions.Function0) this.onRefresh, (kotlin.jvm.functions.Function0) this.onTest, this.viewModel, this.selectedNode, (v0.U_2) status, (v0.U_2) this.listState, (v0.U_2) this.groupsState, (v0.U_2) this.nodesState, (v0.U_2) this.labelsState, (v0.U_2) this.selectionState,
                        (v0.U_2) this.expandedState, (v0.U_2) this.searchState, (v0.U_2) this.sortState, (v0.U_2) this.filterState, (v0.U_2) this.favoritesState, (v0.U_2) this.subscriptionsState, (v0.U_2) this.pingState, (v0.U_2) this.speedState, (kotlin.jvm.functions.Function0) this.onSettings, (v0.U_2) this.historyState, (v0.U_2) this.menuState, (v0.U_2) this.dialogState, this.activeId, this.labels);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.end(false);
            // The column fills its parent through the shared FillElement and uses the remembered
            // content as its item builder.
            LazyLists.lazyColumn(fillElement, null, null, false, null, null, null, false, content, composer, 6, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
