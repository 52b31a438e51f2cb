/*
 * Handles a Boolean callback for one of three settings chosen by kind: a node toggle, switching a
 * rule preset id on or off, and updating a rule set's flag, each applied through the MainViewModel
 * held in viewModel.
 */
package app.ui;

import app.config.Node;
import app.config.RuleSetRequest;
import app.main.MainViewModel;
import app.rules.Presets;
import app.settings2.AppSettings;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ToggleLambda2 implements B4.c_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Object target;

    public ToggleLambda2(MainViewModel mainViewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                ListHelpers.toggleNode((Node) target, mainViewModel);
                return unit;
            case 1:
                {
                    // Unboxing throws NullPointerException when the callback is given null.
                    boolean booleanValue = (Boolean) obj;
                    mainViewModel.getClass();
                    String id = (String) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                    Set presets = Presets.chinaPresetIds;
                    kotlinx.coroutines.flow.MutableStateFlow enabledFlow = mainViewModel.blockedRuleSetsState;
                    Iterable enabledIds = (List) enabledFlow.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enabledIds, "enabledIds");
                    // Drops every "back-to-china" entry, then a LinkedHashSet removes duplicates
                    // while keeping order; example: [a, back-to-china, b] with id c and true gives
                    // [a, b, c], and with id a and false gives [b].
                    ArrayList kept = new ArrayList();
                    for (Object entry : enabledIds) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) entry, "back-to-china")) {
                            kept.add(entry);
                        }
                    }
                    AbstractCollection linkedHashSet = new LinkedHashSet(kept);
                    if (booleanValue) {
                        linkedHashSet.add(id);
                    } else {
                        linkedHashSet.remove(id);
                    }
                    List list = kotlin.collections.CollectionsKt.toList(linkedHashSet);
                    AppSettings appSettings = AppSettings.INSTANCE;
                    String joined = Presets.joinIds(list);
                    appSettings.getClass();
                    // The joined ids are saved through AppSettings before the state flow is
                    // updated, and handleStartError(null) is called only after both.
                    AppSettings.setRulePresets(joined);
                    enabledFlow.setValue(list);
                    mainViewModel.handleStartError(null);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    // Passes the request's current action unchanged together with the new Boolean.
                    mainViewModel.updateRuleSet((RuleSetRequest) target, ((RuleSetRequest) target).getAction(), booleanValue);
                    return unit;
                }
        }
    }
}
