/*
 * Static helpers for the node list screens. The toggles copy the current collection, add or remove
 * one element, and write the copy back, so the state holds a new, unequal value rather than the
 * same object edited in place. formatPromptWithCount counts the nodes whose chain goes through a
 * given target and, when there are any, appends a plural phrase with that count.
 */
package app.ui;

import app.config.Node;
import app.dispatch.StringResources;
import app.main.MainViewModel;
import app.rules.FrontChain;
import app.rules.ProxyChecks;
import app.rules.ThroughTarget;
import com.valrilin.android.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Small helpers of the node list and its dialogs: toggles in list and set states, and the count
 * of nodes chained through an outbound that a delete prompt adds.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Adds value to the list state, or takes it out when present. */
    public static void toggleStringInList(androidx.compose.runtime.MutableState state, String value) {
        List list = new ArrayList((List) state.getValue());
        // remove returns false when the value is absent, which is the cue to add it. For example,
        // [a, b] toggled with b gives [a], and with c gives [a, b, c]. If the list has duplicates,
        // only the first one is removed.
        if (!list.remove(value)) {
            list.add(value);
        }
        state.setValue(list);
    }

    public static boolean getBooleanValue(androidx.compose.runtime.State state) {
        // The state must hold a non-null Boolean, since unboxing null throws.
        return (Boolean) state.getValue();
    }

    /** Adds the node to the view model's multi-selection, or takes it out when it is in. */
    public static void toggleSetItem(Node node, MainViewModel viewModel) {
        // LinkedHashSet keeps the existing order of the picks, and a newly added id goes last.
        Set ids = new LinkedHashSet((Set) viewModel.selectedIdsState.getValue());
        if (!ids.remove(node.id)) {
            ids.add(node.id);
        }
        viewModel.setSelectedIds(ids);
    }

    public static void toggleNode(Node node, MainViewModel viewModel) {
        toggleSetItem(node, viewModel);
    }

    /** The prompt, followed by how many nodes are chained through the node or group id when some are. */
    public static String formatPromptWithCount(String prompt, String id, List nodes, v0.Composer composer) {
        int count = 0;
        for (Object item : nodes) {
            // Only a ThroughTarget chain whose target id equals id is counted; every other kind of
            // chain is skipped.
            FrontChain chain = ProxyChecks.chainOfNode((Node) item);
            if (chain instanceof ThroughTarget && id.equals(((ThroughTarget) chain).target.getId())) {
                count++;
            }
        }
        // With no matches the prompt comes back unchanged. With 2 matches it gets a space and the
        // plural phrase for 2.
        return count == 0 ? prompt : prompt + " " + StringResources.pluralStringResource(R.plurals.outbound_used_by_nodes, count, new Object[]{count}, composer);
    }
}
