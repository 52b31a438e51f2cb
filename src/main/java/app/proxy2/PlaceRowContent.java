/*
 * Renders one node of a lazy list as a subscription item. It marks the row selected when the
 * current selection equals this node, looks up the node's label by id, and attaches a click
 * callback remembered per node. The list, enabled flag, selection state, view model and label map
 * are fixed at construction.
 */
package app.proxy2;

import java.util.List;
import java.util.Map;

import app.ui.SelectionCallbacks;
import app.config.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.LazyItemScope;
import app.main.MainViewModel;
import app.rules.AppHelpers;
import app.rules.LocationKey;
import app.rules.PlainNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

public final class PlaceRowContent extends Lambda<Object> implements B4.Invoke4 {

    public final List items;

    public final boolean enabled;

    public final MutableState selection;

    public final MainViewModel viewModel;

    public final Map labels;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope item = (LazyItemScope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        // Missing change info for the scope or the index is filled in from the composer: 4 or 32
        // mean changed, 2 or 16 unchanged. The body is skipped only when both are unchanged and
        // the composer is skipping.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            Node node = (Node) this.items.get(index);
            composer.startReplaceGroup(93366796);
            MutableState mutableState = this.selection;
            boolean selected = Intrinsics.areEqual((LocationKey) mutableState.getValue(), new PlainNode(node.id));
            composer.startReplaceGroup(-1105359190);
            boolean z = composer.changed(mutableState) | composer.changed(node);
            boolean z2 = z | composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            // SelectionCallbacks is rebuilt when the selection state, the node or the view model
            // changes, and reused otherwise.
            if (z2 || remembered == ComposerEmpty.VALUE) {
                remembered = new SelectionCallbacks(node, this.viewModel, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.end(false);
            // A node with no entry in labels passes a null label to the item.
            String str = (String) this.labels.get(node.id);
            AppHelpers.SubscriptionItem(node, selected, this.enabled, (kotlin.jvm.functions.Function0) function0, null, false, null, false, null, null, null, true, str, null, composer, 0, 48, 10224);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PlaceRowContent(
            List list,
            boolean z,
            MutableState mutableState,
            MainViewModel mainViewModel,
            Map map) {
        super(4);
        this.items = list;
        this.enabled = z;
        this.selection = mutableState;
        this.viewModel = mainViewModel;
        this.labels = map;
    }
}
