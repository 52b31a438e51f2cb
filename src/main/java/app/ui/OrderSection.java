/*
 * Immutable value holding a section's key, title and node list, with equality, hashing and text
 * form all derived from those three fields.
 */
package app.ui;

import java.util.List;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSection {
    public final String key;
    public final String title;
    public final List nodes;

    /**
     * title and nodes are rejected when null; key is stored without a check.
     */
    public OrderSection(String key, String title, List nodes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.key = key;
        this.title = title;
        this.nodes = nodes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSection)) {
            return false;
        }
        OrderSection orderSection = (OrderSection) obj;
        if (!Intrinsics.areEqual(this.key, orderSection.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, orderSection.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.nodes, orderSection.nodes);
    }

    public final int hashCode() {
        // The key's hash times 31 goes with the title into HashUtil.combine, and the node list's
        // hash is added, so sections that are equal under equals also hash alike.
        return this.nodes.hashCode() + HashUtil.combine(this.title, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        return "OrderSection(key=" + this.key + ", title=" + this.title + ", nodes=" + this.nodes + ")";
    }
}
