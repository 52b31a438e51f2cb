/*
 * Draws one row of a node list for a given index. It looks up the Node in items and works out
 * whether the node is selected, expanded, pinned or matched by the dialog state. It passes that,
 * with the node's fail reason, order and subtitle, to AppHelpers.SubscriptionItem. The click,
 * long-click and action callbacks are cached in the composer and rebuilt only when their inputs
 * change. When the row is expanded, a NodeRowActions.ConnectionActions row follows with five more
 * cached callbacks. The holder fields are read on each call, so the row shows their current
 * values.
 */
package app.ui;

import app.config.Node;
import app.main.MainViewModel;
import app.rules.AppHelpers;
import app.rules.FailReason;
import app.rules.LocationKey;
import app.rules.PlainNode;
import app.widget.AppUtils;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProxyServerItem extends kotlin.jvm.internal.Lambda<Object> implements B4.g_2 {
    public final List items;
    /**
     * failReasons, indexes and subtitles are keyed by node id, and an id that is absent gives null
     * for that row.
     */
    public final Map failReasons;
    public final Map indexes;
    public final Map subtitles;
    public final boolean selectable;
    public final v0.U_2 collapsedState;
    public final MainViewModel viewModel;
    public final h1.g0_2 store;
    /**
     * Holds a List of selected ids. pinnedNames holds a Set of ids and dialogState a LocationKey,
     * as the casts in g show.
     */
    public final v0.U_2 selectedNames;
    public final v0.U_2 pinnedNames;
    public final v0.U_2 dialogState;
    public final v0.U_2 onDelete;

    public ProxyServerItem(List items, Map failReasons, Map indexes, Map subtitles, boolean selectable, v0.U_2 collapsedState, MainViewModel viewModel, h1.g0_2 store, v0.U_2 selectedNames, v0.U_2 pinnedNames, v0.U_2 dialogState, v0.U_2 onDelete) {
        super(4);
        this.items = items;
        this.failReasons = failReasons;
        this.indexes = indexes;
        this.subtitles = subtitles;
        this.selectable = selectable;
        this.collapsedState = collapsedState;
        this.viewModel = viewModel;
        this.store = store;
        this.selectedNames = selectedNames;
        this.pinnedNames = pinnedNames;
        this.dialogState = dialogState;
        this.onDelete = onDelete;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.b_2 item = (f0.b_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int flags = ((Number) obj4).intValue();
        // If the caller left the bits under mask 6 clear, asks composer.f(item) and sets 4 when it
        // returns true or 2 otherwise. The bits under mask 48 are filled the same way for the
        // index, with 32 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.f(item) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // A masked value of 146 means the item and index checks gave 2 and 16 rather than 4 and
        // 32, bit 128 is set and bit 1 is clear. Only then, and only if composer.B() is true, is
        // the row skipped.
        if ((flags & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            Node node = (Node) this.items.get(index);
            composer.W(-1337338845);
            boolean isSelected = ((List) this.selectedNames.getValue()).contains(node.id);
            // For example, a selected node with collapsedState false is expanded and gets the
            // action row. The same node with collapsedState true, or any unselected node, does
            // not.
            boolean isExpanded = isSelected && !((Boolean) this.collapsedState.getValue()).booleanValue();
            boolean isPinned = ((Set) this.pinnedNames.getValue()).contains(node.id);
            // Compares by equality with a new PlainNode built from this id, so the result depends
            // on PlainNode's equals rather than on identity.
            boolean isDeleted = kotlin.jvm.internal.Intrinsics.areEqual((LocationKey) this.dialogState.getValue(), new PlainNode(node.id));
            boolean isCollapsed = !isExpanded;
            FailReason errorReason = (FailReason) this.failReasons.get(node.id);
            Integer order = (Integer) this.indexes.get(node.id);
            String subtitle = (String) this.subtitles.get(node.id);
            composer.W(-1290054729);
            boolean invalidate1 = composer.f(this.collapsedState) | composer.h(this.viewModel) | composer.f(node);
            // The cached object is reused unless collapsedState, viewModel or node changed, or the
            // slot holds v0.l_2.a. In those cases a new callback is built and stored with g0.
            Object next = composer.K();
            if (invalidate1 || next == v0.l_2.a) {
                next = new SelectionCallbacks(this.viewModel, node, (v0.b0_2) this.collapsedState);
                composer.g0(next);
            }
            kotlin.jvm.functions.Function0 handleClick = (kotlin.jvm.functions.Function0) next;
            composer.p(false);
            composer.W(-1290042973);
            boolean invalidate2 = composer.f(this.collapsedState) | composer.h(this.viewModel) | composer.f(node);
            Object next2 = composer.K();
            if (invalidate2 || next2 == v0.l_2.a) {
                // Uses the same inputs as the click callback but a different constructor argument
                // order, and serves as the long-click handler.
                next2 = new SelectionCallbacks((v0.b0_2) this.collapsedState, this.viewModel, node);
                composer.g0(next2);
            }
            kotlin.jvm.functions.Function0 handleLongClick = (kotlin.jvm.functions.Function0) next2;
            composer.p(false);
            // isCollapsed is passed in two argument positions.
            AppHelpers.SubscriptionItem(node, isDeleted, this.selectable, handleClick, null, isCollapsed, null, isCollapsed, handleLongClick, errorReason, order, false, subtitle, D0.d_2.d(422103019, new NodeRowContent(isPinned, this.viewModel, node, isExpanded, this.selectedNames, this.collapsedState), composer), composer, 0, 3072, 2128);
            composer.W(-1290015143);
            // The action row and its five callbacks are built only while the row is expanded.
            if (isExpanded) {
                composer.W(-1290011306);
                boolean invalidate3 = composer.h(this.viewModel) | composer.f(node);
                Object next3 = composer.K();
                if (invalidate3 || next3 == v0.l_2.a) {
                    // ServerConfigSaver is built with modes 0, 1 and 2 for the first, third and
                    // fourth actions, and each instance is cached separately.
                    next3 = new ServerConfigSaver(this.viewModel, node, 0);
                    composer.g0(next3);
                }
                kotlin.jvm.functions.Function0 handleCollapse = (kotlin.jvm.functions.Function0) next3;
                composer.p(false);
                composer.W(-1290008837);
                // This callback also depends on store, so a different store rebuilds it.
                boolean invalidate4 = composer.f(node) | composer.h(this.store) | composer.h(this.viewModel);
                Object next4 = composer.K();
                if (invalidate4 || next4 == v0.l_2.a) {
                    next4 = new MultiActionCallback(node, this.viewModel, this.store, 1);
                    composer.g0(next4);
                }
                kotlin.jvm.functions.Function0 handleMulti = (kotlin.jvm.functions.Function0) next4;
                composer.p(false);
                composer.W(-1290000429);
                boolean invalidate5 = composer.h(this.viewModel) | composer.f(node);
                Object next5 = composer.K();
                if (invalidate5 || next5 == v0.l_2.a) {
                    next5 = new ServerConfigSaver(this.viewModel, node, 1);
                    composer.g0(next5);
                }
                kotlin.jvm.functions.Function0 handleUpdate = (kotlin.jvm.functions.Function0) next5;
                composer.p(false);
                composer.W(-1289998250);
                boolean invalidate6 = composer.h(this.viewModel) | composer.f(node);
                Object next6 = composer.K();
                if (invalidate6 || next6 == v0.l_2.a) {
                    next6 = new ServerConfigSaver(this.viewModel, node, 2);
                    composer.g0(next6);
                }
                kotlin.jvm.functions.Function0 handleDialog = (kotlin.jvm.functions.Function0) next6;
                composer.p(false);
                composer.W(-1289995918);
                // Rebuilt only when node changes, because onDelete is not among its inputs.
                boolean invalidate7 = composer.f(node);
                Object next7 = composer.K();
                if (invalidate7 || next7 == v0.l_2.a) {
                    next7 = new StateSetter(node, 1, this.onDelete);
                    composer.g0(next7);
                }
                composer.p(false);
                NodeRowActions.ConnectionActions(node, handleCollapse, handleMulti, handleUpdate, handleDialog, (kotlin.jvm.functions.Function0) next7, composer, 0);
            }
            // These close the groups opened by W just before the expanded check and at the start
            // of the row.
            composer.p(false);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
