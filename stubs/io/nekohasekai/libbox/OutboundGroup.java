// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a selector or urltest outbound with its members and the selected one.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    private final String tag;
    private final String type;
    private final String selected;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String type, String selected, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.type = type;
        this.selected = selected;
        this.items = items;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getSelected() {
        return selected;
    }

    public OutboundGroupItemIterator getItems() {
        return Iterators.items(items);
    }
}
