/*
 * Immutable wrapper that carries one imported Node as a ProxyResult, comparing and hashing by that
 * node alone.
 */
package subscription;

import app.config.Node;
import kotlin.jvm.internal.Intrinsics;

public final class ImportedNode implements ProxyResult {

    /**
     * The imported node.
     */
    public final Node node;

    public ImportedNode(Node node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportedNode)) return false;
        // Equality depends only on the wrapped node, so wrappers of equal nodes are
        // interchangeable as map or set keys.
        return Intrinsics.areEqual(node, ((ImportedNode) other).node);
    }

    @Override
    public final int hashCode() { return node.hashCode(); }
    @Override
    public final String toString() { return "ImportedNode(node=" + node + ")"; }
}
