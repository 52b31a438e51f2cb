/*
 * Builds the routing tab's list in a fixed order: presets, app rules, rule sets, then custom
 * rules, ending with a bottom spacer. Each section opens with a title from ComposableSingletons
 * and closes with a hint and a gap, and the apps and rule-sets sections also get an add button.
 * Each list goes to scope.a with its size, an IndexedItemMapper for keys, a type provider and a
 * D0.c_2 around its item composable. Single entries go to Y0.a_2.q under fixed string keys.
 */
package app.routing.ui;

import kotlin.jvm.internal.Intrinsics;
import app.main.MainViewModel;
import app.routing.items.AddButtonContent;
import app.ui.HealthListContent;
import app.ui.IndexedItemMapper;
import app.ui.ItemComposable;
import app.ui.ItemContentProvider;
import app.ui.ItemIndexFunction;
import app.ui.ValueMapper;
import v0.U_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PresetsContentBuilder implements B4.c_2 {
    public final List presets;
    public final ArrayList apps;
    public final ArrayList customRules;
    public final MainViewModel viewModel;
    /**
     * handler and handler1 are handed only to the presets' ItemComposable.
     */
    public final U_2 handler;
    public final U_2 handler1;
    /**
     * Passed with the apps list to ItemComposable kind 3.
     */
    public final LinkedHashMap mappings;
    public final U_2 appsState;
    /**
     * Read once per build, unlike presets, apps and customRules, which are fixed at construction.
     */
    public final U_2 ruleSetsState;
    /**
     * Handed to the rule sets' HealthListContent together with the view model.
     */
    public final U_2 selectedState;
    public final U_2 ruleSetsAddState;

    public PresetsContentBuilder(List list, ArrayList arrayList, ArrayList arrayList2, MainViewModel mainViewModel, U_2 mutableState, U_2 mutableState2, LinkedHashMap linkedHashMap, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5, U_2 mutableState6) {
        this.presets = list;
        this.apps = arrayList;
        this.customRules = arrayList2;
        this.viewModel = mainViewModel;
        this.handler = mutableState;
        this.handler1 = mutableState2;
        this.mappings = linkedHashMap;
        this.appsState = mutableState3;
        this.ruleSetsState = mutableState4;
        this.selectedState = mutableState5;
        this.ruleSetsAddState = mutableState6;
    }

    @Override
    public final Object j(Object obj) {
        f0.e_2 scope = (f0.e_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The fixed keys are all distinct within one build (gap, gap-apps, gap-rule-sets and so
        // on), so a new entry needs a key of its own.
        Y0.a_2.q(scope, "presets", ComposableSingletons.presetsTitle, 2);
        ValueMapper presetKey = new ValueMapper(5);
        List aList = this.presets;
        // The count, the key mapper, the type provider and the item composable are all built over
        // the same list, so an index valid for one is valid for all.
        int size = aList.size();
        IndexedItemMapper presetKeys = new IndexedItemMapper(presetKey, 7, aList);
        ItemContentProvider presetTypes = new ItemContentProvider(5, aList);
        U_2 mutableState = this.handler;
        U_2 mutableState2 = this.handler1;
        MainViewModel mainViewModel = this.viewModel;
        ItemComposable itemComposable = new ItemComposable(aList, mutableState, mainViewModel, mutableState2, 2);
        scope.a(size, presetKeys, presetTypes, new D0.c_2(-632812321, itemComposable, true));
        Y0.a_2.q(scope, "presets-hint", ComposableSingletons.presetsHint, 2);
        Y0.a_2.q(scope, "gap", ComposableSingletons.presetsGap, 2);
        Y0.a_2.q(scope, "apps", ComposableSingletons.appsTitle, 2);
        MainViewModel mainViewModel2 = mainViewModel;
        // KeySelector kind 0 returns Rule.id, so entries in the apps list are keyed by their rule
        // id.
        KeySelector appKey = new KeySelector(0);
        ArrayList arrayList = this.apps;
        int size1 = arrayList.size();
        IndexedItemMapper appKeys = new IndexedItemMapper(appKey, 9, arrayList);
        ItemIndexFunction appTypes = new ItemIndexFunction(3, arrayList);
        LinkedHashMap linkedHashMap = this.mappings;
        // The apps list is passed as both the first and the fourth argument, with mappings and the
        // view model between them.
        ItemComposable itemComposable2 = new ItemComposable(arrayList, linkedHashMap, mainViewModel2, arrayList, 3);
        scope.a(size1, appKeys, appTypes, new D0.c_2(-1091073711, itemComposable2, true));
        U_2 mutableState3 = this.appsState;
        // The apps add button gets appsState and the rule-sets add button gets ruleSetsAddState,
        // through AddButtonContent kinds 3 and 4.
        AddButtonContent appsAddContent = new AddButtonContent(mutableState3, 3);
        Y0.a_2.q(scope, "apps-add", new D0.c_2(1654039115, appsAddContent, true), 2);
        Y0.a_2.q(scope, "apps-hint", ComposableSingletons.appsHint, 2);
        Y0.a_2.q(scope, "gap-apps", ComposableSingletons.appsGap, 2);
        Y0.a_2.q(scope, "rule-sets", ComposableSingletons.ruleSetsTitle, 2);
        // The current rule-set list is taken from state here, so this build shows that snapshot,
        // and its size and keys come from the same list.
        List list = (List) this.ruleSetsState.getValue();
        ValueMapper ruleSetKey = new ValueMapper(6);
        int size2 = list.size();
        IndexedItemMapper ruleSetKeys = new IndexedItemMapper(ruleSetKey, 8, list);
        ItemContentProvider ruleSetTypes = new ItemContentProvider(6, list);
        U_2 mutableState4 = this.selectedState;
        HealthListContent healthListContent = new HealthListContent(list, mainViewModel2, mutableState4);
        scope.a(size2, ruleSetKeys, ruleSetTypes, new D0.c_2(-632812321, healthListContent, true));
        U_2 mutableState5 = this.ruleSetsAddState;
        AddButtonContent ruleSetsAddContent = new AddButtonContent(mutableState5, 4);
        Y0.a_2.q(scope, "rule-sets-add", new D0.c_2(-2072957105, ruleSetsAddContent, true), 2);
        Y0.a_2.q(scope, "rule-sets-hint", ComposableSingletons.ruleSetsHint, 2);
        Y0.a_2.q(scope, "gap-rule-sets", ComposableSingletons.ruleSetsGap, 2);
        Y0.a_2.q(scope, "custom", ComposableSingletons.customTitle, 2);
        ArrayList arrayList2 = this.customRules;
        // With no custom rules, only the empty message follows the custom title, with no hint. For
        // example, zero custom rules gives custom, empty, bottom.
        if (arrayList2.isEmpty()) {
            Y0.a_2.q(scope, "empty", ComposableSingletons.emptyMessage, 2);
        } else {
            // Custom rules are also keyed by Rule.id, through KeySelector kind 1.
            KeySelector customKey = new KeySelector(1);
            int size3 = arrayList2.size();
            IndexedItemMapper customKeys = new IndexedItemMapper(customKey, 10, arrayList2);
            ItemIndexFunction customTypes = new ItemIndexFunction(4, arrayList2);
            HealthListContent healthListContent2 = new HealthListContent(arrayList2, mainViewModel2, arrayList2, 2);
            scope.a(size3, customKeys, customTypes, new D0.c_2(-1091073711, healthListContent2, true));
            Y0.a_2.q(scope, "custom-hint", ComposableSingletons.customHint, 2);
        }
        // Added on both branches, so the bottom spacer is always the last entry.
        Y0.a_2.q(scope, "bottom", ComposableSingletons.bottomSpacer, 2);
        return kotlin.Unit.INSTANCE;
    }
}
