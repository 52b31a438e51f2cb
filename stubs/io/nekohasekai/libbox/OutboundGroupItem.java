// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a member of an outbound group.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;
    private final String type;

    OutboundGroupItem(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}
