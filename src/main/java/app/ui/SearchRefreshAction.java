/*
 * Resets the search and selection state and rebuilds an ordered list of sections in one invoke. It
 * clears query and searchText, sets filterMode to SortMode.Original, clears selected and the view
 * model's selected ids. It then groups the current sources and starred lists with
 * AppHelpers.groupNodesBySubscription and writes one OrderSection per group into result.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.Subscription;
import app.rules.AppHelpers;
import app.main.MainViewModel;

/** @noinspection ALL */
public final class SearchRefreshAction implements kotlin.jvm.functions.Function0<Object> {
    public final v0.U_2 filterMode;
    public final String fallbackLabel;
    public final v0.U_2 query;
    public final MainViewModel repository;
    public final v0.U_2 result;
    public final v0.U_2 searchText;
    public final v0.U_2 selected;
    public final v0.U_2 sources;
    public final v0.U_2 starred;

    /**
     * Parameters map to fields in this order: query, searchText, filterMode, repository, selected,
     * sources, starred, fallbackLabel, result.
     */
    public SearchRefreshAction(v0.U_2 mutableState, v0.U_2 mutableState2, v0.U_2 mutableState3, MainViewModel mainViewModel, v0.U_2 mutableState4, v0.U_2 mutableState5, v0.U_2 mutableState6, String str, v0.U_2 mutableState7) {
        this.query = mutableState;
        this.searchText = mutableState2;
        this.filterMode = mutableState3;
        this.repository = mainViewModel;
        this.selected = mutableState4;
        this.sources = mutableState5;
        this.starred = mutableState6;
        this.fallbackLabel = str;
        this.result = mutableState7;
    }

    @Override
    public final Object invoke() {
        this.query.setValue("");
        this.searchText.setValue("");
        this.filterMode.setValue(SortMode.Original);
        this.selected.setValue(Boolean.FALSE);
        // Passes Kotlin's shared empty set, so the view model receives an empty, read-only
        // selection.
        this.repository.setSelectedIds(kotlin.collections.EmptySet.INSTANCE);
        v0.U_2 mutableState = this.result;
        List list = (List) this.sources.getValue();
        List list2 = (List) this.starred.getValue();
        // sources and starred are read at invoke time, so the sections reflect their values at the
        // moment of the call, not at construction.
        ArrayList groups = AppHelpers.groupNodesBySubscription(list, list2);
        // Presized to the number of groups; collectionSizeOrDefault returns a collection's size
        // and uses 10 only for a non-collection. Group order is kept.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            NodeGroup group = (NodeGroup) it.next();
            Subscription subscription = group.subscription;
            String subscriptionId = null;
            if (subscription != null) {
                subscriptionId = subscription.subscriptionId;
            }
            String str = subscriptionId;
            // A group whose subscription or subscriptionId is null gets the id "local". A group
            // with a null name gets fallbackLabel. For example, a group with no subscription
            // becomes OrderSection("local", fallbackLabel, nodes).
            if (str == null) {
                str = "local";
            }
            Subscription subscription2 = group.subscription;
            String subscriptionName = subscription2 == null ? null : subscription2.name;
            arrayList.add(new OrderSection(str, subscriptionName == null ? this.fallbackLabel : subscriptionName, group.nodes));
        }
        // result is replaced with the new list only after all the resets above have been applied.
        mutableState.setValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
