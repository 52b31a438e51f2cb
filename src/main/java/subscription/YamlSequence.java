/*
 * Sequence node of the YAML tree holding child nodes in document order.
 */
package subscription;

import java.util.ArrayList;

public final class YamlSequence implements YamlNode {

    public final ArrayList<YamlNode> items;

    public YamlSequence(ArrayList<YamlNode> items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YamlSequence)) return false;
        // List equality is order-sensitive, so [1, 2] and [2, 1] differ, unlike mappings.
        return items.equals(((YamlSequence) other).items);
    }

    @Override
    public final int hashCode() { return items.hashCode(); }

    @Override
    public final String toString() { return "YamlSequence(items=" + items + ")"; }
}
