// Stand-in for a library list entry that an R8-merged comparator (app.ui.SwitchComparator kinds 3, 4) orders (made-up name): its key and its order.
package app.model;

public final class Item {
    public final ItemKey key;
    public final int order;

    public Item(ItemKey key, int order) {
        this.key = key;
        this.order = order;
    }
}
