package app.ui;

import java.util.List;

import hashing.HashUtil;
import intrinsics.Intrinsics;

/**
 * A value type. equals and hashCode both cover key, title and nodes, so sections with equal
 * contents are interchangeable as map keys or set members.
 */
public final class OrderSection {
    public final String a;
    public final String b;
    public final List c;

    /**
     * key is not null-checked here. hashCode dereferences it, so key must be non-null whenever a
     * section is hashed.
     */
    public OrderSection(String key, String title, List nodes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.a = key;
        this.b = title;
        this.c = nodes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSection)) {
            return false;
        }
        OrderSection orderSection = (OrderSection) obj;
        if (!Intrinsics.areEqual(this.a, orderSection.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, orderSection.b)) {
            return false;
        }
        return Intrinsics.areEqual(this.c, orderSection.c);
    }

    /**
     * Combines the same three fields that equals compares, so equal sections always hash equally.
     */
    public final int hashCode() {
        return this.c.hashCode() + HashUtil.combine(this.b, this.a.hashCode() * 31, 31);
    }

    public final String toString() {
        return "OrderSection(key=" + this.a + ", title=" + this.b + ", nodes=" + this.c + ")";
    }
}
