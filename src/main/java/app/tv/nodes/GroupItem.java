/*
 * Immutable list entry that wraps one group's ProfileInfo. Equality, hash code and text all come
 * from that group alone, so two GroupItem objects over equal groups count as the same entry, for
 * example in indexOf.
 */
package app.tv.nodes;

import app.sync.ProfileInfo;

public final class GroupItem implements ListItem {
    public final ProfileInfo group;

    public GroupItem(ProfileInfo group) {
        // A null group fails here, so hashCode and toString never meet null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.group, ((GroupItem) obj).group);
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
