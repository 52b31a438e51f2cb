/*
 * Wraps one GroupWithMembers as an HttpResponse list entry; equality and hashing follow the
 * wrapped group, and the constructor rejects a null group.
 */
package app.session;

import app.config.GroupWithMembers;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements HttpResponse {
    public final GroupWithMembers group;

    public GroupItem(GroupWithMembers group) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupItem)) {
            return false;
        }
        // Because equality is by value, list lookups such as indexOf can find this item through an
        // equal group.
        return Intrinsics.areEqual(this.group, ((GroupItem) obj).group);
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "Group(group=" + this.group + ")";
    }
}
