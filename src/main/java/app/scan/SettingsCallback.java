/*
 * Handles a boolean change from the UI by picking one of three actions by kind and applying it to
 * the payload through the shared MainViewModel. Kind 0 toggles a group member, and kind 1 rewrites
 * the saved list of enabled rule ids and then refreshes rules. Any other kind dispatches a
 * GroupAction together with the boolean. Each call returns Unit.
 */
package app.scan;

import app.geo.places.RuleListFormatter;
import app.group.data.GroupAction;
import app.group.data.GroupMember;
import app.main.MainViewModel;
import app.nodes.NodeScreenKt;
import app.settings.AppSettings;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallback implements Function1 {
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * Its type depends on kind: a GroupMember for 0, a rule id String for 1 and a GroupAction
     * otherwise; a mismatch makes the cast in invoke throw ClassCastException.
     */
    public final Object payload;

    public SettingsCallback(MainViewModel mainViewModel, Object obj, int i7) {
        this.kind = i7;
        this.viewModel = mainViewModel;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object p02) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        Object obj = this.payload;
        switch (this.kind) {
            case 0: {
                ((Boolean) p02).booleanValue();
                NodeScreenKt.toggleNode((GroupMember) obj, mainViewModel);
                return unit;
            }
            case 1: {
                // A null argument throws NullPointerException here when it is unboxed.
                boolean zBooleanValue = (Boolean) p02;
                mainViewModel.getClass();
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                Set allIds = RuleListFormatter.allIds;
                M4.d0_2 enabledIdsFlow = mainViewModel.enabledIds;
                Iterable value = (List) enabledIdsFlow.getValue();
                Intrinsics.checkNotNullParameter(value, "enabledIds");
                // Current ids without "back-to-china", then this id added or removed
                ArrayList list = new ArrayList<>();
                for (Object item : value) {
                    if (!Intrinsics.areEqual((String) item, "back-to-china")) {
                        list.add(item);
                    }
                }
                // The LinkedHashSet keeps the filtered order and drops duplicates, so enabling an
                // id that is already present changes nothing. Example: enabled [a, back-to-china,
                // b] with id c and true gives [a, b, c]; id a with false gives [b].
                AbstractCollection collection = new LinkedHashSet<>(list);
                if (zBooleanValue) {
                    collection.add(id);
                } else {
                    collection.remove(id);
                }
                List updatedIds = l4.n_2.R0(collection);
                AppSettings settings = AppSettings.INSTANCE;
                // The new list is serialized and saved first and then pushed into the enabledIds
                // flow, so the stored setting and the flow hold the same list before refreshRules
                // runs.
                String serialized = RuleListFormatter.serialize(updatedIds);
                settings.getClass();
                AppSettings.saveEnabledIds(serialized);
                enabledIdsFlow.k(null, updatedIds);
                mainViewModel.refreshRules(null);
                return unit;
            }
            default: {
                boolean zBooleanValue = (Boolean) p02;
                // The GroupAction payload and the boolean go to dispatchAction$default, with null
                // and 2 passed as they stand.
                MainViewModel.dispatchAction$default(mainViewModel, (GroupAction) obj, null, zBooleanValue, 2);
                return unit;
            }
        }
    }
}
