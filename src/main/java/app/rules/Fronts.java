/*
 * Immutable pair of node and group lists, both checked non-null, compared by list equality.
 */
package app.rules;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

// Front nodes and their groups.
public final class Fronts {
    /**
     * Shared value for no fronts; because lists compare by content, it equals any Fronts built
     * from two empty lists.
     */
    public static final Fronts EMPTY = new Fronts(EmptyList.INSTANCE, EmptyList.INSTANCE);
    public final List nodes;
    public final List groups;

    public Fronts(List nodes, List groups) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.nodes = nodes;
        this.groups = groups;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Fronts)) return false;
        Fronts fronts = (Fronts) o;
        if (!Intrinsics.areEqual(this.nodes, fronts.nodes)) return false;
        if (!Intrinsics.areEqual(this.groups, fronts.groups)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the groups hash plus 31 times the nodes hash.
        return this.groups.hashCode() + this.nodes.hashCode() * 31;
    }

    public final String toString() {
        return "Fronts(nodes=" + this.nodes + ", groups=" + this.groups + ")";
    }
}
