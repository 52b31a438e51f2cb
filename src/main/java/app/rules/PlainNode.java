/*
 * LocationKey variant identified by a non-null id; getId, equals and hashCode all rest on that id
 * alone.
 */
package app.rules;

public final class PlainNode extends LocationKey {

    public final String id;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainNode)) {
            // The class test keeps a PlainNode unequal to a GroupNode with the same id, although
            // both hash to id.hashCode().
            return false;
        }
        PlainNode plainNode = (PlainNode) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, plainNode.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Node(id=a) for id "a".
        StringBuilder sb = new StringBuilder("Node(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    public PlainNode(String str) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
