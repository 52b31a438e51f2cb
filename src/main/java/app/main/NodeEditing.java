/*
 * Value holding a protocol string and an optional base Node, with equality, hashing and toString
 * over both fields.
 */
package app.main;

public final class NodeEditing {

    public NodeEditing(String protocol, app.config.Node base) {
        // protocol must be non-null, which hashCode relies on; base may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.base = base;
    }

    public final String protocol;
    public final app.config.Node base;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeEditing)) {
            return false;
        }
        NodeEditing other = (NodeEditing) o;
        String otherProtocol = other.protocol;
        // Both fields compare through Intrinsics.areEqual, so two null bases are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.protocol, otherProtocol)) {
            return false;
        }
        app.config.Node otherBase = other.base;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.base, otherBase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.protocol.hashCode();
        hash = hash * 31;
        app.config.Node base = this.base;
        // A null base adds 0, so the hash is protocol.hashCode() * 31 plus the base's hash; for
        // protocol "a" (97) and no base it is 3007.
        int baseResult = base == null ? 0 : base.hashCode();
        int result = hash + baseResult;
        return result;
    }

    @Override
    public final String toString() {
        // Prints e.g. NodeEditing(protocol=a, base=null).
        StringBuilder result = new StringBuilder("NodeEditing(protocol=");
        app.config.Node baseValue = this.base;
        result.append(this.protocol);
        result.append(", base=");
        result.append(baseValue);
        result.append(')');
        return result.toString();
    }
}
