/*
 * An immutable value holding the counts from one refresh together with the resulting NodeChanges.
 * equals, hashCode and toString all cover the four fields.
 */
package subscription;

import app.config.NodeChanges;
import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新结果汇总。
 */
public final class RefreshResult {

    /** 节点总数 */
    public final int nodeCount;

    /** 新增节点数 */
    public final int added;

    /** 移除节点数 */
    public final int removed;

    /** 节点集合 */
    public final NodeChanges nodes;

    /**
     * Stores the values exactly as given. Nothing checks that the counts agree with each other or
     * with nodes.
     */
    public RefreshResult(int nodeCount, int added, int removed, NodeChanges nodes) {
        this.nodeCount = nodeCount;
        this.added = added;
        this.removed = removed;
        this.nodes = nodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshResult)) {
            return false;
        }
        RefreshResult other = (RefreshResult) o;
        if (this.nodeCount != other.nodeCount) {
            return false;
        }
        if (added != other.added) {
            return false;
        }
        if (removed != other.removed) {
            return false;
        }
        if (!Intrinsics.areEqual(nodes, other.nodes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: nodeCount 1, added 2 and removed 0 give ((1*31 + 2)*31 + 0)*31 = 31713, and the
        // hash of nodes is added to that.
        int i = ((nodeCount * 31 + added) * 31 + removed) * 31;
        return nodes.hashCode() + i;
    }

    @Override
    public String toString() {
        // nodes is printed through its own toString.
        return "RefreshResult(nodeCount=" + nodeCount + ", added=" + added + ", removed=" + removed + ", nodes=" + nodes + ")";
    }
}
