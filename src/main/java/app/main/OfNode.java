/*
 * ProfileChange variant wrapping one Node; it equals another OfNode exactly when the nodes are
 * equal, and takes its hash and toString from the node.
 */
package app.main;

public final class OfNode implements ProfileChange {
    public OfNode(app.config.Node node) {
        this.node = node;
    }

    public final app.config.Node node;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfNode)) {
            return false;
        }
        OfNode other = (OfNode) o;
        app.config.Node otherNode = other.node;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.node, otherNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No mixing: the result equals the wrapped node's own hashCode.
        int result = this.node.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds "OfNode(node=" followed by the node's toString and a closing parenthesis.
        StringBuilder sb = new StringBuilder("OfNode(node=");
        app.config.Node node = this.node;
        sb.append(node);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
