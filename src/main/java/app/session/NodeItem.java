/*
 * Wraps one Node as an HttpResponse list entry whose equality and hash follow the node, so items
 * holding equal nodes are interchangeable; the constructor rejects a null node.
 */
package app.session;

import app.config.Node;
import kotlin.jvm.internal.Intrinsics;

public final class NodeItem implements HttpResponse {
    public final Node node;

    public NodeItem(Node node) {
        Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.node, ((NodeItem) obj).node);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only the node.
        return this.node.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(node=" + this.node + ")";
    }
}
