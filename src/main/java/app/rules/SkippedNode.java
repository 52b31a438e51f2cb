/*
 * Immutable record of a skipped node: its name, why it was skipped and its id, all required
 * non-null strings compared field by field.
 */
package app.rules;

public final class SkippedNode {

    public final String name;

    public final String reason;

    public final String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkippedNode)) {
            return false;
        }
        SkippedNode skippedNode = (SkippedNode) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, skippedNode.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.reason, skippedNode.reason) && kotlin.jvm.internal.Intrinsics.areEqual(this.id, skippedNode.id);
    }

    @Override
    public final int hashCode() {
        // Folded in name, reason, id order as (name*31 + reason)*31 + id, with no leading
        // constant.
        return this.id.hashCode() + (this.name.hashCode() * 31 + this.reason.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Prints as SkippedNode(name=a, reason=b, id=c).
        StringBuilder sb = new StringBuilder("SkippedNode(name=");
        sb.append(this.name);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The not-null checks run before any field is set, so a null argument throws at once;
     * arguments arrive in name, reason, id order.
     */
    public SkippedNode(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "reason");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "id");
        this.name = str;
        this.reason = str2;
        this.id = str3;
    }
}
