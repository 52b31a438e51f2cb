/*
 * Holds a ProxyResult with its tag and anchor; equality stays by reference.
 */
package subscription;

public final class NodeRecord {
    public final ProxyResult node;
    public final String tag;
    public final String anchor;

    public NodeRecord(ProxyResult node, String tag, String anchor) {
        this.node = node;
        this.tag = tag;
        this.anchor = anchor;
    }
}
