/*
 * Resets the query, filter, sort mode, expanded flag and collapsed ids, then rebuilds the result
 * list from the current source and selected items. Each record from the grouping call becomes a
 * YamlPair of id, display name and nodes. The finished list replaces resultItems in a single
 * setValue.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.group.data.GroupEntry;
import app.main.MainViewModel;

public final class SearchResultsLoader implements y4.a_2 {
    public final s0.U_2 queryText;
    public final s0.U_2 filterText;
    public final s0.U_2 sortMode;
    public final MainViewModel viewModel;
    public final s0.U_2 expanded;
    public final s0.U_2 sourceItems;
    public final s0.U_2 selectedItems;
    public final String fallbackLabel;
    public final s0.U_2 resultItems;

    public SearchResultsLoader(s0.U_2 queryText, s0.U_2 filterText, s0.U_2 sortMode, MainViewModel viewModel, s0.U_2 expanded, s0.U_2 sourceItems, s0.U_2 selectedItems, String fallbackLabel, s0.U_2 resultItems) {
        this.queryText = queryText;
        this.filterText = filterText;
        this.sortMode = sortMode;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.sourceItems = sourceItems;
        this.selectedItems = selectedItems;
        this.fallbackLabel = fallbackLabel;
        this.resultItems = resultItems;
    }

    @Override
    public final Object invoke() {
        // All resets run before resultItems is written, so the new results always appear with
        // cleared text, Original sort and expanded set to false.
        queryText.setValue("");
        filterText.setValue("");
        sortMode.setValue(SortMode.Original);
        expanded.setValue(Boolean.FALSE);
        viewModel.setCollapsedIds(l4.x.O);
        // The source and selected lists are read once here, so later changes to them reach
        // resultItems only when invoke runs again.
        ArrayList groups = w4.n_2.h((List) sourceItems.getValue(), (List) selectedItems.getValue());
        ArrayList result = new ArrayList(l4.p_2.p0(groups, 10));
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            NodeRecord group = (NodeRecord) it.next();
            GroupEntry entry = group.group;
            // An entry with id "a" and no name gives ("a", fallbackLabel, nodes), and a record
            // with no entry gives ("local", fallbackLabel, nodes), which matches the id
            // SearchListContent uses after its "s-" prefix.
            YamlPair pair = new YamlPair(
                entry != null && entry.id != null ? entry.id : "local",
                entry != null && entry.name != null ? entry.name : fallbackLabel,
                group.nodes
            );
            result.add(pair);
        }
        // The list is complete before setValue, so readers of resultItems never see it half built.
        resultItems.setValue(result);
        return k4.p_2.a;
    }
}
