// Stand-in for the key of a library list entry (made-up name; see Item): keys ordered by their name.
package app.model;

import java.util.Comparator;

public final class ItemKey {
    public static final Comparator<ItemKey> COMPARATOR = Comparator.comparing(key -> key.name);

    public final String name;

    public ItemKey(String name) {
        this.name = name;
    }
}
