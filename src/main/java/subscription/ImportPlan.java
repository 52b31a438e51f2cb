package subscription;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The nodes to import, each paired with whether it is one already stored (Node, Boolean), plus
 * the entries that were skipped.
 */
public final class ImportPlan {
    public final ArrayList<Pair> nodes;
    public final ArrayList<Skipped> skipped;

    /**
     * The lists are stored as given, so later changes by the caller show through.
     */
    public ImportPlan(
            ArrayList<Pair> nodes,
            ArrayList<Skipped> skipped
    ) {
        this.nodes = nodes;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportPlan)) return false;
        // Both lists are compared in order, so the same nodes in a different order are not equal.
        return nodes.equals(((ImportPlan) other).nodes)
                && skipped.equals(((ImportPlan) other).skipped);
    }

    @Override
    public final int hashCode() { return 31 * nodes.hashCode() + skipped.hashCode(); }

    @Override
    public final String toString() {
        return "ImportPlan(nodes=" + nodes + ", skipped=" + skipped + ")";
    }
}
