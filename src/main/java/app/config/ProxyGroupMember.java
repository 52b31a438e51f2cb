/*
 * Immutable link from a group id to a node id with a priority, compared, hashed and printed over
 * those three fields. ProxyGroupQueryCallable builds instances from the group_id, node_id and
 * priority columns.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtil;
import util.StringBuilders;

public final class ProxyGroupMember {
    public final String groupId;
    public final String nodeId;

    public final long priority;

    /**
     * Both ids are checked non-null; priority may be any long.
     */
    public ProxyGroupMember(String groupId, String nodeId, long priority) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        this.groupId = groupId;
        this.nodeId = nodeId;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyGroupMember)) {
            return false;
        }
        ProxyGroupMember proxyGroupMember = (ProxyGroupMember) obj;
        return Intrinsics.areEqual(this.groupId, proxyGroupMember.groupId) && Intrinsics.areEqual(this.nodeId, proxyGroupMember.nodeId) && this.priority == proxyGroupMember.priority;
    }

    public final int hashCode() {
        int base = HashUtil.combine(this.nodeId, this.groupId.hashCode() * 31, 31);
        long priority = this.priority;
        // priority folds as in Long.hashCode and is added last with no multiply by 31, so a
        // priority of 3 adds 3.
        return base + ((int) (priority ^ (priority >>> 32)));
    }

    public final String toString() {
        return StringBuilders.endWithLong(new StringBuilder("ProxyGroupMember(groupId=").append(this.groupId).append(", nodeId=").append(this.nodeId)
                .append(", priority="), this.priority, ')');
    }
}
