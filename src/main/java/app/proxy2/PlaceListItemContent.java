/*
 * Renders one row of a lazy list of proxy groups. For the group at the given index it finds the
 * live member name, a summary and a selected node, and marks the row selected when the current
 * selection is that group. It shows the group as a clickable preference whose click action is
 * remembered per group. The list, enabled flag, selection state, view model, label state and list
 * state are captured at construction and read on each call.
 */
package app.proxy2;

import java.util.List;
import java.util.Map;

import app.ui.MultiActionCallback;
import app.config.GroupWithMembers;
import app.config.Node;
import app.config.ProxyGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.tvqr.ui.ComposeHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.LazyItemScope;
import app.main.MainViewModel;
import Z2.NodeSelector;
import app.rules.AppHelpers;
import app.rules.GroupNode;
import app.rules.LocationKey;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

public final class PlaceListItemContent extends Lambda<Object> implements B4.Invoke4 {

    public final List items;

    public final boolean enabled;

    public final MutableState selection;

    public final MainViewModel viewModel;

    public final MutableState labels;

    public final MutableState resolvedPlaces;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope item = (LazyItemScope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        // Missing change info for the item scope or the index is filled in from the composer: 4
        // and 32 mark a change, 2 and 16 mark no change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both arguments are known unchanged and the composer is
        // skipping.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // The index must be within items; List.get throws otherwise.
            GroupWithMembers groupWithMembers = (GroupWithMembers) this.items.get(index);
            composer.startReplaceGroup(-777502699);
            String liveGroup = ComposeHelpersKt.getLiveGroup(groupWithMembers, (Map) this.labels.getValue());
            ProxyGroup proxyGroup = groupWithMembers.group;
            String summary = ComposeHelpersKt.summarize(groupWithMembers, (List) this.resolvedPlaces.getValue(), liveGroup, composer);
            // latencyMs is null when no member node is selected, so the row then shows no latency.
            Node selectedNode = NodeSelector.selectNode(groupWithMembers, (List) this.resolvedPlaces.getValue(), liveGroup);
            Integer latencyMs = selectedNode != null ? selectedNode.latencyMs : null;
            MutableState mutableState = this.selection;
            // A new GroupNode for this group's id is compared with the current selection through
            // areEqual, so the match depends on GroupNode's equals.
            boolean selected = Intrinsics.areEqual((LocationKey) mutableState.getValue(), new GroupNode(proxyGroup.id));
            composer.startReplaceGroup(-1826180139);
            boolean stateChanged = composer.changed(mutableState) | composer.changedInstance(groupWithMembers);
            boolean anyChanged = stateChanged | composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            // The click callback is rebuilt only when the selection state, the group or the view
            // model changes; otherwise the stored one is reused.
            if (anyChanged || remembered == ComposerEmpty.VALUE) {
                remembered = new MultiActionCallback(groupWithMembers, this.viewModel, mutableState, 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            AppHelpers.ClickablePreference(proxyGroup.name, summary, latencyMs, selected, this.enabled, (kotlin.jvm.functions.Function0) onClick, null, null, true, composer, 100663296, 192);
            // Closes the outer replace group opened before the group was read.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PlaceListItemContent(
            List list,
            boolean z,
            MutableState mutableState,
            MainViewModel mainViewModel,
            MutableState mutableState2,
            MutableState mutableState3) {
        super(4);
        this.items = list;
        this.enabled = z;
        this.selection = mutableState;
        this.viewModel = mainViewModel;
        this.labels = mutableState2;
        this.resolvedPlaces = mutableState3;
    }
}
