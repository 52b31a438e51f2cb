/*
 * LocationKey variant identified by a non-null id string, with equals, hashCode and getId all
 * based on that id.
 */
package app.rules;

public final class GroupNode extends LocationKey {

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
        if (!(obj instanceof GroupNode)) {
            // The class test keeps a GroupNode and a PlainNode with the same id unequal, though
            // their hash codes match.
            return false;
        }
        GroupNode groupNode = (GroupNode) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, groupNode.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Group(id=a) for id "a".
        StringBuilder sb = new StringBuilder("Group(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    public GroupNode(String str) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
