/*
 * Reacts to a Boolean toggle by running one of three actions, chosen by functionId, on a
 * MainViewModel and a per-instance target. Id 0 applies NodeRules to a NodeBase, id 1 adds or
 * removes a rule preset tag and saves the list, and any other id passes a SyncRequest with the new
 * value to applyChange.
 */
package app.rules;

import app.main.MainViewModel;
import app.routing.RoutingUtils;
import app.settings.AppSettings;
import app.sync.NodeBase;
import app.sync.SyncRequest;
import basics.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import iterables.Iterables;
import nodes.NodeRules;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SettingToggleLambda implements Function1 {
    public final int functionId;
    public final MainViewModel viewModel;
    /**
     * The target's type depends on functionId: a NodeBase for 0, a String tag id for 1, and a
     * SyncRequest otherwise.
     */
    public final Object target;

    public SettingToggleLambda(MainViewModel mainViewModel, Object obj, int functionId) {
        this.functionId = functionId;
        this.viewModel = mainViewModel;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        Object target = this.target;
        switch (this.functionId) {
            case 0:
                ((Boolean) obj).booleanValue();
                NodeRules.applyTo((NodeBase) target, mainViewModel);
                return unit;
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                String tagId = (String) target;
                Intrinsics.checkNotNullParameter(tagId, "id");
                Set rulePresets = RoutingUtils.RULE_PRESETS;
                Iterable tags = (List) mainViewModel.tagsState.getValue();
                Intrinsics.checkNotNullParameter(tags, "enabledIds");
                // The current tags are copied without any back-to-china entry, then put into a
                // LinkedHashSet that keeps order and drops duplicates. For example, [a,
                // back-to-china, b] with c checked gives [a, b, c].
                ArrayList arrayList = new ArrayList();
                for (Object tag : tags) {
                    if (!Intrinsics.areEqual((String) tag, "back-to-china")) {
                        arrayList.add(tag);
                    }
                }
                Set mutableList = new LinkedHashSet(arrayList);
                if (checked) {
                    mutableList.add(tagId);
                } else {
                    mutableList.remove(tagId);
                }
                List presets = Iterables.toList(mutableList);
                // The joined string is saved before tagsState changes, and onVpnStateChanged runs
                // last.
                String value = RoutingUtils.joinPresets(presets);
                AppSettings.setRulePresets(value);
                mainViewModel.tagsState.setValue(presets);
                mainViewModel.onVpnStateChanged(null);
                return unit;
            default:
                boolean toggled = ((Boolean) obj).booleanValue();
                MainViewModel.applyChange(mainViewModel, (SyncRequest) target, null, toggled, 2);
                return unit;
        }
    }
}
