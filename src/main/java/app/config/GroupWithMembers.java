/*
 * Value holder pairing a ProxyGroup with the list of its member id strings. equals compares both
 * fields null-safely. hashCode is 31 × the group hash + the list hash, so instances with equal
 * groups and equal lists in the same order are equal and hash alike.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupWithMembers {
    public final ProxyGroup group;
    public final List<String> memberIds;

    public GroupWithMembers(ProxyGroup group, List<String> memberIds) {
        this.group = group;
        this.memberIds = memberIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupWithMembers)) {
            return false;
        }
        GroupWithMembers other = (GroupWithMembers) o;
        ProxyGroup otherGroup = other.group;
        if (!Intrinsics.areEqual(this.group, otherGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberIds, other.memberIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so it requires them to be non-null.
        int hash = group.hashCode() * 31;
        return memberIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "GroupWithMembers(group=" + group + ", memberIds=" + memberIds + ")";
    }
}
